package com.galvedex.android.compose.upsell.state

import androidx.annotation.DrawableRes

/**
 * What the sign-in upsell shows: an image, a header, a sub-header and the prompt before the sign-in
 * link at the bottom.
 */
data class SignInUpsellState(
    val headerText: String,
    val subHeaderText: String,
    @DrawableRes val imageRes: Int,
    val subtitleText: String,
)
