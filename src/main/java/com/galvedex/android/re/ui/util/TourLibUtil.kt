/*
 * Builds the input bundles for the tour form and the contact-agent form from a cookie list, the
 * signed-in user's email and feature flags. Both form builders take the same session values from
 * the cookies: a login memento and two session ids. They attach a stored email only when the login
 * manager reports a signed-in user. Dependencies are looked up through ZgTourInjector, resolved
 * from the application or from a passed context. The file also supplies a copy of an OkHttp client
 * with its global-params interceptor removed.
 */
package com.galvedex.android.re.ui.util

import android.content.Context
import com.galvedex.android.dagger.Injector
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.network.http.AddGlobalParamsInterceptor
import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.R
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import okhttp3.Cookie
import okhttp3.OkHttpClient

/**
 * An explicit variant overrides the one carried in the render data. A cookie that is absent
 * becomes a null field, not an error, so the form data can always be built.
 */
fun getZgTourContactAgentFormData(zpid: Int, tourContactFormRenderData: TourContactFormRenderData, featureFlags: LegacyTourFeatureFlags, impressionData: ZgTourContactFormImpressionData, placement: TourFormPlacement, zmCookies: List<Cookie>, propertyTypeForAnalytics: String?, agentInfo: ZgFormAgentInfo?, variant: String?, zuid: String?): ZgFormContactAgentFormData {
    val formVariant = formVariant(variant, tourContactFormRenderData)
    val loginMemento = getLoginMemento(zmCookies)
    val ssid = getSsid(zmCookies)
    val sid = getSid(zmCookies)
    val email = getEmail()
    return ZgFormContactAgentFormData(zpid = zpid, zuid = zuid, sid = sid, ssid = ssid, loginMemento = loginMemento, tourContactFormRenderData = tourContactFormRenderData, featureFlags = featureFlags, impressionData = impressionData, placement = placement, variant = formVariant, email = email, propertyTypeForAnalytics = propertyTypeForAnalytics, agentInfo = agentInfo)
}

/**
 * Returns null for a signed-out user even when an address is still stored in preferences, so only
 * signed-in sessions send an email.
 */
private fun getEmail(): String? {
    val injector = Injector.injector(App.application, ZgTourInjector::class.java)
    return if (injector.loginManagerInterface.isUserLoggedIn) {
        PreferenceUtil.getString(R.string.pref_key_email_address, null)
    } else null
}

private fun getFeatureFlagManager(context: Context): FeatureFlagManager {
    return Injector.injector(context, ZgTourInjector::class.java).featureFlagManager()
}

/**
 * Example: with variant null and the render data holding "a", "a" is parsed; with variant "b", "b"
 * is parsed no matter what the render data holds.
 */
private fun formVariant(variant: String?, tourContactFormRenderData: TourContactFormRenderData): ContactFormVariant {
    return ContactFormVariant.fromString(variant ?: tourContactFormRenderData.variant)
}

/**
 * No variant is resolved here, unlike the contact-agent builder. The defaults let callers omit the
 * fallback web view data, the referral URL and the product type.
 */
fun getZgTourFormData(zpid: Int, backupWebViewData: TourWebViewData = TourWebViewData(""), tourContactFormRenderData: TourContactFormRenderData, featureFlags: LegacyTourFeatureFlags, contactFormLocation: ContactFormLocation, zmCookies: List<Cookie>, referralUrl: String? = null, productType: String? = null, zuid: String?): ZgTourFormData {
    val loginMemento = getLoginMemento(zmCookies)
    val ssid = getSsid(zmCookies)
    val sid = getSid(zmCookies)
    val email = getEmail()
    return ZgTourFormData(zpid = zpid, zuid = zuid, loginMemento = loginMemento, ssid = ssid, sid = sid, email = email, backupWebViewData = backupWebViewData, tourContactFormRenderData = tourContactFormRenderData, featureFlags = featureFlags, contactFormLocation = contactFormLocation, referralUrl = referralUrl, productType = productType)
}

/**
 * The arguments are passed by position in the order ssid, sid, memento, so they must match the
 * constructor's parameter order.
 */
fun getZgTourZgGraphHeaderData(zmCookies: List<Cookie>) = ZgGraphHeaderData(getSsid(zmCookies), getSid(zmCookies), getLoginMemento(zmCookies))

/**
 * Matches the cookie by its exact name and returns null when no cookie in the list has that name.
 */
fun getSid(zmCookies: List<Cookie>): String? = CookieUtil.getCookieForCookieName("ZILLOW_SID", zmCookies)?.value

/**
 * The auth cookie is chosen by CookieUtil's own rule, not by a name given here; null when none
 * matches.
 */
fun getLoginMemento(zmCookies: List<Cookie>) = CookieUtil.retrieveAuthCookie(zmCookies)?.value

/**
 * Same lookup as getSid under the other session cookie name; null when that cookie is absent.
 */
fun getSsid(zmCookies: List<Cookie>): String? = CookieUtil.getCookieForCookieName("ZILLOW_SSID", zmCookies)?.value

/**
 * The flags are positional: the first and fourth are read from the feature flag manager, and the
 * second and third are always true.
 */
fun getNonDirectConnectTouringFeatureFlags(context: Context): LegacyTourFeatureFlags = LegacyTourFeatureFlags(isSplitFeatureEnabled(context, GlobalBooleanFeatureFlag.ANDROID_NATIVE_TOUR_FORM_ENABLED), true, true, isSplitFeatureEnabled(context, GlobalBooleanFeatureFlag.ANDROID_CONTACT_AGENT_FORM_UNIFICATION))

private fun isSplitFeatureEnabled(context: Context, splitKey: BooleanFeatureFlag): Boolean {
    return getFeatureFlagManager(context).getFeatureFlagUnsafe(splitKey)
}

/**
 * newBuilder starts from the given client's configuration, so the passed client keeps its own
 * interceptor list. Only the first AddGlobalParamsInterceptor found is removed.
 */
fun getTourSafeOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
    return okHttpClient.newBuilder().apply {
        interceptors().remove(interceptors().firstOrNull { it is AddGlobalParamsInterceptor })
    }.build()
}
