package com.galvedex.android.hdp.rentals.ui.keyfeatures

/**
 * Builds the row for one kind of [KeyFeatureItemType]; null for other kinds or when there is
 * nothing to show.
 */
interface KeyFeatureItemTypeStateBuilder {
    fun build(type: KeyFeatureItemType): KeyFeatureItemState?
}
