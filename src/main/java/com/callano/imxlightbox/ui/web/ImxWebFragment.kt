/*
 * Base fragment that keeps one WebView across view recreation and switches a ViewFlipper to it
 * once the page has loaded. The WebView is created once in onCreate with retainInstance set, added
 * at index 1 of the inflated flipper in each onCreateView, detached in onDestroyView and destroyed
 * only in onDestroy. Page-finished callbacks from ImxWebViewClient go to the view model, whose
 * signals flip the display. A version check after each view creation can raise a confirm dialog,
 * and accepting it leads to a Play Store intent.
 */
package com.callano.imxlightbox.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ViewFlipper

import com.callano.imxlightbox.R
import com.callano.imxlightbox.lazyUnsafe
import com.callano.imxlightbox.ui.ImxBaseFragment
import com.callano.imxlightbox.ui.dialog.ConfirmDialogAcceptedListener
import com.callano.imxlightbox.ui.dialog.ConfirmDialogFragment
import com.callano.imxlightbox.web.ImxWebView
import com.callano.imxlightbox.web.ImxWebViewClient
import com.callano.imxlightbox.web.ImxWebViewClientListener
import com.callano.imxlightbox.web.ImxWebViewUtility

abstract class ImxWebFragment : ImxBaseFragment(), ImxWebViewClientListener, ConfirmDialogAcceptedListener {

    protected lateinit var imxWebView: ImxWebView
    /**
     * Subclasses override this to supply their own view model; the default one is created on first
     * access.
     */
    open val viewModel: ImxWebViewModel by lazyUnsafe { ImxWebViewModel() }
    // Kept with the retained WebView, so a view made again after the page loaded shows the page.
    private var isPageLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and with it the WebView and isPageLoaded, across
        // configuration changes.
        retainInstance = true
        imxWebView = ImxWebView(requireContext())
        imxWebView.webViewClient = ImxWebViewClient(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onViewCreated, where verifyWebViewVersion first reads ImxWebViewUtility
        // through the view model.
        ImxWebViewUtility.initialize(context)
    }

    override fun onPageStarted(view: WebView?, url: String) {

    }

    override fun onPageFinished(webView: WebView?, url: String) {
        isPageLoaded = true
        viewModel.onPageFinished()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_imx_lightbox, container, false) as ViewFlipper
        // Index 1 is the child that displayedChild = 1 shows; the layout's own child at index 0
        // stays visible until the page finishes.
        view.addView(imxWebView, 1)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a rotation with the page already loaded, this shows child 1 at once instead of
        // waiting for another loadedEvent.
        requireView().findViewById<ViewFlipper>(R.id.imx_lightbox_container).displayedChild = if (isPageLoaded) 1 else 0
        onViewModelInit()
        viewModel.verifyWebViewVersion()
    }

    /**
     * Overrides that do not call super lose these three observers.
     */
    open fun onViewModelInit() {
        viewModel.run {
            onSignal(loadedEvent) { requireView().findViewById<ViewFlipper>(R.id.imx_lightbox_container).displayedChild = 1 }
            onSignal(webViewOutdatedEvent) { displayWebViewUpdateDialog() }
            onEvent(goToPlayStoreEvent) { sendIntentToPlayStore(it) }
        }
    }


    override fun onPause() {
        imxWebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        imxWebView.onResume()
    }

    override fun onDestroyView() {
        // A view can have only one parent, so the retained WebView is detached here before the
        // next onCreateView adds it to a new flipper.
        if (retainInstance) {
            (imxWebView.parent as ViewGroup).removeView(imxWebView)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The WebView is destroyed here rather than in onDestroyView because every new view reuses
        // the same instance.
        imxWebView.destroy()
        super.onDestroy()
    }

    override fun onConfirmed(tag: String) {
        // Only the WebView update dialog's tag is handled; any other tag is ignored.
        when (tag) {
            IMX_WEBVIEW_DIALOG_TAG -> viewModel.goToPlayStore()
        }
    }

    private fun sendIntentToPlayStore(packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            // Restricts the intent to the Play Store app instead of letting any browser open the
            // link.
            setPackage("com.android.vending")
        }
        startActivity(intent)
    }

    private fun displayWebViewUpdateDialog() {
        ConfirmDialogFragment.show(
            childFragmentManager,
            R.string.imx_web_view_out_of_date_message,
            R.string.imx_web_view_out_of_date_title,
            R.string.imx_web_view_out_of_date_update,
            tag = IMX_WEBVIEW_DIALOG_TAG
        )
    }

    companion object {
        private const val IMX_WEBVIEW_DIALOG_TAG = "imx_webview_dialog_tag"
    }

}
