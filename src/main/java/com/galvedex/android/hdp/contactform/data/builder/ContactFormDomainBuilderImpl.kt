/*
 * Assembles the contact form domain model from a graph query fragment, the map item and prebuilt
 * render data. The property, user, viewer and lead form sections each go to their own builder,
 * while the listing subtype and internal render data are copied from the render data. Arguments
 * reach ContactFormDomain by position, so their order must match its constructor.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ContactFormDomainBuilderImpl @Inject constructor(
    private val propertyInfoDomainBuilder: PropertyInfoDomainBuilder,
    private val userInfoDomainBuilder: UserInfoDomainBuilder,
    private val viewerInfoDomainBuilder: ViewerInfoDomainBuilder,
    private val leadSubmitFormDataConverter: LeadSubmitFormDomainBuilderImpl
) : ContactFormDomainBuilder {
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        contactFormRenderDataDomain: ContactFormRenderDataDomain,
        data: ContactFormFragment,
        viewerFragment: ViewerInfoFragment?
    ): ContactFormDomain {
        val contactFormVariant = ContactFormVariant.Companion.fromString(data.contactAgentFormVariant.toString())

        val propertyInfoDomain = propertyInfoDomainBuilder.convertToDomain(
            homeMapItem.zpid,
            data.propertyInfoFragment
        )

        val listingSubType = contactFormRenderDataDomain.listingSubType

        val userInfoDomain = userInfoDomainBuilder.convertToDomain(data.userInfoFragment)

        // Viewer info stays null when no viewer fragment is supplied, and the viewer builder is
        // not called then.
        val viewerInfoDomain = viewerFragment?.let { viewerInfoDomainBuilder.convertToDomain(it) }

        val contactFormRenderInternalData = contactFormRenderDataDomain.contactFormRenderInternalData

        // The lead form comes from the first submit flow entry holding a lead form fragment. Plain
        // let still calls convert when no entry matched, and convert returns null for null input.
        // So the field is null when submitFlow is null, is empty or has no such entry.
        return ContactFormDomain(
            contactFormVariant,
            propertyInfoDomain,
            listingSubType,
            userInfoDomain,
            viewerInfoDomain,
            contactFormRenderInternalData,
            data.submitFlow?.firstOrNull { obj -> obj?.propertyLeadSubmitFormFragment != null }?.propertyLeadSubmitFormFragment.let { leadSubmitFormDataConverter.convert(it) } // convert the graphql domain lead form
        )
    }
}
