/*
 * Assembles the payload for a contact-form lead submission from a property query result, entry
 * data, session cookies and the user id. The property's contactFormRenderData is parsed by
 * CfrdInternalDataUseCase and then mapped through TourContactFormRenderDataApi. Only when that
 * mapping yields a value is a FormLeadSubmissionData built, with property details from
 * PropertyDataUseCase and impression details from ImpressionDataUseCase; otherwise the caller gets
 * null.
 */
package com.galvedex.android.showcase.module.contactform.impl.submission

import javax.inject.Inject
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.showcase.module.contactform.EntryData
import com.galvedex.android.showcase.module.contactform.apollo.ShowcaseContactFormDataQuery
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadInfoData
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.di.host.WebHost

class FormSubmissionDataUseCase @Inject constructor(
    private val zillowCookieManager: ZillowCookieManager,
    private val propertyDataUseCase: PropertyDataUseCase,
    private val zuidProvider: ZuidProvider,
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi,
    private val cfrdInternalDataUseCase: CfrdInternalDataUseCase,
    private val impressionDataUseCase: ImpressionDataUseCase,
    private val webHost: WebHost
) {

    fun createFormSubmissionData(entryData: EntryData, data: ShowcaseContactFormDataQuery.Property): FormLeadSubmissionData? {
        val tourContactFormRenderData = data.contactFormRenderData
            .let {
                // A missing render block becomes null before parsing, but the next let still runs,
                // so getTourContactFormRenderData is called on a nullable receiver and its result
                // alone decides the outcome.
                if(it != null)
                    cfrdInternalDataUseCase.parseContactFormRenderData(it)
                else
                    null
            }
            .let { with(tourContactFormRenderDataApi) { it.getTourContactFormRenderData() } }

        return if (tourContactFormRenderData != null) {
            // All three cookies are read from the same zmCookies set; a cookie that is not found
            // leaves its field null rather than failing the build.
            val zgssidCookie = CookieUtil.retrieveAuthCookie(zillowCookieManager.zmCookies)
            val zillowSsidCookie = CookieUtil.getCookieForCookieName("ZILLOW_SSID", zillowCookieManager.zmCookies)
            val zillowSidCookie = CookieUtil.getCookieForCookieName("ZILLOW_SID", zillowCookieManager.zmCookies)

            // The entry data supplies the zpid, the location used for impression data and the
            // agent info. Lead id, hmac and request id all come from the mapped render data.
            FormLeadSubmissionData(
                loginMemento = zgssidCookie?.value, zuid = zuidProvider.zuid,
                ssid = zillowSsidCookie?.value, sid = zillowSidCookie?.value,
                zpid = entryData.zpid,
                propertyData = propertyDataUseCase.getPropertyData(entryData.zpid, data),
                leadInfoData = ZgFormLeadInfoData(tourContactFormRenderData.leadId, tourContactFormRenderData.hmac, tourContactFormRenderData.requestId),
                domainUrl = webHost.uri,
                bethId = tourContactFormRenderData.consumerId,
                impressionData = impressionDataUseCase.getImpressionData(tourContactFormRenderData.impressionId, entryData.contactFormLocation),
                agentInfo = entryData.agentInfo,
                defaultMessage = tourContactFormRenderData.defaultMessage
            )
        } else {
            null
        }
    }
}
