package com.galvedex.android.hdp.imx.data

import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment

/**
 * Turns a listing page query's ImxFragment into the page's [ImxDomain] part.
 */
interface ImxDomainBuilder {
    fun convertToDomain(imxFragment: ImxFragment?): ImxDomain?
}
