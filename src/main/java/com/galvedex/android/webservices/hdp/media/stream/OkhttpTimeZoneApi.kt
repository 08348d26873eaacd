/*
 * Binds TimeZoneApi to an OkHttp-based implementation in app scope. Request handling is left to
 * OkhttpApi, and the only logic here maps a numeric code to a TimeZoneApiError through
 * getErrorByCode.
 */
package com.galvedex.android.webservices.hdp.media.stream

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.hdp.media.stream.TimeZoneApi.TimeZoneApiError
import com.galvedex.android.webservices.okhttp.OkhttpApi
import okhttp3.OkHttpClient

@ContributesBinding(boundType = TimeZoneApi::class, scope = AppScope::class)
class OkhttpTimeZoneApi(
    okHttpClient: OkHttpClient
) : OkhttpApi<TimeZoneApiError>(okHttpClient), TimeZoneApi {
    override fun getError(code: Int): TimeZoneApiError {
        return TimeZoneApiError.getErrorByCode(code)
    }

    companion object
}
