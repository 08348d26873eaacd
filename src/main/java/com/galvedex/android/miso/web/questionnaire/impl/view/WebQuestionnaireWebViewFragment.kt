/*
 * Hosts a questionnaire in a web view and keeps a source location alongside it for analytics.
 * createInstance sets fromLocation from the URL's query before the fragment is shown, and
 * onSaveInstanceState and onCreate carry it across recreation through the bundle. Each link the
 * page opens is offered to the base class first. If the base class does not take it, a home
 * details link goes to displayHomeDetails, and any other link is loaded in this same web view.
 * Every page start is reported to webQuestionnaireAnalytics together with fromLocation.
 */
package com.galvedex.android.miso.web.questionnaire.impl.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.web.questionnaire.impl.analytics.WebQuestionnaireAnalytics
import com.galvedex.android.miso.web.questionnaire.impl.utility.parseLocation
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import javax.inject.Inject
import tangle.inject.MemberInject

@MemberInject(AppScope::class)
open class WebQuestionnaireWebViewFragment : ZillowWebViewFragment() {

    @Inject
    lateinit var webQuestionnaireAnalytics: WebQuestionnaireAnalytics

    @Inject
    lateinit var homeDetailsLauncher: HomeDetailsLauncher

    // tracks the source location of the questionnaire for analytics
    var fromLocation: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // On a fresh start the bundle is null, so the value set by createInstance is kept. After
        // recreation, the saved value replaces it, because plain fields are not kept when the
        // fragment is rebuilt.
        savedInstanceState?.let { fromLocation = it.getString(KEY_FROM_LOCATION) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_FROM_LOCATION, fromLocation)
    }

    /**
     * Returning false for a null URL leaves it to the WebView. Every other path returns true,
     * because the URL has either been handled by the base class or a home details screen, or
     * loaded here.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) {
            return false
        }
        if (super.shouldOverrideUrlLoading(view, url)) {
            return true
        }

        // The ID from getZpidFromUrl is handed to displayHomeDetails, and the web view does not
        // load the link.
        if (isHomeDetailsUrl(url)) {
            displayHomeDetails(getZpidFromUrl(url))
            return true
        }

        // If webView is null, nothing loads, but true is still returned, so the WebView does not
        // load the link either.
        webView?.loadUrl(url)

        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // Runs after the base handling. The URL may be null here, and fromLocation is null when no
        // location was found.
        webQuestionnaireAnalytics.handleMonitorWebQuestionnaireEvent(url, fromLocation)
    }

    companion object {
        private const val KEY_FROM_LOCATION = "web_questionnaire_from_location"

        /**
         * Creates a fragment instance using parameters
         */
        fun createInstance(activity: FragmentActivity, url: String?) =
            WebQuestionnaireWebViewFragment().apply {
                // fromLocation stays null when url is null or parseLocation finds nothing in the
                // parsed Uri.
                arguments = createWebViewFragmentArgsBundle(activity, url)
                // Extract location from the URL to track the source location for analytics
                fromLocation = url?.let { Uri.parse(it) }?.let { parseLocation(it) }
            }
    }
}
