/*
 * Classifies an incoming Intent into one IntentType by first checking its action and then, for
 * view actions, the data URI's scheme, host, path and full string. identifyIntentType pulls the
 * scheme, path and full URI once and passes them to small private predicates, each a null-safe
 * substring or equality test. Within each branch the first matching predicate wins, so the order
 * of checks decides the result when a URI matches more than one. Any combination that no branch
 * claims falls through to UNDETERMINED.
 */
package com.galvedex.android.re.ui.util;

import android.content.Intent;
import android.net.Uri;

import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

/**
 * Utilities for convert Zillow hosted URL into local route enums
 */
public class IntentChecker {

    /**
     * Result set for identifyIntentType; UNDETERMINED is returned whenever no rule matches,
     * including recognised actions whose data fails the inner checks.
     */
    public enum IntentType {
        VIEW_HOMES_BY_ATTENDANCE,
        MORE_SCHOOLS,
        AGENT_PROFILE,
        GEO,
        CHANGE_PASSWORD,
        ZMA,
        ZILLOW_HDP,
        ZILLOW_CDP,
        CONTACT,
        HOME_SEARCH,
        BDP_WITH_ZILLOW_SCHEME,
        BDP_WITH_HTTP_SCHEME,
        ZILLOW_SCHEME,
        SEARCH,
        GOOGLE_NOW,
        PLAIN_ACTION_VIEW,
        GPS_LOCATION,
        OPEN_SAVED_SEARCH,
        OPEN_SAVED_HOMES,
        OPEN_CLAIMED_HOMES,
        NOTIFICATION_SETTINGS_ZILLOW_SCHEME,
        MAIN_MAP,
        SELLER_DASHBOARD,
        UNDETERMINED;
    }

    /**
     * Checks an {@link Intent} and returns enum for its type. If the Intent contains a URI, it uses
     * URI parsing attempting to identify the action. Otherwise it just uses the {@link Intent#getAction()}.
     *
     * @return An enum describing the type of the intent.
     */
    public static IntentType identifyIntentType(Intent intent) {
        // These stay null when the Intent has no data URI, which is why every path or uri
        // predicate below tests for null first.
        String path = null;
        String uri = null;
        String scheme = null;
        // The Intent itself must be non-null; getData is called on it unconditionally.
        Uri intentUri = intent.getData();
        if (intentUri != null) {
            scheme = intentUri.getScheme();
            path = intentUri.getPath();
            uri = intentUri.toString();
        }

        String action = intent.getAction();
        // An empty or missing action ends classification here, even if a data URI is present.
        if (StringUtil.isEmpty(action)) {
            return IntentType.UNDETERMINED;
        } else if ("com.galvedex.android.zillowmap.ACTION_VIEW_HOMES_BY_ATTENDANCE_ZONE".equals(action)) {
            return IntentType.VIEW_HOMES_BY_ATTENDANCE;
        } else if (Intent.ACTION_VIEW.equals(action)) {
            // Scheme checks come before the host check, so a geo URI or custom-scheme URI never
            // reaches the host-based path rules.
            if (intentUri != null && isGeoIntent(scheme)) {
                return IntentType.GEO;
            } else if (intentUri != null && isZillowIntent(scheme)) {
                // Custom-scheme URIs are matched against the whole URI string rather than the
                // path, since these links may carry their route outside the path.
                if (isZillowAgentProfile(uri)) {
                    return IntentType.AGENT_PROFILE;
                } else if (isZillowBDPIntentWithZillowScheme(uri)) {
                    return IntentType.BDP_WITH_ZILLOW_SCHEME;
                } else if (isNotificationSettingsWithZillowScheme(uri)) {
                    return IntentType.NOTIFICATION_SETTINGS_ZILLOW_SCHEME;
                } else if (isHomeSearchIntent(uri)) {
                    return IntentType.HOME_SEARCH;
                } else if (isMoreSchoolsIntent(uri)) {
                    return IntentType.MORE_SCHOOLS;
                }  else {
                    return IntentType.ZILLOW_SCHEME;
                }
            } else if (intentUri != null && isZillowHost(intentUri)) {
                // The mobile-launch path is tested first, so a path containing that segment maps
                // to MAIN_MAP even if it also looks like a details or search link.
                if (isMobileLaunchIntent(path)) {
                    return IntentType.MAIN_MAP;
                } else if (isZmaIntent(uri)) {
                    return IntentType.ZMA;
                } else if (isChangePasswordIntent(path)) {
                    return IntentType.CHANGE_PASSWORD;
                } else if (isZillowHDPIntent(path)) {
                    return IntentType.ZILLOW_HDP;
                } else if (isZillowCDPIntent(path)) {
                    return IntentType.ZILLOW_CDP;
                } else if (isZillowSavedSearchIntent(path, uri)) {
                    return IntentType.OPEN_SAVED_SEARCH;
                } else if (isHomeSearchIntent(path)) {
                    return IntentType.HOME_SEARCH;
                } else if (isZillowBDPIntentWithHttpScheme(path)) {
                    return IntentType.BDP_WITH_HTTP_SCHEME;
                } else if (isZillowSavedHomesIntent(path)) {
                    return IntentType.OPEN_SAVED_HOMES;
                } else if (isZillowClaimedHomesIntent(path)) {
                    return IntentType.OPEN_CLAIMED_HOMES;
                } else if (isSellerDashboardIntent(path)) {
                    // A recognised host whose path matches none of these rules leaves this branch
                    // without returning and ends as UNDETERMINED.
                    return IntentType.SELLER_DASHBOARD;
                }
            } else {
                // Non-Zillow host indicates some external URL
                return IntentType.PLAIN_ACTION_VIEW;
            }
        } else if (action.contains("com.facebook.application") && intentUri != null) {
            // Facebook URLs wrapping a Zillow hosted home details link
            if (isZillowHost(intentUri) && isZillowHDPIntent(path)) {
                // Only a home details link on a recognised host is accepted for actions containing
                // this application prefix; anything else falls through to UNDETERMINED.
                return IntentType.ZILLOW_HDP;
            }
        } else if (Intent.ACTION_SEARCH.equals(action)
                || "com.google.android.gms.actions.SEARCH_ACTION".equals(action)) {
            return IntentType.SEARCH;
        } else if ("com.galvedex.android.zillowmap.ACTION_GOOGLE_NOW".equals(action)) {
            return IntentType.GOOGLE_NOW;
        } else if ("com.galvedex.android.zillowmap.ACTION_GPS_LOCATION".equals(action)) {
            return IntentType.GPS_LOCATION;
        } else if ("com.galvedex.android.zillowmap.ACTION_OPEN_SAVED_SEARCH".equals(action)) {
            return IntentType.OPEN_SAVED_SEARCH;
        }

        return IntentType.UNDETERMINED;
    }

    /**
     * Relies on uri being non-null; it is only called after the data URI was confirmed present, so
     * toString has filled it.
     */
    private static boolean isZillowSavedSearchIntent(String path, String uri) {
        return isHomeSearchIntent(path) && uri.contains("savedSearchEnrollmentId");
    }

    /**
     * Accepts only absolute URIs whose host passes isZillowDomain, and rejects a URI whose
     * user-info part does not also contain the domain label.
     */
    private static boolean isZillowHost(Uri intentUri) {
        if(intentUri != null && intentUri.isAbsolute()) {
            String host = intentUri.getHost();
            if (!StringUtil.isEmpty(host) && isZillowDomain(host)) {
                ZLog.debug("URI: " + intentUri.getUserInfo());
                // Zillow host and no user info or valid user info with zillow host
                if (intentUri.getUserInfo() == null || intentUri.getUserInfo().contains(".zillow.")) {
                    return true;
                }
            } else {
                ZLog.error("Invalid Zillow hosted URI: " + intentUri);
            }
        } else {
            ZLog.error("Invalid URI!");
        }
        return false;
    }

    /**
     * Takes the last occurrence of the dotted label and requires the rest of the host to be a
     * single non-empty label. For a host made of www, the label and com, the remainder is com, so
     * it passes; if a further dotted suffix follows com, the remainder contains a dot and it
     * fails. A host that begins with the bare name has no leading dot, so lastIndexOf gives -1 and
     * it fails.
     */
    private static boolean isZillowDomain(String host) {
        String label = ".zillow.";
        int index = host.lastIndexOf(label);
        if (index < 0) {
            return false;
        }
        String topLevel = host.substring(index + label.length());
        return !topLevel.isEmpty() && topLevel.indexOf('.') < 0;
    }

    private static boolean isGeoIntent(String scheme) {
        return "geo".equals(scheme);
    }

    private static boolean isMobileLaunchIntent(String path) {
        return path != null && path.contains("/mobile");
    }

    private static boolean isChangePasswordIntent(String path) {
        return path != null && path.contains("UpdatePassword");
    }

    private static boolean isZmaIntent(String uri) {
        return uri != null && uri.contains("context=zma");
    }

    /**
     * Excludes ZMA links and then accepts either the homedetails segment or a _zpid segment, so a
     * bare id path qualifies too.
     */
    private static boolean isZillowHDPIntent(String path) {
        return path != null && !isZmaIntent(path) &&
                (path.contains("homedetails") || path.contains("_zpid"));
    }

    private static boolean isZillowCDPIntent(String path) {
        // A community page link carries a "{id}_plid" path segment (see CDPUriParser).
        return path != null && path.contains("_plid");
    }

    private static boolean isZillowIntent(String scheme) {
        return scheme != null && "zillow".equals(scheme);
    }

    /**
     * Called with a path in the host branch but with the full URI string in the custom-scheme
     * branch.
     */
    private static boolean isHomeSearchIntent(String path) {
        return path != null && path.contains("/homes/");
    }

    private static boolean isMoreSchoolsIntent(String path) {
        return path != null && path.contains("/moreSchools");
    }

    private static boolean isZillowBDPIntentWithHttpScheme(String path) {
        return path != null && path.contains("/b/");
    }

    private static boolean isZillowSavedHomesIntent(String path) {
        return path != null && (path.contains("/savedhomes")
            || path.contains("/myzillow/favorites")
        );
    }

    private static boolean isZillowClaimedHomesIntent(String path) {
        return path != null
            && path.contains("/claimyourhome");
    }

    /**
     * Receives the full URI string, so the segment can appear anywhere in it, including the query.
     */
    private static boolean isZillowAgentProfile(String uri) {
        return !StringUtil.isEmpty(uri)
                && uri.contains("agent-profile");
    }

    private static boolean isZillowBDPIntentWithZillowScheme(String uri) {
        return uri != null && (uri.contains("bdp/eid") || uri.contains(
                "bdp/ll"));
    }

    private static boolean isNotificationSettingsWithZillowScheme(String uri) {
        return uri != null
                && uri.contains("notification-settings");
    }

    private static boolean isSellerDashboardIntent(String path) {
        return path != null && path.contains("/offers/request");
    }
}
