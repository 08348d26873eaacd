/*
 * Shows a floor plan web page full screen in a WebView. newInstance stores the url in the
 * arguments bundle, onCreate reads it back, and onCreateView sets up and loads the WebView. The
 * pause, resume and destroy callbacks pass the fragment lifecycle on to it.
 */
package com.galvedex.android.re.ui.propertydetails

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.galvedex.android.re.ui.R
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.util.App

class FullScreenFloorplanFragment : Fragment() {

    private var url: String? = null
    private var webview: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one used in newInstance. A missing argument leaves url null,
            // and no page loads.
            url = it.getString("floorplan_url_arg")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_full_screen_floorplan, container, false)

        // The app's web view client handles the page, with JavaScript and DOM storage turned on.
        webview = view.findViewById(R.id.floorplan_web_view)
        webview?.apply {
            webViewClient = ZillowWebViewClient()
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }

        url?.apply {
            webview?.loadUrl(this)
        }

        // Track that a floor plan was viewed.
        UIRealEstateInjectors.get(App.application).reuiAnalyticsInterface.trackFloorPlanViewed()

        return view
    }

    override fun onPause() {
        super.onPause()
        webview?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webview?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webview?.removeAllViews()
        webview?.destroy()
        // Clearing the reference means nothing touches the destroyed WebView until onCreateView
        // sets a new one.
        webview = null
    }

    companion object {
        /**
         * Passing the url through arguments lets it survive the system recreating the fragment.
         */
        fun newInstance(url: String) =
            FullScreenFloorplanFragment().apply {
                arguments = Bundle().apply {
                    putString("floorplan_url_arg", url)
                }
            }
    }
}
