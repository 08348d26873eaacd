/*
 * Turns the page's contact form part into the state the builder contact form is opened with. That
 * state is the lead submit form to render plus a prefilled SubmitFlowInputData, which the form's
 * view model later copies with the user's input. The part and its tour render data must both be
 * present, checked in that order. The render data supplies the lead id, the cookie manager's
 * cookies supply the session and login header values, and the placement picks the request source.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.paidbuilder.data.analytics.ContactFormPlacement
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderContactFormStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderContactFormState
import com.galvedex.android.re.ui.util.getLoginMemento
import com.galvedex.android.re.ui.util.getSid
import com.galvedex.android.re.ui.util.getSsid
import com.galvedex.android.submitflow.repo.models.InitialSubmitFlowStateData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.submitflow.repo.models.Zpid
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * The builder's contact form from the page's contact form part: the lead submit form it carries
 * and the submit flow input the form is sent with (a contact request under the lead id of the
 * form's render data, from the page's button or inline module as placed). No form before the part
 * has loaded or when its render data can't be read.
 */
@ContributesBinding(AppScope::class)
class PaidBuilderContactFormStateBuilderImpl @Inject constructor(
    private val tourContactFormRenderDataApi: TourContactFormRenderDataApi,
    private val zillowCookieManager: ZillowCookieManager,
) : PaidBuilderContactFormStateBuilder {
    override fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        placement: ContactFormPlacement,
    ): PaidBuilderContactFormState? {
        // Only a loaded part that really is a ContactFormDomain goes on. Loading, Error, no entry,
        // or a part of another type returns no state.
        val contactFormDomain =
            when (val result = propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ContactFormDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            } ?: return null
        // The render data is read through the injected API's extension on the domain's raw render
        // data. When it can't be read there is no lead id to submit under, so no state is built.
        val renderData = with(tourContactFormRenderDataApi) {
            contactFormDomain.contactFormRenderData.getTourContactFormRenderData()
        } ?: return null
        // Read once, so ssid, sid and login memento all come from the same cookie values.
        val zmCookies = zillowCookieManager.zmCookies
        // The when covers both placements: LIGHTBOX submits as HDP_CTA, and INLINE_HUB_AND_SPOKE
        // submits as HDP_INLINE.
        val requestSource = when (placement) {
            ContactFormPlacement.LIGHTBOX -> SubmitFlowRequestSource.HDP_CTA
            ContactFormPlacement.INLINE_HUB_AND_SPOKE -> SubmitFlowRequestSource.HDP_INLINE
        }
        // The form data is null when the converted domain carries no lead submit form, but the
        // submit input is built regardless. Every per-submit input is left null here; the view
        // model fills propertyLeadSubmitFormInput from the fields at submit time. Tour type NONE
        // with request type CONTACT_AGENT makes this a plain contact request.
        return PaidBuilderContactFormState(
            paidBuilderContactFormData = contactFormDomain.toZgFormContactFormData(null).leadSubmitFormData
                ?.let { ContactFormModuleData(formData = it, clickstreamMetadata = null, error = null) },
            submitFlowInputData = SubmitFlowInputData(
                zpid = Zpid(contactFormDomain.propertyInfoDomain.zpid),
                leadId = renderData.leadId,
                headerData = ZgGraphHeaderData(
                    ssid = getSsid(zmCookies),
                    sid = getSid(zmCookies),
                    loginMemento = getLoginMemento(zmCookies),
                ),
                initialSubmitFlowStateData = InitialSubmitFlowStateData(
                    contactFormVariant = contactFormDomain.variant,
                    tourType = SubmitFlowTourType.NONE,
                    requestSource = requestSource,
                    requestType = SubmitFlowRequestType.CONTACT_AGENT,
                ),
                propertyLeadSubmitFormInput = null,
                tourUpgradeInput = null,
                tourRequestFormInput = null,
                questionnaireFormInput = null,
                submitLeadRequestPayload = null,
                leadSubmissionData = null,
                isLeadSubmissionSupported = true,
            ),
        )
    }
}
