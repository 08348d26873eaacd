package com.callano.imxlightbox.ui.lightbox

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.callano.imxlightbox.imx.ImxInitialData
import com.callano.imxlightbox.lazyUnsafe
import com.callano.imxlightbox.ui.web.ImxWebFragment
import com.callano.imxlightbox.web.ImxJavaScriptObject

/**
 * The lightbox: loads the viewer page, answers its calls through ImxJavaScriptObject and sends it
 * the initial photo and menu data once the page has loaded. The host activity is the
 * ImxLightboxListener.
 */
class ImxLightboxFragment : ImxWebFragment() {

    override val viewModel: ImxLightboxViewModel by lazyUnsafe { ImxLightboxViewModel() }

    private lateinit var listener: ImxLightboxListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as ImxLightboxListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imxWebView.addJavascriptInterface(ImxJavaScriptObject(viewModel, listener), JS_INTERFACE_NAME)
        requireArguments().getString(ARG_VIEWER_URL)?.let { imxWebView.loadUrl(it) }
    }

    override fun onViewModelInit() {
        super.onViewModelInit()
        onEvent(viewModel.imxJsData) { data ->
            imxWebView.evaluateJavascript(data.js) { result -> viewModel.onJsReturned(data.functionType, result) }
        }
    }

    override fun onPageFinished(webView: WebView?, url: String) {
        super.onPageFinished(webView, url)
        viewModel.sendInitialImxData()
    }

    /**
     * Must be called before the page finishes loading.
     */
    fun setInitialImxData(initialData: ImxInitialData) {
        viewModel.setInitialImxData(initialData)
    }

    companion object {
        private const val ARG_VIEWER_URL = "ARG_VIEWER_URL"
        private const val JS_INTERFACE_NAME = "imxNativeAPI"

        @JvmStatic
        fun newInstance(viewerUrl: String): ImxLightboxFragment = ImxLightboxFragment().apply {
            arguments = bundleOf(ARG_VIEWER_URL to viewerUrl)
        }
    }
}
