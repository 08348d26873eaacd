/*
 * Renders the hub's suppressed-data state as a small paragraph ending in an underlined clickable
 * link, followed by a bold title and a subtitle when the state has a subtitle. The link does not
 * navigate by itself. A tap wraps a fixed help-page address in a source-clicked spoke event and
 * passes it to the caller's eventHandler, which decides what happens next.
 * buildClimateSuppressedTitle is composable because it reads string resources while it builds the
 * annotated text.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.ClimateDataSpokeEvent
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun ClimateDataHubSuppressed(
    state: ClimateDataHubState.ClimateDataHubStateSuppressed,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildClimateSuppressedTitle {
                // Each tap sends a new event carrying the same constant address, and nothing in
                // this composable keeps state between taps.
                eventHandler(
                            ClimateDataSpokeEvent.OnClimateDataSourceClicked(SUPPRESSED_URL)
                )
            },
            modifier = Modifier.padding(
                bottom = Constellation.size.spacing.default
            ),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.bodySmall
        )
        // The title and subtitle appear together only when subtitle is non-null. If subtitle is
        // null, only the linked paragraph is shown, even though title is still set.
        state.subtitle?.let { disclaimer ->
            Text(
                text = state.title,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyBold
            )
            Text(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                text = disclaimer,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}

@Composable
private fun buildClimateSuppressedTitle(onClick: () -> Unit): AnnotatedString = buildAnnotatedString {
    append(stringResource(R.string.climate_data_hub_subtitle_suppressed_data))

    // The same string resource serves as both the annotation tag and the visible link text. The
    // listener ignores the link argument and just calls onClick.
    withLink(LinkAnnotation.Clickable(stringResource(R.string.first_street_link), linkInteractionListener = LinkInteractionListener { onClick() })) {
        // The underline span sits inside the link scope, so only the appended link text is
        // underlined. The leading sentence keeps the Text's own bodySmall style.
        withStyle(style = Constellation.textStyle.bodySmall.toSpanStyle().copy(textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.first_street_link))
        }
    }
}

/**
 * This is the single address sent with every source-clicked event from this composable.
 */
private const val SUPPRESSED_URL = "https://help.firststreet.org/hc"
