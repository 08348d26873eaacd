package com.galvedex.android.zo.acquisitionupsells

import android.app.Activity
import android.view.View

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.CrashlyticsManager
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.data.HomeDetailsData
import com.galvedex.android.zo.acquisitionupsells.upsellviews.CashOfferUpsellView
import com.galvedex.android.zo.acquisitionupsells.upsellviews.PausedUpsellView
import com.galvedex.android.zo.acquisitionupsells.upsellviews.SafetyUpsellView
import com.galvedex.android.zo.acquisitionupsells.upsellviews.ZestOfferUpsellView

object ZillowOfferUpsellManager {

    /**
     * Utility method for getting a slotted OfferUpsellTreatment object from a list of OfferUpsellTreatments
     * Performs filtering based on:
     * - surfaceId
     * - placementId
     * Disabled treatments are skipped.
     * @param offerUpsellTreatmentList
     * @param surface
     * @param placement
     */
    private fun getUpsellTreatment(offerUpsellTreatmentList: List<OfferUpsellTreatment>?, surface: Surface, placement: Placement): OfferUpsellTreatment? {
        // A null list gives null. Within the list, the first enabled entry for this surface and
        // placement wins, and later entries for the same slot are ignored.
        offerUpsellTreatmentList?.forEach { treatment ->
            if (treatment.surfaceId == surface.key && treatment.placementId == placement.key && treatment.treatment != Treatment.DISABLED.key) {
                return treatment
            }
        }
        return null
    }

    /**
     * Creates an upsell View
     * based on the property's OfferUpsellTreatment data
     *
     * @param activity - Used by the View for inflating layout and for the support fragment manager
     * @param surface - Surface that will hold the view
     * @param placement - Where in the surface view that this view will be located
     * @param zpid - Zpid for the property
     * @param homeDetailsData - Property's HomeDetailsData object
     *
     */
    @JvmStatic
    fun getUpsellView(activity: Activity, surface: Surface, placement: Placement, zpid: Int?, homeDetailsData: HomeDetailsData?): View? {
        val offerUpsellTreatment = getUpsellTreatment(homeDetailsData?.offerUpsellTreatmentList, surface, placement)

        // With no enabled treatment for this slot, no view is built, even when the Zest offers
        // module would qualify. That check runs only after a slot is found.
        return if (offerUpsellTreatment != null) {
            val loginManager = ZillowBaseApplication.getInstance().loginManager
            if (shouldShowZestOffersUpsellModule(loginManager, zpid, homeDetailsData)) {
                // Passes the slotted treatment found above for this surface and placement.
                ZestOfferUpsellView.create(activity, activity.toFragmentActivity().supportFragmentManager, homeDetailsData?.standingOfferPrice, offerUpsellTreatment)
            } else {
                val upsell = Upsell.getUpsellForTreatment(offerUpsellTreatment)
                if (upsell == null) {
                    // A combination the client does not know is logged as a non-fatal exception.
                    // Returning null leaves the slot empty instead of crashing.
                    val message = String.format("The following upsell was specified by the server but is unknown by the android client. Treatment: %s, SurfaceId %s, PlacementId %s.", offerUpsellTreatment.treatment, offerUpsellTreatment.surfaceId, offerUpsellTreatment.placementId)
                    ZLog.error(message)
                    CrashlyticsManager.getInstance().logException(IllegalStateException(message))
                    null
                } else {
                    // Any treatment without a view here yields no view.
                    when (upsell.treatment) {
                        Treatment.CASH_OFFER -> CashOfferUpsellView(activity, treatment = offerUpsellTreatment)
                        Treatment.COVID -> PausedUpsellView(activity, treatment = offerUpsellTreatment)
                        Treatment.COVID_V2 -> SafetyUpsellView(activity, treatment = offerUpsellTreatment)
                        else -> null
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * Whether or not the Zestimate offers upsell module should be shown, based on
     * the Zestimate offers upsell feature flag
     * has the user already conveyed interest in receiving an offer for this property
     * is property eligible for standing offer
     * is standing offer in the standing offer exp group, "so_upsell"
     */
    @JvmStatic
    fun shouldShowZestOffersUpsellModule(loginManager: LoginManagerInterface, zpid: Int?, homeDetailsData: HomeDetailsData?): Boolean {
        // Reads as: flag on AND (logged out OR no active offer request on this zpid) AND property
        // eligible. Logged-out users skip the offer request lookup.
        return FeatureUtil.isZestOffersUpsellEnabled() && (!loginManager.isUserLoggedIn || (!doesUserHaveActiveORIDOnProperty(homeDetailsData, zpid)))
                && isPropertyEligibleForZestimateOffers(homeDetailsData)
    }

    private fun doesUserHaveActiveORIDOnProperty(homeDetailsData: HomeDetailsData?, zpid: Int?): Boolean {
        // Null data or a null list counts as having no active request.
        homeDetailsData?.viewerOfferRequestZpids?.let { orIds ->
            orIds.forEach { orId ->
                if (orId == zpid) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Each condition must be exactly true. Null data fails, and the experiment group must equal
     * "so_upsell" exactly.
     */
    private fun isPropertyEligibleForZestimateOffers(homeDetailsData: HomeDetailsData?) =
            homeDetailsData?.isEligibleZOFullCriteria == true && homeDetailsData?.isStandingOfferEligible == true && homeDetailsData?.standingOfferExpGroup == "so_upsell"

    private fun HomeDetailsData.getFirstOfferUpsellTreatment(): OfferUpsellTreatment? {
        this.offerUpsellTreatmentList?.let {
            return it.firstOrNull()
        }
        return null
    }

    @JvmStatic
    fun getForSalePhotoGalleryUpsellTreatment (offerUpsellTreatmentList: List<OfferUpsellTreatment>): OfferUpsellTreatment? {
        return null
    }
}
