/*
 * Supplies the singleton Function0 that the lazy delegate in InviteFriendsActivity calls to build
 * its single InviteQrCodeDialog.
 */
package com.brivotra.ui.activity;

import app.coupon2.InviteQrCodeDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Creates the invite QR code dialog on first use
final class QrDialogFactory extends Lambda implements Function0 {
    public static final QrDialogFactory instance = new QrDialogFactory();

    QrDialogFactory() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final InviteQrCodeDialog invoke() {
        return new InviteQrCodeDialog();
    }
}
