/*
 * Inflates the cash-offer upsell layout into this frame through data binding and, when treatment
 * data is given, makes its button open the treatment's property offer URL in a web view. The
 * hosting Activity acts as the analytics listener: it gets one "Display" event during construction
 * and one "Click" event on each button press. A missing treatment or listener is logged and
 * reported to Crashlytics rather than thrown, so the inflated layout still shows.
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
import com.galvedex.android.zo.databinding.CashOfferUpsellBinding

/**
 * A view inflated from XML gets treatment null and takes the error branch in init, so callers pass
 * treatment by name.
 */
class CashOfferUpsellView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        treatment: OfferUpsellTreatment? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    private val upsellBinding: CashOfferUpsellBinding

    init {
        // With attachToRoot true, the layout becomes this frame's child; setupView reads this
        // binding, so it must run first.
        upsellBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cash_offer_upsell, this, true)
        if (treatment != null) {
            setupView(treatment)
        } else {
            val message = "The Cash Offer Upsell is being initialized without treatment data."
            ZLog.error(message)
            CrashlyticsManager.getInstance().logException(IllegalStateException(message))
        }
    }

    private fun setupView(treatmentConfig: OfferUpsellTreatment) {
        // If the context is not an Activity, nothing is wired and no events are sent.
        val activity = context as? Activity
        if (activity != null) {
            val listener = activity as? ZillowOffersAnalyticsListener
            if (listener == null) {
                val message = "The ZillowOffersAnalyticsListener has not been implemented by CashOfferUpsellView's activity"
                ZLog.error(message)
                CrashlyticsManager.getInstance().logException(IllegalStateException(message))
            }

            upsellBinding.cashOfferUpsellButton.setOnClickListener { view ->
                WebViewActivity.launch(activity, treatmentConfig.propertyOfferUrl)
                // The page still opens when no listener exists; only the event is skipped.
                listener?.sendAnalyticsEvent("Click", -1)
            }

            listener?.sendAnalyticsEvent("Display", -1)
        }
    }
}
