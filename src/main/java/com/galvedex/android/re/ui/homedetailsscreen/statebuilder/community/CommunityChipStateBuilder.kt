/*
 * Builds the community header chip from the CommunityDomain part: a title joining the community
 * name and builder credit, a city/state/zip line, and a map image state. create returns null
 * unless that part loaded successfully. formatCommunityTitle handles the cases where either piece
 * of the title is missing.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityChipState
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CommunityChipStateBuilder @Inject constructor(
    private val application: Application,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder
) {

    /**
     * Creates a [CommunityChipState].
     */
    fun create(domain: PropertyDomain): CommunityChipState? {
        // A missing entry, a Loading or Error result, or a success holding another part type all
        // return null.
        val communityDomain = when (val communityDomainResult = domain.domainPartResults[CommunityDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> communityDomainResult.domainPart as? CommunityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error -> null
            null -> null
        }
        return communityDomain?.let { data ->
            CommunityChipState(
                title = formatCommunityTitle(data),
                location = data.address?.let { defaultDataChipStateBuilder.createCityStateZipText(it) },
                mapImageState = data.address?.let { defaultDataChipStateBuilder.createMapImageState(it) }
            )
        }
    }

    private fun formatCommunityTitle(communityDomain: CommunityDomain): String? {
        val builderName = communityDomain.builderName?.let {
            application.getString(
                R.string.home_details_community_by_builder,
                it
            )
        }
        // With both present the result is "title builderText" joined by one space. With only one
        // present, that one is used alone, and with neither the title is null.
        return if (communityDomain.title != null && builderName != null) {
            "${communityDomain.title} $builderName"
        } else {
            communityDomain.title ?: builderName
        }
    }
}
