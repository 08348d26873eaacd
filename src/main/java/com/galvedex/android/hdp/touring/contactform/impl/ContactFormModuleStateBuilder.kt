/*
 * Builds the state for an inline contact form module on the home details screen. It gathers
 * session details from cookies, the login state, any stored email, feature flags and analytics
 * values into one ContactFormStartData. It then pairs that start data with form data converted
 * from the domain model and with the caller's analytics data, unchanged. The injected dependencies
 * supply session and identity, while the caller supplies the per-property inputs. Each call to
 * create reads cookies and preferences afresh and keeps no state between calls.
 */
package com.galvedex.android.hdp.touring.contactform.impl

import android.content.Context

import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.touring.contactform.ContactFormModuleState
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PropertyTypeAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.ZuidProvider
import com.callano.android.touring.util.getNonDirectConnectTouringFeatureFlags
import javax.inject.Inject

class ContactFormModuleStateBuilder @Inject constructor(
    private val context: Context,
    private val formLeadImpressionUseCase: FormLeadImpressionUseCase,
    private val propertyTypeAnalyticsUseCase: PropertyTypeAnalyticsUseCase,
    private val zillowCookieManager: ZillowCookieManager,
    private val zuidProvider: ZuidProvider,
    private val loginManagerInterface: LoginManagerInterface
) {
    /**
     * Returns a new state on each call; tourEligibilityData and saleStatus may be null and are
     * only forwarded to the conversion and analytics helpers.
     */
    fun create(
        contactFormDomain: ContactFormDomain,
        tourContactFormRenderData: TourContactFormRenderData,
        tourEligibilityData: ZgFormEligibilityData?,
        saleStatus: SaleStatus?,
        analyticsPropertyData: TourAnalyticsPropertyData,
        placement: TourFormPlacement,
        isVisualRefreshEnabled: Boolean
    ): ContactFormModuleState {
        // The cookie results are nullable, and the ?.value reads below turn a null result into a
        // null field rather than throwing.
        val authCookie = CookieUtil.retrieveAuthCookie(zillowCookieManager.zmCookies)
        // The SSID and SID cookies are looked up by exact cookie name in the same cookie
        // collection as the auth cookie.
        val zillowSsid = CookieUtil.getCookieForCookieName("ZILLOW_SSID", zillowCookieManager.zmCookies)
        val zillowSid = CookieUtil.getCookieForCookieName("ZILLOW_SID", zillowCookieManager.zmCookies)
        App.application
        // The email is read from preferences only when the user is logged in. It stays null when
        // logged out, and also when no email was stored, because the default passed is null.
        val emailAddress = when {
            loginManagerInterface.isUserLoggedIn -> PreferenceUtil.getString(
                R.string.pref_key_email_address,
                null
            )
            else -> null
        }

        // The form location and the impression's location are both HDP_INLINE_CTA, so the start
        // and its impression report the same placement. The base feature flags are copied with the
        // two direct connect V2 flags overridden from the render data. Any non-null zestimate
        // passes true for the analytics property type, and a null zestimate passes false.
        val contactFormStartData = ContactFormStartData(
            zpid = contactFormDomain.propertyInfoDomain.zpid,
            zuid = zuidProvider.zuid,
            loginMemento = authCookie?.value,
            ssid = zillowSsid?.value,
            sid = zillowSid?.value,
            email = emailAddress,
            backupWebViewData = TourWebViewData(""),
            tourContactFormRenderData = tourContactFormRenderData,
            featureFlags = getNonDirectConnectTouringFeatureFlags(context).copy(
                isDirectConnectV2TouringEnabled = tourContactFormRenderData.isTouringDirectConnectV2Enabled,
                isDirectConnectV2ContactAgentEnabled = tourContactFormRenderData.isContactAgentDirectConnectV2Enabled
            ),
            contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
            propertyTypeForAnalytics = propertyTypeAnalyticsUseCase.getPropertyTypeForAnalytics(
                saleStatus,
                contactFormDomain.propertyInfoDomain.zestimate != null
            ),
            impressionData = ZgTourContactFormImpressionData(
                experienceName = formLeadImpressionUseCase.getFormLeadImpressionExperienceName(),
                contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
                contactFormVariant = contactFormDomain.variant.value,
                impressionId = tourContactFormRenderData.impressionId,
            ),
            placement = placement,
            formType = ContactFormType.OPAQUE,
            isVisualRefreshEnabled = isVisualRefreshEnabled
        )

        // The eligibility data, which may be null, is handed to the domain conversion that
        // produces the form content data.
        return ContactFormModuleState(
            contactFormStartData = contactFormStartData,
            contactFormData = contactFormDomain.toZgFormContactFormData(tourEligibilityData),
            analyticsPropertyData = analyticsPropertyData
        )
    }
}
