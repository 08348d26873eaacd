package com.galvedex.android.util;

import android.content.Context;
import android.net.ConnectivityManager;

import com.emergetools.reaper.ReaperInternal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds fixed cookie-name sets for cookie copying and checks, plus a helper for network state.
 */
public class NetworkUtil {
    private static final Set<String> sCookieCopyBlacklist;
    private static final Set<String> sBlackListMobCookies;
    private static final Set<String> sCookieCopyWhitelist;
    // Cookies whose values are checked for consistency.
    private static final Set<String> sCookiesToVerifyForConsistency;

    static {
        ReaperInternal.logMethodEntry(-677867883813299442L);
        // Blacklisted cookies: we don't copy those cookies.
        sCookieCopyBlacklist = Collections.unmodifiableSet(new HashSet<String>(
                Arrays.asList(
                        "AWSALB", // AWS Load balancer cookie. Also used to sticky sessions. Never meant to be copied across servers.
                        "JSESSIONID")));

        // Each set is unmodifiable, so the getters can hand out the shared instance without
        // callers changing it.
        sBlackListMobCookies = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("_px3", "_pxvid", "_fbp", "_ga", "_gat", "_gcl_au", "_gid")));

        // We currently whitelist the cookies we copy across, this is the list
        // of such.
        sCookieCopyWhitelist = Collections.unmodifiableSet(new HashSet<String>(
                Arrays.asList("ZILLOW_SID", "ZILLOW_SSID", "abtest", "loginmemento", "userid", "zgsession", "zguid")));

        // Both names are also in the copy whitelist, so these cookies are copied and then checked.
        sCookiesToVerifyForConsistency = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("zguid", "loginmemento")));
    }

    /**
     * @param context
     *            the context used to get a connectivity service
     * @return true if the network is active, false otherwise.
     */
    public static boolean isNetworkActive(Context context) {
        // A null context counts as no network.
        if (context == null) {
            return false;
        }
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only checks that an active network is reported. It does not test whether a server can be
        // reached.
        if (cm.getActiveNetworkInfo() == null) {
            return false;
        }

        return true;
    }

    public static Set<String> getCookieCopyBlacklist() {
        return sCookieCopyBlacklist;
    }

    public static Set<String> getCookieBlacklistForMOB() {
        return sBlackListMobCookies;
    }

    public static Set<String> getCookieCopyWhitelist() {
        return sCookieCopyWhitelist;
    }

    public static Set<String> getCookiesToVerifyForConsistency() {
        return sCookiesToVerifyForConsistency;
    }
}
