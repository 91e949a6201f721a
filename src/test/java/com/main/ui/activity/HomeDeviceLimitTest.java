package com.main.ui.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The account is signed in on as many other boxes as the portal allows (maria: two): device limit, and the home screen asks to sign in. */
public class HomeDeviceLimitTest extends HomeAuthPrompt {
    @Test
    public void fullDeviceListAsksToSignIn() throws Exception {
        storedSignIn("maria", "senha5678", "");
        assertEquals("aaa100094", startHomeUntilPrompt());
    }
}
