/*
 * Copies selected cookies from the web domain into the zm domain while holding a shared lock.
 * syncCookiesFromWebDomainToZmDomain keeps only whitelisted web cookies and converts each one with
 * CookieUtil. For cookies that must stay consistent, it records mismatches with the stored zm
 * cookie through fillCookie. It asks the login manager for an auth code when a non-empty auth
 * cookie appears, logs the mismatches as one telemetry event, and writes all converted cookies for
 * the API host URL in one setCookie call. getCookieSyncObject exposes the lock so other code can
 * synchronize on the same monitor.
 */
package com.galvedex.android.ui.base;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.network.okhttp.CookieUtil;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.UriProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;
import com.galvedex.android.webservices.di.ZgApiHostUrl;
import javax.inject.Inject;

public class LegacyCookieSyncronizer {
    /**
     * Monitor for the sync; any code holding it through getCookieSyncObject excludes a concurrent
     * sync.
     */
    private final Object mCookieSyncObject;
    private final ZillowCookieManager zillowCookieManager;

    private final Telemetry telemetry;
    /**
     * A provider, not an instance, so the login manager is fetched only when a non-empty auth
     * cookie is found.
     */
    private final Provider<LoginManagerInterface> loginManagerInterface;
    private final UriProvider apiHostUriProvider;

    @Inject
    public LegacyCookieSyncronizer(Telemetry telemetry, ZillowCookieManager zillowCookieManager, Provider<LoginManagerInterface> loginManagerInterface, @ZgApiHostUrl UriProvider apiHostUriProvider) {
        ReaperInternal.logMethodEntry(5711504193112789879L);
        mCookieSyncObject = new Object();
        this.telemetry = telemetry;
        this.apiHostUriProvider = apiHostUriProvider;
        this.loginManagerInterface = loginManagerInterface;
        this.zillowCookieManager = zillowCookieManager;
    }

    public Object getCookieSyncObject() {
        return mCookieSyncObject;
    }

    public void syncCookiesFromWebDomainToZmDomain() {
        synchronized (mCookieSyncObject) {
            final String baseUrl = apiHostUriProvider.getUri();

            ZLog.verbose("COOKIE: Synching cookies (mutex) from www domain to zm domain ...");

            List<Cookie> wwwZillowCookies = zillowCookieManager.getWebCookies();
            HashMap<String, Object> cookieMap = new HashMap<>();
            List<Cookie> cookiesToCopy = new ArrayList<>();
            // With no web cookies or an empty API host URL the loop is skipped, and the telemetry
            // and setCookie steps below see empty collections and do nothing.
            if (!wwwZillowCookies.isEmpty() && !StringUtil.isEmpty(baseUrl)) {
                for (Cookie webHostCookie : wwwZillowCookies) {
                    // Sync just whitelist cookies between www and zm domain
                    if (NetworkUtil.getCookieCopyWhitelist().contains(webHostCookie.name())) {
                        // convert the www domain cookie to work on the zm domain
                        Cookie convertedZmDomainCookie = CookieUtil.Companion.zmCookieFromWwwCookie(webHostCookie);

                        // For cookies whose value must stay consistent, compare the web cookie
                        // with the one stored in the zm domain and record any difference
                        if (NetworkUtil.getCookiesToVerifyForConsistency().contains(convertedZmDomainCookie.name())) {
                            // A non-null result is the stored zm cookie whose value differs; only
                            // such differences are added to cookieMap.
                            Cookie cookie = zillowCookieManager.isDifferentCookieValueInZmDomain(convertedZmDomainCookie);
                            if (cookie != null) {
                                fillCookie(convertedZmDomainCookie.name(),
                                        cookieMap,
                                        webHostCookie,
                                        convertedZmDomainCookie,
                                        cookie);
                            }
                        }

                        // Runs once for each matching auth cookie in the loop, before any cookie
                        // is written to the zm domain.
                        if (CookieUtil.Companion.isAuthCookie(convertedZmDomainCookie) && !convertedZmDomainCookie.value().isEmpty()) {
                            loginManagerInterface.get().legacyCookieObtainGoogleNowAuthCode();
                        }

                        // Added whether or not a mismatch was recorded for it.
                        cookiesToCopy.add(convertedZmDomainCookie);
                    }
                }
            }
            if (!cookieMap.isEmpty()) {
                // A single event per sync carries every mismatch, keyed by cookie name.
                telemetry.logEvent(new Telemetry.Event("SyncCookieChange", cookieMap));
            }
            if (!cookiesToCopy.isEmpty()) {
                // All converted cookies are written in one call, still inside the lock.
                zillowCookieManager.setCookie(baseUrl, cookiesToCopy);
            }
        }
    }

    /**
     * Stores the string forms of the three cookies as a JSON object under cookieName; a later
     * cookie with the same name replaces the earlier entry. If JSONException is thrown, the partly
     * filled object is still stored.
     */
    private void fillCookie(String cookieName,
                            Map<String, Object> cookieMap,
                            Cookie webHostCookie,
                            Cookie convertedZmCookie,
                            Cookie storedZmCookie) {
        JSONObject cookieObj = new JSONObject();
        try {
            cookieObj.put("webHostCookie", webHostCookie.toString());
            cookieObj.put("convertedZmCookie", convertedZmCookie.toString());
            cookieObj.put("storedZmCookie", storedZmCookie.toString());
        } catch (JSONException e) {
            ZLog.warn("JSON exception : " + e);
        }
        cookieMap.put(cookieName, cookieObj);
    }
}
