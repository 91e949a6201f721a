/*
 * Stores the account with an empty password and a stored token, and expects code aaa100027 rather
 * than aaa100081, which tells a refused token apart from the case with no stored sign-in.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The stored sign-in token is not the one of the account's last code sign-in: token invalid, and the home screen asks to sign in. */
public class HomeStoredTokenInvalidTest extends HomeAuthPrompt {
    @Test
    public void invalidStoredTokenAsksToSignIn() throws Exception {
        storedSignIn("demo", "", "0f1e2d3c4b5a69788796a5b4c3d2e1f0");
        assertEquals("aaa100027", startHomeUntilPrompt());
    }
}
