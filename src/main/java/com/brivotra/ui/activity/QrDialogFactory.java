package com.brivotra.ui.activity;

import app.coupon2.InviteQrCodeDialog;

import function.a_2;

import collections.l_2;

// Creates the invite QR code dialog on first use
final class QrDialogFactory extends l_2 implements a_2 {
    /**
     * One shared instance is enough because invoke holds no state.
     */
    public static final QrDialogFactory instance = new QrDialogFactory();

    QrDialogFactory() {
        // The 0 passed up is the function's arity: invoke takes no arguments.
        super(0);
    }

    @Override
    public final InviteQrCodeDialog invoke() {
        return new InviteQrCodeDialog();
    }
}
