/*
 * Turns taps on contact provider buttons into navigation for the home details sticky footer. Each
 * supported button's url path is expanded by CtaProviderUrlUseCase with fixed clickstream location
 * and object parameters. Tour, message and tour details buttons hand the full url back to the
 * caller's callback. Other contact buttons go either through the external route provider, for the
 * auction form variant, or straight into a WebView. getCtapNavigationOverride wraps
 * handleCtaNavigationEvent in an override that closes over the activity, callback and zpid given
 * at creation.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderNavigationOverride
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant
import com.galvedex.android.ctaprovider.navigation.external.CtaProviderExternalRouteProvider
import com.galvedex.android.ui.base.web.WebViewActivity
import javax.inject.Inject

class FshdpCtaNavigationUseCase @Inject constructor(
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val ctaProviderExternalRouteProvider: CtaProviderExternalRouteProvider
) {
    /**
     * The activity is captured as given; if it is null the override still runs, but the WebView
     * path for other contact buttons does nothing.
     */
    fun getCtapNavigationOverride(
        activity: Activity?,
        onButtonClick: (ctaButton: CtaButton, urlWithParams: String) -> Unit,
        zpid: Int
    ): CtaProviderNavigationOverride = CtaProviderNavigationOverride { ctaButton ->
        handleCtaNavigationEvent(
            activity,
            ctaButton,
            zpid,
            onButtonClick
        )
    }

    // Returns true when the button was handled here, false for unsupported button types
    fun handleCtaNavigationEvent(
        activity: Activity?,
        ctaButton: CtaButton,
        zpid: Int,
        continuation: (ctaButton: CtaButton, urlWithParams: String) -> Unit
    ): Boolean {
        // Tour, message and tour details buttons share one path: nothing is opened here, and the
        // callback decides what to do with the built url.
        when (ctaButton) {
            is CtaButton.TourContactButton -> {
                val urlWithParams = buildUrlFromPath(ctaButton.url)
                continuation(ctaButton, urlWithParams)
            }

            is CtaButton.MessageContactButton -> {
                val urlWithParams = buildUrlFromPath(ctaButton.url)
                continuation(ctaButton, urlWithParams)
            }

            is CtaButton.TourDetailsButton -> {
                val urlWithParams = buildUrlFromPath(ctaButton.url ?: return false)
                continuation(ctaButton, urlWithParams)
            }

            is CtaButton.OtherContactButton -> {
                val variant = ctaButton.variant
                // Only the auction form variant goes through the external router, which also
                // receives the zpid; every other variant opens the url in a WebView.
                when (variant) {
                    OtherButtonVariant.AUCTION_FORM_VARIANT -> {
                        ctaProviderExternalRouteProvider.routeTo(
                            buildUrlFromPath(ctaButton.url),
                            zpid
                        )
                    }

                    else -> {
                        FshdpStickyFooterCtaUrlOpener.openUrl(
                            activity,
                            buildUrlFromPath(ctaButton.url)
                        )
                    }
                }
            }

            else -> return false
        }

        // True is returned even when the WebView branch could not open anything because the
        // activity was null.
        return true
    }

    /**
     * Both parameters are fixed, so every url built here is tagged as coming from the home details
     * summary component, whichever button was tapped.
     */
    private fun buildUrlFromPath(urlPath: String): String {
        return ctaProviderUrlUseCase.buildUrlFromPath(
            urlPath,
            "clickstreamLocation" to "home_details",
            "clickstreamObject" to "property_details_component|summary",
        )
    }

    /**
     * Utility object for opening URLs using WebViewActivity.
     */
    object FshdpStickyFooterCtaUrlOpener {
        /**
         * Opens the specified URL in a WebView activity if the activity is not null.
         *
         * @param activity The activity context to launch the WebView from
         * @param url The URL to open in the WebView
         */
        fun openUrl(activity: Activity?, url: String) {
            // A null activity makes this a silent no-op.
            activity?.let { WebViewActivity.launch(it, url) }
        }
    }
}
