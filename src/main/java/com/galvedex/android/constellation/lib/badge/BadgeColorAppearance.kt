/*
 * Maps each badge kind to a background and text color resource, then applies a pair to a TextView.
 * Both are resolved against the view's own context, so theme-dependent colors follow that view.
 */
package com.galvedex.android.constellation.lib.badge

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.galvedex.android.constellation.lib.R

/** The background and text colors of a badge. */
enum class BadgeColorAppearance(@ColorRes val backgroundColor: Int, @ColorRes val textColor: Int) {
    STANDARD_BADGE(R.color.gray_200, R.color.text_primary),
    NOTIFICATION_BADGE(R.color.orange_400, R.color.text_primary),
    ZILLOW_BRAND_BADGE(R.color.brand_primary, android.R.color.white),
}

/** Tints [badgeView]'s background and colors its text and compound drawables per [appearance]. */
fun setBadgeColorAppearance(badgeView: TextView, appearance: BadgeColorAppearance) {
    val context = badgeView.context
    // Resolved once and reused for the text and its compound drawables, so badge icons always
    // match the label color.
    val textColor = ContextCompat.getColor(context, appearance.textColor)
    ViewCompat.setBackgroundTintList(
        badgeView,
        ColorStateList.valueOf(ContextCompat.getColor(context, appearance.backgroundColor)),
    )
    badgeView.setTextColor(textColor)
    badgeView.compoundDrawableTintList = ColorStateList.valueOf(textColor)
}
