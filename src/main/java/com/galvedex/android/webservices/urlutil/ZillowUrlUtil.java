package com.galvedex.android.webservices.urlutil;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.util.ZLog;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Static URL builders. The formatting builders log and return null when String.format throws
 * IllegalFormatException; the helpdesk getters return fixed strings.
 */
public class ZillowUrlUtil {
    /**
     * Helper method for getting the consolidated contact form.
     * @param baseUrl Base Zillow URL to use for constructing the contact form URL.
     * @param zpid ZPID of the home to contact the agent about.
     * @param customFormReady Boolean indicating whether the "ready" custom form type should be requested.
     * @param page Page type to construct form for, limited to PropertyPageType.HDP and PropertyPageType.BDP.
     * @return URL for the new-style contact form.
     */
    public static String getNewContactFormUrl(String baseUrl, int zpid, boolean customFormReady, PropertyPageType page, String appName) {
        String newContactFormUrl = null;

        try {
            // Any value other than BDP, HDP included, yields "HDP". A null page throws
            // NullPointerException before the try can help.
            String pageName = page.equals(PropertyPageType.BDP) ? "BDP" : "HDP";
            // Values go in through %s without URL encoding, so baseUrl and appName must already be
            // URL-safe. For example zpid 123, appName "a" and BDP end in
            // "?zpid=123&appName=a&pageType=BDP".
            StringBuilder newUrlBuilder = new StringBuilder(String.format(Locale.US, "%s/rentals/ui/rcf/RcfUi?zpid=%s&appName=%s&pageType=%s", baseUrl, zpid, appName, pageName));

            // The query string already exists, so extra parameters are joined with "&".
            if (customFormReady) {
                newUrlBuilder.append("&");
                newUrlBuilder.append("customFormType=ready");
            }

            newContactFormUrl = newUrlBuilder.toString();
        }
        catch (IllegalFormatException ex) {
            ZLog.error("Illegal string format creating URL for contact form!");
        }

        return newContactFormUrl;
    }

    /**
     * Helper method for getting the waitlisted contact form.
     * @param baseUrl Base Zillow URL to use for constructing the contact form URL.
     * @param zpid ZPID of the home to contact the agent about.
     * @param customFormReady Boolean indicating whether the "ready" custom form type should be requested.
     * @param page Page type to construct form for, limited to PropertyPageType.HDP and PropertyPageType.BDP.
     * @return URL for the waitlisted contact form.
     */
    public static String getWaitlistedContactFormUrl(String baseUrl, int zpid, boolean customFormReady, PropertyPageType page, String appName) {
        String waitlistedContactFormUrl = null;
        // Builds on the new-form URL, so customFormType=waitlist follows the base query and any
        // "ready" value added there.
        String newContactUrl = getNewContactFormUrl(baseUrl, zpid, customFormReady, page, appName);
        StringBuilder newUrlBuilder = new StringBuilder(newContactUrl);
        newUrlBuilder.append("&").append("customFormType=waitlist");
        waitlistedContactFormUrl = newUrlBuilder.toString();
        return waitlistedContactFormUrl;
    }

    /**
     * Helper method for constructing the question contact form.
     * @param baseUrl Base Zillow URL to use for constructing the contact form URL.
     * @param zpid ZPID of the home to contact the agent about.
     * @param customFormReady Boolean indicating whether the "ready" custom form type should be requested.
     * @param page Page type to construct form for, limited to PropertyPageType.HDP and PropertyPageType.BDP.
     * @return URL for the question contact form.
     */
    public static String getQuestionFormUrl(String baseUrl, int zpid, boolean customFormReady, PropertyPageType page, String appName) {
        String questionFormUrl = null;
        // Same construction as the waitlisted form, ending in customFormType=question.
        String newContactUrl = getNewContactFormUrl(baseUrl, zpid, customFormReady, page, appName);
        StringBuilder newUrlBuilder = new StringBuilder(newContactUrl);
        newUrlBuilder.append("&").append("customFormType=question");
        questionFormUrl = newUrlBuilder.toString();
        return questionFormUrl;
    }

    public static String getReportProblemUrl(String baseUrl, int zPropId, int skinVersion) {
        String reportProblemUrl = null;

        try {
            // Each %d requires an integral argument; any other argument type throws
            // IllegalFormatException, which is caught below.
            reportProblemUrl = String.format(Locale.US, "%s/mobile/MobileReportProblem.htm?zprop=%d&skinver=%d", baseUrl, zPropId, skinVersion);
        } catch (IllegalFormatException ex) {
            ZLog.error("Illegal string format creating URL for contact form!");
        }

        return reportProblemUrl;
    }

    public static String getViewOnZillowUrl(String baseUrl, HomeInfo homeInfo) {
        String viewOnZillowUrl = null;

        try {
            // The zpid is converted to a string first, so the path always holds plain decimal
            // digits.
            viewOnZillowUrl = String.format("%s/homedetails/%s/%s_zpid/",
                    baseUrl,
                    getAddressUrl(homeInfo),
                    Integer.toString(homeInfo.getZpid()));
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for ViewOnZillow!");
        }

        return viewOnZillowUrl;
    }

    /**
     * Builds a "street-city-state-zip" path segment. Spaces become '-' and '#' becomes %23 so it
     * is not read as a fragment; "A B #2" becomes "A-B-%232".
     */
    private static String getAddressUrl (HomeInfo homeInfo) {
        String addressUrl = homeInfo.getStreetAddress() + "-" + homeInfo.getCity() + "-" + homeInfo.getState() + "-" + homeInfo.getZipCode();
        addressUrl = addressUrl.replace(' ','-');
        addressUrl = addressUrl.replace("#", "%23");

        return addressUrl;
    }

    public static String getZestimateInfoUrl(String baseUrl) {
        String zestimateInfoUrl = null;

        try {
            zestimateInfoUrl = String.format("%s/static/mobile/MobileZestimateInfo.html", baseUrl);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for ZestimateInfo!");
        }

        return zestimateInfoUrl;
    }

    public static String getZillowPrivacyPolicyUrl(String baseUrl) {
        String zillowPrivacyPolicyUrl = null;

        try {
            zillowPrivacyPolicyUrl = String.format("%s/corp/Privacy.htm?fromapp=android", baseUrl);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for Privacy Policy!");
        }

        return zillowPrivacyPolicyUrl;
    }

    public static String getZillowTermsOfUseUrl(String baseUrl) {
        String zillowTermsOfUseUrl = null;

        try {
            zillowTermsOfUseUrl = String.format("%s/corp/Terms.htm?fromapp=android", baseUrl);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for Terms of Use!");
        }

        return zillowTermsOfUseUrl;
    }

    public static String getMyBucketsUrl(String baseUrl) {
        String myBucketsUrl = null;

        try {
            myBucketsUrl = String.format("%s/abs/MyBuckets.htm?fromapp=true", baseUrl);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for My Buckets!");
        }

        return myBucketsUrl;
    }

    public static String getClaimHomeUrl(String baseUrl, int zpid) {
        String url = null;

        try {
            url = String.format(Locale.US, "%s/claiming/ClaimProperty.htm?cid=1426101026177&zpid=%d&mobile=true&fromapp=android", baseUrl, zpid);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format create URL for claim homes.");
        }

        return url;
    }

    public static String getEditHomeFactsUrl(String baseUrl, String field, long cid, int zpid) {
        String url = null;

        try {
            // The field goes into the entry parameter without URL encoding.
            url = String.format(Locale.US, "%s/editing/EditHomeFacts.htm?entry=%s&cid=%d&zpid=%d&mobile=true&fromapp=android", baseUrl, field, cid, zpid);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format create URL for edit home facts.");
        }

        return url;
    }

    public static String getHomeOwnersEditHomeInfoUrl() {
        return "https://helpdesk.example/hc/en-us/categories/200207894-Homeowners";
    }

    public static String getZillowHelpDeskUrl() {
        return "https://helpdesk.example/hc/en-us";
    }

    public static String getZillowMobileChoices() {
        return "https://helpdesk.example/hc/en-us/articles/218865287-Mobile-Choices-";
    }

    public static String getZillowZestimateUrl() {
        return "https://helpdesk.example/hc/en-us/sections/200452154-Zestimates";
    }

    /**
     * Page types accepted by the contact-form builders; only BDP produces a distinct pageType
     * value.
     */
    public enum PropertyPageType {
        HDP,
        BDP
    }

}
