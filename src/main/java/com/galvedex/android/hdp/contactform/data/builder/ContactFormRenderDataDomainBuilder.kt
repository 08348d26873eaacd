package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds a property's contact-form render data domain from its render-data and listing sub-type
 * fragments.
 */
interface ContactFormRenderDataDomainBuilder {
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        contactFormRenderData: ContactFormRenderDataFragment,
        listingSubTypeFragment: ListingSubTypeFragment,
    ): ContactFormRenderDataDomain
}
