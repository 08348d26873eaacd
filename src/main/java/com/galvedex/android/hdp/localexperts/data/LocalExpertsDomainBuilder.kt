/*
 * Declares the contract that turns a local-experts fragment plus optional contact-form render data
 * into a LocalExpertsDomain model.
 */
package com.galvedex.android.hdp.localexperts.data

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.hdp.localexperts.domain.LocalExpertsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment

interface LocalExpertsDomainBuilder {
    fun convertToDomain(
        data: HdpLocalExpertsFragment,
        cfrd: ContactFormRenderInternalData?,
    ): LocalExpertsDomain
}
