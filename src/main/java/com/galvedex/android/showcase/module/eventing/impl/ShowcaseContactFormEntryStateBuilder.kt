/*
 * Assembles the ContactFormEntryState used to launch contact forms from the PropertyDomain and
 * injected helpers. Its URL comes from the first MessageContactButton CTA together with
 * clickstream parameters derived from the form location. Its render data comes from the tour
 * contact form render data. Each domain part contributes only on a Success result of the expected
 * type; otherwise its piece is null and the state is still built.
 */
package com.galvedex.android.showcase.module.eventing.impl

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.ctaprovider.domain.CtaProviderDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState
import com.galvedex.android.showcase.analytics.builder.ShowcaseWebFormParamsStateBuilder
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import javax.inject.Inject

public class ShowcaseContactFormEntryStateBuilder @Inject constructor(
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi,
    private val showcaseWebFormParamsStateBuilder: ShowcaseWebFormParamsStateBuilder,
) {
    public fun create(propertyDomain: PropertyDomain, contactFormLocation: ContactFormLocation): ContactFormEntryState {
        val ctaProviderDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(CtaProviderDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? CtaProviderDomain
            is DomainPartResult.Loading,
            is DomainPartResult.Error,
            null -> null
        }
        // When several MessageContactButton CTAs exist only the first counts; with no CTA domain
        // or no such button the path is null.
        val messageContactButton = ctaProviderDomain
            ?.ctas
            ?.filterIsInstance<CtaButton.MessageContactButton>()
            ?.firstOrNull()

        val contactFormParamsState = showcaseWebFormParamsStateBuilder.createContactFormParamsState(contactFormLocation)
        // The path may be null here, and what buildUrlFromPath returns in that case is up to
        // CtaProviderUrlUseCase. The clickstream location and object come from the params state
        // built just above, so they follow contactFormLocation.
        val url = ctaProviderUrlUseCase.buildUrlFromPath(messageContactButton?.url, contactFormParamsState.clickstreamLocation, contactFormParamsState.clickstreamObject)

        val renderInternalData = when (val result = propertyDomain.domainPartResults[defaultIdentifier(ContactFormRenderInternalData::class)]) {
            is DomainPartResult.Success -> result.domainPart as? ContactFormRenderInternalData
            is DomainPartResult.Loading,
            is DomainPartResult.Error,
            null -> null
        }

        return ContactFormEntryState(
            contactFormLocation,
            url,
            renderInternalData?.let {
                // with brings the API into scope so that getTourContactFormRenderData, an
                // extension on ContactFormRenderInternalData, can be called on it; missing render
                // data leaves this argument null.
                with(tourContactFormRenderDataApi) { it.getTourContactFormRenderData() }
            },
        )
    }
}
