/*
 * Defines the contract for attaching HDP context to error reports: set and remove calls for a
 * variant tag and a map-renderer tag, plus breadcrumbs for fetch failures, legacy redirects,
 * loading and layout display.
 */
package com.galvedex.android.hdp.error.reporting

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

interface HdpErrorReporterUseCase {
    fun setVariantTag(hdpVariant: HdpVariant?)

    fun removeVariantTag()

    fun setMapRendererTag()

    fun removeMapRendererTag()

    fun addFetchMappableItemFailureBreadcrumb(homeMappableItemID: HomeMapItemId?)

    fun addRedirectToLegacyBreadcrumb(hdpVariant: HdpVariant?)

    fun addLoadingScreenBreadcrumb()

    fun addVariantScreenLayoutBreadcrumb(hdpLayoutType: HdpLayoutType)
}
