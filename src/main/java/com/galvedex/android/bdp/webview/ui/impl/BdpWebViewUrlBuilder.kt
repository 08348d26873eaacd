/*
 * Builds the building page URL from the web host, the domain's native apps path or lot ID, the
 * installation ID and the current native treatment. Query parameters are appended in a fixed
 * order, and the native treatment adds a comma list of every component up to its own.
 */
package com.galvedex.android.bdp.webview.ui.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

public class BdpWebViewUrlBuilder @Inject constructor(
    private val installationIdProvider: InstallationIdProvider,
    private val webHost: WebHost,
    private val bdpNativeTreatmentUseCase: BdpNativeTreatmentUseCase
) {
    init {
        ReaperInternal.logMethodEntry(4165633176798603422L)
    }

    public fun buildUrl(domain: BuildingDomain?): String {
        val baseURL = webHost.uri
        // A null domain, a missing lot ID and one that fails to parse all become -1, so they share
        // the early return with lot 0.
        val lotNumber = domain?.lotId?.toLongOrNull() ?: -1
        val buildingNativeAppsUrl = domain?.buildingNativeAppsUrl
        // A non-blank native apps path wins and is appended to the host with no separator; for
        // example, host H and path /b give H/b.
        var buildingURL: String? = if (!buildingNativeAppsUrl.isNullOrBlank()) {
            domain?.buildingNativeAppsUrl?.let { baseURL + it }
        } else {
            when {
                lotNumber == 0L || lotNumber == -1L -> {
                    ZLog.error("Building URL is empty")
                    return ""
                }
                else -> {
                    "$baseURL/building-apps/lot_$lotNumber"
                }
            }
        }
        // For example, with lot 123, host H and device D the URL is
        // H/building-apps/lot_123?apps3dToursEnabled=true&deviceId=D&showRoomTab=true; an empty
        // installation ID drops only the deviceId pair.
        if (!buildingURL.isNullOrEmpty()) {
            // enabling the option to show 3D tours in the page
            buildingURL = "$buildingURL?apps3dToursEnabled=true"
            val installationId = installationIdProvider.getInstallationId()
            if (installationId.isNotEmpty()) {
                buildingURL = "$buildingURL&deviceId=$installationId"
            }
            buildingURL = "$buildingURL&showRoomTab=true"
        }

        // A low-tier or offline building asks the use case for its test group treatment instead.
        val isLowRankedAreaInTestGroup = domain?.isLowTierMarket == true || domain?.isOffline == true

        bdpNativeTreatmentUseCase.getCurrentNativeTreatment(
            shouldUseTestGroup = isLowRankedAreaInTestGroup
        )?.let { nativeTreatment ->
            buildingURL += "&displayedOnNative=${getSeparatedCommaParameter(nativeTreatment.urlParamName)}"
        }

        ZLog.info("Building URL: $buildingURL")
        return buildingURL ?: ""
    }

    /**
     * Joins every entry up to and including the component; for example, UnitsTable gives
     * SpecialOffers,UnitsTable. An unknown name gives an empty string.
     */
    private fun getSeparatedCommaParameter(component: String): String {
        val index = nativeComponentList.indexOf(component)
        if (index == -1)
            return ""
        return nativeComponentList.subList(0, index + 1).joinToString(",")
    }

    private companion object {
        init {
            ReaperInternal.logMethodEntry(4165633176798603422L)
        }

        private val nativeComponentList = listOf(
            "SpecialOffers",
            "UnitsTable",
            "OfflineBuildingSummary",
            "OfflineUnitTypes",
            "EngrainMap",
            "ListingExpirationBanner",
            "HousingConnector",
            "ListingCriteriaCard",
            "Overview",
            "FactsAndFeatures",
            "CostOfRentingSummary",
            "Policies",
            "Reviews",
            "VaLoanStatus",
            "NearbySchools",
            "Commute",
            "Neighborhood",
            "LocalLegalProtection",
            "NearbyComp",
            "InlineContactForm",
            "FAQ",
            "MlsInfo"
        )
    }
}
