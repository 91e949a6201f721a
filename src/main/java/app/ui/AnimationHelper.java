/*
 * Builds short property animations on Android views: a keyframed horizontal or vertical shake that
 * is returned to the caller unstarted, and a pop-style scale that starts at once. The scale entry
 * points funnel inward. The one-argument overloads and the mask-taking static helpers supply 1.1,
 * the single-scale methods pass the same factor for both axes, and the XY methods build and start
 * a 200 ms decelerating AnimatorSet. No state is kept between calls, so each call creates
 * independent animators.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationHelper {

    public static void scaleDown$default(AnimationHelper animationHelper, View view, float scale, int mask, Object handler) {
        // Bit 2 of mask selects the default: with mask 2 the passed scale is ignored and 1.1 is
        // used, while with mask 0 the passed value is kept.
        if ((mask & 2) != 0) {
            scale = 1.1f;
        }
        animationHelper.scaleDown(view, scale);
    }

    public static void scaleUp$default(AnimationHelper animationHelper, View view, float scale, int mask, Object handler) {
        if ((mask & 2) != 0) {
            scale = 1.1f;
        }
        animationHelper.scaleUp(view, scale);
    }

    public final ObjectAnimator shakeX(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The keyframe fractions map onto the 800 ms duration, so the view is at -10 px at 80 ms
        // and 15 px at about 512 ms, then back at 0 at 800 ms; it starts and ends at its resting
        // position. The animator is returned without start(), so the caller must start it.
        ObjectAnimator duration = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                        Keyframe.ofFloat(0.0f, 0.0f),
                        Keyframe.ofFloat(0.1f, -10.0f),
                        Keyframe.ofFloat(0.28f, 10.0f),
                        Keyframe.ofFloat(0.46f, -15.0f),
                        Keyframe.ofFloat(0.64f, 15.0f),
                        Keyframe.ofFloat(0.82f, -10.0f),
                        Keyframe.ofFloat(0.98f, 10.0f),
                        Keyframe.ofFloat(1.0f, 0.0f))).setDuration(800L);
        Intrinsics.checkNotNullExpressionValue(duration, "ofPropertyValuesHolder(v…nslateX).setDuration(800)");
        return duration;
    }

    public final ObjectAnimator shakeY(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Uses the same timing and offsets as shakeX, applied to translationY.
        ObjectAnimator duration = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                        Keyframe.ofFloat(0.0f, 0.0f),
                        Keyframe.ofFloat(0.1f, -10.0f),
                        Keyframe.ofFloat(0.28f, 10.0f),
                        Keyframe.ofFloat(0.46f, -15.0f),
                        Keyframe.ofFloat(0.64f, 15.0f),
                        Keyframe.ofFloat(0.82f, -10.0f),
                        Keyframe.ofFloat(0.98f, 10.0f),
                        Keyframe.ofFloat(1.0f, 0.0f))).setDuration(800L);
        Intrinsics.checkNotNullExpressionValue(duration, "ofPropertyValuesHolder(v…nslateY).setDuration(800)");
        return duration;
    }

    /** Kotlin callers leave the scale out: 1.1. */
    public final void scaleUp(View view) {
        scaleUp(view, 1.1f);
    }

    public final void scaleDown(View view) {
        scaleDown(view, 1.1f);
    }

    public final void scaleUp(View view, float scale) {
        Intrinsics.checkNotNullParameter(view, "view");
        scaleUpXY(view, scale, scale);
    }

    public final void scaleUpXY(View view, float scaleX, float scaleY) {
        Intrinsics.checkNotNullParameter(view, "view");
        AnimatorSet animatorSet = new AnimatorSet();
        // The view grows from normal size (1.0) to the given factors and stays there, so 1.1 ends
        // 10% larger. Both animators run together over the set's 200 ms, which overrides their own
        // durations.
        ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scaleX);
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scaleY);
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleXAnimation).with(scaleYAnimation);
        animatorSet.start();
    }

    public final void scaleDown(View view, float scale) {
        Intrinsics.checkNotNullParameter(view, "view");
        scaleDownXY(view, scale, scale);
    }

    public final void scaleDownXY(View view, float scaleX, float scaleY) {
        Intrinsics.checkNotNullParameter(view, "view");
        AnimatorSet animatorSet = new AnimatorSet();
        // Shrinks the view from the given factors, not from its current scale, so a view not
        // already at that scale jumps to it before shrinking back to 1.0.
        ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(view, "scaleX", scaleX, 1.0f);
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(view, "scaleY", scaleY, 1.0f);
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleXAnimation).with(scaleYAnimation);
        animatorSet.start();
    }
}
