/*
 * Shows a web page inside an inherited web view screen, with a tinted close icon as the up
 * indicator and a headline title style. The companion's launch builds an explicit VIEW intent that
 * carries the URL as its data and starts it from the given activity. onCreate then clears the
 * title, styles the toolbar and, only when the current URL has pageType=BDP, installs a chrome
 * client that copies each received page title into the screen title. Both helpers read
 * mWebFragment and mToolbarAsActionBar from the superclass, so they run after super.onCreate.
 */
package com.galvedex.android.rentalhdp.instanttour.ui.impl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.R.style
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.ui.controls.R.color

class InstantTourWebViewActivity : WebViewActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts with an empty title, which setPageTitle may later replace with the page's own
        // title.
        setTitle("")
        setupActionBar()
        setPageTitle()
    }

    private fun setPageTitle() {
        val webView = mWebFragment.webView
        // If the web view or its URL is null, no client is installed and the title stays empty;
        // the URL is read once here, so pages loaded later are not checked.
        webView?.url?.let { webViewUrl ->
            Uri.parse(webViewUrl)?.let { uri ->
                if (uri.isBdp()) {
                    // Setting this client replaces whatever chrome client the web view held
                    // before.
                    webView.webChromeClient = object : WebChromeClient() {
                        override fun onReceivedTitle(view: WebView?, title: String?) {
                            // A null page title falls back to a string resource rather than
                            // leaving the title empty.
                            setTitle(title ?: getString(R.string.rit_zillow))
                        }
                    }
                }
            }
        }
    }

    private fun setupActionBar() {
        val closeIconColor = ContextCompat.getColor(this, color.text_primary)
        // getDrawable can return null, in which case no tint is applied and null is passed to
        // setHomeAsUpIndicator.
        val closeIcon = ContextCompat.getDrawable(this, drawable.ic_cn_close_native_outline)?.apply {
            DrawableCompat.setTint(
                this,
                closeIconColor
            )
        }
        mToolbarAsActionBar.setTitleTextAppearance(
            this,
            style.ConstellationTextAppearance_Headline
        )
        supportActionBar?.setHomeAsUpIndicator(closeIcon)
    }

    /**
     * Exact, case-sensitive match on the first pageType value: "?pageType=BDP" gives true, while
     * "?pageType=bdp" or a missing parameter (null) gives false.
     */
    private fun Uri.isBdp() = getQueryParameter("pageType") == "BDP"

    companion object {
        /**
         * A null activity makes launching a silent no-op.
         */
        fun launch(activity: Activity?, url: String?) {
            activity?.let {
                val launchIntent = createIntent(activity, url)
                activity.startActivity(launchIntent)
            }
        }

        @Suppress("EXPERIMENTAL_API_USAGE")
        private fun createIntent(activity: Activity, url: String?): Intent {

            // The explicit component makes this activity handle the intent whatever its action; a
            // null url leaves the intent data null.
            val actionIntent = Intent(
                activity,
                InstantTourWebViewActivity::class.java
            ).apply {
                this.action = Intent.ACTION_VIEW
                this.addCategory(Intent.CATEGORY_BROWSABLE)
                this.data = url?.let { Uri.parse(it) }
            }


            /*
            This is where we can add parameters to the intent to give additional info to the
            WebViewActivity
             */

            return actionIntent
        }
    }

}
