/*
 * Check box that can tint its button from the Material theme instead of its own tint. The
 * constructor reads an optional buttonTint and the useMaterialThemeColors flag. When the flag is
 * on, the theme-derived tint list is built lazily on first use, cached in materialTintList, and
 * applied on attach or through setUseMaterialThemeColors. Later theme changes do not reach a list
 * that is already built.
 */
package app.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.color.MaterialColors;

public class MaterialCheckBox extends AppCompatCheckBox {

  /**
   * Each row pairs with the same index in the color array built in getMaterialThemeColorsTintList,
   * so reordering rows requires reordering the colors. Together the four rows cover every enabled
   * and checked combination.
   */
  private static final int[][] stateSets =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  private static final int defaultStyleRes =
      R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

  private ColorStateList materialTintList;

  private boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.checkboxStyle);
  }

  public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defaultStyleRes), attrs, defStyleAttr);

    // Rebinds context to the theme-overlay wrapper passed to super, so styled attributes and
    // colors resolve against it instead of the caller's context.
    context = getContext();

    TypedArray typedArray =
        ThemeEnforcement.obtainStyledAttributes(
            context,
            attrs,
            R.styleable.MaterialCheckBox,
            defStyleAttr,
            defaultStyleRes);
    if (typedArray.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
      CompoundButtonCompat.setButtonTintList(
          this, MaterialResources.getColorStateList(context, typedArray, R.styleable.MaterialCheckBox_buttonTint));
    }
    // Defaults to false. The flag is only stored here, and the tint is applied later in
    // onAttachedToWindow.
    useMaterialThemeColors = typedArray.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
    typedArray.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialTintList == null) {
      int[] checkboxColorsList = new int[stateSets.length];
      int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);

      // Each color layers an overlay on colorSurface at an alpha. Checked and enabled uses
      // colorControlActivated fully opaque, unchecked and enabled uses colorOnSurface at 0.54, and
      // both disabled states use colorOnSurface at 0.38.
      checkboxColorsList[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
      checkboxColorsList[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
      checkboxColorsList[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      checkboxColorsList[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

      materialTintList = new ColorStateList(stateSets, checkboxColorsList);
    }
    return materialTintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Reapplies only when the flag is set and CompoundButtonCompat.getButtonTintList(this) returns null.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      // Clearing sets the button tint to null, which also drops a buttonTint taken from XML in the
      // constructor.
      CompoundButtonCompat.setButtonTintList(this, null);
    }
  }
}
