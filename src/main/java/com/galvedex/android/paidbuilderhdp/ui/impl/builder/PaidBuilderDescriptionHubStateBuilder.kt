/*
 * Wraps the shared description hub builder and changes only the domain it receives. A loaded
 * description part whose own description is null or blank gets the spec's plan description in its
 * place, provided that plan description is non-blank. Every other case passes through unchanged:
 * Loading, Error, and a part that already has text. The shared builder's result is returned as it
 * is.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import androidx.annotation.StringRes
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubState
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain
import com.galvedex.android.paidbuilderhdp.domain.PaidBuilderPlanForSpecDomain
import javax.inject.Inject

/**
 * The paid builder page's description hub: the listing pages' hub, where a spec home with no
 * description of its own shows the description of the plan it is built from.
 */
class PaidBuilderDescriptionHubStateBuilder @Inject constructor(
    private val descriptionHubStateBuilder: DescriptionHubStateBuilder,
) {
    @Suppress("UNUSED_PARAMETER")
    fun build(
        domainPartResult: DomainPartResult<DescriptionHubDomain>,
        paidBuilderCommunityDomain: PaidBuilderCommunityDomain?,
        planForSpecDomain: PaidBuilderPlanForSpecDomain?,
        userTags: List<String>?,
        isFavorite: Boolean,
        @StringRes titleStringResource: Int?,
        isRecentlySold: Boolean,
    ): HdpUiStateResult<DescriptionHubState>? {
        val planDescription = planForSpecDomain?.planDescription
        // Example: a description of "" with plan description "Open plan" yields a copied part
        // holding "Open plan". A description of "" with a plan description of null or " " keeps
        // the empty description.
        val result = if (
            domainPartResult is DomainPartResult.Success &&
            domainPartResult.domainPart.description.isNullOrBlank() &&
            !planDescription.isNullOrBlank()
        ) {
            DomainPartResult.Success(domainPartResult.domainPart.copy(description = planDescription))
        } else {
            domainPartResult
        }
        // A null tag list is passed on as an empty list.
        return descriptionHubStateBuilder.build(result, userTags.orEmpty(), isFavorite, titleStringResource, isRecentlySold)
    }
}
