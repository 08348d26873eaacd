/*
 * The bodies of the agent profile sheet for each state: the profile (one column on phones, the
 * header beside the details on wider windows), the loading placeholder and the error placeholder.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.displaytracking.compose.trackDisplay

/** Phones: the header, then the agent's details, one above the other. */
@Composable
internal fun AgentProfileSheetLayout(
    data: AgentProfileSheetState.Success,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(Constellation.size.spacing.loose)
            .testTag("AGENT_PROFILE_SHEET_LAYOUT_TEST_TAG"),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    ) {
        AgentProfileSheetHeader(state = data, eventHandler = eventHandler)
        AgentProfileDetails(data = data, eventHandler = eventHandler)
    }
}

/** Medium and expanded windows: the header on the left, the agent's details on the right. */
@Composable
internal fun AgentProfileSheetLargeScreenLayout(
    data: AgentProfileSheetState.Success,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.loose)
            .testTag("AGENT_PROFILE_SHEET_LARGE_SCREEN_LAYOUT_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
    ) {
        AgentProfileSheetHeader(state = data, eventHandler = eventHandler, modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        ) {
            AgentProfileDetails(data = data, eventHandler = eventHandler)
        }
    }
}

/**
 * The agent's bio, phone (a tap reports OnAgentPhoneClicked), licence number and the website and
 * social links; each part shows only when the profile has it.
 */
@Composable
private fun AgentProfileDetails(
    data: AgentProfileSheetState.Success,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
) {
    val profile = data.agentProfile
    profile?.description?.takeIf { it.isNotBlank() }?.let {
        Text(text = it, style = Constellation.textStyle.body, color = Constellation.color.text.neutral)
    }
    profile?.phone?.takeIf { it.isNotBlank() }?.let { phone ->
        Text(
            text = phone,
            style = Constellation.textStyle.body,
            color = Constellation.color.text.link,
            modifier = Modifier.clickable { eventHandler(AgentProfileSheetEvent.OnAgentPhoneClicked(phone)) },
        )
    }
    profile?.dre?.takeIf { it.isNotBlank() }?.let {
        Text(
            text = stringResource(R.string.agent_profile_sheet_dre_number, it),
            style = Constellation.textStyle.bodySmall,
            color = Constellation.color.text.subtle,
        )
    }
    if (!profile?.websiteUrl.isNullOrBlank() || data.socialMediaLinks.isNotEmpty()) {
        SocialLinksRow(
            myWebsite = profile?.websiteUrl,
            socialMediaLinks = data.socialMediaLinks,
            eventHandler = eventHandler,
        )
    }
}

/**
 * A spinner while the profile loads; how long it was shown is reported as
 * OnLoadingPlaceholderDismiss when it leaves the screen.
 */
@Composable
internal fun AgentProfileSheetLoadingPlaceholder(
    eventHandler: (AgentProfileSheetEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .trackDisplay(AgentProfileSheetState.Loading, true) { displayLength ->
                eventHandler(AgentProfileSheetEvent.OnLoadingPlaceholderDismiss(displayLength))
            }
            .testTag("AGENT_PROFILE_SHEET_LOADING_TEST_TAG"),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/** The message shown when the profile could not be loaded. */
@Composable
internal fun AgentProfileSheetErrorPlaceholder(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.agent_profile_sheet_error_message),
        style = Constellation.textStyle.body,
        color = Constellation.color.text.neutral,
        modifier = modifier.testTag("AGENT_PROFILE_SHEET_ERROR_TEST_TAG"),
    )
}
