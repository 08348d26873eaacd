/*
 * Builds the people section of the tour state by combining an agent profile, an optional
 * photographer profile and a choice of how contact is launched. The agent profile is required:
 * without it the whole state is null. The photographer is built only on request. The contact-form
 * flag, together with whether a photographer is present, decides between the showcase contact form
 * and an information sheet.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.ImxContactAgentFormLauncher
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import javax.inject.Inject

public class PeopleProfileStateBuilder @Inject constructor(
    private val agentProfileStateBuilder: AgentProfileStateBuilder,
    private val tourPhotographerProfileStateBuilder: TourPhotographerProfileStateBuilder,
    private val imxContactAgentFormLauncher: ImxContactAgentFormLauncher,
) {
    public fun build(
        imxData: ImxData.Success, includePhotographer: Boolean
    ): PeopleProfileState? {
        val agentProfileState = agentProfileStateBuilder.build(imxData) ?: return null

        // When includePhotographer is false, the photographer state is null, which also lets the
        // showcase path below apply.
        val photographerProfileState = if (includePhotographer) {
            tourPhotographerProfileStateBuilder.build(imxData)
        } else {
            null
        }

        // Cases: form on with no photographer gives ShowcaseContactAgentForm; form on with a
        // photographer gives InformationSheet carrying the agent info; form off gives
        // InformationSheet with null agent info, whatever the photographer state.
        val isFormEnabled = imxContactAgentFormLauncher.isFormEnabled()
        // The showcase contact form is used only when the form is enabled and no photographer is shown.
        val isShowcasePath = isFormEnabled && photographerProfileState == null

        val launchType = if (isShowcasePath) {
            PeopleProfileState.LaunchType.ShowcaseContactAgentForm(
                zgFormAgentInfo(agentProfileState)
            )
        } else {
            // The sheet starts hidden, because show is false.
            PeopleProfileState.LaunchType.InformationSheet(
                show = false,
                zgFormAgentInfo = if (isFormEnabled) zgFormAgentInfo(agentProfileState) else null
            )
        }
        return PeopleProfileState(
            agentProfileState = agentProfileState,
            photographerProfileState = photographerProfileState,
            launchType = launchType,
        )
    }

    /**
     * Copies the agent's name, avatar URL and encoded id into the form's agent info, so both
     * launch types describe the same agent.
     */
    private fun zgFormAgentInfo(agentProfileState: AgentProfileState) = ZgFormAgentInfo(
        name = agentProfileState.name,
        iconUrl = agentProfileState.avatarUrl,
        encodedAgentZuid = agentProfileState.encodedZuid
    )
}
