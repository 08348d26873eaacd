/*
 * Renders a card of local experts: a title, a description, a row of agent avatars, an optional row
 * of lenders and a link-style button. LocalExperts takes all of its content from LocalExpertsState
 * and does no navigation itself; a button click only sends an OnNeighborhoodSpokeUrlClicked event
 * to eventHandler. Each avatar is drawn by AgentAvatar and each lender by LocalLender.
 * buildAllLendersAccessibilityDescription combines all lenders into one spoken description, which
 * replaces the semantics of the lender row.
 */
package com.galvedex.android.hdp.localexperts.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsState
import com.galvedex.android.hdp.localexperts.ui.LocalLenderState
import com.galvedex.android.hdp.neighborhood.ui.event.OnNeighborhoodSpokeUrlClicked

private val state = LocalExpertsState(
    title = "Local experts in 55422",
    localAgentImages = listOf(
        "url",
        "url",
        "url",
    ),
    localLenders = listOf(
        LocalLenderState(name = "Jamie Rivera", nmlsLicense = "NMLS #123456", imageUrl = "url"),
        LocalLenderState(name = "Jamie Rivera", nmlsLicense = "NMLS #123456", imageUrl = "url"),
        LocalLenderState(name = "Jamie Rivera", nmlsLicense = "NMLS #123456", imageUrl = "url"),
    ),
    buttonUrl = "url",
    buttonText = "Browse local experts"
)

/**
 * Stateless card whose content comes entirely from state; the caller owns the event handling and
 * decides what the button URL opens.
 */
@Composable
fun LocalExperts(
    state: LocalExpertsState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    HdpSpokeCard(modifier = modifier.fillMaxWidth()) {
        // The top padding comes from a dimension resource, while the other three sides use the
        // default spacing token.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    top = dimensionResource(id = R.dimen.le_top_padding),
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default,
                ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = state.title,
                style = Constellation.textStyle.headingXS,
            )

            Text(
                text = stringResource(R.string.le_local_agent_desc),
                style = Constellation.textStyle.body,
            )

            // Agent avatars are always drawn in one row with no weights, so the row holds exactly
            // as many avatars as the list has and draws nothing for an empty list.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.tighter),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.le_avatar_spacing)),
                verticalAlignment = Alignment.Top,
            ) {
                state.localAgentImages.forEach { localAgentImageUrl ->
                    AgentAvatar(imageUrl = localAgentImageUrl)
                }
            }

            // The lender description and lender row are both left out when the list is empty, so
            // no empty heading is shown.
            if (state.localLenders.isNotEmpty()) {
                val localLenderDescription = stringResource(R.string.le_local_lender_desc)
                Text(
                    text = localLenderDescription,
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                    style = Constellation.textStyle.body,
                )
                // Built here during composition because the helper calls stringResource, which
                // only works inside a composable; the result is then captured by the semantics
                // lambda below.
                val allLendersAccessibilityDescription = buildAllLendersAccessibilityDescription(state.localLenders)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.tighter)
                        .clearAndSetSemantics {
                            // clearAndSetSemantics drops the children's own semantics, so a screen
                            // reader reads the whole lender row as this one string instead of each
                            // name and license separately.
                            contentDescription = allLendersAccessibilityDescription
                        },
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.le_avatar_spacing)),
                    verticalAlignment = Alignment.Top,
                ) {
                    state.localLenders.forEach { lender ->
                        LocalLender(
                            state = lender,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // Fill up to three columns with spacers to keep the alignment
                    repeat(3 - state.localLenders.size) {
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }

            ConfigurableBareButton(
                state = ButtonState(text = state.buttonText),
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                values = PaddingValues(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen.le_label_button_vertical_padding),
                ),
                onClick = {
                    eventHandler(OnNeighborhoodSpokeUrlClicked(state.buttonUrl))
                },
            )
        }
    }
}

/**
 * Displays the lender's avatar, name and NMLS license. If both name and license are null, the text block is not rendered.
 *
 * @param modifier Modifier from parent container.
 * @param state Data class containing the correct text to display.
 */
@Composable
private fun LocalLender(
    state: LocalLenderState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AgentAvatar(imageUrl = state.imageUrl)
        // When both fields are null, only the avatar is shown.
        if (state.name != null || state.nmlsLicense != null) {
            val localLenderText = buildAnnotatedString {
                // The name is followed by the platform line separator so that the license appears
                // on a second line; with a name but no license, the text ends with that separator.
                state.name?.let { append("$it${System.lineSeparator()}") }
                state.nmlsLicense?.let { append(it) }
            }
            Text(
                text = localLenderText,
                style = Constellation.textStyle.bodyXS,
            )
        }
    }
}

/**
 * Displays an agent's avatar image.
 *
 * @param imageUrl image url displayed for the user's avatar image.
 */
@Composable
private fun AgentAvatar(
    imageUrl: String,
) {
    // The same avatar drawable is used as placeholder, error and fallback image, so a URL that is
    // still loading or fails to load looks the same as a missing one.
    ImageAvatar(
        avatarSize = AvatarSize.L,
        imageContent = {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = ConstellationR.drawable.ic_cn_avatar),
                error = painterResource(id = ConstellationR.drawable.ic_cn_avatar),
                fallback = painterResource(id = ConstellationR.drawable.ic_cn_avatar),
                contentScale = ContentScale.Crop,
            )
        },
    )
}

/**
 * Builds accessibility content description for all local lenders.
 */
@Composable
private fun buildAllLendersAccessibilityDescription(lenders: List<LocalLenderState>): String {
    // The result is the prefix, ". ", then each lender's phrase followed by ". ". For example, one
    // lender with a name and a license and one with only a license give: prefix. with_nmls(name,
    // license). single(license).
    return buildString {
        append(stringResource(R.string.le_accessibility_local_lenders_prefix))
        append(". ")
        lenders.forEach { lender ->
            val name = lender.name
            val nmlsLicense = lender.nmlsLicense
            // The single-value string is used for either field alone, so it cannot tell a name
            // from a license. When neither field is set, only the ". " separator is added for that
            // lender.
            when {
                name != null && nmlsLicense != null -> {
                    append(stringResource(R.string.le_accessibility_lender_with_nmls, name, nmlsLicense))
                }
                name != null -> {
                    append(stringResource(R.string.le_accessibility_lender_single, name))
                }
                nmlsLicense != null -> {
                    append(stringResource(R.string.le_accessibility_lender_single, nmlsLicense))
                }
            }
            append(". ")
        }
    }
}
