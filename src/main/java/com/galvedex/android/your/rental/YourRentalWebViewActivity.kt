/*
 * Hosts the rental web view fragment in its own activity. launch packs the toolbar, zpid and
 * account-menu flags into the Intent, and onCreate reads the toolbar flag and styles the toolbar.
 * The fragment's web view state is saved and restored through the instance-state callbacks.
 * onCreate sets webViewFragment, so it must run before those hooks for them to reach the web view.
 */
package com.galvedex.android.your.rental

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.R.style
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.your.rental.ui.YourRentalWebViewFragment

internal class YourRentalWebViewActivity : ZillowBaseActivity() {

    private var showConstellationToolbar: Boolean = false
    private var webViewFragment: YourRentalWebViewFragment? = null

    companion object {
        /**
         * The extra keys here must match the keys read back; this class reads only
         * useConstellationToolbar.
         */
        fun launch(activity: Activity, useConstellationToolbar: Boolean, zpid: Int, isFromAccountMenu: Boolean) {
            Intent(activity, YourRentalWebViewActivity::class.java).apply {
                putExtra("useConstellationToolbar", useConstellationToolbar)
                putExtra("zpid", zpid)
                putExtra("isFromAccountMenu", isFromAccountMenu)
            }.run { activity.startActivity(this) }
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // An intent without this extra reads false, so the toolbar styling below is skipped.
        showConstellationToolbar = intent.getBooleanExtra("useConstellationToolbar", false)

        setContentView(R.layout.your_rental_webview)

        if (showConstellationToolbar) {
            // ?.let skips the styling when the layout has no view with this id.
            findViewById<ZillowToolbar>(com.galvedex.android.ui.base.R.id.toolbar_as_actionbar)?.let { toolbar ->
                toolbar.visibility = View.VISIBLE
                toolbar.setNavigationIcon(drawable.ic_cn_arrow_left_outline)
                toolbar.setTitleTextAppearance(
                    this@YourRentalWebViewActivity,
                    style.ConstellationTextAppearance_Headline
                )
            }
        }

        // The hard cast throws if the id is missing or holds another fragment type.
        webViewFragment = (supportFragmentManager.findFragmentById(R.id.webview_fragment) as YourRentalWebViewFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webViewFragment?.getWebView()?.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webViewFragment?.getWebView()?.restoreState(savedInstanceState)
    }

    /**
     * This persistable overload is called by the framework only for activities that persist across
     * reboots; the web view state goes into the regular outState bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        webViewFragment?.getWebView()?.saveState(outState)
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        // Restoring is skipped when no saved bundle is supplied.
        savedInstanceState?.let {
            webViewFragment?.getWebView()?.restoreState(it)
        }
    }
}
