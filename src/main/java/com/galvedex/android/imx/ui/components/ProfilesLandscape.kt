/*
 * Shows the agent and photographer profiles side by side in one horizontal row, but only when the
 * people profile sheet was launched as an information sheet. ProfilesLandscape reads the launch
 * type and picks one of two private bodies, depending on whether that sheet carries agent contact
 * info. Both bodies receive the outer RowScope, so their weight modifiers share out this row's
 * width. All clicks flow back through onInternalImxEvent. The divider and photographer profile
 * appear only when photographer state is non-null.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.galvedex.android.constellation.lib.compose.m3.divider.VerticalLineDivider
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.imx.ui.state.PhotographerProfileState
import com.galvedex.android.imx.viewer.impl.R

@Composable
fun ProfilesLandscape(
    peopleProfileState: PeopleProfileState,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    // IntrinsicSize.Min sets the row's height from its children's minimum intrinsic heights, so
    // the divider gets a bounded height instead of the full available space. The traversal group
    // makes accessibility services move through the row's contents together before leaving it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(dimensionResource(R.dimen.nimx_bottom_sheet_padding))
            .semantics { isTraversalGroup = true },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Binding launchType lets the smart cast to InformationSheet expose zgFormAgentInfo below.
        when (val launchType = peopleProfileState.launchType) {
            is PeopleProfileState.LaunchType.InformationSheet -> {
                // A non-null zgFormAgentInfo adds a contact button under the agent. Without it,
                // the agent profile stands alone.
                if (launchType.zgFormAgentInfo != null) {
                    ProfilesLandscapeWithContactCta(
                        rowScope = this,
                        peopleProfileState.agentProfileState,
                        peopleProfileState.photographerProfileState,
                        onInternalImxEvent
                    )
                } else {
                    ProfilesLandscapeWithoutContactCta(
                        rowScope = this,
                        peopleProfileState.agentProfileState,
                        peopleProfileState.photographerProfileState,
                        onInternalImxEvent
                    )
                }
            }

            // Profiles are only shown for the information sheet
            else -> return
        }
    }
}

/**
 * Wraps the agent profile and its contact button in one column weighted 1f. When a photographer is
 * present, the two weight(1f) children split the width left after the divider equally, each
 * getting half. Without a photographer, the agent column takes the whole width.
 */
@Composable
private fun ProfilesLandscapeWithContactCta(
    rowScope: RowScope,
    agentState: AgentProfileState,
    photographerState: PhotographerProfileState?,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    // weight is an extension on RowScope, so the caller's scope must be brought in. This only
    // works because the function is called directly inside that Row's content.
    with(rowScope) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Gets no weight of its own, because the enclosing column already carries the row
            // weight.
            ImxAgentProfile(
                horizontal = Alignment.CenterHorizontally,
                state = agentState,
                onInternalImxEvent = onInternalImxEvent
            )

            // The button label inserts the agent's name into the string resource. A click sends
            // the whole agent state in OnContactAgentClicked.
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(
                        id = R.string.nimx_contact_agent_cta,
                        agentState.name
                    )
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.default),
                onClick = { onInternalImxEvent(InternalImxEvent.OnContactAgentClicked(agentState)) }
            )
        }

        // The divider is padded on both sides by the same dimension the outer row uses for
        // padding.
        photographerState?.let {
            VerticalLineDivider(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.nimx_bottom_sheet_padding)),
                color = Constellation.color.border.neutral
            )

            ImxPhotographerProfile(
                Modifier.weight(1f),
                Alignment.CenterHorizontally,
                it,
                onInternalImxEvent
            )
        }
    }
}

/**
 * Same layout as the contact variant, except the weight goes directly on the agent profile, since
 * there is no column to wrap.
 */
@Composable
private fun ProfilesLandscapeWithoutContactCta(
    rowScope: RowScope,
    agentState: AgentProfileState,
    photographerState: PhotographerProfileState?,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    with(rowScope) {
        ImxAgentProfile(
            Modifier.weight(1f),
            Alignment.CenterHorizontally,
            agentState,
            onInternalImxEvent
        )

        // Same as the other variant: the divider and photographer profile are added only when
        // photographer state exists.
        photographerState?.let {
            VerticalLineDivider(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.nimx_bottom_sheet_padding)),
                color = Constellation.color.border.neutral
            )

            ImxPhotographerProfile(
                Modifier.weight(1f),
                Alignment.CenterHorizontally,
                it,
                onInternalImxEvent
            )
        }
    }
}
