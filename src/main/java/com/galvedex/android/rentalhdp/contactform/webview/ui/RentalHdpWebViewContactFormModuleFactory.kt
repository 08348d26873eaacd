package com.galvedex.android.rentalhdp.contactform.webview.ui

import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModule
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState

/**
 * Creates the web view contact form module.
 */
interface RentalHdpWebViewContactFormModuleFactory {
    fun create(state: HdpWebViewState): WebViewModule
}
