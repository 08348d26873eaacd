/*
 * Builds the paused/COVID upsell by inflating its layout into this frame and, when treatment data
 * is given, wiring two controls: the button opens the property offer URL and the link opens the
 * landing page URL, both in a web view. The hosting Activity doubles as the analytics listener,
 * getting one "Display" event at construction and a "Click" from either control. A missing
 * treatment or listener is only logged and reported to Crashlytics, never thrown.
 */
package com.galvedex.android.zo.acquisitionupsells.upsellviews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.CrashlyticsManager
import com.galvedex.android.util.ZLog
import com.galvedex.android.zo.R
import com.galvedex.android.zo.acquisitionupsells.ZillowOffersAnalyticsListener
import com.galvedex.android.zo.databinding.PausedZillowOffersUpsellBinding

class PausedUpsellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    treatment: OfferUpsellTreatment? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned at the start of init, before setupView reads it.
     */
    private lateinit var upsellBinding: PausedZillowOffersUpsellBinding

    init {
        upsellBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.paused_zillow_offers_upsell, this, true
        )
        // Views inflated from XML arrive here with null treatment.
        if (treatment != null) {
            setupView(treatment)
        } else {
            val message = "The Paused/COVID Upsell is being initialized without treatment data."
            ZLog.error(message)
            CrashlyticsManager.getInstance().logException(IllegalStateException(message))
        }
    }

    private fun setupView(treatmentConfig: OfferUpsellTreatment) {
        val activity = context as? Activity
        // A non-Activity context skips all wiring, so neither control responds and no events are
        // sent.
        activity?.let {
            val listener = activity as? ZillowOffersAnalyticsListener
            if (listener == null) {
                val message = "The ZillowOffersAnalyticsListener has not been implemented by PausedUpsellView's activity"
                ZLog.error(message)
                CrashlyticsManager.getInstance().logException(IllegalStateException(message))
            }

            upsellBinding.pausedZillowOffersUpsellButton.setOnClickListener { view ->
                WebViewActivity.launch(activity, treatmentConfig.propertyOfferUrl)
                listener?.sendAnalyticsEvent("Click", -1)
            }

            // Sends the same "Click" label and -1 as the button, so these arguments alone do not
            // tell the two controls apart.
            upsellBinding.pausedZillowOffersUpsellLink.setOnClickListener { view ->
                WebViewActivity.launch(activity, treatmentConfig.landingPageUrl)
                listener?.sendAnalyticsEvent("Click", -1)
            }

            // Sent once when the view is built, not each time it becomes visible on screen.
            listener?.sendAnalyticsEvent("Display", -1)
        }
    }
}
