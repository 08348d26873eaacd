/*
 * Maps a description module fragment to DescriptionDomain by copying only its description text; a
 * null fragment and a null description both give a null description.
 */
package com.galvedex.android.hdp.description.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DescriptionDomainBuilderImpl @Inject constructor() : DescriptionDomainBuilder {
    override fun convertToDomain(data: HdpDescriptionModuleFragment?): DescriptionDomain =
        DescriptionDomain(description = data?.description)
}
