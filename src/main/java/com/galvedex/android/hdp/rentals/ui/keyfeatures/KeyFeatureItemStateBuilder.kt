package com.galvedex.android.hdp.rentals.ui.keyfeatures

/**
 * Builds the row for any [KeyFeatureItemType]; null when nothing is shown for it.
 */
interface KeyFeatureItemStateBuilder {
    fun build(type: KeyFeatureItemType): KeyFeatureItemState?
}
