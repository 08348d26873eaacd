/*
 * Assembles the inline contact form module state for the home details screen, or returns null when
 * the eligibility rules say the native form should not show. After the eligibility check, it
 * gathers session cookies, the logged-in email, feature flags, impression data and an analytics
 * property type into a ContactFormStartData. It then pairs that with form data derived from the
 * contact form domain and with the caller's analytics data. All inputs are read at call time from
 * the cookie manager, preferences and providers, so the result reflects the session as it is when
 * create runs.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import android.content.Context

import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PropertyTypeAnalyticsUseCase
import com.galvedex.android.re.ui.util.getNonDirectConnectTouringFeatureFlags
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject

class ContactFormModuleStateBuilder @Inject constructor(
    private val context: Context,
    private val contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
    private val formLeadImpressionUseCase: FormLeadImpressionUseCase,
    private val propertyTypeAnalyticsUseCase: PropertyTypeAnalyticsUseCase,
    private val zillowCookieManager: ZillowCookieManager,
    private val zuidProvider: ZuidProvider,
    private val loginManagerInterface: LoginManagerInterface
) {
    /*
        Returns null when the native inline contact form should not be shown.
     */
    fun create(
        contactFormDomain: ContactFormDomain,
        tourContactFormRenderData: TourContactFormRenderData,
        tourEligibilityData: ZgFormEligibilityData?,
        saleStatus: SaleStatus?,
        analyticsPropertyData: TourAnalyticsPropertyData,
        placement: TourFormPlacement,
        isVisualRefreshEnabled: Boolean
    ): ContactFormModuleState? {
        // Eligibility is checked first, so no cookies, preferences or flags are read for a form
        // that will not be shown.
        val shouldShowNativeInlineContactForm = contactFormEligibilityUseCase.shouldShowNativeInlineContactForm(
            contactFormDomain = contactFormDomain,
        )

        if (!shouldShowNativeInlineContactForm) return null

        // Each cookie value is null when the matching cookie is absent from the cookie manager's
        // current list. Those nulls are passed to the start data unchanged.
        val authCookieValue = CookieUtil.retrieveAuthCookie(
            zillowCookieManager.zmCookies
        )?.value

        val zillowSsidValue = CookieUtil.getCookieForCookieName(
            "ZILLOW_SSID",
            zillowCookieManager.zmCookies
        )?.value

        val zillowSidValue = CookieUtil.getCookieForCookieName(
            "ZILLOW_SID",
            zillowCookieManager.zmCookies
        )?.value

        App.application
        // The stored email is used only while a user is logged in, so a stored address is ignored
        // for a logged-out session.
        val emailAddress = if (loginManagerInterface.isUserLoggedIn) {
             PreferenceUtil.getString(R.string.pref_key_email_address, null)
        } else {
            null
        }

        // The same inline CTA location goes into both the impression data and the start data,
        // which keeps the two records consistent.
        val location = ContactFormLocation.HDP_INLINE_CTA
        val variant = contactFormDomain.variant.value

        val webViewData = TourWebViewData(
            messagePrefill = ""
        )

        // The base touring flags come from the context. The two direct-connect V2 flags are then
        // overridden with the values carried by the render data.
        val featureFlagValues = getNonDirectConnectTouringFeatureFlags(context).copy(
            isContactAgentDirectConnectV2Enabled = tourContactFormRenderData.isContactAgentDirectConnectV2Enabled,
            isTouringDirectConnectV2Enabled = tourContactFormRenderData.isTouringDirectConnectV2Enabled,
        )

        val impressionExperienceName = formLeadImpressionUseCase.getFormLeadImpressionExperienceName()
        // Campaign and partner are always null here. The impression key reuses the render data's
        // impressionId, so the impression can be tied to this rendered form.
        val impressionData = ZgTourContactFormImpressionData(
            experimentName = impressionExperienceName,
            location = location,
            variant = variant,
            campaignName = null,
            impressionKey = tourContactFormRenderData.impressionId,
            partnerId = null,
        )

        // The analytics property type depends on the sale status and on whether the property has a
        // Zestimate. The sale status may be null.
        val propertyTypeForAnalytics = propertyTypeAnalyticsUseCase.getPropertyTypeForAnalytics(
            saleStatus = saleStatus,
            hasZestimate = contactFormDomain.propertyInfoDomain.zestimate != null
        )

        // The form is always started as OPAQUE, and formsV2Placement mirrors the visual refresh
        // flag.
        val contactFormStartData = ContactFormStartData(
            zpid = contactFormDomain.propertyInfoDomain.zpid,
            zuid = zuidProvider.getZuid(),
            authCookieValue = authCookieValue,
            zSsid = zillowSsidValue,
            zSid = zillowSidValue,
            loggedInUserEmailAddress = emailAddress,
            webViewData = webViewData,
            renderData = tourContactFormRenderData,
            featureFlags = featureFlagValues,
            location = location,
            showRadioPick = null,
            partnerId = null,
            propertyType = propertyTypeForAnalytics,
            impressionData = impressionData,
            placement = placement,
            formType = ContactFormType.OPAQUE,
            formsV2Placement = isVisualRefreshEnabled
        )

        // The touring eligibility data may be null and is handed to the domain conversion as it
        // is.
        val contactFormData = contactFormDomain.toZgFormContactFormData(
            tourEligibilityData
        )

        return ContactFormModuleState(
            contactFormStartData = contactFormStartData,
            contactFormData = contactFormData,
            analyticsPropertyData = analyticsPropertyData,
        )
    }
}
