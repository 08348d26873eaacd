/*
 * Runs OAuthCookieManager's downgrade against a fake API that returns two Set-Cookie headers. The
 * cookie manager is also a fake, which keeps cookies in a map keyed by host URL. The fake splits
 * web and zm cookies by whether the key contains the zm host, so the assertions can tell which
 * domain each write went to. The token repository is a proxy that throws on every call except
 * getStoredToken, which gives only an access token.
 */
package com.zg.android.auth.impl.cookie

import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository.TokenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class OAuthCookieManagerTest {
    private val config = ZgCookieEndpointConfig.create(isQA = false)

    private class FakeCookieManager(private val zmHost: String) : ZillowCookieManager {
        val stored = mutableMapOf<String, List<Cookie>>()
        // Keys without the zm host count as web; a later setCookie for the same URL replaces the
        // earlier list.
        override val webCookies: List<Cookie> get() = stored.filterKeys { !it.contains(zmHost) }.values.flatten()
        override val zmCookies: List<Cookie> get() = stored.filterKeys { it.contains(zmHost) }.values.flatten()
        override fun isDifferentCookieValueInZmDomain(cookie: Cookie?): Cookie? = null
        override fun clean() = stored.clear()
        override fun verifyAuth(): Boolean = false
        override fun setCookie(hostUrl: String, cookies: List<Cookie>?) {
            stored[hostUrl] = cookies.orEmpty()
        }
    }

    /**
     * Delegating to the throwing proxy makes any repository method other than getStoredToken fail
     * the test.
     */
    private val tokens = object : ZgAuthTokenRepository by unsupported() {
        override suspend fun getStoredToken(tokenType: TokenType): String? =
            if (tokenType == TokenType.ACCESS_TOKEN) "access" else null
    }

    private var sentAuthorization: String? = null
    private val api = object : OAuthCookieDowngradeApi {
        override suspend fun downgradeAccessTokenToCookies(authorizationToken: String, idToken: String?, platformKey: String): Response<Unit> {
            // Records the header sent so the test can check its Bearer prefix.
            sentAuthorization = authorizationToken
            return Response.success(Unit, Headers.headersOf(
                "Set-Cookie", "ZILLOW_SID=sid1; Path=/",
                "Set-Cookie", "other=x; Path=/",
            ))
        }
    }

    @Test
    fun `downgrade stores the returned cookies on both domains and copies the shared ones to www`() = runBlocking {
        val cookieManager = FakeCookieManager("zm.example")
        val manager = OAuthCookieManager(api, tokens, cookieManager, Dispatchers.Unconfined, config)

        assertTrue(manager.downgradeAndDuplicateCookies().isSuccess)

        assertEquals("Bearer access", sentAuthorization)
        val wwwHost = config.wwwZillowUrl.toHttpUrl().host
        // The key is the www URL parsed and printed again, which is where the test expects the www
        // cookies to be stored.
        val www = cookieManager.stored.getValue(config.wwwZillowUrl.toHttpUrl().toString())
        // The last write to www is the copy of the shared cookies, set on the www host.
        assertEquals(listOf("ZILLOW_SID"), www.map { it.name })
        assertEquals(wwwHost, www.single().domain)
        // The zm side keeps both returned cookies, while www ends with only the shared one.
        assertEquals(listOf("ZILLOW_SID", "other"), cookieManager.zmCookies.map { it.name })
        // Maps the shared cookie's name to the value the downgrade returned.
        assertEquals(mapOf("ZILLOW_SID" to "sid1"), manager.ensureAuthenticationCookies())
    }

    /**
     * Implements any interface T so that every method throws UnsupportedOperationException naming
     * that method; reified T makes the class object available.
     */
    private inline fun <reified T> unsupported(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}
