package com.galvedex.android.re.ui.homedetailsscreen

/**
 * How the owner view page is drawn: a native header alone, a native header with the offer upsell,
 * or the whole page as the web dashboard. [param] is the dashboard URL's ownerDashboardType value.
 */
enum class OwnerViewDashboardType(val param: String) {
    NATIVE_HEADER_ONLY("nativeHeaderOnly"),
    NATIVE_HEADER_AND_UPSELL("nativeHeaderAndUpsell"),
    ALL_WEBVIEW("allWebview"),
}
