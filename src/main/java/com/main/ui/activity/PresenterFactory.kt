package com.main.ui.activity

import app.lorvodex.LorvoDexFragment

object PresenterFactory :
    () -> LorvoDexFragment {
    /**
     * Each call returns a new LorvoDexFragment; no instance is reused.
     */
    override operator fun invoke(): LorvoDexFragment {
        return LorvoDexFragment()
    }
}
