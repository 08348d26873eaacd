package com.galvedex.android.touring.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The listing's sub-type flags, one per flag of the graph's listing_sub_type.
 */
@Parcelize
data class ZgFormListingSubTypeData(
    val isFsba: Boolean,
    val isFsbo: Boolean,
    val isPending: Boolean,
    val isNewHome: Boolean,
    val isForeclosure: Boolean,
    val isComingSoon: Boolean,
    val isBankOwned: Boolean,
    val isForAuction: Boolean,
) : Parcelable
