/*
 * Renders the agent profile and an optional photographer profile in a padded portrait bottom-sheet
 * column, but only for the information-sheet launch type; other launch types leave the column
 * empty. Whether that launch type carries agent form info picks one of two private layouts. With
 * it, the photographer (if any) comes first, then a divider, the agent and a full-width contact
 * button. Without it, the agent comes first and the photographer follows after a divider. Every
 * child forwards user events through the same onInternalImxEvent callback.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.imx.ui.state.PhotographerProfileState
import com.galvedex.android.imx.viewer.impl.R

@Composable
fun ProfilesPortrait(
    peopleProfileState: PeopleProfileState,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {
    // Start, top and end share one padding while the bottom uses the larger one; marking the
    // column a traversal group keeps accessibility focus moving through its children together.
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.nimx_bottom_sheet_padding),
                top = dimensionResource(id = R.dimen.nimx_bottom_sheet_padding),
                end = dimensionResource(id = R.dimen.nimx_bottom_sheet_padding),
                bottom = dimensionResource(id = R.dimen.nimx_bottom_sheet_padding_x_large)
            ).semantics { isTraversalGroup = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Binding launchType to a local val lets the compiler smart-cast it, which the
        // zgFormAgentInfo access below relies on.
        when (val launchType = peopleProfileState.launchType) {
            is PeopleProfileState.LaunchType.InformationSheet -> {
                // Only whether zgFormAgentInfo is null matters here. The let block returns Unit,
                // never null, so the elvis branch runs only when the info is absent.
                launchType.zgFormAgentInfo?.let {
                    ProfilesPortraitWithContactCta(
                        agentProfileState = peopleProfileState.agentProfileState,
                        photographerProfileState = peopleProfileState.photographerProfileState,
                        onInternalImxEvent = onInternalImxEvent
                    )
                } ?: ProfilesPortraitWithoutContactCta(
                    agentProfileState = peopleProfileState.agentProfileState,
                    photographerProfileState = peopleProfileState.photographerProfileState,
                    onInternalImxEvent = onInternalImxEvent
                )
            }
            // Profiles are only shown for the information sheet launch type
            else -> return
        }
    }
}

@Composable
private fun ProfilesPortraitWithContactCta(
    agentProfileState: AgentProfileState,
    photographerProfileState: PhotographerProfileState?,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {

    // With no photographer state, neither the photographer profile nor its divider is drawn, so
    // the agent profile sits at the top.
    photographerProfileState?.let {
        ImxPhotographerProfile(state = it, onInternalImxEvent = onInternalImxEvent)

        HorizontalLineDivider(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.nimx_bottom_sheet_padding_large),
                bottom = dimensionResource(R.dimen.nimx_bottom_sheet_padding)
            ),
            color = Constellation.color.border.neutral
        )
    }

    ImxAgentProfile(state = agentProfileState, onInternalImxEvent = onInternalImxEvent)

    // The label is the contact string resource formatted with the agent's name, and a click sends
    // the whole agent state in OnContactAgentClicked.
    StyledFilledButton(
        state = ButtonState(
            text = stringResource(
                id = R.string.nimx_contact_agent_cta,
                agentProfileState.name
            )
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.default),
        onClick = {
            onInternalImxEvent(InternalImxEvent.OnContactAgentClicked(agentProfileState))
        }
    )
}

@Composable
private fun ProfilesPortraitWithoutContactCta(
    agentProfileState: AgentProfileState,
    photographerProfileState: PhotographerProfileState?,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {
    ImxAgentProfile(state = agentProfileState, onInternalImxEvent = onInternalImxEvent)

    // The divider is drawn inside this block so it appears only between two profiles, never after
    // a lone agent profile.
    photographerProfileState?.let {
        HorizontalLineDivider(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.nimx_bottom_sheet_padding_large),
                bottom = dimensionResource(R.dimen.nimx_bottom_sheet_padding)
            ),
            color = Constellation.color.border.neutral
        )
        ImxPhotographerProfile(state = it, onInternalImxEvent = onInternalImxEvent)
    }
}
