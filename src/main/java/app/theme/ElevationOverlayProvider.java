/*
 * Computes elevation overlays from the current theme. The constructor reads, once, whether the
 * overlay is enabled, the overlay color, the surface color and the display density.
 * compositeOverlayIfNeeded applies compositeOverlay only when the overlay is enabled and the
 * background, ignoring alpha, equals the surface color. compositeOverlay blends the overlay color
 * over an opaque copy of the background at an alpha from calculateOverlayAlpha, then restores the
 * background's alpha.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

import com.google.android.material.color.MaterialColors;
import app.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;

/** A util class for handling elevation overlays. */
public class ElevationOverlayProvider {

  private final boolean themeOverlayEnabled;
  private final int elevationColor;
  private final int surfaceColor;

  private final float density;

  public ElevationOverlayProvider(Context context) {
    // Missing theme attributes fall back to a disabled overlay and color 0.
    themeOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    elevationColor = MaterialColors.getColor(
        context, R.attr.elevationOverlayColor, 0);
    surfaceColor = MaterialColors.getColor(
        context, R.attr.colorSurface, 0);
    density = context.getResources().getDisplayMetrics().density;
  }

  private boolean isOpaqueSurfaceColor(int backgroundColor) {
    // Alpha is forced to 255 before comparing, so a translucent background matches, but only when
    // surfaceColor is itself fully opaque.
    return ColorUtils.withAlpha(backgroundColor, 255) == surfaceColor;
  }

  /**
   * Calculates the elevation overlay alpha for a given elevation and {@code density}.
   *
   * @param elevationDp the elevation in pixels
   * @return the output alpha value of the overlay
   */
  public float calculateOverlayAlpha(float elevationDp) {
    // Zero or negative density or elevation gives no overlay, which also avoids dividing by zero.
    if (density <= 0 || elevationDp <= 0) {
      return 0f;
    }
    // Converts pixels to dp; for example, 8 px at density 2 gives 4 dp.
    float dp = elevationDp / density;
    // Percent curve 4.5·ln(1+dp)+2: 4 dp gives about 4.5·1.609+2 ≈ 9.24, which is alpha 0.0924
    // after the division below.
    float alphaValue = 4.5f * (float) Math.log1p(dp) + 2f;
    alphaValue = alphaValue / 100f;
    // Capped at full opacity.
    return Math.min(alphaValue, 1f);
  }

  /**
   * Composites the elevation overlay color over a color to simulate elevation on that color. This
   * method DOES NOT check if the overlay is enabled nor if the color passed is the surface color.
   *
   * <p>{@link #compositeOverlayIfNeeded} does those checks before calling this method.
   *
   * @param backgroundColor the original background color of the view. This is usually the same as
   *     {@code colorSurface} attribute.
   * @param elevation the elevation for which to draw the overlay over the provided background.
   * @return the overlay color layered over the opaque {@code backgroundColor}, with the original
   *     alpha of {@code backgroundColor}. If {@code elevation} is {@code 0} or {@code density} is
   *     {@code 0}, no overlay is applied.
   */
  public int compositeOverlay(int backgroundColor, float elevation) {
    float overlayAlphaFraction = calculateOverlayAlpha(elevation);
    int backgroundColorAlpha = Color.alpha(backgroundColor);

    // The blend works on an opaque copy so the background's own alpha does not weaken it; an alpha
    // of 0x80, for example, is dropped here and restored on return.
    int backgroundColorOpaque = ColorUtils.withAlpha(backgroundColor, 255);
    int compositeColorOpaque =
        MaterialColors.layer(backgroundColorOpaque, elevationColor, overlayAlphaFraction);
    return ColorUtils.withAlpha(compositeColorOpaque, backgroundColorAlpha);
  }

  /**
   * When theme overlay is enabled this method potentially composites a overlay over the background
   * color if the {@code backgroundColor} equals to {@code surfaceColor}. When {@code
   * backgroundColor} is not {@code surfaceColor} this method will return the same {@code
   * backgroundColor}.
   *
   * @param backgroundColor the original background color of the view.
   * @param elevation the elevation for which to apply the overlay if needed.
   * @return if the overlay is enabled, and the {@code backgroundColor} is the same as the {@code
   *     surfaceColor}, returns the interpolated surface color which is a solid color for the
   *     combination of {@code backgroundColor} original color and overlay color. If the theme
   *     overlay is not enabled, or the {@code backgroundColor} is a different color from the {@code
   *     colorSurface}, the original {@code backgroundColor} is returned.
   */
  public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
    if (themeOverlayEnabled && isOpaqueSurfaceColor(backgroundColor)) {
      return compositeOverlay(backgroundColor, elevation);
    } else {
      return backgroundColor;
    }
  }

  /** Returns whether the overlay is enabled for this theme. */
  public boolean isThemeOverlayEnabled() {
    return themeOverlayEnabled;
  }
}
