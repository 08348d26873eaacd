/*
 * Turns an HdpWebViewState into a WebViewModule for the rental contact form, and is bound app-wide
 * as the implementation of RentalHdpWebViewContactFormModuleFactory.
 */
package com.galvedex.android.rentalhdp.contactform.webview.ui.impl

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModule
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.rentalhdp.contactform.webview.ui.RentalHdpWebViewContactFormModuleFactory
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class RentalHdpWebViewContactFormModuleFactoryImpl public @Inject constructor() :
        RentalHdpWebViewContactFormModuleFactory {
    init {
        ReaperInternal.logMethodEntry(-4164582564332235618L)
    }

    /**
     * Wraps the given state unchanged, so any URL or option choices must already be set in it
     * before this call.
     */
    public override fun create(state: HdpWebViewState): WebViewModule = WebViewModule(state)
}
