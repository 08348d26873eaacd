package com.galvedex.android.hdp.waystosell.ui

import androidx.annotation.StringRes

/**
 * An owner option's description with a price: the description, a prefix, the price in bold and a
 * suffix, as the ways-to-sell description shows them.
 */
data class OwnerOptionsDescriptionData(
    @StringRes val descriptionResourceId: Int? = null,
    @StringRes val priceTextPrefixResourceId: Int? = null,
    val price: Int? = null,
    @StringRes val priceTextSuffixResourceId: Int? = null,
)
