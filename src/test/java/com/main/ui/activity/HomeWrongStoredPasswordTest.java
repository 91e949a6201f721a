package com.main.ui.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The stored password is no longer the account's: the sign-in is refused and the home screen asks to sign in. */
public class HomeWrongStoredPasswordTest extends HomeAuthPrompt {
    @Test
    public void wrongStoredPasswordAsksToSignIn() throws Exception {
        storedSignIn("demo", "demo0000", "");
        assertEquals("aaa100003", startHomeUntilPrompt());
    }
}
