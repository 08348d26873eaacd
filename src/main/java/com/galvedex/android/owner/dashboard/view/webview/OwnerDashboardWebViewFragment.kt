/*
 * Shows the owner dashboard in a web view with all scrolling suppressed, and hands link clicks to
 * another screen. createInstance builds the argument bundle. The base class calls inject, so
 * TangleGraph fills webViewActivityLauncher. onViewCreated strips the scroll behaviour, and
 * shouldOverrideUrlLoading sends any URL the base class declines to that launcher.
 */
package com.galvedex.android.owner.dashboard.view.webview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class OwnerDashboardWebViewFragment : ZillowWebViewFragment() {

    override fun getWebViewLayoutId() = R.layout.odash_webview

    companion object {
        fun createInstance(context: Context, url: String?): OwnerDashboardWebViewFragment {
            val fragment = OwnerDashboardWebViewFragment()
            fragment.arguments = createWebViewFragmentArgsBundle(context, url)
            return fragment
        }
    }

    override fun inject() {
        TangleGraph.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.apply {
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // Keep the content pinned at the origin
            setOnScrollChangeListener { v, scrollX, scrollY, _, _ ->
                if (scrollY == 0 && scrollX == 0)
                    // Leaves the listener at once when already at the origin; any other offset,
                    // such as scrollY 120, is reset to (0, 0).
                    return@setOnScrollChangeListener
                v.scrollTo(0, 0)
            }
        }
    }

    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val shouldOverride = super.shouldOverrideUrlLoading(view, url)
        if (!shouldOverride) {
            // A null URL is passed on as an empty string.
            webViewActivityLauncher.launch(activity, url ?: "")
        }
        // Returns true in every case, so the web view itself never loads the clicked URL.
        return true
    }

    override fun needsToolbarAsActionBar(): Boolean {
        return false
    }
}
