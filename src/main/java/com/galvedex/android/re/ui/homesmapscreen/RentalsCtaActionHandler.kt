/*
 * Turns a rental call-to-action on a map item into a web view launch. handleCtaAction picks the
 * flow by recommendation type. A tour request builds a contact-form URL inside a lambda, which
 * launchWebViewActivity calls only after it validates the item's zpid and page type. An instant
 * tour builds its URL directly, choosing by item kind. Both flows append the same app query
 * parameters and hand the URL to a launcher inside ActivityProvider.useForegroundActivity.
 */
package com.galvedex.android.re.ui.homesmapscreen

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.rentals.ctas.domain.CtaRecommendationType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost

/**
 * Handles CTA actions for rental properties.
 */
class RentalsCtaActionHandler(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val instantTourWebViewActivityLauncher: InstantTourWebViewActivityLauncher,
    private val activityProvider: ActivityProvider,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val installationIdProvider: InstallationIdProvider,
) {
    /**
     * QUERY_PARAMS_WITH_PAGE_TYPE extends QUERY_PARAMS, so every launched URL gets
     * fromApp=true&p=android&hostPageType=sxp. QUERY_PARAMS reaches URLs only through that
     * combined string.
     */
    companion object {
        private const val QUERY_PARAMS = "fromApp=true&p=android"
        private const val QUERY_PARAMS_WITH_PAGE_TYPE = "$QUERY_PARAMS&hostPageType=sxp"
    }

    /**
     * Dispatches on the recommendation type alone. Each flow checks the item's kind later, and an
     * unsupported kind ends without launching anything.
     */
    fun handleCtaAction(mappableItem: MappableItem, ctaRecommendationType: CtaRecommendationType) {
        when (ctaRecommendationType) {
            CtaRecommendationType.REQUEST_A_TOUR -> launchRequestATour(mappableItem)
            CtaRecommendationType.SCHEDULE_TOUR -> launchInstantTour(mappableItem)
        }
    }

    private fun launchRequestATour(mappableItem: MappableItem) {
        // The URL is built lazily so that launchWebViewActivity can validate zpid and page type
        // first and pass the checked values in. The lot id comes from the item, so it is set for
        // buildings and null for homes.
        val launchUrlProvider: (Int, RentalUrlUtil.PropertyPageType) -> String =
            { zpid: Int, propertyPageType: RentalUrlUtil.PropertyPageType ->
                val newContactFormUrl = rentalUrlUtil.getNewContactFormUrl(
                    baseUrl = webHost.uri,
                    zpid = zpid,
                    isRequestAFHA = false,
                    propertyPageType = propertyPageType,
                    platformName = buildInfo.packageName,
                    lotId = getLotIdFromMappableItem(mappableItem)
                )

                appendQueryParams(newContactFormUrl)
            }

        launchWebViewActivity(mappableItem, launchUrlProvider)
    }

    private fun launchInstantTour(mappableItem: MappableItem) {
        // This flow picks the page type and lot id per item kind here. Buildings use BDP with
        // building.lotId, and homes use HDP with home.lotId. Any other kind yields null, and the
        // method returns without launching.
        val scheduleTourUrl = when (mappableItem) {
            is BuildingMapItem -> {
                rentalUrlUtil.getInstantTourUrl(
                    baseUrl = webHost.uri,
                    zpid = mappableItem.zpid,
                    isRequestAFHA = false,
                    propertyPageType = RentalUrlUtil.PropertyPageType.BDP,
                    platformName = buildInfo.packageName,
                    ageGroup = null,
                    installationId = installationIdProvider.getInstallationId(),
                    lotId = mappableItem.building.lotId
                )
            }
            is HomeMapItem -> {
                rentalUrlUtil.getInstantTourUrl(
                    baseUrl = webHost.uri,
                    zpid = mappableItem.zpid,
                    isRequestAFHA = false,
                    propertyPageType = RentalUrlUtil.PropertyPageType.HDP,
                    platformName = buildInfo.packageName,
                    ageGroup = null,
                    installationId = installationIdProvider.getInstallationId(),
                    lotId = mappableItem.home.lotId
                )
            }
            else -> null
        }

        if (scheduleTourUrl == null) return

        val formattedUrl = appendQueryParams(scheduleTourUrl)

        // The launcher receives the activity that useForegroundActivity passes to this block as
        // its launch context.
        activityProvider.useForegroundActivity {
            instantTourWebViewActivityLauncher.launch(it, formattedUrl)
        }
    }

    private fun launchWebViewActivity(
        mappableItem: MappableItem,
        getUrl: (Int, RentalUrlUtil.PropertyPageType) -> String,
    ) {
        // The zpid and page type come from the same type test, so a HomeMapItem yields its zpid
        // with HDP and a BuildingMapItem yields its zpid with BDP.
        val zpid = getZpidFromMappableItem(mappableItem)
        val propertyPageType = getPropertyPageTypeFromMappableItem(mappableItem)

        // A zpid of -1 is rejected along with null, so an item carrying -1 logs an error and opens
        // nothing.
        if (zpid == null || zpid == -1) {
            ZLog.error("Invalid zpid provided")
            return
        }

        if (propertyPageType == null) {
            ZLog.error("Unsupported MappableItem provided")
            return
        }

        val url = getUrl.invoke(zpid, propertyPageType)

        // A blank URL from the provider counts as a generation failure and is logged instead of
        // launched.
        if (url.isBlank()) {
            ZLog.error("Rental webview URL generation failed")
            return
        }

        activityProvider.useForegroundActivity {
            webViewActivityLauncher.launch(it, url)
        }
    }

    private fun getPropertyPageTypeFromMappableItem(mappableItem: MappableItem): RentalUrlUtil.PropertyPageType? {
        return when (mappableItem) {
            is HomeMapItem -> RentalUrlUtil.PropertyPageType.HDP
            is BuildingMapItem -> RentalUrlUtil.PropertyPageType.BDP
            else -> null
        }
    }

    private fun getZpidFromMappableItem(mappableItem: MappableItem): Int? {
        return when (mappableItem) {
            is HomeMapItem -> mappableItem.zpid
            is BuildingMapItem -> mappableItem.zpid
            else -> null
        }
    }

    /**
     * Only buildings supply a lot id here. Homes and other items give null, which is passed on to
     * getNewContactFormUrl.
     */
    private fun getLotIdFromMappableItem(mappableItem: MappableItem): Long? {
        return when (mappableItem) {
            is BuildingMapItem -> mappableItem.building.lotId
            else -> null
        }
    }

    /**
     * The separator depends on whether a '?' is already present. For example, 'contact?zpid=5'
     * becomes 'contact?zpid=5&fromApp=true&p=android&hostPageType=sxp', while 'contact' gets '?'
     * before the same parameters. Any '?' anywhere in the string selects '&'.
     */
    private fun appendQueryParams(url: String): String {
        return if (url.contains('?')) {
            "$url&$QUERY_PARAMS_WITH_PAGE_TYPE"
        } else {
            "$url?$QUERY_PARAMS_WITH_PAGE_TYPE"
        }
    }
}
