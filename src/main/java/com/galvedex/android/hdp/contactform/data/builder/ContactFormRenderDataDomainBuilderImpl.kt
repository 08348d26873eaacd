/*
 * Builds a property's ContactFormRenderDataDomain from two GraphQL fragments. The contact-form
 * fragment's untyped data is rewrapped as the legacy ContactFormRenderData and given to the
 * injected legacy builder twice, once for the parsed internal model and once for its JSON form.
 * The listing sub-type fragment goes to its own domain builder.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.hdp.refiestimate.data.builder.ListingSubTypeDomainBuilder
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.ContactFormRenderData
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scope ContactFormRenderDataDomainBuilder, so injection sites
 * depend on the interface.
 */
@ContributesBinding(AppScope::class)
class ContactFormRenderDataDomainBuilderImpl @Inject constructor(
    private val contactFormRenderDataBuilder: DefaultLegacyContactFormRenderDataBuilderImpl,
    private val listingSubTypeDomainBuilder: ListingSubTypeDomainBuilder,
) : ContactFormRenderDataDomainBuilder {

    /**
     * The fragment's untyped render data is parsed by the legacy render-data parser and also kept
     * as JSON; either is null when the fragment carries no render data.
     */
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        contactFormRenderData: ContactFormRenderDataFragment,
        listingSubTypeFragment: ListingSubTypeFragment,
    ): ContactFormRenderDataDomain {
        // Only the fragment's data payload is carried over into the legacy wrapper.
        val renderData = contactFormRenderData.contactFormRenderData?.let { ContactFormRenderData(data = it.data) }
        // Both legacy calls get the same renderData instance, so the parsed model and its JSON
        // come from one payload.
        return ContactFormRenderDataDomain(
            contactFormRenderInternalData = contactFormRenderDataBuilder.convertContactFormRenderData(renderData),
            contactFormRenderDataJson = contactFormRenderDataBuilder.serializeToJson(renderData),
            listingSubType = listingSubTypeDomainBuilder.convertToDomain(listingSubTypeFragment),
        )
    }
}
