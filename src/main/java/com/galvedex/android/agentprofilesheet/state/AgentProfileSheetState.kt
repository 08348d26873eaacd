/*
 * Three UI states for the agent profile sheet: Loading, Error carrying the failure, and Success
 * holding optional profile parts. Every Success field has a default, so Success() with no
 * arguments is a valid empty result.
 */
package com.galvedex.android.agentprofilesheet.state

import com.galvedex.android.agentprofilesheet.domain.AgentProfile
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.agentprofilesheet.domain.ZillowProfile

sealed interface AgentProfileSheetState {
    data object Loading : AgentProfileSheetState
    data class Error(val throwable: Throwable) : AgentProfileSheetState
    data class Success(
        val agentProfile: AgentProfile? = null,
        val socialMediaLinks: List<SocialMediaLink> = emptyList(),
        val zillowProfile: ZillowProfile? = null
    ) : AgentProfileSheetState
}
