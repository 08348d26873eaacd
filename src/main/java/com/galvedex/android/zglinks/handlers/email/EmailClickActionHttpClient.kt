/*
 * Fetches an email click-action URL, wrapping the response or error in a Result.
 */
package com.galvedex.android.zglinks.handlers.email

import okhttp3.Response

interface EmailClickActionHttpClient {

    fun executeRequest(
        url: String,
        urlType: EmailClickAction.UrlType
    ): Result<Response>
}
