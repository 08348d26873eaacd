/*
 * Holds the upsell treatment and an analytics sink for the module the fragment shows. The fragment
 * calls the tracking methods on display and on each click, and unlockOffers publishes a
 * questionnaire URL built from the treatment with a fixed surface type through a LiveData the
 * fragment observes. All three events share a category and action and differ only in their label.
 */
package com.galvedex.android.feature.claimhome.zestoffersupsell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.OfferUpsellTreatmentUrlUtil

/**
 * This view model is for the zest offers upsell entry point module
 */
class ZestOffersUpsellModuleViewModel(
    private val treatment: OfferUpsellTreatment?,
    private val analyticsInterface: ZillowAnalyticsInterface
) :
    ViewModel() {
    companion object {
        private const val SURFACE_TYPE = "zestimate-offer-v7"
        private const val ANALYTICS_HOMES_CATEGORY = "Homes"
        private const val ZPRO_MRP_ZEST_UPSELL_ACTION = "Zillow Offer Upsell"
    }

    /**
     * Each unlockOffers call sets the value again, even when it is unchanged, so observers are
     * notified every time.
     */
    private val _questionnaireLinkLiveData = MutableLiveData<String?>()
    val questionnaireLinkLiveData: LiveData<String?> = _questionnaireLinkLiveData

    fun unlockOffers() {
        // setValue must be called on the main thread; the fragment calls this from a click
        // listener.
        _questionnaireLinkLiveData.value = OfferUpsellTreatmentUrlUtil.constructQuestionnaireUrl(treatment, SURFACE_TYPE)
    }

    fun trackUpsellDisplayedAnalytics() {
        analyticsInterface.trackEvent(
            ANALYTICS_HOMES_CATEGORY,
            ZPRO_MRP_ZEST_UPSELL_ACTION,
            generateLabelAnalytic("Display")
        )
    }

    fun trackUpsellTaxesFeesClickedAnalytics() {
        analyticsInterface.trackEvent(
            ANALYTICS_HOMES_CATEGORY,
            ZPRO_MRP_ZEST_UPSELL_ACTION,
            generateLabelAnalytic("Click", "tax-fees")
        )
    }

    fun trackUpsellGetOfferClickedAnalytics() {
        analyticsInterface.trackEvent(
            ANALYTICS_HOMES_CATEGORY,
            ZPRO_MRP_ZEST_UPSELL_ACTION,
            generateLabelAnalytic("Click", "get-your-offer")
        )
    }

    // label format is interaction|surfaceId|placementId|displayCategory|surfaceType|button, skipping missing parts
    private fun generateLabelAnalytic(buttonLabel: String, extraLabel: String? = null): String {
        // listOfNotNull drops absent treatment fields; with a null treatment and extraLabel
        // "tax-fees", the label is "Click|zestimate-offer-v7|tax-fees".
        val trackingUrlComponents = listOfNotNull(
            buttonLabel,
            treatment?.surfaceId,
            treatment?.placementId,
            treatment?.displayCategory,
            SURFACE_TYPE,
            extraLabel
        )
        return trackingUrlComponents.joinToString("|")
    }
}
