/*
 * Builds the touring and contact-agent form payloads from the session cookie list, the logged-in
 * user's stored email and feature-flag lookups. Each public builder pulls the login memento, ssid
 * and sid out of the cookies through parseAuthValue, which keeps the URL-decoded text after the
 * first "|". The email and the feature flags come through ZgTourInjector, resolved on each call
 * from the application or from the given Context. Variant text becomes a ContactFormVariant, and
 * the two form builders apply different defaults.
 */
package com.callano.android.touring.util

import android.content.Context

import com.galvedex.android.dagger.Injector
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.touring.experimentation.trials.TourFeatureFlagBooleanEnum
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
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData

import java.net.URLDecoder

import okhttp3.Cookie

/**
 * Gathers session values from zmCookies and the stored email, then picks the form variant; the
 * other arguments go unchanged into ZgTourFormData.
 */
@Suppress("TooGenericExceptionThrown")
fun getZgTourFormData(
    zpid: Int,
    backupWebViewData: TourWebViewData = TourWebViewData(""),
    tourContactFormRenderData: TourContactFormRenderData,
    featureFlags: LegacyTourFeatureFlags,
    contactFormLocation: ContactFormLocation,
    zmCookies: List<Cookie>,
    referralUrl: String? = null,
    productType: String? = null,
    viewerEmail: String? = null,
    zuid: String?
): ZgTourFormData {
    // Each cookie helper scans zmCookies on its own and yields null when its cookie is absent or
    // its value decodes to nothing.
    val authCookie = getLoginMemento(zmCookies)
    val ssid: String? = getSsid(zmCookies)
    val sid = getSid(zmCookies)
    // A blank stored email falls back to the viewer's email
    val email = getEmail()?.takeIf { it.isNotBlank() } ?: viewerEmail
    // A blank render variant skips parsing and becomes OPAQUE, so "" gives OPAQUE, while any
    // non-blank string goes through ContactFormVariant.fromString.
    val variant = tourContactFormRenderData.variant.takeIf { it.isNotBlank() }
        ?.let { ContactFormVariant.fromString(it) } ?: ContactFormVariant.OPAQUE

    return ZgTourFormData(
        zpid = zpid,
        zuid = zuid,
        loginMemento = authCookie,
        ssid = ssid,
        sid = sid,
        email = email,
        variant = variant,
        backupWebViewData = backupWebViewData,
        tourContactFormRenderData = tourContactFormRenderData,
        featureFlags = featureFlags,
        contactFormLocation = contactFormLocation,
        referralUrl = referralUrl,
        productType = productType
    )
}

/**
 * Bundles the same three cookie-derived values that the form builders use, for request headers;
 * any of them may be null.
 */
fun getZgTourZgGraphHeaderData(
    zmCookies: List<Cookie>
): ZgGraphHeaderData {
    return ZgGraphHeaderData(
        ssid = getSsid(zmCookies),
        sid = getSid(zmCookies),
        loginMemento = getLoginMemento(zmCookies)
    )
}

/**
 * The two direct-connect V2 flags are fixed to true, while the default tour form and form
 * unification flags are read from the feature-flag manager on every call.
 */
fun getNonDirectConnectTouringFeatureFlags(context: Context) : LegacyTourFeatureFlags =
    context.let {
        LegacyTourFeatureFlags(
            isDefaultTourFormEnabled =  context.isSplitFeatureEnabled(TourFeatureFlagBooleanEnum.ANDROID_NATIVE_TOUR_FORM_ENABLED),
            isDirectConnectV2TouringEnabled = true,
            isDirectConnectV2ContactAgentEnabled = true,
            isContactAgentFormUnificationEnabled = context.isSplitFeatureEnabled(GlobalBooleanFeatureFlag.ANDROID_CONTACT_AGENT_FORM_UNIFICATION)
        )
    }

/**
 * Unlike getZgTourFormData, email here has no viewer fallback and is null when logged out, and the
 * variant gets no OPAQUE default for blank text.
 */
fun getZgTourContactAgentFormData(
    zpid: Int,
    tourContactFormRenderData: TourContactFormRenderData,
    featureFlags: LegacyTourFeatureFlags,
    impressionData: ZgTourContactFormImpressionData,
    placement: TourFormPlacement,
    zmCookies: List<Cookie>,
    propertyTypeForAnalytics: String?,
    agentInfo: ZgFormAgentInfo?,
    variant: String?,
    zuid: String?
): ZgFormContactAgentFormData? {
    return ZgFormContactAgentFormData(
        zpid = zpid,
        zuid = zuid,
        tourContactFormRenderData = tourContactFormRenderData,
        featureFlags = featureFlags,
        impressionData = impressionData,
        placement = placement,
        loginMemento = getLoginMemento(zmCookies),
        ssid = getSsid(zmCookies),
        sid = getSid(zmCookies),
        variant = formVariant(variant, tourContactFormRenderData),
        propertyTypeForAnalytics = propertyTypeForAnalytics,
        email = getEmail(),
        agentInfo = agentInfo
    )
}

/**
 * An explicit variant wins over the render data's, and only a null variant falls back, so an empty
 * string is passed on as it is.
 */
private fun formVariant(
    variant: String?,
    tourContactFormRenderData: TourContactFormRenderData
) = ContactFormVariant.fromString(variant ?: tourContactFormRenderData.variant)

/**
 * Reads the session-id cookie by its literal name, whereas the login memento comes from
 * CookieUtil.retrieveAuthCookie.
 */
fun getSid(zmCookies: List<Cookie>): String? {
    return parseAuthValue(CookieUtil.getCookieForCookieName(
        "ZILLOW_SID", zmCookies)?.value)
}

fun getLoginMemento(zmCookies: List<Cookie>): String? {
    return parseAuthValue(CookieUtil.retrieveAuthCookie(zmCookies)?.value)
}

fun getSsid(zmCookies: List<Cookie>): String? {
    return parseAuthValue(CookieUtil.getCookieForCookieName(
        "ZILLOW_SSID", zmCookies)?.value)
}

/** Decodes the part of the cookie value after the first "|"; null if missing, empty or malformed. */
private fun parseAuthValue(authValue: String?): String? {

    if (!authValue.isNullOrEmpty()) {
        // URLDecoder throws IllegalArgumentException on a malformed escape such as a trailing "%";
        // that is caught, and the function returns null.
        try {
            // substringAfter returns the whole value when there is no "|", so "a|b%40c" decodes to
            // "b@c" and "x%20y" decodes to "x y".
            var authValueDecoded = URLDecoder.decode(authValue.substringAfter("|"), "utf-8")
            if (authValueDecoded.isNotEmpty()) {
                return authValueDecoded
            }
        } catch (ignore: IllegalArgumentException) {
        }
    }
    return null
}

/**
 * Resolves the manager through ZgTourInjector from the given Context each time, and nothing is
 * cached here.
 */
private fun getFeatureFlagManager(context: Context): FeatureFlagManager {
    return Injector.injector(context, ZgTourInjector::class.java).featureFlagManager()
}

/** Get email only if user has an actual account, otherwise give null*/
private fun getEmail(): String? {
    // Uses the global application rather than a caller's Context, so the form builders can get the
    // email without being given a Context.
    val appContext = App.application
    val loginManager = Injector.injector(appContext, ZgTourInjector::class.java).loginManagerInterface
    return if(loginManager.isUserLoggedIn) {
        PreferenceUtil.getString(R.string.pref_key_email_address, null)
    } else {
        null
    }
}

/**
 * Repeats the injector lookup for every flag checked, for example twice per
 * getNonDirectConnectTouringFeatureFlags call.
 */
fun Context.isSplitFeatureEnabled(splitKey: BooleanFeatureFlag): Boolean =
    getFeatureFlagManager(this).getFeatureFlagUnsafe(splitKey)
