/*
 * Builds web page URLs from a caller-supplied host string plus fixed paths and query parameters,
 * mostly with String.format. Each formatting method catches IllegalFormatException, logs an error
 * through ZLog and then returns null, so callers must be ready for a null result. Other methods
 * return fixed strings or forward to the class of the same simple name in the urlutil package.
 */
package com.galvedex.android.webservices.core;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.util.ZLog;

import java.util.IllegalFormatException;
import java.util.Locale;

public class ZillowUrlUtil {

    public static String getReportProblemUrl(String zillowNetworkHost, int zpid, int listingSkinVersion) {

        try {
            // Locale.US keeps %d output as plain ASCII digits whatever the device locale; for
            // example, host "h", zpid 42 and skin 3 give
            // "h/mobile/MobileReportProblem.htm?zprop=42&skinver=3". A null host is formatted as
            // the text "null" rather than throwing.
            return String.format(
                    Locale.US,
                    "%s/mobile/MobileReportProblem.htm?zprop=%d&skinver=%d",
                    zillowNetworkHost,
                    zpid,
                    listingSkinVersion);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for contact form!");
        }

        return null;
    }

    public static String getViewOnZillowUrl(String zillowNetworkHost, HomeInfo details) {
        try {
            // The address slug fills the second part of the path and the zpid, already turned into
            // text, the third; a null details throws NullPointerException, which the catch does
            // not handle.
            return String.format("%s/homedetails/%s/%s_zpid/", zillowNetworkHost, getAddressUrl(details), Integer.toString(details.getZpid()));
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for ViewOnZillow!");
        }

        return null;
    }

    private static String getAddressUrl(HomeInfo details) {
        // Joins street, city, state and zip with hyphens, then turns spaces into hyphens and '#'
        // into %23 so it cannot start a URL fragment; for example, "12 Oak St #4", "Aston", "PA",
        // "19014" becomes "12-Oak-St-%234-Aston-PA-19014". A null part appears as "null".
        String address = details.getStreetAddress() + "-" + details.getCity() + "-" + details.getState() + "-" + details.getZipCode();
        return address.replace(' ', '-').replace("#", "%23");
    }

    public static String getZillowPrivacyPolicyUrl(String zillowNetworkHost) {
        try {
            return String.format("%s/zg-privacy-policy/?fromApp=true", zillowNetworkHost);

        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for Privacy Policy!");
        }

        return null;
    }

    public static String getZillowTermsOfUseUrl(String zillowNetworkHost) {
        try {
            return String.format("%s/corp/Terms.htm?fromapp=android", zillowNetworkHost);

        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for Terms of Use!");
        }

        return null;
    }

    /**
     * Returns a fixed address and ignores any host, unlike the formatted URLs.
     */
    public static String getZillowPrivacyPortalUrl() {
        return "https://privacy-portal.example/";
    }

    public static String getZillowMobileChoices() {
        // The page on ad and tracking choices for the mobile apps; a fixed URL like the privacy
        // portal's.
        return "https://privacy-portal.example/mobile-choices";
    }

    public static String getRentalConversationUrl(String zillowNetworkHost, final String conversationId) {
        try {
            // conversationId is placed in the path exactly as passed, so it must already be
            // URL-safe.
            return String.format("%s/renter-hub/inbox/%s?mobileView=MessageList&hostApp=android", zillowNetworkHost, conversationId);

        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for Rental Conversation!");
        }

        return null;
    }

    public static String getZillowHelpDeskUrl() {
        // Forwards to the class of the same simple name in the urlutil package and returns its
        // result.
        return com.galvedex.android.webservices.urlutil.ZillowUrlUtil.getZillowHelpDeskUrl();
    }

    public static String getZillowZestimateUrl() {
        return com.galvedex.android.webservices.urlutil.ZillowUrlUtil.getZillowZestimateUrl();
    }

    public static String getHomeOwnersEditHomeInfoUrl() {
        return "https://help-center.example/hc/en-us/categories/200207894-Homeowners";
    }

    public static String getMyBucketsUrl(String mZillowAbsNetworkHost) {
        try {
            // Takes its own host argument, which may differ from the host the other methods
            // receive.
            return String.format("%s/abs/MyBuckets.htm?fromapp=true", mZillowAbsNetworkHost);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for My Buckets!");
        }

        return null;
    }

    public static String getEditHomeFactsUrl(
            String zillowNetworkHost,
            String entry,
            long claimIdentityToken,
            int zpid) {

        try {
            // %d accepts the long claimIdentityToken as well as the int zpid; a null entry yields
            // "entry=null".
            return String.format(
                    Locale.US,
                    "%s/claiming/ClaimProperty.htm?entry=%s&cid=%d&zpid=%d&mobile=true&fromapp=android&action=EditHomeFacts",
                    zillowNetworkHost,
                    entry,
                    claimIdentityToken,
                    zpid);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format create URL for edit home facts.");
        }

        return null;
    }

    /**
     * The claiming page that releases the user's verified claim on a home (the edit-home-facts page's sibling).
     */
    public static String getReleaseVerifiedClaimedHomeUrl(String zillowNetworkHost, int zpid) {
        try {
            // Uses only the zpid with the same mobile and fromapp flags as the edit-home-facts
            // URL.
            return String.format(
                    Locale.US,
                    "%s/claiming/ReleaseClaim.htm?zpid=%d&mobile=true&fromapp=android",
                    zillowNetworkHost,
                    zpid);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format create URL for releasing a claimed home.");
        }

        return null;
    }
}
