/*
 * Holds the state and analytics for the zestimate offer upsell module. unlockOffers publishes a
 * questionnaire URL built from the current treatment to observers of the exposed LiveData. The
 * track methods send display and click events whose labels join the treatment's fields.
 */
package com.galvedex.android.zo.acquisitionupsells.zestofferupsell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.OfferUpsellTreatmentUrlUtil

class ZestOffersUpsellModuleViewModel(
    private val analyticsInterface: ZillowAnalyticsInterface
): ViewModel() {

    private var _questionnaireLinkLiveData : MutableLiveData<String> = MutableLiveData()
    /**
     * This is a read-only view of the same LiveData, so only this view model can post URLs.
     */
    var questionnaireLinkLiveData : LiveData<String> = _questionnaireLinkLiveData
        private set

    private var treatment: OfferUpsellTreatment ?= null

    /**
     * Setting value must happen on the main thread, and each call notifies observers again even
     * when the URL is unchanged.
     */
    fun unlockOffers(){
        _questionnaireLinkLiveData.value = OfferUpsellTreatmentUrlUtil.constructQuestionnaireUrl(treatment, "zestimate-offer-v7")
    }

    fun trackUpsellDisplayedAnalytics(){
        analyticsInterface.trackEvent("Homes", "Zillow Offer Upsell", generateLabelAnalytic("Display"))
    }

    fun trackUpsellTaxesFeesClickedAnalytics(){
        analyticsInterface.trackEvent("Homes", "Zillow Offer Upsell", generateLabelAnalytic("Click", "tax-fees"))
    }

    fun trackUpsellGetOfferClickedAnalytics(){
        analyticsInterface.trackEvent("Homes", "Zillow Offer Upsell", generateLabelAnalytic("Click", "get-your-offer"))
    }

    /**
     * Null treatment fields and a null button are dropped before joining, so with no treatment a
     * display label is Display|zestimate-offer-v7 and a get-offer click ends in |get-your-offer.
     */
    private fun generateLabelAnalytic(interaction:String, button:String? = null) : String{
        return listOf(
            interaction,
            treatment?.surfaceId,
            treatment?.placementId,
            treatment?.displayCategory,
            "zestimate-offer-v7",
            button)
            .filterNotNull()
            .joinToString("|")
    }
}
