/*
 * Bundles agent and optional photographer state with a launch type, which defaults to a hidden
 * information sheet without agent form info.
 */
package com.galvedex.android.imx.ui.state

import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo

data class PeopleProfileState(
    val agentProfileState: AgentProfileState,
    val photographerProfileState: PhotographerProfileState? = null,
    val launchType: LaunchType = LaunchType.InformationSheet(false, null)
) {
    sealed interface LaunchType {
        data class InformationSheet(val show: Boolean, val zgFormAgentInfo: ZgFormAgentInfo?) : LaunchType

        /**
         * Unlike the information sheet, this launch always carries non-null agent form info.
         */
        data class ShowcaseContactAgentForm(val zgFormAgentInfo: ZgFormAgentInfo) : LaunchType
    }
}
