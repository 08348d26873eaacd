/*
 * Runs under Robolectric and builds the URL from a fixed device id, a fixed host and a native
 * treatment use case fed by fake experiments. The tests compare whole URL strings, so both the
 * query parameter order and the component order count.
 */
package com.galvedex.android.bdp.webview.ui.impl

import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.experimentation.BdpUnitPickerRefreshTreatment
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The building web page's URL: a building in a low-ranked area gets the native treatment its trial
 * names (every component up to it), others and an "off" trial get none.
 */
@RunWith(RobolectricTestRunner::class)
class BdpWebViewUrlBuilderTest {
    /**
     * The installation id and the host are lambdas that return fixed strings, so only the
     * treatment varies between builders.
     */
    private fun builder(treatment: String) = BdpWebViewUrlBuilder(
        installationIdProvider = { "device" },
        webHost = { "https://host" },
        bdpNativeTreatmentUseCase = BdpNativeTreatmentUseCase(Experiments(treatment)),
    )

    @Test
    fun lowRankedBuildingsGetTheTrialsComponentsAndOthersNone() {
        // Each expected URL starts with the host, then building-apps/lot_ plus the lot id, then
        // three fixed parameters in this order.
        val base = "https://host/building-apps/lot_12?apps3dToursEnabled=true&deviceId=device&showRoomTab=true"
        val lowTier = BuildingDomain(lotId = "12", isLowTierMarket = true)
        // A low-tier building with the UnitsTable treatment appends displayedOnNative, listing
        // SpecialOffers before UnitsTable separated by a comma.
        assertEquals("$base&displayedOnNative=SpecialOffers,UnitsTable", builder("UnitsTable").buildUrl(lowTier))
        // The same treatment gives the bare base URL for a building that does not set
        // isLowTierMarket.
        assertEquals(base, builder("UnitsTable").buildUrl(BuildingDomain(lotId = "12")))
        // A padded, mixed-case Off treatment gives the base URL; this building sets isOffline, not
        // isLowTierMarket.
        assertEquals(base, builder(" Off ").buildUrl(BuildingDomain(lotId = "12", isOffline = true)))
    }

    /**
     * Every suspend flag answers false or OFF; only getNativeTreatment, a plain function, carries
     * the value under test.
     */
    private class Experiments(private val nativeTreatment: String) : BdpExperiments {
        override suspend fun isBdpCaptionsEnabled() = false
        override suspend fun isBdpInsightsEnabled() = false
        override suspend fun getUnitPickerRefreshTreatment() = BdpUnitPickerRefreshTreatment.OFF
        override suspend fun areRentalLinksEnabled() = false
        override suspend fun isEliseAiEnabled() = false
        override suspend fun isFullScreenNativeContactFormEnabled() = false
        override suspend fun isWebsiteLeadEnabled() = false
        override suspend fun isPetAmenitiesEnabled() = false
        override suspend fun isNearbyEnhancedEnabled() = false
        override fun getNativeTreatment() = nativeTreatment
    }
}
