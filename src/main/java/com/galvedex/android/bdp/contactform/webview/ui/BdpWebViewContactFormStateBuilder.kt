package com.galvedex.android.bdp.contactform.webview.ui

import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState

/**
 * Builds the web view state that loads the building contact form page.
 */
interface BdpWebViewContactFormStateBuilder {

    /**
     * @param zpid the property id added to the contact form url, if any
     * @param lotId the lot id added to the contact form url, if any
     */
    fun build(zpid: String?, lotId: String?): HdpWebViewState
}
