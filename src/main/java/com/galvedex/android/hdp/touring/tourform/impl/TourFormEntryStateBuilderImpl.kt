/*
 * Turns property data into a TourFormEntryState. The PropertyDomain overload pulls the HomeDomain,
 * ContactFormRenderInternalData and CtaProviderDomain parts out of the domain's result map. Any
 * part that is not a Success of the expected type becomes null. It then delegates to the explicit
 * overload, which appends clickstream query parameters to the tour form URL through
 * CtaProviderUrlUseCase and assembles the state.
 */
package com.galvedex.android.hdp.touring.tourform.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.ctaprovider.domain.CtaProviderDomain
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.hdp.touring.tourform.TourFormEntryStateBuilder
import com.galvedex.android.re.ui.analytics.HdpWebFormParamsState
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.webview.TourWebViewData
import javax.inject.Inject

/**
 * Anvil binds this class as the TourFormEntryStateBuilder for AppScope, so injecting the interface
 * yields this implementation.
 */
@ContributesBinding(AppScope::class)
class TourFormEntryStateBuilderImpl @Inject constructor(
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi
) : TourFormEntryStateBuilder {

    override fun create(
        zpid: Int?,
        saleStatus: SaleStatus?,
        tourContactFormRenderData: TourContactFormRenderData?,
        tourFormWebViewData: TourWebViewData?,
        tourFormWebParamsState: HdpWebFormParamsState,
        tourType: String?
    ): TourFormEntryState {
        // Uses the second element of the clickstream location and object pairs. The path is null
        // whenever no web view data was passed, and the call's String result becomes the non-null
        // webTourFormUrl.
        val queryParamsAppendedTourFormUrl = ctaProviderUrlUseCase.buildUrlFromPath(
            path = tourFormWebViewData?.url,
            triggerLocation = tourFormWebParamsState.clickstreamLocation.second,
            clickstreamObject = tourFormWebParamsState.clickstreamObject.second
        )
        return TourFormEntryState(
            zpid = zpid,
            tourContactFormRenderData = tourContactFormRenderData,
            webTourFormUrl = queryParamsAppendedTourFormUrl,
            webTourFormTitle = tourFormWebViewData?.title,
            saleStatus = saleStatus,
            tourType = tourType,
        )
    }

    override fun create(
        propertyDomain: PropertyDomain,
        tourFormWebParamsState: HdpWebFormParamsState
    ): TourFormEntryState {
        // Only a Success whose part casts to HomeDomain yields a value. Error, Loading, a missing
        // key or a part of another type all give null, which later leaves both zpid and saleStatus
        // null.
        val homeDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Error, is DomainPartResult.Loading, null -> null
        }

        // Follows the same rule as the home lookup: only a Success holding
        // ContactFormRenderInternalData counts, and anything else gives null.
        val internalContactFormData = when (
            val result = propertyDomain.domainPartResults[defaultIdentifier(ContactFormRenderInternalData::class)]
        ) {
            is DomainPartResult.Success -> result.domainPart as? ContactFormRenderInternalData
            is DomainPartResult.Error, is DomainPartResult.Loading, null -> null
        }
        // Brings the API's extension function into scope so it can be called on the contact data.
        val tourContactFormRenderData = with(tourContactFormRenderDataApi) {
            // The receiver may be null, so the API itself decides what render data, if any, a
            // missing part produces.
            internalContactFormData.getTourContactFormRenderData()
        }

        // Takes the first TourContactButton among the CTAs. No CTA domain, no CTAs, or no such
        // button leaves the web view data null.
        val webViewData = when (
            val result = propertyDomain.domainPartResults[defaultIdentifier(CtaProviderDomain::class)]
        ) {
            is DomainPartResult.Success -> {
                (result.domainPart as? CtaProviderDomain)
                    ?.ctas
                    ?.filterIsInstance<CtaButton.TourContactButton>()
                    ?.firstOrNull()
                    ?.let {
                        // A button without a URL still yields web view data, with an empty path
                        // instead of null, so buildUrlFromPath then receives an empty string.
                        TourWebViewData(
                            url = it.url ?: "",
                            title = it.title
                        )
                    }
            }
            is DomainPartResult.Error, is DomainPartResult.Loading, null -> null
        }
        // Delegates so URL building happens in one place. tourType comes straight from the
        // property domain rather than from any part result.
        return this.create(
            zpid = homeDomain?.zpid,
            saleStatus = homeDomain?.saleStatus,
            tourType = propertyDomain.tourType,
            tourContactFormRenderData = tourContactFormRenderData,
            tourFormWebViewData = webViewData,
            tourFormWebParamsState = tourFormWebParamsState
        )
    }
}
