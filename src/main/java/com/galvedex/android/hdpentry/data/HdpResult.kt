package com.galvedex.android.hdpentry.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the listing page hands back to its caller when it finishes: the property's ids, whether it
 * was saved or shared, whether the action buttons were shown and whether the search results
 * should be refreshed.
 */
@Parcelize
data class HdpResult(
    val zpid: Int?,
    val lotID: Long?,
    val saveStatus: Boolean?,
    val isShared: Boolean,
    val showAction: Boolean,
    val refreshSearchResults: Boolean,
) : Parcelable
