/*
 * Declares the conversion of a viewer-info fragment into a ViewerInfoDomain.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.hdp.contactform.domain.ViewerInfoDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment

interface ViewerInfoDomainBuilder {
    fun convertToDomain(data: ViewerInfoFragment): ViewerInfoDomain
}
