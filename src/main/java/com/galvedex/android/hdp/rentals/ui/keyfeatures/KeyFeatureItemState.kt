package com.galvedex.android.hdp.rentals.ui.keyfeatures

import androidx.annotation.DrawableRes

/**
 * Key feature item state
 *
 * @property imageResId - resource id of the image to display
 * @property iconContentDescription - content description of the icon
 * @property text - text to display
 */
data class KeyFeatureItemState(
    @DrawableRes val iconResId: Int,
    private val iconContentDescription: String? = null,
    val text: String
)
