/*
 * Builds the safety cash-offer upsell card by inflating its layout into this frame. When it has
 * treatment data and an Activity host, it wires the offer button and the learn-more link to open
 * the treatment's URLs in a web view. It also reports display and click events through the
 * activity's analytics listener and shows the safety message. A missing treatment or listener is
 * logged and reported, not thrown.
 */
package com.galvedex.android.zo.acquisitionupsells.upsellviews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.CrashlyticsManager
import com.galvedex.android.util.ZLog
import com.galvedex.android.zo.R
import com.galvedex.android.zo.acquisitionupsells.ZillowOffersAnalyticsListener
import com.galvedex.android.zo.databinding.CashOfferUpsellBinding

/**
 *  Shows the view and sets up click behavior for the Safety ZO Upsell.
 */
class SafetyUpsellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    treatment: OfferUpsellTreatment? = null
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is inflated and attached to this frame during construction, and it is declared above
     * the init block so the binding already exists when setupView runs.
     */
    private val upsellBinding: CashOfferUpsellBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cash_offer_upsell,
            this,
            true
        )

    /**
     * With no treatment, nothing is wired up: the buttons get no listeners, no display event is
     * sent and the safety message is not made visible here.
     */
    init {
        if (treatment != null) {
            setupView(treatment)
        } else {
            ZLog.error("The Safety ZO Upsell is being initialized without treatment data.")
            CrashlyticsManager.getInstance()
                .logException(IllegalStateException("The Safety ZO Upsell is being initialized without treatment data."))
        }
    }

    /**
     * All setup sits inside the Activity cast, so if the context is not an Activity the view stays
     * inert and nothing is logged.
     */
    private fun setupView(treatmentConfig: OfferUpsellTreatment) {
        (context as? Activity)?.let { activity ->
            // The hosting activity is expected to implement the analytics listener
            val analyticsListener = activity as? ZillowOffersAnalyticsListener
            // A missing listener is only reported: clicks still open the web pages, and the safe
            // calls below skip the analytics.
            if (analyticsListener == null) {
                ZLog.error("The ZillowOffersAnalyticsListener has not been implemented by SafetyUpsellView's activity")
                CrashlyticsManager.getInstance()
                    .logException(IllegalStateException("The ZillowOffersAnalyticsListener has not been implemented by SafetyUpsellView's activity"))
            }

            upsellBinding.cashOfferUpsellButton.setOnClickListener {
                WebViewActivity.launch(activity, treatmentConfig.propertyOfferUrl)
                analyticsListener?.sendAnalyticsEvent(
                    "Click|Safety",
                    -1L
                )
            }

            upsellBinding.safetyUpsellLearnMoreLink.setOnClickListener {
                WebViewActivity.launch(activity, treatmentConfig.landingPageUrl)
                analyticsListener?.sendAnalyticsEvent(
                    "Click|Safety|Learn",
                    -1L
                )
            }

            analyticsListener?.sendAnalyticsEvent(
                "Display|Safety",
                -1L
            )

            upsellBinding.safetyMessageWrapper.visibility = View.VISIBLE

        }
    }

}
