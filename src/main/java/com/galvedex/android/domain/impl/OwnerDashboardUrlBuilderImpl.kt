/*
 * Builds the web URLs the owner dashboard opens: its WebView pages and links for claiming,
 * listing, renting, agent search, problem reports and rental management. Every method starts a
 * Uri.Builder from the injected host string, appends fixed path segments and its argument, adds
 * query parameters and returns the string form. The three WebView URLs share one private builder,
 * which also attaches the installation id, device type and package name; they differ only in which
 * modules they hide. Apart from the host read at construction, nothing is kept between calls.
 */
package com.galvedex.android.domain.impl

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardUrlBuilder
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.PACKAGE_NAME
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject
import javax.inject.Named

@ContributesBinding(AppScope::class)
class OwnerDashboardUrlBuilderImpl @Inject constructor(
    @Named(PACKAGE_NAME) private val packageName: String,
    webHost: WebHost,
    private val installationIdProvider: InstallationIdProvider,
) : OwnerDashboardUrlBuilder {
    /**
     * This value is captured once at construction. No scheme or authority is ever set on the
     * builder, so this string is kept verbatim as the leading path of every URL.
     */
    private val secureWebHostDomain = webHost.uri

    /**
     * Hides only FULL_MODULES. Example: zpid 123 gives
     * <host>/app-owner-dashboard/123?hideModules=homeSummary%2CupsellSlot&device=<installation
     * id>&deviceType=android&client=<package name>, with the comma percent-encoded by
     * appendQueryParameter.
     */
    override fun buildFullWebViewUrl(zpid: String): String {
        return buildBaseWebViewUriBuilder(
            zpid = zpid,
            hideModulesValue = FULL_MODULES
        )
    }

    /**
     * The top half hides FULL_MODULES plus eight more modules. homeValue is not in its hide list.
     */
    override fun buildSplitWebViewTopUrl(zpid: String): String {
        return buildBaseWebViewUriBuilder(
            zpid = zpid,
            hideModulesValue = SPLIT_MODULES_TOP
        )
    }

    /**
     * The bottom half hides FULL_MODULES plus homeValue only, which is the reverse of the top
     * half's treatment of homeValue.
     */
    override fun buildSplitWebViewBottomUrl(zpid: String): String {
        return buildBaseWebViewUriBuilder(
            zpid = zpid,
            hideModulesValue = SPLIT_MODULES_BOTTOM
        )
    }

    /**
     * Builds a base URI that contains the common query parameters for different Owner Dashboard WebViews.
     */
    private fun buildBaseWebViewUriBuilder(
        zpid: String,
        hideModulesValue: String,
    ): String {
        // appendEncodedPath inserts zpid as given, while every query value is percent-encoded.
        // getInstallationId is called again on each build.
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(APP_OWNER_DASHBOARD_PATH)
            .appendEncodedPath(zpid)
            .appendQueryParameter(HIDE_MODULES, hideModulesValue)
            .appendQueryParameter(PARAM_DEVICE, installationIdProvider.getInstallationId())
            .appendQueryParameter(PARAM_DEVICE_TYPE, PARAM_DEVICE_TYPE_VALUE)
            .appendQueryParameter(PARAM_CLIENT, packageName)
            .build()
            .toString()
    }

    /**
     * The zpid is sent under the pzpid key rather than zpid, and del is fixed to false.
     */
    override fun buildCancelListingUrl(zpid: String) = Uri.Builder()
        .encodedPath(secureWebHostDomain)
        .appendEncodedPath(PATH_CANCEL_FOR_SALE)
        .appendQueryParameter(QUERY_PZPID, zpid)
        .appendQueryParameter(QUERY_DEL, "false")
        .build()
        .toString()

    /**
     * systemMillis is sent as decimal text under cid. The caller supplies it; this method reads no
     * clock.
     */
    override fun buildEditHomeFactsUrl(zpid: String, systemMillis: Long) = Uri.Builder()
        .encodedPath(secureWebHostDomain)
        .appendEncodedPath(PATH_CLAIM_PROPERTY)
        .appendQueryParameter(QUERY_ZPID, zpid)
        .appendQueryParameter(QUERY_ACTION, "EditHomeFacts")
        .appendQueryParameter(QUERY_ENTRY, "OwnerView")
        .appendQueryParameter(QUERY_FROM_APP, "true")
        .appendQueryParameter(QUERY_CID, systemMillis.toString())
        .build()
        .toString()

    /**
     * Uses the same path and cid handling as buildEditHomeFactsUrl, but with action EditPosting
     * and no entry parameter.
     */
    override fun buildEditListingUrl(zpid: String, systemMillis: Long) =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(PATH_CLAIM_PROPERTY)
            .appendQueryParameter(QUERY_ZPID, zpid)
            .appendQueryParameter(QUERY_ACTION, "EditPosting")
            .appendQueryParameter(QUERY_FROM_APP, "true")
            .appendQueryParameter(QUERY_CID, systemMillis.toString())
            .build()
            .toString()

    /**
     * Uri.Builder keeps path and query apart, so appending the query first still gives
     * <host>/seller/refresh/?zpid=123. The slash before the query comes from PATH_SELLER_REFRESH.
     */
    override fun buildExtendListingUrl(zpid: String) =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendQueryParameter(QUERY_ZPID, zpid)
            .appendEncodedPath(PATH_SELLER_REFRESH)
            .build()
            .toString()

    /**
     * searchUrl is appended unencoded after the agent-reviews path, so any slashes in it act as
     * path separators. orEmpty keeps a null argument out of the builder.
     */
    override fun buildFindSellersAgentUrl(searchUrl: String?) =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(PATH_REAL_ESTATE_AGENT_REVIEWS)
            .appendEncodedPath(searchUrl.orEmpty())
            .appendQueryParameter(QUERY_SERVICE, "Selling")
            .appendQueryParameter(QUERY_FROM_APP, "true")
            .build()
            .toString()

    /**
     * Takes no property id. The hostApp value reuses the deviceType value, android.
     */
    override fun buildListForRentUrl() =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(PATH_RENTAL_MANAGER_PROPERTIES)
            .appendQueryParameter(QUERY_HOSTAPP, PARAM_DEVICE_TYPE_VALUE)
            .build()
            .toString()

    override fun buildListForSaleByAgentUrl(zpid: String) =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(PATH_POST_REAL_ESTATE_LISTINGS)
            .appendQueryParameter(QUERY_ITC, "OwnerDash_FSBA")
            .appendQueryParameter(QUERY_ZPID, zpid)
            .build()
            .toString()

    /**
     * Differs from the for-sale-by-agent URL in its path and itc value, and only this URL adds
     * fromApp.
     */
    override fun buildListForSaleByOwnerUrl(zpid: String) =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(PATH_FOR_SALE_BY_OWNER)
            .appendQueryParameter(QUERY_ITC, "OwnerDash_FSBO")
            .appendQueryParameter(QUERY_ZPID, zpid)
            .appendQueryParameter(QUERY_FROM_APP, "true")
            .build()
            .toString()

    /**
     * The zpid goes under the zprop key. As in buildExtendListingUrl, the query appended before
     * the path still ends up after it.
     */
    override fun buildReportAProblemUrl(zpid: String) =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendQueryParameter(QUERY_PROP, zpid)
            .appendEncodedPath(PATH_REPORT_A_PROBLEM)
            .build()
            .toString()

    /**
     * Besides cid and zpid, this URL carries both mobile=true and fromApp=true.
     */
    override fun buildUnclaimUrl(zpid: String, systemMillis: Long) = Uri.Builder()
        .encodedPath(secureWebHostDomain)
        .appendEncodedPath(PATH_UNCLAIM_PROPERTY)
        .appendQueryParameter(QUERY_CID, systemMillis.toString())
        .appendQueryParameter(QUERY_ZPID, zpid)
        .appendQueryParameter(QUERY_MOBILE, "true")
        .appendQueryParameter(QUERY_FROM_APP, "true")
        .build()
        .toString()

    /**
     * Needs no id; it points at the rental-manager root with only fromApp.
     */
    override fun buildEditRentalsZrmpNoProvider() =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(PATH_RENTAL_MANAGER)
            .appendQueryParameter(QUERY_FROM_APP, "true")
            .build()
            .toString()

    /**
     * Example: id 42 gives <host>/rental-manager/properties/42/listing?fromApp=true. The id is
     * inserted unencoded.
     */
    override fun buildEditRentalsZrmpWithProvider(expectedProviderListingId: String) =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(PATH_RENTAL_MANAGER_PROPERTIES)
            .appendEncodedPath(expectedProviderListingId)
            .appendEncodedPath(NON_CHECKOUT_EDIT)
            .appendQueryParameter(QUERY_FROM_APP, "true")
            .build()
            .toString()

    /**
     * The zpid becomes a path segment after rentals/edit-feed-listing rather than a query value.
     */
    override fun buildEditRentalsNoZrmp(zpid: String) =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(PATH_NON_ZILLOW_RENTAL_MANAGERS)
            .appendEncodedPath(zpid)
            .appendQueryParameter(QUERY_FROM_APP, "true")
            .build()
            .toString()

    /**
     * linkType is a query value and so is percent-encoded, unlike the zpid path segment before it.
     */
    override fun buildEditRentalsNoResponsibleAgent(zpid: String, linkType: String) =
        Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(PATH_RENTAL_NO_RESPONSIBLE_AGENT)
            .appendEncodedPath(zpid)
            .appendQueryParameter(QUERY_LINK_TYPE, linkType)
            .appendQueryParameter(QUERY_FROM_APP, "true")
            .build()
            .toString()

    /**
     * No path constant has a leading slash, because appendEncodedPath adds the separator when
     * joining segments.
     */
    private companion object {
        // Keys for query params
        private const val QUERY_ACTION = "action"
        // Its value is the caller's systemMillis in the edit-home-facts, edit-listing and unclaim
        // URLs.
        private const val QUERY_CID = "cid"
        private const val QUERY_DEL = "del"
        private const val QUERY_ENTRY = "entry"
        private const val QUERY_FROM_APP = "fromApp"
        private const val QUERY_HOSTAPP = "hostApp"
        private const val QUERY_ITC = "itc"
        private const val QUERY_LINK_TYPE = "linkType"
        private const val QUERY_MOBILE = "mobile"
        // The constant is named QUERY_PROP, but the key actually sent is zprop.
        private const val QUERY_PROP = "zprop"
        private const val QUERY_PZPID = "pzpid"
        private const val QUERY_ZPID = "zpid"
        private const val QUERY_SERVICE = "service"

        // Query params
        private const val PARAM_DEVICE = "device"
        private const val PARAM_DEVICE_TYPE = "deviceType"
        // This value is also reused as the hostApp value in buildListForRentUrl.
        private const val PARAM_DEVICE_TYPE_VALUE = "android"
        // Paired with the injected package name, and only in the WebView URLs.
        private const val PARAM_CLIENT = "client"

        // Modules hidden in the full webview.
        private const val FULL_MODULES = "homeSummary," +
                "upsellSlot"
        // Modules hidden in the top half of the "split-view" webview.
        private const val SPLIT_MODULES_TOP = FULL_MODULES + "," +
                "listRental," +
                "audienceMetrics," +
                "trueCostOfSelling," +
                "zestimateTools," +
                "cmaToolEntrypoint," +
                "ompUpsell," +
                "contactAgentForm," +
                "waysToSell"
        // Modules hidden in the bottom half of the "split-view" webview.
        private const val SPLIT_MODULES_BOTTOM = FULL_MODULES + "," +
                "homeValue"

        // If there are modules that we should hide, they can be specified via this query param.
        private const val HIDE_MODULES = "hideModules"

        // Paths for deep web links
        private const val APP_OWNER_DASHBOARD_PATH = "app-owner-dashboard"
        private const val PATH_CANCEL_FOR_SALE = "myzillow/CancelForSale.htm"
        private const val PATH_CLAIM_PROPERTY = "claiming/ClaimProperty.htm"
        private const val PATH_FOR_SALE_BY_OWNER = "for-sale-by-owner"
        private const val PATH_NON_ZILLOW_RENTAL_MANAGERS = "rentals/edit-feed-listing"
        private const val PATH_RENTAL_MANAGER = "rental-manager"
        private const val PATH_RENTAL_MANAGER_PROPERTIES = "rental-manager/properties"
        private const val PATH_RENTAL_NO_RESPONSIBLE_AGENT = "rentals/not-owner-listing"
        private const val PATH_REAL_ESTATE_AGENT_REVIEWS = "professionals/real-estate-agent-reviews"
        private const val PATH_POST_REAL_ESTATE_LISTINGS = "post-real-estate-listings"
        // The only path constant with a trailing slash, which stays in front of the query string.
        private const val PATH_SELLER_REFRESH = "seller/refresh/"
        private const val PATH_REPORT_A_PROBLEM = "mobile/MobileReportProblem.htm"
        private const val PATH_UNCLAIM_PROPERTY = "claiming/owner/ReleaseClaim.htm"

        // The final segment after the provider listing id in buildEditRentalsZrmpWithProvider.
        private const val NON_CHECKOUT_EDIT = "listing"
    }
}
