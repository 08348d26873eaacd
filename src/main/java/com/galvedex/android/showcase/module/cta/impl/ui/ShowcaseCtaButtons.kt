/*
 * Defines row and column versions of two call-to-action buttons: one to contact an agent and one
 * to request a tour. Each public overload only adds sizing to the caller's modifier, then hands
 * off to a private content composable. That composable reads its fields from the state object and
 * turns a click into a call to eventHandler with the state's own event.
 */
package com.galvedex.android.showcase.module.cta.impl.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ctaprovider.CtaButtonWithSubtitle
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.cta.impl.ui.state.ShowcaseAgentCtaState

@Composable
fun RowScope.ShowcaseContactAgentButton(
    ctaButtonState: ShowcaseAgentCtaState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // weight(1f) exists only inside RowScope, so this overload gives the button an equal share of
    // the row's width with other weighted siblings, after the caller's modifier.
    ShowcaseContactAgentButtonContent(ctaButtonState, modifier.weight(1f), eventHandler)
}

@Composable
fun ColumnScope.ShowcaseContactAgentButton(
    ctaButtonState: ShowcaseAgentCtaState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // In a column, weight(1f) shares the column's height with other weighted siblings.
    // fillMaxWidth stretches the button across the column.
    ShowcaseContactAgentButtonContent(ctaButtonState, modifier.fillMaxWidth().weight(1f), eventHandler)
}

@Composable
private fun ShowcaseContactAgentButtonContent(
    state: ShowcaseAgentCtaState,
    modifier: Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Inside with(state), the click lambda reads event from the state passed in on this
    // composition.
    with(state) {
        ShowcaseAgentCtaButton(
            name = agentFirstAndLastName,
            imageUrl = agentImageUrl,
            modifier = modifier,
            onClick = { eventHandler(event) }
        )
    }
}

@Composable
fun RowScope.ShowcaseRequestTourButton(
    state: CtaButtonState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // This gives the tour button an equal share of the row, like the agent button.
    ShowcaseRequestTourButtonContent(state, modifier.weight(1f), eventHandler)
}

@Composable
fun ColumnScope.ShowcaseRequestTourButton(
    state: CtaButtonState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Unlike the column agent button, this one has no fillMaxWidth, so its width comes from its
    // content or the caller's modifier.
    ShowcaseRequestTourButtonContent(state, modifier.weight(1f), eventHandler)
}

@Composable
private fun ShowcaseRequestTourButtonContent(
    state: CtaButtonState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    with(state) {
        CtaButtonWithSubtitle(
            title = title,
            subtitle = subtitle,
            onClick = { eventHandler(event) },
            modifier = modifier.testTag("SHOWCASE_TOUR_BUTTON_TEST_TAG"),
            overflow = TextOverflow.Ellipsis,
            subtitleStyle = Constellation.textStyle.bodyXS
        )
    }
}
