/*
 * Defines the contract for turning a description-hub domain result into a UI state result, using
 * the user's tags, favorite status, an optional title resource and a recently-sold flag.
 */
package com.galvedex.android.hdp.descriptionhub.ui

import androidx.annotation.StringRes
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface DescriptionHubStateBuilder {
    /**
     * Callers that omit the last two arguments pass null for the title resource and false for
     * recently-sold.
     */
    fun build(
        domainPartResult: DomainPartResult<DescriptionHubDomain>,
        userTags: List<String>,
        isFavorite: Boolean,
        @StringRes titleStringResource: Int? = null,
        isRecentlySold: Boolean = false,
    ): HdpUiStateResult<DescriptionHubState>
}
