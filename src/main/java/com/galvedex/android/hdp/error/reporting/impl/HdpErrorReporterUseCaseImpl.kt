/*
 * Implements the HDP error-reporting contract by forwarding to an ErrorReporter. Tags are
 * key/value pairs set and removed under fixed keys. Breadcrumbs are built as INFO-level
 * BreadcrumbParams stamped with the current time and grouped under error, navigation or ui
 * categories. Most breadcrumb messages are a constant prefix with the relevant value appended. The
 * map-renderer tag reads its value from GoogleMapsRendererUseCase at the moment setMapRendererTag
 * runs, so calling it again refreshes it. The binding is contributed to the app-scope component.
 */
package com.galvedex.android.hdp.error.reporting.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.error.reporting.HdpErrorReporterUseCase
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.reporting.ZGSentryLevel
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import java.util.Date
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HdpErrorReporterUseCaseImpl @Inject constructor(
    private val errorReporter: ErrorReporter,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
) : HdpErrorReporterUseCase {

    private companion object {
        const val TAG_HDP_VARIANT = "hdp.variant"
        const val TAG_MAP_RENDERER = "hdp.mapRenderer"

        const val BREADCRUMB_CATEGORY_ERROR = "hdp.error"
        const val BREADCRUMB_MESSAGE_ERROR =
            "Failure to fetch MappableItem for zpid = "

        const val BREADCRUMB_CATEGORY_NAVIGATION = "hdp.navigation"
        const val BREADCRUMB_MESSAGE_HDP_TO_LEGACY =
            "Redirect from native Compose HDP to legacy HDP for variant = "

        const val BREADCRUMB_CATEGORY_UI = "hdp.ui"
        const val BREADCRUMB_MESSAGE_LOADING_SPINNER = "Display Loading Spinner"
        const val BREADCRUMB_MESSAGE_VARIANT_SCREEN_LAYOUT =
            "Display HdpScreenContent for HdpLayoutType = "
    }

    override fun setVariantTag(hdpVariant: HdpVariant?) {
        // A null variant is still tagged, with the value "Unknown", so later reports keep the key
        // instead of losing it.
        errorReporter.setTag(TAG_HDP_VARIANT, hdpVariant?.name ?: "Unknown")
    }

    override fun removeVariantTag() {
        errorReporter.removeTag(TAG_HDP_VARIANT)
    }

    override fun setMapRendererTag() {
        val isLatestMapRenderer: Boolean = googleMapsRendererUseCase.isLatestGoogleMapRenderer()
        // The Boolean is stored as the text "true" or "false"; "true" means
        // isLatestGoogleMapRenderer reported the latest renderer.
        errorReporter.setTag(TAG_MAP_RENDERER, isLatestMapRenderer.toString())
    }

    override fun removeMapRendererTag() {
        errorReporter.removeTag(TAG_MAP_RENDERER)
    }

    override fun addFetchMappableItemFailureBreadcrumb(homeMappableItemID: HomeMapItemId?) {
        errorReporter.addBreadcrumb(
            BreadcrumbParams(
                category = BREADCRUMB_CATEGORY_ERROR,
                message = BREADCRUMB_MESSAGE_ERROR + homeMappableItemID?.zpid,
                level = ZGSentryLevel.INFO,
                timestamp = Date(),
            ),
        )
    }

    override fun addRedirectToLegacyBreadcrumb(hdpVariant: HdpVariant?) {
        errorReporter.addBreadcrumb(
            BreadcrumbParams(
                category = BREADCRUMB_CATEGORY_NAVIGATION,
                message = BREADCRUMB_MESSAGE_HDP_TO_LEGACY + hdpVariant,
                level = ZGSentryLevel.INFO,
                timestamp = Date(),
            ),
        )
    }

    override fun addLoadingScreenBreadcrumb() {
        errorReporter.addBreadcrumb(
            BreadcrumbParams(
                category = BREADCRUMB_CATEGORY_UI,
                message = BREADCRUMB_MESSAGE_LOADING_SPINNER,
                level = ZGSentryLevel.INFO,
                timestamp = Date(),
            ),
        )
    }

    override fun addVariantScreenLayoutBreadcrumb(hdpLayoutType: HdpLayoutType) {
        errorReporter.addBreadcrumb(
            BreadcrumbParams(
                category = BREADCRUMB_CATEGORY_UI,
                message = BREADCRUMB_MESSAGE_VARIANT_SCREEN_LAYOUT + hdpLayoutType,
                level = ZGSentryLevel.INFO,
                timestamp = Date(),
            ),
        )
    }
}
