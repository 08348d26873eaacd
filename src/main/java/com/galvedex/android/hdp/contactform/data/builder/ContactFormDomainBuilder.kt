/*
 * Declares how a fetched contact-form fragment is combined with the home item, render data built
 * beforehand and optional viewer info into one ContactFormDomain.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment

interface ContactFormDomainBuilder {
    /**
     * The return type is non-null, so implementations must still build a domain when
     * viewerFragment is null.
     */
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        contactFormRenderDataDomain: ContactFormRenderDataDomain,
        data: ContactFormFragment,
        viewerFragment: ViewerInfoFragment?
    ): ContactFormDomain

}
