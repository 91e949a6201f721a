/*
 * The tip is a bottom-aligned TextView added to the activity's content frame. The dismissed flag
 * records that dismiss or onMenuKey took it away, so reshow only re-adds a tip that was never
 * dismissed. type, remainingDays and userId are only stored and handed back by the getters.
 */
package renew;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.navigation.Navigator;

/**
 * The renew / activation tip that HomeActivity lays over the home screen when the auth info carries
 * tips (renewFlag "2": purchase; showType "1": activation code). It shows the portal's tips and the
 * hint of the key that acts on it; MENU takes the user to the user centre, where the purchase or
 * code is entered. It is created shown; dismiss takes it away, reshow puts it back if it was not
 * dismissed.
 */
public class RenewTipView {
    private static final String USER_CENTER = "http://module_mine/UserCenterActivity";

    private final Activity activity;
    private final String type;
    private final int remainingDays;
    private final String userId;
    private final TextView view;
    /**
     * Set by dismiss and never cleared, so after one dismissal reshow does nothing for the life of
     * this object.
     */
    private boolean dismissed;

    public RenewTipView(Activity activity, String type, String tips, int remainingDays, String userId, String hint) {
        this.activity = activity;
        this.type = type;
        this.remainingDays = remainingDays;
        this.userId = userId;
        view = new TextView(activity);
        view.setBackgroundColor(0xCC000000);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        // The key hint is appended only when given. For example, tips "Renew now" with hint "Buy"
        // shows "Renew now  [MENU] Buy", while an empty or null hint shows the tips alone.
        view.setText(TextUtils.isEmpty(hint) ? tips : tips + "  [MENU] " + hint);
        show();
    }

    private void show() {
        View content = activity.findViewById(android.R.id.content);
        // Returns without adding when the content view is missing or not a ViewGroup, or when the
        // tip already has a parent, since a view with a parent cannot be added again.
        if (!(content instanceof ViewGroup) || view.getParent() != null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        ((ViewGroup) content).addView(view, params);
    }

    public boolean isShowing() {
        return view.getParent() != null;
    }

    /**
     * Marks the tip dismissed even when it is not on screen, so a later reshow will not bring it
     * back.
     */
    public void dismiss() {
        dismissed = true;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Shows the tip again after the screen comes back, unless it was dismissed. */
    public void reshow() {
        if (!dismissed) {
            show();
        }
    }

    /** MENU while the tip shows opens the user centre; the key is then used up. */
    public boolean onMenuKey() {
        if (!isShowing()) {
            return false;
        }
        // Dismissing before navigating keeps reshow from showing the tip again when the user comes
        // back from the user centre.
        dismiss();
        Navigator.navigate(Navigator.build(USER_CENTER), activity);
        return true;
    }

    public String getType() {
        return type;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public String getUserId() {
        return userId;
    }
}
