package com.galvedex.android.constellation.lib

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import kotlin.math.roundToInt

/**
 * Sets this view's margins, given in dp, when its layout params carry margins; otherwise does
 * nothing.
 */
fun View.setMargins(left: Float, top: Float, right: Float, bottom: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val density = resources.displayMetrics.density
    params.setMargins(
        (left * density).roundToInt(),
        (top * density).roundToInt(),
        (right * density).roundToInt(),
        (bottom * density).roundToInt(),
    )
    layoutParams = params
}

/** Hides the soft keyboard shown for this view's window. */
fun View.closeKeyBoard() {
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}

/** Marks the layout's field as required by ending its hint with an asterisk (once). */
fun TextInputLayout.setAsRequired() {
    val current = hint?.toString().orEmpty()
    if (!current.endsWith(REQUIRED_MARKER)) {
        hint = current + REQUIRED_MARKER
    }
}

private const val REQUIRED_MARKER = " *"

/**
 * Tints the snackbar's background with the appearance's color and shows its icon before the
 * message.
 */
internal fun Snackbar.setAppearance(appearance: SnackbarAppearance) {
    view.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, appearance.backgroundTint))
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
        setCompoundDrawablesRelativeWithIntrinsicBounds(appearance.icon, 0, 0, 0)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.spacing_x_small)
    }
}
