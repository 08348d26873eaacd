package com.galvedex.android.hdp.refiestimate.ui.impl

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.auth.pub.QueryParams
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.clickstream.GetClickstreamFinancingCTAUseCase
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.ui.HomeRefinanceInformation
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.mortgage.data.DataStore
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager
import com.galvedex.android.util.extensions.queryIntentActivitiesHelper
import com.galvedex.android.util.extensions.resolveServiceHelper
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

import java.net.URLDecoder
import java.util.UUID
import javax.inject.Inject
import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Anvil binds this class to RefiLinkPreApprovalClickedUseCase in AppScope, so injecting the
 * interface yields this implementation.
 */
@ContributesBinding(AppScope::class)
class RefiLinkPreApprovalClickedUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val dataStore: DataStore,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val zillowTelephonyManager: ZillowTelephonyManager,
    private val getClickstreamFinancingCTAUseCase: GetClickstreamFinancingCTAUseCase,
    internal val featureFlagManager: FeatureFlagManager,
) : RefiLinkPreApprovalClickedUseCase {
    /**
     * Holds the coroutine from the latest launchPrequalificationFlow call, and each call replaces
     * it, so clearResources can reach only the most recent one. It starts as a fresh Job(), which
     * is active, so calling clearResources before any click just cancels that placeholder.
     */
    private var featureFlagJob: Job = Job()

    internal fun openInChrome(uriBuilder: Uri.Builder, activity: Activity) {
        val auth0Params = zillowAnalytics.getAuth0QueryParam()
        val auth0QueryParams = QueryParams.fromString(auth0Params)
        // Each parsed pair is appended, never replacing a key that is already present, so repeated
        // keys appear side by side.
        for ((key, value) in auth0QueryParams.params) {
            uriBuilder.appendQueryParameter(key, value)
        }
        val uri = uriBuilder.build()
        val processedUriString = processUri(uri)

        try {
            val chromeIntent = Intent(Intent.ACTION_VIEW, "googlechrome://navigate?url=$processedUriString".toUri())
            chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(chromeIntent)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the googlechrome scheme. The reused builder
            // already holds the auth parameters.
            openInCustomTabs(uriBuilder, activity)
        }
    }

    override fun onLinkClicked(
        homeRefinanceInformation: HomeRefinanceInformation,
        isFromChipLink: Boolean,
        isFromBanner: Boolean,
        isPersonalizedPaymentEnabled: Boolean,
        linkText: String?,
        affordabilityEstimate: AffordabilityEstimate?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
    ) {
        // Logging runs first, so the click is tracked and the DataStore writes are queued before
        // the prequalification page opens.
        logClickstreamEvent(homeRefinanceInformation, isFromChipLink, isFromBanner, isPersonalizedPaymentEnabled, linkText, affordabilityEstimate, personalizedPaymentDomain)
        launchPrequalificationFlow(homeRefinanceInformation)
    }

    override fun logClickstreamEvent(
        homeRefinanceInformation: HomeRefinanceInformation,
        isFromChipLink: Boolean,
        isFromBanner: Boolean,
        isPersonalizedPaymentEnabled: Boolean,
        linkText: String?,
        affordabilityEstimate: AffordabilityEstimate?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
    ) {
        // Negative prices are clamped to zero before saving. For example, -1 becomes 0 and 350000
        // stays 350000.
        val price = max(homeRefinanceInformation.price, 0)

        // The writes wait for a foreground Activity because the phone lookup needs one. Name and
        // email are saved as null, and the phone number is whatever the telephony manager returns
        // for that activity.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            val phoneNumber = zillowTelephonyManager.getPhoneNumberIfPermissionGranted(activity)
            dataStore.saveContactFormUserInfo(null, null, phoneNumber)
            dataStore.saveHomePrice(price)
            dataStore.savePropertyZipCode(homeRefinanceInformation.zipCode)
        }

        // Sold, recently sold and ZESTIMATE homes get the NFSHDP label, and every other sale
        // status gets HDP.
        val elementName =
            if (homeRefinanceInformation.saleStatusIsNotForSale()) {
                "NFSHDP:HeaderDetailsLink"
            } else {
                "HDP:HeaderDetailsLink"
            }

        // Only chip-link clicks attach a clickstream payload. It is built from property info, the
        // financing block for this sale status, estimate and link text, and the referral URL.
        if (isFromChipLink) {
            val clickstream =
                ClickstreamUtil.createNewLaneEventClickFinanceChip(
                    homeRefinanceInformation.getClickstreamPropertyInfo(),
                    getClickstreamFinancingCTAUseCase.getFinancingBlock(
                        homeRefinanceInformation.saleStatus,
                        affordabilityEstimate,
                        linkText,
                    ),
                    homeRefinanceInformation.referralUrl,
                )
            // Both branches send the same category, action, label and zero value, and differ only
            // in the clickstream argument.
            zillowAnalytics.trackEvent(
                "Mortgages",
                "Upsell click",
                elementName,
                0L,
                homeRefinanceInformation.analyticsMap,
                clickstream,
            )
        } else {
            zillowAnalytics.trackEvent("Mortgages", "Upsell click", elementName, 0L, homeRefinanceInformation.analyticsMap)
        }
    }

    private fun launchPrequalificationFlow(homeRefinanceInformation: HomeRefinanceInformation) {
        val price = max(homeRefinanceInformation.price, 0)
        // Null for home types without a prequalification mapping, and the value is passed on as
        // the propertytype parameter.
        val propertyType = getPropertyTypeForPreQualification(homeRefinanceInformation)
        // The launched Job is stored so clearResources can cancel a launch that has not finished
        // yet.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            featureFlagJob =
                appCoroutineScope.launch {
                    val offerCategory = "Possible"
                    // A new random session id is made on each click, so two clicks on the same
                    // home produce different URLs.
                    val sessionId = UUID.randomUUID().toString()
                    val friendlyPropertyType = propertyType
                    val zpid = homeRefinanceInformation.zpid.toString()
                    // A null address becomes an empty a value. The raw text is percent-encoded by
                    // Uri.Builder when appended.
                    val encodedAddress = homeRefinanceInformation.address.orEmpty()
                    val encodedPrice = price

                    val cppjUrl = "https://loans.example/prequal"
                    val builder =
                        cppjUrl
                            .toUri()
                            .buildUpon()
                            .appendQueryParameter("sessionid", sessionId)
                            .appendQueryParameter("propertytype", friendlyPropertyType)
                            .appendQueryParameter("partner", "Example-Partner")
                            .appendQueryParameter("partner_id", "Example-Partner")
                            .appendQueryParameter("offercategory", offerCategory)
                            .appendQueryParameter("vp", zpid)
                            .appendQueryParameter("a", encodedAddress)
                            .appendQueryParameter("hp", "$encodedPrice")

                    // Insert the redirect and email prefix parameters after the session id
                    var uriString = builder.build().toString()
                    uriString =
                        uriString.replace(
                            "&sessionid=",
                            "&sessionid=&ra=loans.example/r&email_prefix=p",
                        )
                    // Puts a slash before the session value, for example sessionid=abc becomes
                    // sessionid=/abc.
                    uriString = uriString.replace("sessionid=", "sessionid=/")
                    // The edited string is parsed back into a builder because openInChrome appends
                    // the auth parameters to a builder.
                    openInChrome(uriString.toUri().buildUpon(), activity)
                }
        }
    }

    /**
     * Stops a pending browser launch if the last prequalification coroutine is still running, and
     * leaves completed or cancelled jobs alone.
     */
    internal fun clearResources() {
        if (featureFlagJob.isActive) {
            featureFlagJob.cancel()
        }
    }

    // Drops a trailing slash from the path and a leading & from the query, then decodes the result.
    private fun processUri(uri: Uri): String {
        // Remove trailing slash from path and leading & from query
        var path = uri.path
        // For example, the path /prequal/ becomes /prequal. Only one slash is dropped, and a null
        // path is left as is because the ?. comparison is false.
        if (path?.endsWith("/") == true) {
            path = path.dropLast(1)
        }
        var query = uri.query
        // For example, the query &a=1&b=2 becomes a=1&b=2, and a null query stays null.
        if (query?.startsWith("&") == true) {
            query = query.drop(1)
        }
        // Rebuild the URI with the new path and query
        return URLDecoder.decode(uri.buildUpon().path(path).query(query).build().toString(), "UTF-8")
    }

    private fun openInCustomTabs(uriBuilder: Uri.Builder, activity: Activity) {
        val uri = uriBuilder.build()
        // Null when no Custom Tabs provider handles the URI. setPackage(null) then leaves the
        // intent unrestricted, so any handler can open it.
        val customTabsPackage = getChromeTabPackage(activity, uri)
        val customTabsIntent =
            CustomTabsIntent
                .Builder()
                .build()
                .apply {
                    intent.setPackage(customTabsPackage)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        customTabsIntent.launchUrl(activity, uri)
    }

    /* Looks up the preferred Chrome Custom Tabs package for the given URI.
    @param context The Context for retrieving the PackageManager.
    @param uri The URI to use for querying Custom Tabs packages.
    @return The highest preferred Chrome Custom Tabs package, or null if none found.
    */
    private fun getChromeTabPackage(
        context: Context,
        uri: Uri,
    ): String? {
        val packages = getCustomTabsPackages(context, uri)
        if (packages.isEmpty()) {
            return null
        }

        // com.android.chrome is chosen whenever it is among the providers, whatever its priority.
        // Otherwise the first entry wins, which is the highest priority, for example priorities 5
        // and 0 yield the one with 5.
        return if (packages.any { it.activityInfo.packageName == "com.android.chrome" }) {
            "com.android.chrome"
        } else {
            packages.firstOrNull()?.activityInfo?.packageName
        }
    }

    /**
     * Returns a list of ResolveInfo objects for packages that can handle the given URI and
     * support Custom Tabs (i.e., provide a CustomTabsService).
     *
     * @param context The Context for retrieving the PackageManager.
     * @param uri The URI to use for querying Custom Tabs packages.
     * @return A list of ResolveInfo objects that support Custom Tabs.
     */
    private fun getCustomTabsPackages(
        context: Context,
        uri: Uri,
    ): List<ResolveInfo> {
        val pm: PackageManager = context.packageManager
        val activityIntent = Intent(Intent.ACTION_VIEW, uri)
        return pm
            .queryIntentActivitiesHelper(activityIntent, 0)
            .asSequence()
            .filter { resolveInfo ->
                val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
                serviceIntent.setPackage(resolveInfo.activityInfo.packageName)
                // A candidate is kept only if its package also resolves the Custom Tabs service
                // action, so plain VIEW handlers without that service are dropped.
                pm.resolveServiceHelper(serviceIntent, 0) != null
            }.toList()
            .sortedByDescending { it.priority }
    }

    /**
     * True only for SOLD, RECENTLY_SOLD and ZESTIMATE, and logClickstreamEvent uses it to pick the
     * element label.
     */
    internal fun HomeRefinanceInformation.saleStatusIsNotForSale() =
        saleStatus == SaleStatus.SOLD ||
            saleStatus == SaleStatus.RECENTLY_SOLD ||
            saleStatus == SaleStatus.ZESTIMATE

    // Gets PreQualification PropertyType (i.e. SingleFamilyHome)
    @Suppress("CyclomaticComplexMethod", "ComplexCondition")
    private fun getPropertyTypeForPreQualification(homeRefinanceInformation: HomeRefinanceInformation): String? =
        with(homeRefinanceInformation) {
            // Four home types map to prequalification strings, and every other type returns null.
            when (homeType) {
                // HomeType.SINGLE_FAMILY is an exact match no matter what.
                HomeInfo.HomeType.SINGLE_FAMILY -> {
                    "SingleFamilyHome"
                }
                // HomeType.TOWNHOUSE is an exact match no matter what.
                HomeInfo.HomeType.TOWNHOUSE -> {
                    "TownHouse"
                }
                // Condos
                HomeInfo.HomeType.CONDO_COOP -> {
                    "CondoFourOrFewerStories"
                }
                // Manufactured Homes
                HomeInfo.HomeType.MANUFACTURED -> {
                    "MobileOrManufactured"
                }
                // Other home types do not map to PreQual Property Types
                else -> null
            }
        }

    companion object
}
