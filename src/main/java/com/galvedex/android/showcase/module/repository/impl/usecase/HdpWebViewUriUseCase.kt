/*
 * Builds the URL string that the home details web view loads for a map item. If the home has a
 * details path, it is joined to the base host. Otherwise a rendered-page template is filled with
 * the zpid, API version, directions availability and street view flag. Summary and media-stream
 * parameters are then added, plus a contact flag for homes that are for sale.
 */
package com.galvedex.android.showcase.module.repository.impl.usecase

import android.app.Application
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.maps.GoogleAppsUtil
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Locale
import javax.inject.Inject

class HdpWebViewUriUseCase @Inject constructor(
    private val application: Application,
    private val webHost: WebHost,
) {
    private companion object {
        private const val PAGE_URI_FORMAT = "%s/mobile/homedetail/MobileHdpRendered.htm?" +
            "zprop=%d&p=android&apiver=%s&skinver=8&gmaps=%s&streetview=%s&renterProfileVersion=%s&fromApp=true&setContactConfigVersion=%s"
        private const val SUMMARY_COMPONENT_AND_MEDIA_STREAM = "&nativeComponent=summary&hdpType=mediaStream"
        private const val SHOW_CONTACT_FOR_SALE = "&setContactConfigVersion=1"
        private const val ZILLOW_RENTER_PROFILE_VERSION = "mobile_apps_v1"
    }
    fun constructUri(
        homeMapItem: HomeMapItem,
        webHost: String?,
        streetView: Boolean?,
        zRectApiVer: Int?,
    ): String {
        // 31 is the default, and apiVer only reaches the URL in the template branch.
        val apiVer = zRectApiVer ?: 31
        // The parameter shadows the injected field, so this.webHost is needed to fall back to the
        // WebHost.
        val baseUri = webHost ?: this.webHost.uri

        var uri = if (homeMapItem.home.homeDetailsUri != null) {
            baseUri + homeMapItem.home.homeDetailsUri
        } else {
            // gmaps is true when a directions intent can be built for this item.
            val hasDirections = GoogleAppsUtil.getDirectionsIntent(homeMapItem, application) != null
            // Locale.US fixes number formatting. A null streetView is written as the text null by
            // %s.
            String.format(
                Locale.US,
                PAGE_URI_FORMAT,
                baseUri,
                homeMapItem.home.zpid,
                apiVer,
                hasDirections,
                streetView,
                ZILLOW_RENTER_PROFILE_VERSION,
                "1",
            )
        }

        // Appended in both branches, opening the query string when the details path has none.
        uri += if ('?' in uri) SUMMARY_COMPONENT_AND_MEDIA_STREAM else "?" + SUMMARY_COMPONENT_AND_MEDIA_STREAM.drop(1)

        // Both status fields must be FOR_SALE. For example, FOR_SALE with a different
        // saleStatusForHDP adds no flag.
        if (homeMapItem.home.saleStatusForHDP == SaleStatus.FOR_SALE &&
            homeMapItem.home.saleStatus == SaleStatus.FOR_SALE
        ) {
            uri += SHOW_CONTACT_FOR_SALE
        }
        return uri
    }
}
