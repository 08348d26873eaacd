package com.galvedex.android.save.homes.card

import androidx.annotation.DrawableRes

/**
 * The sales status line of a saved home card: its text and, when there is one, the icon drawn before it.
 */
data class SavedHomeCardListStatus(
    val text: String,
    @DrawableRes val statusIconResId: Int?,
)
