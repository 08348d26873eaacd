/*
 * A fun interface, so a lambda can implement it; the handler acts on the button data and reports
 * back through one of the two callbacks.
 */
package com.galvedex.android.submitflow.util

import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.touring.webview.TourWebViewData

fun interface SubmitFlowCtaActionHandler {
    fun onCtaButtonAction(
        data: SubmitFlowCtaButtonData,
        onLaunchWebView: (TourWebViewData) -> Unit,
        onCallPhoneNumber: ((phoneNumber: String) -> Unit)?,
        onActionUnhandled: () -> Unit,
    )
}
