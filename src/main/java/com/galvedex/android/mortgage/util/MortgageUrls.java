/*
 * Builds the web URLs for the mortgage long form, refinance rates and mortgage rates pages. Each
 * URL sits on the web host domain from ZillowWebServiceClient and is tagged with platform android
 * and a phone or tablet device class taken from the application. The long-form and mortgage-rates
 * URLs are assembled with String.format and cached in static fields. The property long-form and
 * refinance-rates URLs are rebuilt on every call with Uri.Builder, which encodes query values, and
 * include optional parameters only when those are set.
 */
package com.galvedex.android.mortgage.util;

import android.net.Uri;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

public class MortgageUrls {

    private static final String TABLET_QUERY_PARAM_VALUE    = "tablet";
    private static final String PHONE_QUERY_PARAM_VALUE     = "phone";

    private static final String MORTGAGE_URL_PATH           = "mortgage/webviews/ZLF.htm";
    private static final String MORTGAGE_RATES_URL_PATH     = "mortgage/webviews/ZCQ.htm";
    private static final String REFINANCE_RATES_URL_PATH    = "refinance/#/location";

    private static final String PROPERTY_TYPE_QUERY_PARAM   = "propertyType";
    private static final String PROPERTY_VALUE_QUERY_PARAM  = "propertyValue";
    private static final String LOAN_TYPE_QUERY_PARAM       = "loanType";
    private static final String ZIPCODE_QUERY_PARAM         = "zipCode";
    private static final String ZIP_QUERY_PARAM             = "zip";
    private static final String VALUE_QUERY_PARAM           = "value";
    private static final String EMAIL_QUERY_PARAM           = "email";
    private static final String SOURCE_QUERY_PARAM          = "source";
    private static final String HDP_SOURCE_QUERY_PARAM      = "hdpSource";
    private static final String AUTO_QUERY_PARAM            = "auto";
    private static final String APP_DEVICE_CLASS_QUERY_PARAM = "appDeviceClass";
    private static final String APP_PLATFORM_QUERY_PARAM = "appPlatform";
    private static final String ANDROID_QUERY_PARAM_VALUE = "android";
    private static final String TRUE_QUERY_PARAM_VALUE = "true";
    private static final String REFINANCE_QUERY_NFS_PARAM_VALUE = "refinance";
    private static final String REFINANCE_QUERY_FOR_SALE_PARAM_VALUE = "purchase";
    private static final String NFS_HDP_SOURCE_PARAM_VALUE = "NFS_HDP";

    private static String sLongFormURL;
    private static String sMortgageRatesURL;

    /**
     * Tracking values sent as the source parameter; toString returns the value, which is what
     * getLongFormUrl and getPropertyLongFormUrl append.
     */
    public enum LongFormSource {
        MORE_MENU("Z_MoreMenu_Getpre-qualified"),
        AFFORDABILITY_CALCULATOR("Z_Affordabilitycalculator_Getpre-qualifiedbutton"),
        FOR_SALE_HDP("Z_ForsaleHDP_Getpre-approved"),
        NOT_FOR_SALE_HDP("Z_NotForSaleHDP_Main");

        private String source;

        private LongFormSource(String source) {
            this.source = source;
        }

        public String toString() {
            return source;
        }
    }

    // URL for the long form outside of hdp
    public static String getLongFormUrl(LongFormSource source) {
        // A null source returns the cached base URL after the first build, while a non-null source
        // always rebuilds and re-caches the base. On a phone, MORE_MENU yields a URL ending in
        // '?appPlatform=android&appDeviceClass=phone&source=Z_MoreMenu_Getpre-qualified'.
        if(sLongFormURL == null || source != null) {
            String deviceClassString = ZillowBaseApplication.getInstance().isTablet() ? TABLET_QUERY_PARAM_VALUE : PHONE_QUERY_PARAM_VALUE;

            sLongFormURL = String.format("%s/%s?appPlatform=%s&appDeviceClass=%s", ZillowWebServiceClient.getInstance().getWebHostDomain(),
                    MORTGAGE_URL_PATH, ANDROID_QUERY_PARAM_VALUE, deviceClassString);

            if (source != null) {
                // Appended by concatenation without encoding, so the value reaches the URL exactly
                // as toString returns it; the cache keeps the URL without the source.
                return sLongFormURL + "&" + SOURCE_QUERY_PARAM + "=" + source.toString();
            }
        }

        return sLongFormURL;
    }

    // URL for the long form within hdp
    public static String getPropertyLongFormUrl(String zip, String propertyType, int value, boolean forSale, String email) {
        String deviceClassString = ZillowBaseApplication.getInstance().isTablet() ? TABLET_QUERY_PARAM_VALUE : PHONE_QUERY_PARAM_VALUE;

        // The host domain goes in as an encoded path rather than as scheme and authority, so
        // toString emits it verbatim, followed by the page path and the query. Parameters appear
        // in the order appended: source, appPlatform and appDeviceClass, then the loan-type group,
        // then the optional fields.
        Uri.Builder uriBuilder = new Uri.Builder().encodedPath(ZillowWebServiceClient.getInstance().getWebHostDomain())
                .appendEncodedPath(MORTGAGE_URL_PATH)
                .appendQueryParameter(SOURCE_QUERY_PARAM, (forSale ? LongFormSource.FOR_SALE_HDP : LongFormSource.NOT_FOR_SALE_HDP).toString())
                .appendQueryParameter(APP_PLATFORM_QUERY_PARAM, ANDROID_QUERY_PARAM_VALUE)
                .appendQueryParameter(APP_DEVICE_CLASS_QUERY_PARAM, deviceClassString);

        if(forSale) {
            // For-sale homes get loanType=purchase and no hdpSource parameter.
            uriBuilder.appendQueryParameter(LOAN_TYPE_QUERY_PARAM, REFINANCE_QUERY_FOR_SALE_PARAM_VALUE);
        } else { // not for sale - set loan type to refinance
            uriBuilder.appendQueryParameter(HDP_SOURCE_QUERY_PARAM, NFS_HDP_SOURCE_PARAM_VALUE);
            uriBuilder.appendQueryParameter(LOAN_TYPE_QUERY_PARAM, REFINANCE_QUERY_NFS_PARAM_VALUE);
        }

        if(!StringUtil.isEmpty(zip)) {
            uriBuilder.appendQueryParameter(ZIPCODE_QUERY_PARAM, zip);
        }

        if(!StringUtil.isEmpty(propertyType)) {
            uriBuilder.appendQueryParameter(PROPERTY_TYPE_QUERY_PARAM, propertyType);
        }

        // Zero means no value was supplied, so propertyValue is left out.
        if(value != 0) {
            uriBuilder.appendQueryParameter(PROPERTY_VALUE_QUERY_PARAM, String.valueOf(value));
        }

        if(!StringUtil.isEmpty(email)) {
            uriBuilder.appendQueryParameter(EMAIL_QUERY_PARAM, email);
        }

        // Replace the first '?' with '#' so the parameters are passed in the fragment part of the URL
        return uriBuilder.toString().replaceFirst("\\?", "#");
    }

    /**
     * The path already contains '#', so the '?' and the query that follow it fall inside the URL
     * fragment, e.g.
     * '<host>/refinance/#/location?auto=true&loanType=refinance&appPlatform=android&appDeviceClass=phone&zip=...'.
     * This URL names its zip and value parameters zip and value, unlike zipCode and propertyValue
     * in the long form.
     */
    public static String getRefinanceRatesUrl(String zip, int value) {
        String deviceClassString = ZillowBaseApplication.getInstance().isTablet() ? TABLET_QUERY_PARAM_VALUE : PHONE_QUERY_PARAM_VALUE;

        Uri.Builder uriBuilder = new Uri.Builder().encodedPath(ZillowWebServiceClient.getInstance().getWebHostDomain())
                .appendEncodedPath(REFINANCE_RATES_URL_PATH)
                .appendQueryParameter(AUTO_QUERY_PARAM, TRUE_QUERY_PARAM_VALUE)
                .appendQueryParameter(LOAN_TYPE_QUERY_PARAM, REFINANCE_QUERY_NFS_PARAM_VALUE)
                .appendQueryParameter(APP_PLATFORM_QUERY_PARAM, ANDROID_QUERY_PARAM_VALUE)
                .appendQueryParameter(APP_DEVICE_CLASS_QUERY_PARAM, deviceClassString);

        if (!StringUtil.isEmpty(zip)) {
            uriBuilder.appendQueryParameter(ZIP_QUERY_PARAM, zip);
        }

        // A value of 0 leaves out the value parameter.
        if(value != 0) {
            uriBuilder.appendQueryParameter(VALUE_QUERY_PARAM, String.valueOf(value));
        }

        return uriBuilder.toString();
    }

    // URL for the mortgage rates page
    public static String getMortgageRatesUrl() {
        // Built on the first call and returned unchanged afterwards, so the host and device class
        // are those seen at that first call.
        if(sMortgageRatesURL == null) {
            String deviceClassString = ZillowBaseApplication.getInstance().isTablet() ? TABLET_QUERY_PARAM_VALUE : PHONE_QUERY_PARAM_VALUE;

            sMortgageRatesURL = String.format("%s/%s?appPlatform=%s&appDeviceClass=%s", ZillowWebServiceClient.getInstance().getWebHostDomain(),
                    MORTGAGE_RATES_URL_PATH, ANDROID_QUERY_PARAM_VALUE, deviceClassString);
        }
        return sMortgageRatesURL;
    }
}
