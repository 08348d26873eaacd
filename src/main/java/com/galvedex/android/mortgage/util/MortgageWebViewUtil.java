package com.galvedex.android.mortgage.util;

import android.app.Activity;

import com.galvedex.android.ui.base.web.WebViewActivity;

/**
 * Opens the mortgage web pages (rates, the pre-qualification long form) in the app's web view, with
 * the URLs MortgageUrls builds.
 */
public class MortgageWebViewUtil {

    public static void launchShopRatesWebView(Activity activity) {
        WebViewActivity.launch(activity, MortgageUrls.getMortgageRatesUrl());
    }

    /**
     * The long form without a source tag.
     */
    public static void launchGetPreApprovedWebView(Activity activity) {
        WebViewActivity.launch(activity, MortgageUrls.getLongFormUrl(null));
    }

    public static void launchGetPreQualifiedWebView(Activity activity, MortgageUrls.LongFormSource source) {
        WebViewActivity.launch(activity, MortgageUrls.getLongFormUrl(source));
    }

    /**
     * The long form for one home: its zip code, type and price, whether it is for sale, and the
     * user's email where known.
     */
    public static void launchPropertyGetPreQualifiedWebView(Activity activity, String zip, String propertyType,
                                                            int value, boolean forSale, String email) {
        WebViewActivity.launch(activity, MortgageUrls.getPropertyLongFormUrl(zip, propertyType, value, forSale, email));
    }
}
