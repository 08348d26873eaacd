/*
 * Fetches an email click-action URL, wrapping the response or error in a Result.
 */
package com.galvedex.android.re.ui.externallinkparam

import okhttp3.Response

interface EmailClickActionHttpClient {

    fun executeRequest(
        url: String,
        urlType: EmailClickAction.UrlType
    ): Result<Response>
}
