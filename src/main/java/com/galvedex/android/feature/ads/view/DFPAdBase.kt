/*
 * Wraps an AdManagerAdView, created through a builder, and serves as that view's AdListener. The
 * view stays hidden until an ad loads, and load results are passed on to a DFPAdListener. In use,
 * build is called after setContext, setAdUnit and setAdSizes; loadRequest registers the listener
 * and starts the load; cleanUp drops the listener and destroys the view.
 */
package com.galvedex.android.feature.ads.view

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.galvedex.android.util.ZLog

/**
 * Base dfp ad class
 */
@StabilityInferred(parameters = 0)
class DFPAdBase private constructor(val publisherAdView: AdManagerAdView) : AdListener() {
    /**
     * Set by loadRequest and cleared by cleanUp. The null checks in the callbacks stop forwarding
     * after cleanUp.
     */
    private var dfpAdListener: DFPAdListener? = null
    private var adLoadedProperly = false

    interface DFPAdListener {
        fun onDFPAdLoaded()
        fun onDFPAdFailedToLoad()
    }

    @StabilityInferred(parameters = 0)
    class DFPAdBaseBuilder() {
        private var context: Context? = null
        private var adUnit: String? = null
        /**
         * validateParams does not check this field, so calling build before setAdSizes throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var adSizes: Array<AdSize>

        fun setAdSizes(vararg adSizes: AdSize): DFPAdBaseBuilder {
            this.adSizes = adSizes.asList().toTypedArray()
            return this
        }

        fun setAdUnit(adUnit: String): DFPAdBaseBuilder {
            this.adUnit = adUnit
            return this
        }

        fun setContext(context: Context): DFPAdBaseBuilder {
            this.context = context
            return this
        }

        /**
         * Validation runs first, so the !! on context and adUnit cannot fail there. The new
         * instance becomes the view's listener so that load callbacks reach it. Clearing context
         * means the builder no longer holds it, and a second build call throws.
         */
        fun build(): DFPAdBase {
            validateParams()
            val publisherAdView = AdManagerAdView(context!!)
            publisherAdView.adUnitId = adUnit!!
            publisherAdView.setAdSizes(*adSizes)
            ZLog.debug("Setting up ad with ad unit $adUnit")
            val dfpAdBase = DFPAdBase(publisherAdView)
            publisherAdView.adListener = dfpAdBase
            // clean up
            context = null
            return dfpAdBase
        }

        private fun validateParams() {
            if (adUnit.isNullOrEmpty()) {
                throw IllegalArgumentException("Invalid ad unit set.")
            }
            if (context == null) {
                throw IllegalArgumentException("Invalid context set.")
            }
        }
    }

    fun loadRequest(
        publisherAdRequest: AdRequest,
        dfpAdListener: DFPAdListener
    ) {
        // The listener is stored before loadAd, so it is already in place when a load callback
        // arrives.
        this.dfpAdListener = dfpAdListener
        publisherAdView.loadAd(publisherAdRequest)
    }

    init {
        // View is GONE initially and becomes visible once the ad has loaded
        publisherAdView.visibility = View.GONE
    }

    fun cleanUp() {
        dfpAdListener = null
        publisherAdView.destroy()
    }

    override fun onAdClosed() {
        ZLog.debug("onAdClosed")
        super.onAdClosed()
    }

    /**
     * The view is hidden again, and the listener, if one is still set, is told that the load
     * failed.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        ZLog.debug("onAdFailedToLoad with error code : $error")
        super.onAdFailedToLoad(error)
        adLoadedProperly = false
        // Set publisher ad view visibility to GONE
        // This will make sure we do not see
        // "Advertisement" text in the listing page
        publisherAdView.visibility = View.GONE
        if (dfpAdListener != null) {
            dfpAdListener!!.onDFPAdFailedToLoad()
        }
    }

    override fun onAdOpened() {
        ZLog.debug("onAdOpened")
        super.onAdOpened()
    }

    override fun onAdLoaded() {
        ZLog.debug("onAdLoaded")
        super.onAdLoaded()
        // Set publisher ad view visibility to VISIBLE
        // This will make sure we see
        // "Advertisement" text in the listing page
        publisherAdView.visibility = View.VISIBLE
        if (dfpAdListener != null) {
            dfpAdListener!!.onDFPAdLoaded()
        }
        // The flag is set only after the listener has been notified.
        adLoadedProperly = true
    }
}
