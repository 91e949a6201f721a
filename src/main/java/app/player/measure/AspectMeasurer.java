/*
 * Works out the on-screen size of a video view from the parent's measure specs, the video's pixel
 * size, an optional sample aspect ratio, its rotation and a scale mode. Callers set the video
 * size, rotation and scale mode, call onMeasure with the specs, then read the result through
 * getMeasuredWidth and getMeasuredHeight. With a known video size, the scale mode only matters
 * when both specs are AT_MOST; other spec pairs fit by aspect ratio whatever the mode. Mode 3
 * skips all of this.
 */
package app.player.measure;

import android.view.View;
import android.view.View.MeasureSpec;

import java.lang.ref.WeakReference;

public final class AspectMeasurer {
    private int rotation;
    /**
     * Weak, so the measurer does not keep its view reachable.
     */
    private WeakReference viewRef;
    private int videoWidth;
    private int videoHeight;
    private int sarNum;
    private int sarDen;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * In the both-AT_MOST case, modes 0, 4 and 5 fit the video inside the box and 1 covers the
     * box. Any other value except 3 also fits, but never beyond the video's pixel size.
     */
    private int scaleMode = 0;

    public AspectMeasurer(View view) {
        viewRef = new WeakReference(view);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Rotated video swaps the width and height specs
        if (rotation == 90 || rotation == 270) {
            int tempSpec = heightMeasureSpec;
            heightMeasureSpec = widthMeasureSpec;
            widthMeasureSpec = tempSpec;
        }

        // Used only when the video size is not positive. getDefaultSize returns the spec size for
        // AT_MOST or EXACTLY and the video dimension itself for UNSPECIFIED.
        int preferredWidth = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int preferredHeight = View.getDefaultSize(videoHeight, heightMeasureSpec);

        // Scale mode 3 keeps the specs as they are
        int measuredWidth = widthMeasureSpec;
        int measuredHeight = heightMeasureSpec;

        if (scaleMode != 3) {
            if (videoWidth > 0 && videoHeight > 0) {
                int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
                int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
                int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
                // These locals shadow the result fields; every exit path copies them into the
                // fields.
                measuredWidth = widthSpecSize;
                measuredHeight = heightSpecSize;

                if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
                    float specWidth = (float) widthSpecSize;
                    float specHeight = (float) heightSpecSize;
                    float specRatio = specWidth / specHeight;
                    float videoRatio;
                    // Modes 4 and 5 force 16:9 and 4:3
                    if (scaleMode == 4) {
                        if (rotation != 90 && rotation != 270) {
                            videoRatio = 1.7777778F;
                        } else {
                            videoRatio = 0.5625F;
                        }
                    } else if (scaleMode == 5) {
                        if (rotation != 90 && rotation != 270) {
                            videoRatio = 1.3333334F;
                        } else {
                            videoRatio = 0.75F;
                        }
                    } else {
                        // The pixel ratio is multiplied by the sample aspect ratio when both parts
                        // are positive, so 720x576 with 16:15 gives 1.25 * 16 / 15 ≈ 1.33.
                        videoRatio = (float) videoWidth / videoHeight;
                        if (sarNum > 0 && sarDen > 0) {
                            videoRatio = videoRatio * sarNum / sarDen;
                        }
                    }

                    // Compares shapes: a 1920x1080 video (about 1.78) in a 1000x1000 box (1.0)
                    // counts as wider.
                    boolean isVideoExtremeWide = videoRatio > specRatio;

                    if (scaleMode != 0) {
                        if (scaleMode == 1) {
                            // Mode 1 keeps one side at the spec and enlarges the other so the
                            // video covers the box; 1920x1080 in 1000x1000 becomes 1777x1000,
                            // larger than the spec.
                            if (isVideoExtremeWide) {
                                measuredWidth = (int) (specHeight * videoRatio);
                            } else {
                                measuredHeight = (int) (specWidth / videoRatio);
                            }

                            this.measuredWidth = measuredWidth;
                            this.measuredHeight = measuredHeight;

                            return;
                        }

                        // The remaining modes fit inside the box but cap the fitted side at the
                        // video's pixel size, so 640x360 in a 1920x1080 box stays 640x360.
                        if (scaleMode != 4 && scaleMode != 5) {
                            if (isVideoExtremeWide) {
                                measuredWidth = Math.min(videoWidth, measuredWidth);
                                measuredHeight = (int) (measuredWidth / videoRatio);
                            } else {
                                measuredHeight = Math.min(videoHeight, measuredHeight);
                                measuredWidth = (int) (measuredHeight * videoRatio);
                            }

                            this.measuredWidth = measuredWidth;
                            this.measuredHeight = measuredHeight;

                            return;
                        }
                    }

                    // Modes 0, 4 and 5 fit inside the box: the wider 1920x1080 video in 1000x1000
                    // keeps width 1000 and gets height 562.
                    if (!isVideoExtremeWide) {
                        measuredWidth = (int) (specHeight * videoRatio);
                    } else {
                        measuredHeight = (int) (specWidth / videoRatio);
                    }
                } else if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                    // Cross-multiplying compares aspect ratios without division, and the side that
                    // is too long shrinks; 1920x1080 in an exact 1000x1000 becomes 1000x562.
                    if (videoWidth * measuredHeight < measuredWidth * videoHeight) {
                        measuredWidth = videoWidth * measuredHeight / videoHeight;
                    } else if (videoWidth * measuredHeight > measuredWidth * videoHeight) {
                        measuredHeight = videoHeight * measuredWidth / videoWidth;
                    }
                } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                    // Height follows the exact width, but if that would exceed an AT_MOST height
                    // limit, the spec height is kept and the aspect ratio is lost.
                    int scaledHeight = videoHeight * measuredWidth / videoWidth;
                    if (heightSpecMode != MeasureSpec.AT_MOST || scaledHeight <= measuredHeight) {
                        measuredHeight = scaledHeight;
                    }
                } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                    // Mirror of the exact-width case, with width following the exact height.
                    int scaledWidth = videoWidth * measuredHeight / videoHeight;
                    if (widthSpecMode != MeasureSpec.AT_MOST || scaledWidth <= measuredWidth) {
                        measuredWidth = scaledWidth;
                    }
                } else {
                    int scaledWidth;
                    // Neither side is exact, so start from the video's own size. Width shrinks to
                    // match a height limit the video exceeds; if width still passes its limit, the
                    // limit is used and height is derived from it.
                    if (heightSpecMode == MeasureSpec.AT_MOST && videoHeight > measuredHeight) {
                        scaledWidth = measuredHeight * videoWidth / videoHeight;
                    } else {
                        scaledWidth = videoWidth;
                        measuredHeight = videoHeight;
                    }

                    if (widthSpecMode == MeasureSpec.AT_MOST && scaledWidth > measuredWidth) {
                        measuredHeight = videoHeight * measuredWidth / videoWidth;
                    } else {
                        measuredWidth = scaledWidth;
                    }
                }
            } else {
                // With no usable video size, the default sizes from getDefaultSize are used.
                measuredWidth = preferredWidth;
                measuredHeight = preferredHeight;
            }
        }

        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
    }

    public int getMeasuredHeight() {
        return this.measuredHeight;
    }

    public int getMeasuredWidth() {
        return this.measuredWidth;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    /**
     * Only 90 and 270 change the measuring; any other value acts like 0.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * A value of 0 or less in either dimension makes onMeasure fall back to the default sizes.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
