/*
 * Maps the viewer fragment's name and email straight into ViewerInfoDomain. It is bound through
 * Anvil as the AppScope implementation of ViewerInfoDomainBuilder.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.contactform.domain.ViewerInfoDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ViewerInfoDomainBuilderImpl @Inject constructor(
) : ViewerInfoDomainBuilder {
    init { ReaperInternal.logMethodEntry(-4487728180487929982L) }

    /**
     * Only name and email are carried over.
     */
    override fun convertToDomain(data: ViewerInfoFragment): ViewerInfoDomain = ViewerInfoDomain(
        name = data.name,
        email = data.email
    )
}
