/*
 * Holds immutable display settings for a property card: icon visibility, heart selection, optional
 * badge, four text areas, attribution text and an image resource.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.ui.text.AnnotatedString
import com.emergetools.reaper.ReaperInternal

/**
 * If not passed, dataAreaOneSuffixAnnotated wraps the private plain suffix, so it stays null when
 * the suffix is null.
 */
data class PropertyCardState(
    val showHeartIcon: Boolean = false,
    val isHeartIconSelected: Boolean = false,
    val showMoreMenuIcon: Boolean = false,
    val badgeState: PropertyCardBadgeState? = null,
    val dataAreaOneText: String? = null,
    private val dataAreaOneSuffix: String? = null,
    val dataAreaOneSuffixAnnotated: AnnotatedString? =
        dataAreaOneSuffix?.let { AnnotatedString(dataAreaOneSuffix!!) },
    val dataAreaTwoText: String? = null,
    val dataAreaTwoBoldingType: PropertyCardBoldingType = PropertyCardBoldingType.NONE,
    val dataAreaTwoMaxLines: Int = 2,
    val dataAreaThreeText: String? = null,
    val dataAreaFourText: String? = null,
    val brokerageInfoText: String? = null,
    val mlsAttributionText: String? = null,
    val propertyCardImageResId: Int? = null,
    val dataAreaThreeMaxLines: Int = 2,
    val brokerageAndMlsMaxLines: Int = 2,
    val styleIsSlider: Boolean = false
) {
    init {
        // Runs on every construction, including copy(), logging a fixed identifier.
        ReaperInternal.logMethodEntry(2218642767808098050L)
    }

    companion object {
        /**
         * Runs once at companion initialization, logging the same identifier as instances.
         */
        init {
            ReaperInternal.logMethodEntry(2218642767808098050L)
        }
    }
}
