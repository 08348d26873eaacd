/*
 * launch packs the page URL as the intent's data, along with a title, optional analytics
 * dimensions and the listing. onCreate unpacks the last two into fields, and
 * RenterHubWebViewFragment reads them back through the listener methods. Either extra may be
 * absent, and its field then stays null.
 */
package com.galvedex.android.re.ui.renterhub

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivity
import java.io.Serializable

/**
 * Shows a renter hub page (RenterHubWebViewFragment) for a listing: the fragment reads the listing and its analytics
 * dimensions from this activity. Without given dimensions the listing's own are used.
 */
class RenterHubWebviewActivity : WebViewActivity(), RenterHubWebViewFragment.RenterHubWebViewFragmentListener {
    private var customDimensions: Map<CustomVariable, String>? = null
    private var homeMapItem: HomeMapItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before the fragment attaches, which happens as the layout inflates in super.onCreate.
        @Suppress("UNCHECKED_CAST")
        customDimensions = intent.getSerializableExtra(INTENT_CUSTOM_DIMENSIONS) as Map<CustomVariable, String>?
        homeMapItem = intent.getSerializableExtra(INTENT_HOME_MAP_ITEM) as HomeMapItem?
        super.onCreate(savedInstanceState)
    }

    override fun getWebViewLayoutId(): Int = R.layout.renter_hub_webview

    /**
     * Explicit dimensions win; otherwise they come from the listing, and with neither this returns
     * null.
     */
    override fun getHdpCustomDimensions(): Map<CustomVariable, String>? =
        customDimensions ?: homeMapItem?.getAnalyticsCustomDimensions(true)

    override fun getHomeMapItem(): HomeMapItem? = homeMapItem

    companion object {
        private const val INTENT_CUSTOM_DIMENSIONS = "INTENT_CUSTOM_DIMENSIONS"
        private const val INTENT_HOME_MAP_ITEM = "INTENT_HOME_MAP_ITEM"

        /**
         * JvmOverloads gives Java callers three overloads: (activity, url, homeMapItem), then one
         * adding customDimensions, then one adding title; omitted values are null.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(
            activity: Activity,
            url: String,
            homeMapItem: HomeMapItem?,
            customDimensions: Map<CustomVariable, String>? = null,
            title: String? = null,
        ) {
            val intent = Intent(activity, RenterHubWebviewActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            intent.putExtra("INTENT_WEB_VIEW_TITLE", title)
            if (customDimensions != null) {
                // Copied into a HashMap because putExtra needs a Serializable and the Map type
                // does not promise one; onCreate casts it back.
                intent.putExtra(INTENT_CUSTOM_DIMENSIONS, HashMap(customDimensions))
            }
            if (homeMapItem != null) {
                // The cast selects the Serializable overload of putExtra, which matches
                // getSerializableExtra in onCreate.
                intent.putExtra(INTENT_HOME_MAP_ITEM, homeMapItem as Serializable)
            }
            activity.startActivity(intent)
        }
    }
}
