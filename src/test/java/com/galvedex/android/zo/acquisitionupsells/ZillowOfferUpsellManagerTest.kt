/*
 * Runs the offer upsell manager's getUpsellView under Robolectric so it can be given a real
 * Activity, and checks the cases where the OMHDP inline slot gets no view. HomeDetailsData is
 * built with the offer eligibility flags set, a standing offer group and a standing offer price,
 * and with everything else null. Only the treatment list changes between cases, so it alone
 * decides the outcome.
 */
package com.galvedex.android.zo.acquisitionupsells

import android.app.Activity
import android.app.Application
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.webservices.data.HomeDetailsData
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZillowOfferUpsellManagerTest {

    /**
     * Every treatment carries an offer URL, so the URL is present in each case tested.
     */
    private fun treatment(surface: String, placement: String, treatment: String) =
        OfferUpsellTreatment(surface, placement, treatment, landingPageUrl = null, propertyOfferUrl = "https://offer.example/1")

    private fun details(treatments: List<OfferUpsellTreatment>?) = HomeDetailsData(
        description = null, floorPlanPreviewUrl = null, floorPlanWebviewUrl = null, hdpChip = null,
        homeAccessData = null, imxData = null, offerUpsellTreatmentList = treatments, propertyImageURLList = null,
        providerListingId = null, rentalApplicationsAccepted = false, scheduleTourUrl = null, showDisclaimer = null,
        streetViewImageUrl = null, videoURLList = null, house = null, virtualTourURL = null,
        approvedThirdPartyTourUrl = null, whatILove = null, zillowOwnedHome = null, incomeRestricted = null,
        zoContactAgentUrl = null, zoResaleStartAnOfferEnabled = null, zoStartAnOfferUrl = null,
        isEligibleZOFullCriteria = true, isStandingOfferEligible = true, standingOfferExpGroup = "so_upsell",
        viewerOfferRequestZpids = null, standingOfferPrice = 500_000,
    )

    @Test
    fun slotWithoutAnEnabledTreatmentOfItsOwnGetsNoUpsellView() {
        // buildActivity(...).get() creates the activity without moving it through create or
        // resume.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Only a disabled treatment for the slot, and enabled ones for another surface or placement.
        val others = details(
            listOf(
                treatment(Surface.OMHDP.key, Placement.INLINE.key, Treatment.DISABLED.key),
                treatment(Surface.OWNER_VIEW.key, Placement.INLINE.key, Treatment.CASH_OFFER.key),
                treatment(Surface.OMHDP.key, "other", Treatment.CASH_OFFER.key),
            )
        )
        // Three ways to have nothing for the slot must each give null. In the first, the only
        // treatment with the slot's surface and placement is disabled, and the enabled ones belong
        // to another surface or placement. In the second the treatment list is null, and in the
        // third the details are null.
        assertNull(ZillowOfferUpsellManager.getUpsellView(activity, Surface.OMHDP, Placement.INLINE, 1, others))
        assertNull(ZillowOfferUpsellManager.getUpsellView(activity, Surface.OMHDP, Placement.INLINE, 1, details(null)))
        assertNull(ZillowOfferUpsellManager.getUpsellView(activity, Surface.OMHDP, Placement.INLINE, 1, null))
    }
}
