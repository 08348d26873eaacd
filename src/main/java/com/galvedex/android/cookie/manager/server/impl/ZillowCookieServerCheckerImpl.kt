package com.galvedex.android.cookie.manager.server.impl

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.cookie.manager.server.ZillowCookieServerChecker
import com.galvedex.android.cookie.manager.server.ZillowCookieServerResult
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.di.ZgApiHostUrl
import com.galvedex.android.webservices.profile.ZMAApi
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the mobile account endpoint of the API host for the account behind the given cookie
 * header. The session counts as signed in when the server answers with the account's encoded
 * zuid. The cookie jar is left out of the call, so only the given cookies are checked. A failed
 * call throws to the caller.
 */
@ContributesBinding(AppScope::class)
class ZillowCookieServerCheckerImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    @ZgApiHostUrl private val apiHostUriProvider: UriProvider,
    private val moshi: Moshi,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ZillowCookieServerChecker {

    override suspend fun checkServerAuthentication(cookieString: String): ZillowCookieServerResult =
        withContext(dispatcherProvider.io) {
            val request = Request.Builder()
                .url("${apiHostUriProvider.uri.trimEnd('/')}$ACCOUNTS_PATH")
                .header("Cookie", cookieString)
                .header("AddGlobalParams", "false")
                .get()
                .build()
            okHttpClient.newBuilder()
                .cookieJar(CookieJar.NO_COOKIES)
                .build()
                .newCall(request)
                .execute()
                .use { response ->
                    val body = response.body?.string()
                    val encodedZuid = if (response.isSuccessful && !body.isNullOrBlank()) {
                        moshi.adapter(ZMAApi.AccountInfoJson::class.java)
                            .fromJson(body)
                            ?.metadata
                            ?.encodedZuid
                    } else {
                        null
                    }
                    ZillowCookieServerResult(
                        isAuthenticated = !encodedZuid.isNullOrBlank(),
                        encodedZuid = encodedZuid,
                    )
                }
        }

    private companion object {
        /** The account endpoint [ZMAApi.getAccountInfo] reads. */
        const val ACCOUNTS_PATH = "/api/public/v1/mobile-auth/accounts"
    }
}
