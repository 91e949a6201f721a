/*
 * Shows a full-screen guide overlay that highlights one target view and places a hint layout next
 * to it. Callers set the target, layout resource, texts, direction, offsets and dismiss callback
 * before showing; onViewCreated then reads them once through setupView. setupView runs
 * captureTarget before layoutCustomView, because the target's screen coordinates and the
 * mImgTarget copy must exist before the hint can be placed against them. Every way of closing the
 * guide calls dismiss and then the dismiss callback: a tap on the root, the button, the back key,
 * or a key on the animated arrow. A static flag, shared by every instance, records whether a guide
 * is on screen. Preferences keyed by GuideType record whether each guide has been shown.
 */
package app.data;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.module.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import app.ui.PreferenceStore;

import logging.Logger;

import screen.ScreenInfo;

import screen.ScreenUtils;

public final class GuideDialog extends DialogFragment {

    private final String tag = GuideDialog.class.getSimpleName();
    private int customLayoutRes;
    /**
     * Maps a view id (boxed Integer) to the view found under this fragment's root. findCachedView
     * fills it lazily, and onDestroyView empties it so a recreated hierarchy never gets views from
     * the old one.
     */
    public Map viewCache;
    private View targetView;
    private Direction direction;
    /**
     * Target's screen x at [0] and y at [1], written by captureTarget and read by layoutCustomView
     * for LEFT, TOP_LEFT and TOP_RIGHT.
     */
    private final int[] targetLocation;
    /**
     * [0] holds dx and [1] holds dy from setOffset; which margin each one feeds depends on the
     * Direction case in layoutCustomView.
     */
    private final int[] offset;
    private String subtitleText;
    private String buttonText;
    private View customView;
    private View rootView;
    private Function0 dismissCallback;
    private final Html.ImageGetter imageGetter;
    /**
     * One flag for the whole process, read and written by the instance, the static helpers and
     * Companion alike; show sets it true, and onCancel, onDismiss and dismiss set it false.
     */
    private static boolean guideShowing;
    /**
     * companion, Companion and guideStates all refer to this one object, so any of them reaches
     * the same flag and the same preferences.
     */
    public static final GuideDialog.Companion companion = new GuideDialog.Companion();
    public static final GuideDialog.Companion Companion = companion;
    public static final GuideDialog.Companion guideStates = companion;

    public static boolean isGuideShowing() {
        return guideShowing;
    }

    /**
     * Does the same as markGuideShowing and Companion.setGuideShowing; all of them write the
     * shared static flag.
     */
    public static void setGuideShowing(boolean showing) {
        guideShowing = showing;
    }

    public static void markGuideShowing(boolean showing) {
        guideShowing = showing;
    }

    /**
     * Same as isShown; both read the persisted per-type flag through the companion.
     */
    public static boolean isGuideShown(GuideType guideType) {
        return companion.isGuideShown(guideType);
    }

    public static boolean isShown(GuideType guideType) {
        return companion.isGuideShown(guideType);
    }

    public static void setGuideShown(GuideType guideType, boolean shown) {
        companion.setGuideShown(guideType, shown);
    }

    /**
     * Looks up child views by tag strings rather than by id, so a custom layout must tag its views
     * "mButton", "mTextContent" and "mThumbnailArrow" for the texts, click handling and animation
     * to apply. If customLayoutRes is not positive, customView is never inflated and the method
     * does nothing.
     */
    private final void inflateCustomView(){
        if (customLayoutRes > 0) {
            customView = View.inflate(getContext(), customLayoutRes, null);
        }

        View it = customView;
        if (it != null) {
            Button button = (Button) it.findViewWithTag("mButton");
            TextView textContent = (TextView) it.findViewWithTag("mTextContent");
            // An empty buttonText or subtitleText leaves whatever text the layout already defines.
            if (buttonText.length() > 0 && button != null) button.setText(buttonText);
            if (subtitleText.length() > 0 && textContent != null) textContent.setText(subtitleText);
            // A tap anywhere on the base root dismisses the guide, so the button is not the only
            // way out.
            findCachedView(R.id.mLayoutRoot).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    dismiss();
                    if (dismissCallback != null) {
                        dismissCallback.invoke();
                    }
                }
            });
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        dismiss();
                        if (dismissCallback != null) {
                            dismissCallback.invoke();
                        }
                    }
                });
            }

            if (textContent != null) {
                // Reparses the final text as HTML, so a subtitle can hold img tags whose src is a
                // mipmap name; imageGetter passes each name to loadImage.
                textContent.setText(Html.fromHtml(String.valueOf(textContent.getText()), imageGetter, null));
            }

            View thumbView = customView;
            ImageView thumbnailArrow = thumbView==null?null: (ImageView)thumbView.findViewWithTag("mThumbnailArrow");
            if (thumbnailArrow != null) startArrowAnimation(thumbnailArrow);
        }
    }

    /**
     * Adds the inflated hint to mLayoutRoot, then sets margins and rules from direction. Example
     * for LEFT, with the target at (500, 300), a measured width of 200, and getVerticalPx(43)
     * returning 43: topMargin = 300 - 43 = 257 and leftMargin = 500 - 200 - 43 + dy = 257 + dy.
     */
    private final void layoutCustomView() {
        this.inflateCustomView();
        View it = customView;
        if (it != null) {
            ((AutoRelativeLayout) findCachedView(R.id.mLayoutRoot)).addView(it);
            int screenWidth = ScreenInfo.getInstance().getWidth();
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST);
            // The measured width and height are read by LEFT, TOP_LEFT and TOP_RIGHT to put the
            // hint before or above the target.
            it.measure(screenWidth / 2, ViewGroup.LayoutParams.MATCH_PARENT);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            switch (direction) {
                case LEFT:
                    params.topMargin = targetLocation[1] - ScreenUtils.getVerticalPx(43);
                    params.leftMargin = targetLocation[0] - it.getMeasuredWidth() - ScreenUtils.getVerticalPx(43) + offset[1];
                    break;
                case RIGHT :
                    params.addRule(RelativeLayout.RIGHT_OF, findCachedView(R.id.mImgTarget).getId());
                    params.leftMargin = ScreenUtils.getVerticalPx(43) + offset[1];
                    break;
                case BOTTOM_LEFT :
                    // BOTTOM_LEFT sits below the target with right edges aligned, and rightMargin
                    // = dx moves it left of the target's right edge.
                    params.addRule(RelativeLayout.BELOW, R.id.mImgTarget);
                    params.addRule(RelativeLayout.ALIGN_RIGHT, findCachedView(R.id.mImgTarget).getId());
                    params.topMargin = ScreenUtils.getVerticalPx(43) + offset[1];
                    params.rightMargin = offset[0];    //target right + offset paddingX to right
                    break;
                case BOTTOM_RIGHT:
                    params.addRule(RelativeLayout.BELOW, R.id.mImgTarget);
                    // BOTTOM_RIGHT is the mirror of BOTTOM_LEFT: the left edges are aligned and
                    // leftMargin = dx moves it right of the target's left edge.
                    params.addRule(RelativeLayout.ALIGN_LEFT, findCachedView(R.id.mImgTarget).getId());
                    params.topMargin = ScreenUtils.getVerticalPx(43) + offset[1];
                    params.leftMargin = offset[0];    //target left + offset paddingX to left
                    break;
                case TOP_LEFT:
                    // Puts the hint's bottom a gap above the target. Example: target y = 400,
                    // measured height 150, gap 43 gives topMargin = 400 - 150 - 43 + dy = 207 +
                    // dy.
                    params.topMargin = targetLocation[1] - it.getMeasuredHeight() - ScreenUtils.getVerticalPx(43) + offset[1];
                    params.rightMargin = offset[0];    //target right + offset paddingX to right
                    params.addRule(RelativeLayout.ALIGN_RIGHT, findCachedView(R.id.mImgTarget).getId());
                    break;
                case TOP_RIGHT:
                    params.topMargin = targetLocation[1] - it.getMeasuredHeight() - ScreenUtils.getVerticalPx(43) + offset[1];
                    params.leftMargin = offset[0];    //target left + offset paddingX to left
                    params.addRule(RelativeLayout.ALIGN_LEFT, findCachedView(R.id.mImgTarget).getId());
                    break;
            }
            it.setLayoutParams(params);
            Logger.debug(tag ,"addCustomView width: " + it.getMeasuredWidth() + ", height: " + it.getMeasuredHeight());
        }

    }

    /**
     * captureTarget must come first, because it fills targetLocation and positions mImgTarget, and
     * layoutCustomView depends on both.
     */
    private final  void setupView() {
        captureTarget();
        layoutCustomView();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Routes dialog keys to onKeyBack, so back closes the guide and also fires the dismiss
            // callback.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    return onKeyBack(keyCode, event);
                }
            });
        }
    }

    /**
     * Copies the target's current pixels from its drawing cache into mImgTarget. It uses margins
     * equal to the target's screen coordinates, which match only because onStart stretches the
     * dialog window over the whole screen. If targetView was never set, nothing is copied and
     * targetLocation stays (0, 0).
     */
    private final void captureTarget() {
        View target = targetView;
        if (target != null) {
            target.getLocationOnScreen(targetLocation);
            target.setDrawingCacheEnabled(true);
            Bitmap bitmap = target.getDrawingCache();
            ((ImageView) findCachedView(R.id.mImgTarget)).setImageBitmap(bitmap);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(target.getWidth(), target.getHeight());
            params.leftMargin = targetLocation[0];
            params.topMargin = targetLocation[1];
            findCachedView(R.id.mImgTarget).setLayoutParams(params);
            Logger.debug(tag ,"width: " + params.width + ", height: " + params.height
                    + ", left: " + params.leftMargin + ", top: " + params.topMargin);
        }
    }

    /**
     * Consumes only the ACTION_DOWN of BACK. Every other key and action returns false, so the
     * dialog's default key handling still runs.
     */
    private final boolean onKeyBack(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles keys on the arrow ImageView. Enter, centre, back, left and right on key down cancel
     * the infinitely repeating animator before dismissing, so the animation does not keep running.
     * Other keys fall through.
     */
    private final boolean onArrowKey(ObjectAnimator animator, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    animator.cancel();
                    dismiss();
                    if (dismissCallback != null) {
                        dismissCallback.invoke();
                    }
                    return true;
            }
        }

        return false;
    }

    private final void startArrowAnimation(final ImageView imageView) {
        // Slides the arrow from 0 to 70 scaled pixels to the right over one second, then jumps
        // back to 0 and repeats without end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "translationX", 0f, ScreenUtils.getVerticalPx(70));
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.start();

        // The key handler captures this animator so onArrowKey can cancel it.
        imageView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent event) {
                return onArrowKey(animator, keyCode, event);
            }
        });
    }

    /**
     * Resolves an HTML img src as a mipmap resource name in the app package. If the name is
     * unknown, getIdentifier gives 0 and getDrawable then throws Resources.NotFoundException.
     * Every image is drawn at 64 by 36 scaled pixels, whatever its real size.
     */
    private final Drawable loadImage(String source) {
        Context packageContext = getContext();
        int resId = getContext().getResources().
                getIdentifier(source, "mipmap", packageContext != null ? packageContext.getPackageName() : null);

        Drawable drawable = getContext().getResources().getDrawable(resId);
        drawable.setBounds(0, 0, ScreenUtils.getHorizontalPx(64), ScreenUtils.getVerticalPx(36));
        return drawable;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The flag goes up as soon as show returns, before the view has been created.
        guideShowing = true;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, R.style.InputPasswordDialog);
    }

    /**
     * Returns the cached view if there is one. On a miss with no root view it returns null without
     * caching. On a miss with a root view, a found view is cached and returned, and an id that is
     * not found is looked up again on the next call. Callers cast the result and use it directly,
     * so those ids must exist in dialog_guide_base.
     */
    public View findCachedView(int id) {
        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            View view = this.getView();
            if (view != null) {
                cachedView = view.findViewById(id);
                if (cachedView != null) {
                    this.viewCache.put(id, cachedView);
                    return cachedView;
                }
            } else {
                return null;
            }
        }

        return cachedView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Also keeps the inflated base layout in rootView.
        return this.rootView = inflater.inflate(R.layout.dialog_guide_base, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears after super.onDestroyView so that later lookups search the next view hierarchy
        // instead of returning destroyed views.
        this.clearViewCache();
    }

    public final void setButtonText(String text) {
        this.buttonText = text;
    }

    public final void setSubtitleText(String text) {
        this.subtitleText = text;
    }

    public final void setCustomLayoutRes(int res) {
        this.customLayoutRes = res;
    }

    /**
     * Takes effect only if called before the view is created, since layoutCustomView reads offset
     * once.
     */
    public final void setOffset(int dx, int dy) {
        offset[0] = dx;
        offset[1] = dy;
    }

    public final void setDirection(Direction direction) {
        this.direction = direction;
    }

    public final void setDismissCallback(Function0 listener) {
        this.dismissCallback = listener;
    }

    public final void setTargetView(View view) {
        this.targetView = view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A full-screen window makes the overlay cover everything and keeps root-relative
                // margins equal to screen coordinates.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupView needs getView() to be non-null, so it runs here rather than in onCreateView.
        this.setupView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (this.dismissCallback != null) {
            this.dismissCallback.invoke();
        }

        guideShowing = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        guideShowing = false;
    }

    @Override
    public void dismiss() {
        // Clears the flag right away rather than waiting for onDismiss.
        super.dismiss();
        guideShowing = false;
    }

    /**
     * Defaults are BOTTOM_RIGHT, zero offsets and empty texts; imageGetter is bound to this
     * instance so loadImage can use its context.
     */
    public GuideDialog() {
        this.direction = GuideDialog.Direction.BOTTOM_RIGHT;
        this.targetLocation = new int[]{0, 0};
        this.offset = new int[]{0, 0};
        this.subtitleText = "";
        this.buttonText = "";
        this.viewCache = new LinkedHashMap();
        this.imageGetter = new Html.ImageGetter() {
            @Override
            public final Drawable getDrawable(String it) {
                return loadImage(it);
            }
        };
    }

    /**
     * Static-style access point. The showing methods are aliases over the shared flag, and the
     * shown methods are aliases over the persisted per-type value.
     */
    public static final class Companion {
        public final boolean isGuideShowing() {
            return guideShowing;
        }

        public final boolean isGuideShown(GuideDialog.GuideType guideType) {
            // The key is the enum constant's name, and it reads false when nothing is stored.
            // Renaming a GuideType constant therefore makes its guide count as never shown again.
            return (Boolean)PreferenceStore.Companion.getConfigPrefs().getPreference(guideType.toString(), false);
        }

        public final void setGuideShowing(boolean showing) {
            guideShowing = showing;
        }

        public final void setGuideShown(GuideDialog.GuideType guideType, boolean shown) {
            // Persists under the same name key that isGuideShown reads.
            PreferenceStore.Companion.getConfigPrefs().putPreference(guideType.toString(), shown);
        }

        public final boolean isShowing() {
            return guideShowing;
        }

        public final void setShowing(boolean showing) {
            guideShowing = showing;
        }

        public final boolean isShown(GuideDialog.GuideType guideType) {
            return isGuideShown(guideType);
        }

        public final boolean hasShown(GuideDialog.GuideType guideType) {
            return isGuideShown(guideType);
        }

        public final void setShown(GuideDialog.GuideType guideType, boolean shown) {
            setGuideShown(guideType, shown);
        }

        private Companion() {
        }
    }

    /**
     * Each constant's name doubles as its preference key, so names must stay unique and stable.
     */
    public static enum GuideType {
        Subscribe,
        BackIcon,
        EpgRight,
        LiveMenu,
        VodInfoBar,
        VodInfoBarPlayer,
        BackInfoBar,
        AccountSecurity,
        InputPassword,
        PopMenu,
        VodThumbnail,
        PersonalSubtitle,
        VodDetailSubtitle,
        VodPlaySubtitle,
        VodPlayQuality,
        VodDetailQuality,
        VodDownload,
        PersonalCrSwitch,
        LiveSearch,
        GlobalSearch;
    }

    /**
     * Where the hint sits relative to the captured target; layoutCustomView has one case for each
     * constant.
     */
    public static enum Direction {
        LEFT,
        RIGHT,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT;
    }
}
