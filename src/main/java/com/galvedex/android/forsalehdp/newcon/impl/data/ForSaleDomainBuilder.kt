/*
 * Builds the PropertyDomain for the for-sale home details screen from a fetched query property and
 * its optional rich-media data. convertToDomain starts from the caller's existing domain, or from
 * a fresh initial state. It runs each part builder on its fragment and merges the results with
 * copyWith. updateModifiableStatus changes only the favorite flag and user tags of an existing
 * domain, without any query data. Both methods hand back a new PropertyDomain through copyWith or
 * copy, rather than changing the one they are given.
 */
package com.galvedex.android.forsalehdp.newcon.impl.data

import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.forsalehdp.newcon.zggraph.ForSaleHdpQuery
import com.galvedex.android.hdp.contactform.data.builder.ContactFormRenderDataDomainBuilder
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.hdp.webviewdomain.WebViewDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

class ForSaleDomainBuilder @Inject constructor(
    private val mediaStreamDomainBuilder: MediaStreamDomainBuilder,
    private val dataChipDomainBuilder: DataChipDomainBuilder,
    private val refiEstimateDomainBuilder: RefiEstimateDomainBuilder,
    private val contactFormRenderDataDomainBuilder: ContactFormRenderDataDomainBuilder,
    private val webViewDomainBuilder: WebViewDomainBuilder,
    private val ctaButtonsDomainBuilder: CtaButtonsDomainBuilder,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val imxDomainBuilder: ImxDomainBuilder
) {

    /**
     * overriddenWebViewUrl is handed to the web view builder as overrideUrl, and richMediaData
     * only feeds the media stream carousel photos.
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: ForSaleHdpQuery.Property,
        richMediaData: ForSaleHdpQuery.RichMedia?,
        overriddenWebViewUrl: String?
    ): PropertyDomain {

        // When a domain is passed in, getInitialState is skipped. The favorite and hidden values
        // are then not read again from homeMapItem or the hidden-homes lookup.
        val modifiedInitialState = propertyDomain ?: getInitialState(homeMapItem)

        // This part is built before the CTA buttons because ctaButtonsDomainBuilder needs its
        // contactFormRenderInternalData.
        val contactFormRenderDataDomain =
            contactFormRenderDataDomainBuilder.convertToDomain(
                homeMapItem,
                propertyData.contactFormRenderDataFragment,
                propertyData.listingSubTypeFragment
            )

        // isPropertyRegalia is fixed to true, as on the for-sale page, because this builder only
        // serves for-sale new-construction homes.
        val mediaStreamDomain: MediaStreamDomain? = mediaStreamDomainBuilder.convertToDomain(
            homeMapItem,
            propertyData.hdpMediaStreamModuleFragment,
            richMediaData?.richMediaCarouselPhotosFragment,
            isPropertyRegalia = true
        )

        // The IMX part comes from the imxFragment inside the media stream fragment, not from a
        // fragment of its own.
        val imxDomain = imxDomainBuilder.convertToDomain(
            propertyData.hdpMediaStreamModuleFragment.imxFragment
        )
        val refiModule = propertyData.hdpRefiModuleFragment
        // When the query has no refi module, refiEstimateDomain stays null and is still passed to
        // copyWith as a null entry.
        val refiEstimateDomain: RefiEstimateDomain? = refiModule?.let {
            refiEstimateDomainBuilder.convertToDomain(
                homeMapItem,
                it.country,
                it.affordabilityEstimate?.affordabilityEstimateFragment,
                propertyData.listingSubTypeFragment
            )
        }

        val dataChipDomain = dataChipDomainBuilder.convertToDomain(propertyData.hdpDataChipModuleFragment)

        val ctaButtonsDomain = ctaButtonsDomainBuilder.convertToDomain(
            homeMapItem,
            contactFormRenderDataDomain.contactFormRenderInternalData
        )

        val webViewDomain = webViewDomainBuilder.convertToDomain(
            webViewModuleFragment = propertyData.hdpWebViewModuleFragment,
            homeMapItem = homeMapItem,
            overrideUrl = overriddenWebViewUrl
        )

        // The seven parts are spread as an array of nullable DomainPart, so the null media stream
        // or refi results are passed along as they are.
        return modifiedInitialState.copyWith(
            *arrayOf<DomainPart?>(
                contactFormRenderDataDomain,
                mediaStreamDomain,
                imxDomain,
                refiEstimateDomain,
                dataChipDomain,
                ctaButtonsDomain,
                webViewDomain
            )
        )
    }

    /**
     * Returns null when propertyDomain is null. Otherwise the tags are wrapped in a new
     * UserTagsDomain, so an empty list yields a UserTagsDomain with no tags rather than removing
     * the entry.
     */
    fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean, tags: List<String>) =
        propertyDomain?.copy(
            isFavorite = isFavorite,
            domainPartResults = propertyDomain.domainPartResults.copyWith(
                UserTagsDomain(tags = tags)
            )
        )

    /**
     * Keys the seven part types that convertToDomain produces through asDomainLoadingResultsMap,
     * plus ContactFormDomain, which this class never builds. That last entry keeps whatever value
     * the helper gives it.
     */
    private fun getInitialState(
        homeMapItem: HomeMapItem
    ): PropertyDomain = PropertyDomain(
        hdpVariant = HdpVariant.ForSaleHDP,
        isFavorite = homeMapItem.isFavorite,
        isHidden = hiddenHomesInterface.isHomeHidden(homeMapItem.zpid),
        domainPartResults =
        listOf(
            ContactFormRenderDataDomain::class,
            MediaStreamDomain::class,
            ImxDomain::class,
            RefiEstimateDomain::class,
            DataChipDomain::class,
            CtaButtonsDomain::class,
            WebViewDomain::class
        ).asDomainLoadingResultsMap() +
            listOf(
                ContactFormDomain::class
            ).asDomainLoadingResultsMap()
    )
}
