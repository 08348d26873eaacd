package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.isForSaleNonShowcaseVariant
import javax.inject.Inject

/**
 * Names the native features a listing page's web view may ask about through the bridge's
 * supportsFeature call. The for-sale pages get the template page's features that the compose
 * bridge serves (request handling, video capture, unit availability); the other pages ask for none,
 * as the building and off-market web views.
 */
class WebViewSupportedFeaturesUseCase @Inject constructor() {

    fun getSupportedFeatures(hdpVariant: HdpVariant): List<String> =
        if (isForSaleNonShowcaseVariant(hdpVariant)) {
            FOR_SALE_FEATURES
        } else {
            emptyList()
        }

    private companion object {
        val FOR_SALE_FEATURES = listOf(
            "IMPROVED_REQUEST_HANDLING",
            "VIDEO_CAPTURE",
            "UNIT_LEVEL_AVAILABILITY",
        )
    }
}
