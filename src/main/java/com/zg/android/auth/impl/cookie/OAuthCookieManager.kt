package com.zg.android.auth.impl.cookie

import com.zg.android.auth.android.pub.OAuthCookieHandler
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.util.NetworkUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Cookie manager for ZG OAuth authentication
 *
 * Handles OAuth ↔ Cookie conversion using the shared cookie manager.
 */
class OAuthCookieManager(
    private val cookieDowngradeApi: OAuthCookieDowngradeApi,
    private val tokenRepository: ZgAuthTokenRepository,
    private val cookieManager: ZillowCookieManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val config: ZgCookieEndpointConfig,
) : OAuthCookieHandler {

    /**
     * Downgrade OAuth access token to authentication cookies
     *
     * Stores the returned Set-Cookie cookies on the zm and www domains,
     * then duplicates cookies across domains.
     */
    override suspend fun downgradeAndDuplicateCookies(): Result<Unit> = runCatching {
        // runCatching turns every throw below, including a missing token or a non-2xx response,
        // into a failed Result instead of an exception.
        withContext(ioDispatcher) {
            // Get stored access token
            val accessToken = tokenRepository.getStoredToken(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN)
                ?: throw IllegalStateException("No access token available for cookie downgrade")

            // The ID token is optional; null is passed through to the endpoint unchanged.
            val idToken = tokenRepository.getStoredToken(ZgAuthTokenRepository.TokenType.ID_TOKEN)

            // Call downgrade endpoint
            // Use Bearer prefix format: "Bearer <token>"
            val response = cookieDowngradeApi.downgradeAccessTokenToCookies(
                authorizationToken = "Bearer $accessToken",
                idToken = idToken,
                platformKey = "zillow-android",
            )

            if (!response.isSuccessful) {
                throw IllegalStateException("Cookie downgrade failed with code: ${response.code()}")
            }

            // Parse cookies from the "Set-Cookie" headers; unparseable headers are skipped
            val setCookieHeaders = response.headers().values("Set-Cookie")
            
            // If either configured URL fails to parse, no response cookies are stored, but
            // duplication still runs and returns early for the same reason.
            val url = config.zmZillowUrl.toHttpUrlOrNull()
            val wwwUrl = config.wwwZillowUrl.toHttpUrlOrNull()
            
            if (url != null && wwwUrl != null) {
                // Cookies are parsed against the zm URL, so a header without a Domain attribute is
                // scoped to the zm host.
                val parsedCookies = setCookieHeaders.mapNotNull { header ->
                    try { Cookie.parse(url, header) } catch (e: Exception) { null }
                }
                
                // Skipped when empty because storing an empty list is how this class clears a
                // domain (see clearOAuthCookies).
                if (parsedCookies.isNotEmpty()) {
                    // Apply to both zm and www domains
                    cookieManager.setCookie(url.toString(), parsedCookies)
                    cookieManager.setCookie(wwwUrl.toString(), parsedCookies)
                }
            }

            // Cookie duplication between domains
            duplicateCookiesAcrossDomains()
        }
    }

    /**
     * Cookie duplication between domains
     *
     * Copies the zm cookies that should be duplicated to the www domain
     * and re-stores all zm cookies on the zm domain.
     */
    private fun duplicateCookiesAcrossDomains() {
        // Failures here are swallowed, so the downgrade still reports success even if duplication
        // fails.
        try {
            val zmUrl = config.zmZillowUrl.toHttpUrlOrNull() ?: return
            val wwwUrl = config.wwwZillowUrl.toHttpUrlOrNull() ?: return

            // Get all cookies from the zm domain
            val zmCookies = cookieManager.zmCookies

            val candidates = zmCookies.filter { cookie ->
                shouldDuplicate(cookie)
            }

            // Create domain-fixed versions for the www domain
            val cookiesToDuplicate = candidates.map { cookie ->
                toWwwCookie(cookie)
            }

            // An empty list would clear the www cookies, so it is only stored when something was
            // selected.
            if (cookiesToDuplicate.isNotEmpty()) {
                cookieManager.setCookie(wwwUrl.toString(), cookiesToDuplicate)
            }

            // Re-store the zm cookies on the zm domain
            if (zmCookies.isNotEmpty()) {
                cookieManager.setCookie(zmUrl.toString(), zmCookies)
            }

        } catch (e: Exception) {
            // Best effort
        }
    }

    /**
     * Only the cookies shared between the www and zm domains (NetworkUtil's copy list) are copied.
     */
    private fun shouldDuplicate(cookie: Cookie): Boolean =
        cookie.name in NetworkUtil.getCookieCopyWhitelist()

    /**
     * The same cookie set on the www host instead of its zm host.
     */
    private fun toWwwCookie(cookie: Cookie): Cookie {
        val wwwHost = config.wwwZillowUrl.toHttpUrlOrNull()?.host ?: return cookie
        val builder = Cookie.Builder()
            .name(cookie.name)
            .value(cookie.value)
            .path(cookie.path)
        if (cookie.hostOnly) builder.hostOnlyDomain(wwwHost) else builder.domain(wwwHost)
        if (cookie.persistent) builder.expiresAt(cookie.expiresAt)
        if (cookie.secure) builder.secure()
        if (cookie.httpOnly) builder.httpOnly()
        return builder.build()
    }

    /**
     * Errors are ignored, and a domain whose URL does not parse is left untouched.
     */
    override suspend fun clearOAuthCookies() {
        try {
            val zmUrl = config.zmZillowUrl.toHttpUrlOrNull()
            val wwwUrl = config.wwwZillowUrl.toHttpUrlOrNull()

            // Clear cookies by setting an empty list for each domain
            if (zmUrl != null) cookieManager.setCookie(zmUrl.toString(), emptyList())
            if (wwwUrl != null) cookieManager.setCookie(wwwUrl.toString(), emptyList())

        } catch (e: Exception) {
            // Ignore
        }
    }

    /**
     * Get authentication cookies in a format ready for web API calls
     *
     * Downgrades the OAuth token to cookies when none are present.
     */
    suspend fun getAuthenticationCookies(): Map<String, String> {
        // Any exception yields an empty map rather than propagating.
        try {
            // 1. Try to extract existing cookies
            val cookies = extractCookiesFromManager()
            // Returns early without a downgrade only when a session cookie is already present.
            if (cookies.containsKey("ZILLOW_SSID") || cookies.containsKey("ZILLOW_SID") || cookies.containsKey("loginmemento")) {
                return cookies
            }

            // 2. If none, try to downgrade (generate new cookies)
            val downgradeResult = downgradeAndDuplicateCookies()

            if (downgradeResult.isSuccess) {
                return extractCookiesFromManager()
            }
            return cookies

        } catch (e: Exception) {
            return emptyMap()
        }
        return emptyMap()
    }

    /**
     * Web cookies come after zm cookies, so for the same name the web value wins. Names are
     * matched case-insensitively and stored under fixed keys; all other names are dropped.
     */
    private fun extractCookiesFromManager(): Map<String, String> {
        val allCookies = cookieManager.zmCookies + cookieManager.webCookies
        val cookies = LinkedHashMap<String, String>()

        for (cookie in allCookies) {
            // Clean "1|token" prefix
            val cleanValue = cleanCookieValue(cookie.value)

            when {
                // Case-insensitive name match
                cookie.name.equals("zguid", ignoreCase = true) -> cookies["zguid"] = cleanValue
                cookie.name.equals("guid", ignoreCase = true) -> cookies["guid"] = cleanValue
                
                cookie.name.equals("loginmemento", ignoreCase = true) -> cookies["loginmemento"] = cleanValue
                cookie.name.equals("zg_user_session", ignoreCase = true) -> cookies["zg_user_session"] = cleanValue
                cookie.name.equals("zpsession", ignoreCase = true) -> cookies["zpsession"] = cleanValue
                cookie.name.equals("ZILLOW_SID", ignoreCase = true) -> cookies["ZILLOW_SID"] = cleanValue
                cookie.name.equals("ZILLOW_SSID", ignoreCase = true) -> cookies["ZILLOW_SSID"] = cleanValue
            }
        }

        return cookies
    }

    /**
     * Check if we have authentication cookies
     */
    override suspend fun hasValidAuthenticationCookies(): Boolean {
        // This may trigger a downgrade network call. A guid or zguid alone does not count as
        // authenticated.
        val cookies = getAuthenticationCookies()
        return cookies.isNotEmpty() && (
            cookies.containsKey("ZILLOW_SSID") ||
                cookies.containsKey("ZILLOW_SID") ||
                cookies.containsKey("loginmemento")
            )
    }

    /**
     * Ensure authentication cookies exist
     */
    override suspend fun ensureAuthenticationCookies(): Map<String, String> {
        return withContext(ioDispatcher) {
            var cookies = getAuthenticationCookies()

            // A second downgrade is attempted only if the map is still empty after
            // getAuthenticationCookies.
            if (cookies.isEmpty()) {
                // Try to downgrade OAuth token to cookies
                val downgradeResult = downgradeAndDuplicateCookies()
                if (downgradeResult.isSuccess) {
                    cookies = getAuthenticationCookies()
                }
            }

            cookies
        }
    }

    /**
     * Clean cookie values
     * Removes version prefixes like "1|" from cookie values
     */
    private fun cleanCookieValue(value: String): String {
        // Only one leading "1|" is removed: "1|abc" gives "abc", "1|1|x" gives "1|x", and "2|x" is
        // unchanged.
        return if (value.startsWith("1|")) {
            value.substring(2)
        } else {
            value
        }
    }

    companion object
}
