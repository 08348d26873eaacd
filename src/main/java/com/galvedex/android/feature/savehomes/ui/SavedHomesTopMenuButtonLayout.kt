/*
 * Builds a button-like ConstraintLayout by inflating its child views into itself and seeding their
 * text, icon, icon description and gleam count from XML attributes. The init block reads the
 * styled attributes once, applies them through the view binding and then recycles the TypedArray.
 * After that, callers change the count with updateGleamCount and the icon with updateButtonIcon,
 * both of which act on the same binding.
 */
package com.galvedex.android.feature.savehomes.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.databinding.SavedHomesTopMenuButtonBinding

@StabilityInferred(parameters = 0)
public class SavedHomesTopMenuButtonLayout @JvmOverloads public constructor(
  context: Context,
  private val attrs: AttributeSet? = null,
  private val defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
  public val binding: SavedHomesTopMenuButtonBinding

  init {
    ReaperInternal.logMethodEntry(-8043957438323252089L)
    // Passing true attaches the inflated views as children of this layout, and the binding must
    // exist before any attribute value is applied to it.
    binding =
        SavedHomesTopMenuButtonBinding.inflate(LayoutInflater.from(context), this, true)
    // A defStyleRes of 0 means only the XML attrs and the defStyleAttr theme attribute can supply
    // values.
    val typedArray: TypedArray = context.obtainStyledAttributes(attrs,
        R.styleable.SavedHomesTopMenuButtonLayout, defStyleAttr, 0)
    // Missing attributes fall back to defaults: no text becomes an empty string, no icon yields
    // null (which clears the image), the description defaults to "icon" and the count defaults to
    // 0.
    val defaultText: String = typedArray
        .getString(R.styleable.SavedHomesTopMenuButtonLayout_buttonText) ?: ""
    val defaultIcon: Drawable? = typedArray
        .getDrawable(R.styleable.SavedHomesTopMenuButtonLayout_buttonIconSrc)
    val defaultIconContentDescription: String = typedArray
        .getString(R.styleable.SavedHomesTopMenuButtonLayout_buttonIconContentDescription) ?:
        "icon"
    val defaultGleamCount: Int =
        typedArray.getInt(R.styleable.SavedHomesTopMenuButtonLayout_gleamCount, 0)
    binding.buttonText.setText(defaultText)
    binding.buttonIcon.setImageDrawable(defaultIcon)
    binding.buttonIcon.setContentDescription(defaultIconContentDescription)
    // The initial count goes through updateGleamCount, so its visibility follows the same rule as
    // later updates.
    updateGleamCount(defaultGleamCount)
    // Recycling comes only after every read, because the TypedArray must not be used once it has
    // been recycled.
    typedArray.recycle()
  }

  /**
   * A count of 0 hides the view with INVISIBLE, which keeps its space so neighbouring views do not
   * shift. Any nonzero count, negative values included, shows it: 3 is shown, while 0 is stored
   * and hidden.
   */
  public fun updateGleamCount(count: Int) {
    binding.buttonGleamView.setCount(count)
    binding.buttonGleamView.setVisibility(if (count != 0) VISIBLE else INVISIBLE)
  }

  /**
   * ContextCompat resolves the drawable for the current theme. A resource id that does not exist
   * makes it throw rather than clear the icon.
   */
  public fun updateButtonIcon(@DrawableRes drawableResId: Int) {
    binding.buttonIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableResId))
  }
}
