/*
 * Opens a web contact form for one property and hands its data to the page. launchModalBal builds
 * the form URL from the web host, a form path, the zpid and the app package. createIntent packs
 * that URL with the title, the modalBalData string, the analytics dimensions and, for HomeMapItem
 * items, the item itself. onCreate reads those extras back into fields, and the listener getters
 * return them to the web view fragment.
 */
package com.galvedex.android.re.ui.modalbal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient

import java.io.Serializable
import java.util.HashMap

/**
 * Activity for the Modal BAL.
 */
class ModalBalWebviewActivity : WebViewActivity(), ModalBalWebViewFragment.ModalBalWebViewFragmentListener, HomeDetailsFragmentListener {
    // Modal BAL input data
    // The data is loaded and passed into  web view
    private var customDimensions: Map<CustomVariable, String>? = null
    private var modalBalData: String? = null
    private var homeMapItem: HomeMapItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each instance keeps the extras of its own intent, and the getters return them.
        modalBalData = intent.getStringExtra(INTENT_WEB_VIEW_MODAL_BAL_DATA)
        // createIntent stores either a HashMap or null under this key, so the cast matches what it
        // wrote, and a missing extra leaves the dimensions null.
        customDimensions = intent.getSerializableExtra(INTENT_CUSTOM_DIMENSIONS) as MutableMap<CustomVariable, String>?
        homeMapItem = intent.getSerializableExtra(INTENT_HOME_MAP_ITEM) as HomeMapItem?
    }

    override fun getWebViewLayoutId(): Int {
        return R.layout.modal_bal_webview
    }

    override fun getModalBalData(): String? {
        return modalBalData
    }

    override fun getHdpCustomDimensions(): Map<CustomVariable, String>? {
        return customDimensions
    }

    override fun getHomeMapItem(): HomeMapItem? {
        return homeMapItem
    }

    /**
     * These callbacks are left empty, so the events they report have no effect here; only
     * onHdpDisplayHomeDetails acts.
     */
    override fun onPropertyLoaded(mappableItem: MappableItem) {}
    override fun onHdpDisplayAboutZestimate() {}
    override fun onHdpNote(note: String, zpid: Int, requestcode: Int) {}
    override fun onHdpRemoveFavoriteHome(mappableItem: MappableItem) {}
    override fun onHdpViewOnMap(zpid: Int) {}
    override fun onHdpDisplayHomeDetails(zpid: Int) {
        val launcher = HomeDetailsActivity.Launcher(this)
        // A zpid of -1 adds no item ID, but the launcher still launches, so HomeDetailsActivity
        // opens without a property ID.
        if (zpid != -1) {
            launcher.addMappableItemID(HomeMapItemId(zpid))
        } else {
            ZLog.warn("Trying to launch the HomeDetailsActivity with an invalid zpid")
        }
        launcher.launch()
    }

    override fun onHdpUrlLink(home: HomeInfo, url: String) {}

    // Activity Launch
    companion object {
        private const val INTENT_CUSTOM_DIMENSIONS = "INTENT_CUSTOM_DIMENSIONS"
        private const val INTENT_HOME_MAP_ITEM = "INTENT_HOME_MAP_ITEM"
        private const val INTENT_WEB_VIEW_MODAL_BAL_DATA = "INTENT_WEB_VIEW_MODAL_BAL_DATA"

        /**
         * This format is used only when a urlBase is given, and it joins the host and urlBase with
         * no separator. With host H, urlBase X, zpid 42 and package P, the result is
         * HX?zpid=42&p=android&app=P&fromApp=true&renterProfileVersion=mobile_apps_v1.
         */
        private const val UNFORMATED_URL = "%s%s?zpid=%d&p=android&app=%s&fromApp=true&renterProfileVersion=%s"
        private const val MAIN_URL_BASE = "NativeAppContactForm"
        private const val NEW_CONSTRUCTION_URL_BASE = "NewConstructionNativeAppContactForm"
        /**
         * This is the default form. Host H, zpid 42 and an item without a new-construction type
         * give H/contact/NativeAppContactForm.htm?zpid=42 followed by the same query parameters.
         */
        private const val UNFORMATTED_DEFUALT_URL = "%s/contact/%s.htm?zpid=%d&p=android&app=%s&fromApp=true&renterProfileVersion=%s"
        @JvmStatic
        @JvmOverloads
        fun launchModalBal(
            activity: Activity,
            zpid: Int,
            modalBalData: String?,
            title: String?,
            item: MappableItem?,
            urlBase: String? = null
        ) {
            // A null item, or one whose newConstructionType is null, uses MAIN_URL_BASE; a
            // non-null urlBase skips that choice entirely.
            val url: String = if (urlBase != null) String.format(UNFORMATED_URL, ZillowWebServiceClient.getInstance().webHostDomain, urlBase, zpid, ZillowBaseApplication.getInstance().getPackageName(), "mobile_apps_v1") else String.format(
                UNFORMATTED_DEFUALT_URL,
                ZillowWebServiceClient.getInstance().webHostDomain,
                if ((item?.newConstructionType != null)) NEW_CONSTRUCTION_URL_BASE else MAIN_URL_BASE,
                zpid,
                ZillowBaseApplication.getInstance().getPackageName(),
                "mobile_apps_v1")
            ZLog.debug("Loading url for Modal BAL: $url")
            activity.startActivity(createIntent(activity, url, title, modalBalData, item))
        }

        private fun createIntent(
            context: Context,
            url: String,
            title: String?,
            modalBalData: String?,
            item: MappableItem?
        ): Intent {
            val intent = Intent(context, ModalBalWebviewActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            intent.putExtra("INTENT_WEB_VIEW_TITLE", title)
            intent.putExtra(INTENT_WEB_VIEW_MODAL_BAL_DATA, modalBalData)
            // Only a HashMap is kept, as a Serializable map; any other map type, or a null item,
            // stores null under the key.
            val analyticsCustomDimensions = item?.getAnalyticsCustomDimensions(true)
            intent.putExtra(
                INTENT_CUSTOM_DIMENSIONS,
                if (analyticsCustomDimensions is HashMap<*, *>) {
                    analyticsCustomDimensions
                } else {
                    null
                })
            // Only HomeMapItem instances are stored, so other items leave getHomeMapItem returning
            // null. The Serializable cast selects the putExtra overload that onCreate reads back
            // with getSerializableExtra.
            if (item != null && item is HomeMapItem) {
                intent.putExtra(INTENT_HOME_MAP_ITEM, item as Serializable)
            }
            return intent
        }
    }
}
