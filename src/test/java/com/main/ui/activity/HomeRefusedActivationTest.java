/*
 * With no stored sign-in, startHomeUntilPrompt has to report aaa100081, the same code
 * HomePromptSignInTest sees before it fills the prompt.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** No stored sign-in: the stand-in refuses the SN token / activation, and the home screen asks to sign in. */
public class HomeRefusedActivationTest extends HomeAuthPrompt {
    @Test
    public void refusedActivationAsksToSignIn() throws Exception {
        assertEquals("aaa100081", startHomeUntilPrompt());
    }
}
