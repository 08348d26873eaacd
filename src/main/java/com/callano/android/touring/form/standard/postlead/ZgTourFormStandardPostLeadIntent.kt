/*
 * Lists the events the standard post-lead screen sends its view model: a page view, the view being
 * ready with its lead data, and a web view load failure with the request URL, headers and error.
 */
package com.callano.android.touring.form.standard.postlead

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgTourFormStandardPostLeadIntent : GtaCoreMviIntent {
    data object PageViewIntent : ZgTourFormStandardPostLeadIntent()

    data class ViewReady(
        val postLeadData: ZgTourFormStandardPostLeadData
    ) : ZgTourFormStandardPostLeadIntent()

    data class WebViewLoadError(
        private val requestUrl: String,
        private val requestHeaders: String,
        private val error: String
    ) : ZgTourFormStandardPostLeadIntent()
}
