/*
 * Checks the off-market hero gallery builder with every feature flag off, so no experiment alters
 * the gallery. Each case builds a PropertyDomain whose photos, street-view eligibility and
 * optional home part vary. The builder reads the home's coordinates from the HomeDomain part
 * stored under that class's qualified name. A null result means no gallery is built.
 */
package com.galvedex.android.off.market.hdp.view.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import com.galvedex.android.street.view.StreetViewEligibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The off-market hero gallery (legacy photo list, GDP migration off): no gallery without photos
 * or a located home; a located home with no photos gets a map-only gallery centred on the home;
 * street view is offered only when the home is eligible.
 */
class OffMarketPhotoGalleryStateBuilderTest {
    /**
     * Every flag answers false, including the GDP migration flag, so the legacy photo-list path is
     * taken.
     */
    private val flags = object : OffMarketHdpFeatureManager {
        override suspend fun isListingTransparencyEnabled() = false
        override fun isLegalDisclaimerEnabled() = false
        override suspend fun isHistoricalPhotosEnabled() = false
        override suspend fun isClaimsDiscoveryNudgingEnabled() = false
        override suspend fun isMarketSnapshotEnabled() = false
        override suspend fun isVisualRefreshEnabled() = false
        override suspend fun isContextualIngressEnabled(isRecentlySold: Boolean) = false
        override suspend fun isSellabilityEnabled() = false
        override fun isGdpMigrationEnabled() = false
        override suspend fun isClaimsDiscoveryCtaEnabled() = false
    }
    private val builder = OffMarketPhotoGalleryStateBuilder(flags)

    /**
     * Builds a property in which only photos, location and street-view eligibility change; the
     * variant is the enum's first value.
     */
    private fun property(photos: List<String>, located: Boolean, streetView: StreetViewEligibility) = PropertyDomain(
        hdpVariant = HdpVariant.values().first(),
        photoUrls = photos,
        streetViewEligibility = streetView,
        domainPartResults = if (located) {
            // Domain parts are keyed by the part class's qualified name, so the home part must sit
            // under that key to be found.
            mapOf(
                HomeDomain::class.qualifiedName!! to
                    DomainPartResult.Success(HomeDomain(address = AddressInfo(latitude = 47.6, longitude = -122.3)))
            )
        } else {
            // No home part means the home has no location.
            emptyMap()
        },
    )

    @Test
    fun `builds a map-only gallery for a located home and street view only when eligible`() {
        // With neither photos nor a location, no gallery is built.
        assertNull(builder.create(property(emptyList(), located = false, StreetViewEligibility.Ineligible)))

        // A located home with no photos still gets a gallery, here with street view eligible.
        val mapOnly = builder.create(property(emptyList(), located = true, StreetViewEligibility.Eligible(90.0)))!!
        assertTrue(mapOnly.photoUrls.isEmpty())
        val camera = mapOnly.mapImageState!!.mapState.cameraState.coordinates
        // A delta of zero requires the coordinates to pass through unchanged.
        assertEquals(47.6, camera.latitude, 0.0)
        assertEquals(-122.3, camera.longitude, 0.0)
        // The street-view button follows eligibility even when there are no photos.
        assertTrue(mapOnly.streetViewButtonEnabled)

        // Photos without a location give a gallery with no map state.
        val photosOnly = builder.create(property(listOf("a.jpg"), located = false, StreetViewEligibility.Ineligible))!!
        assertEquals(listOf("a.jpg"), photosOnly.photoUrls)
        assertNull(photosOnly.mapImageState)
        assertFalse(photosOnly.streetViewButtonEnabled)
    }
}
