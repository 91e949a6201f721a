/*
 * Walks a paid account through the user centre purely by D-pad presses on a landscape TV-sized
 * screen, with touch mode off and no active network, and asserts where the focus lands after each
 * key. The walk opens the centre from home, steps through the tab column while the pager follows,
 * and then works through the account page's entries and the dialogs they open. It continues with
 * the membership page's plans and coupons, and ends with a loop that enters, scrolls and leaves
 * every page. Helpers find dialogs by fragment tag and wait for their views, close them with BACK
 * in their own window, record which fragments build views, and draw screens to PNG files.
 */
package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;
import app.account2.AboutUsFragment;
import app.account2.AccountFragment;
import app.account2.FeedbackFragment;
import app.account2.PurchaseFragment;
import app.coupon.PersonalTabAdapter;
import com.main.ui.activity.HomeActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.Texts;

/**
 * Jobs 22 and 23 by keys: the home screen's user-centre icon (UP into the bar, RIGHT to it) opens the user centre with its
 * first tab focused; DOWN walks the tabs (the page follows), RIGHT enters the account page, whose buttons and plan line
 * show their words, and its sign-out, change-password, forgot-password and redeem-code entries open dialogs that show
 * theirs; RIGHT enters the membership page and moves to its coupon page, and back to its plans; every page is entered by
 * RIGHT, keeps the focus by DOWN and UP, and is left by LEFT. Screens go to target/screens/usercentre-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UserCenterKeysTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void walksTheTabsAndTheAccountPageByKeys() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.startSignedIn(app);
        Portal.authInfo(); // the paid plan, as the home screen asks for it after a sign-in
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup().get();
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        UserCenterActivity centre = Remote.openUserCentre(home);
        // The lifecycle callback is registered before any page is walked to, so the list holds
        // only the fragments whose views are created from here on.
        List<String> built = built(centre); // the pages that the walk builds
        RecyclerView tabs = centre.findViewById(com.brivotra.R.id.mTabRecyclerview);
        ViewPager2 pager = centre.findViewById(com.brivotra.R.id.mViewPager);
        PersonalTabAdapter pages = (PersonalTabAdapter) pager.getAdapter();
        // Waits for both the first page and the tab focus, since both settle after asynchronous
        // layout.
        Portal.await(() -> pages.isFragmentReady(0) && Remote.focus(centre) == tabs.getChildAt(0));
        assertEquals(tabs.getChildAt(0), Remote.focus(centre)); // the first tab holds the focus as the centre opens

        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(tabs.getChildAt(1), Remote.focus(centre));
        assertEquals(1, pager.getCurrentItem()); // My list
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(2, pager.getCurrentItem());
        // Two UPs bring the pager back from page 2 to page 0, as the two DOWNs moved it forward.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(0, pager.getCurrentItem());
        // a page is built as the walk reaches it (the pager was measured without a height bound, which built every page and
        // dropped it again: the feedback page's QR code then came to a page without its view)
        assertFalse(built.toString(), built.contains(FeedbackFragment.class.getSimpleName()));
        // RIGHT from tab 0 enters the account page, where the first control to take focus is the
        // sign-out entry.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(com.brivotra.R.id.mTvLogout, Remote.focus(centre).getId()); // the account page's entry control

        AccountFragment account = (AccountFragment) pages.getFragment(0);
        View page = account.getView();
        assertEquals("Change password", text(page, com.brivotra.R.id.mBtChangePwd));
        assertEquals("Forgot password", text(page, com.brivotra.R.id.mBtForgetPwd));
        String plan = text(page, com.brivotra.R.id.mTvExpiresTimeA);
        // The plan line must end with a date of the form two digits, two digits and four digits;
        // only its shape is checked, since the date itself varies.
        assertTrue(plan, plan.matches("VIP plan valid until \\d\\d/\\d\\d/\\d{4}"));
        save(centre, "usercentre-account");

        // Jobs 23 and 24: the reset-by-email and change-email dialogs show their words; the focus goes back to Sign out.
        FragmentManager dialogs = account.getChildFragmentManager();
        // Three DOWNs from Sign out land on Forgot password, whose CENTER opens the method
        // chooser.
        for (int i = 0; i < 3; i++) {
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER); // Forgot password
        dialog(dialogs, "SelectRetrieveMethodDialog");
        // CENTER is sent to the chooser's own window, where the e-mail choice holds the focus, and
        // this opens the reset-by-email dialog.
        Remote.press(((DialogFragment) dialogs.findFragmentByTag("SelectRetrieveMethodDialog")).getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        View reset = dialog(dialogs, "RetrievePasswordDialog"); // Reset by email
        assertTrue(Texts.shown(reset).toString(), Texts.shown(reset).containsAll(List.of("Reset by email", "Get code", "Next")));
        save(centre, "usercentre-reset-by-email", reset);
        // close waits for the fragment to leave the manager, so the next key goes to the page and
        // not to the dialog.
        close(dialogs, "RetrievePasswordDialog");
        // One more DOWN past Forgot password reaches the change-email entry.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER); // Change email
        View changeEmail = dialog(dialogs, "ChangeEmailDialog");
        assertTrue(Texts.shown(changeEmail).toString(),
                Texts.shown(changeEmail).containsAll(List.of("Change email", "New email", "Password", "Verification code", "Get code")));
        save(centre, "usercentre-change-email", changeEmail);
        close(dialogs, "ChangeEmailDialog");
        // Stops as soon as Sign out has focus, and allows up to six UPs so it does not rely on the
        // exact distance back.
        for (int i = 0; i < 6 && Remote.focus(centre).getId() != com.brivotra.R.id.mTvLogout; i++) {
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP); // back up to Sign out
        }
        assertEquals(com.brivotra.R.id.mTvLogout, Remote.focus(centre).getId());

        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        // The sign-out dialog is shown through the activity's manager, unlike the other dialogs of
        // the account page.
        View logout = dialog(centre.getSupportFragmentManager(), "AccountLogoutDialog");
        assertTrue(shows(logout, "Do you want to sign out?"));
        save(centre, "usercentre-logout", logout);
        close(centre.getSupportFragmentManager(), "AccountLogoutDialog");

        // Two DOWNs from Sign out reach Change password, one step before Forgot password on the
        // same path.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(com.brivotra.R.id.mBtChangePwd, Remote.focus(centre).getId());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        View change = dialog(account.getChildFragmentManager(), "PasswordModifyDialog");
        assertEquals("Change password", text(change, com.login.R.id.mDialogTitle));
        assertEquals("Current password", text(change, com.login.R.id.mTextInitial));
        assertEquals("Confirm", text(change, com.login.R.id.mBtnConfirm));
        assertTrue(!change.findViewById(com.login.R.id.mBtnSetConfirm).isShown()); // the set-password button is not drawn here
        save(centre, "usercentre-change-password", change);
        close(account.getChildFragmentManager(), "PasswordModifyDialog");

        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(com.brivotra.R.id.mBtForgetPwd, Remote.focus(centre).getId());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        View retrieve = dialog(account.getChildFragmentManager(), "SelectRetrieveMethodDialog");
        assertTrue(shows(retrieve, "Reset by email"));
        assertTrue(shows(retrieve, "Reset by phone"));
        assertNotNull(retrieve.getBackground()); // on its ground, the e-mail choice focused and drawn apart from the phone one
        View email = retrieve.findFocus();
        assertEquals(com.login.R.id.mLLEmail, email.getId());
        // The two choices must be drawn with different grounds while only the e-mail one holds the
        // focus.
        assertNotEquals(LiveHost.ground(retrieve.findViewById(com.login.R.id.mLLPhone)), LiveHost.ground(email));
        save(centre, "usercentre-retrieve", retrieve);
        close(account.getChildFragmentManager(), "SelectRetrieveMethodDialog");

        // Three DOWNs from Forgot password reach the redeem-code entry.
        for (int i = 0; i < 3; i++) {
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // The focused view is the TextView itself, since findViewById on a view matches its own
        // id.
        assertEquals("Redeem code", text(Remote.focus(centre), Remote.focus(centre).getId()));
        // DOWN past the last entry keeps the focus on the account page (the pager's next page lies below it)
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(com.brivotra.R.id.mBtReemCode, Remote.focus(centre).getId());
        assertEquals(0, pager.getCurrentItem());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        // The redeem dialog is a plain Dialog, not a DialogFragment, so it is taken from
        // ShadowDialog as the latest one shown.
        android.app.Dialog redeem = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(redeem instanceof ui.dialog.InputCodeDialog && shows(redeem.getWindow().getDecorView(), "Use a redeem code"));
        save(centre, "usercentre-redeem", redeem.getWindow().getDecorView());
        // BACK is sent to the dialog's window so that it closes the dialog without reaching the
        // centre.
        Remote.press(redeem.getWindow(), KeyEvent.KEYCODE_BACK);

        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT); // out of the account page, to its tab
        assertEquals(tabs.getChildAt(0), Remote.focus(centre));
        // DOWN moves to tab 1; the membership page is built when it is reached, so it is awaited
        // before RIGHT.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        Portal.await(() -> pages.isFragmentReady(1));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT); // into the membership page: its first title
        assertEquals("Plans", text(Remote.focus(centre), com.brivotra.R.id.mTvTab));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT); // its coupon page: the account's coupons
        // The coupon list appears and fills only after the switch, so wait until it has at least
        // one child.
        Portal.await(() -> centre.findViewById(com.brivotra.R.id.mRvList) != null
                && ((RecyclerView) centre.findViewById(com.brivotra.R.id.mRvList)).getChildCount() > 0);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN); // the first, unused: it offers the plans
        assertEquals(com.brivotra.R.id.mLlCoupon, Remote.focus(centre).getId());
        assertTrue(Texts.shown(Remote.focus(centre)).contains("Use it on a plan"));
        save(centre, "usercentre-coupons");
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("Coupons", text(Remote.focus(centre), com.brivotra.R.id.mTvTab));
        // back to the plans (the same page, swapped in again: its set-up threw), into them and up to their title, to the
        // coupons again, and out by LEFT
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("Plans", text(Remote.focus(centre), com.brivotra.R.id.mTvTab));
        // Waits until the plans' loading view is hidden and their packages are laid out; a reload
        // that is still running can reset the label row and drop the focus back to the tabs, as
        // loaded explains.
        Portal.await(() -> loaded(pages.getFragment(1)) && ((RecyclerView) centre.findViewById(com.brivotra.R.id.mRecyclerView)).getChildCount() > 0);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN); // the plans' tab row
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN); // its first package
        assertEquals(com.brivotra.R.id.mRecyclerView, ((View) Remote.focus(centre).getParent()).getId());
        save(centre, "usercentre-plans");
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("Plans", text(Remote.focus(centre), com.brivotra.R.id.mTvTab));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Coupons", text(Remote.focus(centre), com.brivotra.R.id.mTvTab));
        // Two LEFTs: from the Coupons title to the Plans title, then out of the page to tab 1.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(tabs.getChildAt(1), Remote.focus(centre));

        // RIGHT enters each page, DOWN and UP to its ends keep the focus on its own shown controls (the pager's other pages
        // lie below and above), LEFT goes back to its tab; About us has nothing to focus (AboutUsFragment.isPanelVisible)
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        // Each pass starts with the focus on tab i and ends with DOWN to tab i + 1, which the next
        // pass relies on.
        for (int i = 0; i < pages.getItemCount(); i++) {
            int tab = i;
            // tab is an effectively final copy of i for the lambda.
            Portal.await(() -> pages.isFragmentReady(tab) && loaded(pages.getFragment(tab)));
            Fragment shown = pages.getFragment(i);
            boolean about = shown instanceof AboutUsFragment;
            if (!about) { // one LEFT straight after RIGHT leaves it too
                Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
                Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
                assertEquals(shown.toString(), tabs.getChildAt(i), Remote.focus(centre));
            }
            // k = 0 is RIGHT into the page, 1 to 8 are DOWNs and 9 to 16 are UPs, enough to reach
            // both ends of a page; About us gets only the single RIGHT.
            for (int k = 0; k <= (about ? 0 : 16); k++) {
                Remote.press(centre, k == 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : k <= 8 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
                View focus = Remote.focus(centre);
                // On About us the focus must stay on its tab; on every other page it must rest on
                // a visible view inside that page's own view tree.
                assertTrue(shown + ": " + focus, about ? focus == tabs.getChildAt(i)
                        : focus.isShown() && focus.getGlobalVisibleRect(new Rect()) && within(focus, shown.getView()));
                // After the eighth DOWN the page is at its bottom end: take its screenshot there
                // and check that the tab above is not drawn as selected.
                if (k == 8) {
                    save(centre, "usercentre-" + shown.getClass().getSimpleName());
                    assertFalse("the tab above drawn as the page's", i > 0 && tabs.getChildAt(i - 1).isSelected());
                }
            }
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
            assertEquals(shown.toString(), tabs.getChildAt(i), Remote.focus(centre));
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        for (int i = pages.getItemCount() - 2; i >= 0; i--) { // and UP along the tabs: no page takes it (Share app's did)
            // Starting from the last tab, each UP must move the focus exactly one tab up, down to
            // tab 0.
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
            assertEquals(tabs.getChildAt(i), Remote.focus(centre));
        }
    }

    /**
     * Whether the plans in the page (the membership page's) have their request done: the plans load their packages again
     * each time they are resumed (as the pager shows the membership page, or swaps the plans back in), and the answer sets
     * their label row's adapter again, which drops a focused label; the focus then falls back to the tab column.
     */
    private static boolean loaded(Fragment page) {
        // Any PurchaseFragment among the page's direct child fragments whose loading view is still
        // shown means the page is not loaded; a page with none counts as loaded at once, so pages
        // other than membership pass straight away.
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof PurchaseFragment && child.getView().findViewById(com.brivotra.R.id.mLoadingView).isShown()) {
                return false;
            }
        }
        return true;
    }

    private static boolean within(View view, View root) {
        // Climbs getParent until it meets root or reaches a parent that is not a View, such as the
        // window's root, and returns false in the second case.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }

    /** The simple names of the fragments whose views are made in the screen from now on. */
    private static List<String> built(UserCenterActivity centre) {
        List<String> names = new ArrayList<>();
        // false means only fragments of this manager are reported, not those in nested child
        // managers; the list keeps growing for as long as the activity lives.
        centre.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                names.add(f.getClass().getSimpleName());
            }
        }, false);
        return names;
    }

    /**
     * Casts the view found under root to TextView, so a missing id or a view that is not a
     * TextView throws instead of returning a value.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a TextView under root reads this text. */
    private static boolean shows(View root, String text) {
        // contentEquals compares the String character by character with the CharSequence, which
        // may carry spans.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        // Searches depth first through every child, whether it is shown or not.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View dialog(FragmentManager fm, String tag) throws InterruptedException {
        // Both conditions are needed, since the tag can hold a fragment whose view has not been
        // created yet.
        Portal.await(() -> fm.findFragmentByTag(tag) instanceof DialogFragment && ((DialogFragment) fm.findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) fm.findFragmentByTag(tag)).getView();
    }

    /** BACK in the dialog's own window, as the remote closes it. */
    private static void close(FragmentManager fm, String tag) throws InterruptedException {
        android.app.Dialog d = ((DialogFragment) fm.findFragmentByTag(tag)).getDialog();
        // Sends a full press, down then up, as a remote key does.
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Dismissal is committed asynchronously; waiting for the tag to disappear keeps the next
        // key from reaching the dialog.
        Portal.await(() -> fm.findFragmentByTag(tag) == null);
    }

    /** Draws the screen and, over it, the window of the dialog shown (if any) into a PNG under target/screens. */
    static void save(Activity activity, String name, View... dialogs) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
        // height, as a window that has not been laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View dialog : dialogs) {
            // Each dialog's root is drawn at the canvas origin on top of the screen, not at the
            // position of its window.
            dialog.getRootView().draw(canvas);
        }
        File dir = new File("target/screens");
        // The result of mkdirs is ignored, so a directory that already exists is fine.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality argument has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
