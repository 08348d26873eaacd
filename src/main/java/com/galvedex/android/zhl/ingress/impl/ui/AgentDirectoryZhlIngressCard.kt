/*
 * Renders a full-width clickable elevated card with a group icon, the model's title and body text,
 * and a trailing chevron. The caller supplies the model and two callbacks. onClick goes straight
 * to the card. onImpressed is called from the impression tracker on the outer column whenever that
 * tracker reports an Impressed result. Nothing else is shared, and no call order is required.
 */
package com.galvedex.android.zhl.ingress.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.agentdirectory.zhl.ingress.domain.AgentDirectoryZhlIngressModel
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedClickableCard
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.impression.logic.ImpressionResult

/**
 * UI component for the agent directory ZHL ingress card
 * @param modifier optional modifier
 * @param onImpressed an action taken when card is impressed
 * @param onClick an action taken when the card is clicked
 * @param model AgentDirectoryZhlIngressModel data class
 */
@Composable
fun AgentDirectoryZhlIngressCard(
    modifier: Modifier = Modifier,
    onImpressed: () -> Unit = {},
    onClick: () -> Unit = {},
    model: AgentDirectoryZhlIngressModel,
) {
    // remember keeps one impression state across recompositions, so the handler inside it is not
    // rebuilt, and its tracking state not reset, on every redraw.
    val impressionState = remember { ImmediateIlluminateImpressionState(TriggerOnceImpressionHandler()) {} }
    // The caller's modifier is applied first and the width, side and bottom padding, and tracker
    // are chained after it; the tracker is registered under the key "agent_directory_zhl_ingress"
    // with the remembered state.
    val impressedModifier =
        modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.default,
            ).impressionTracker("agent_directory_zhl_ingress", impressionState) {
                // Only an Impressed result calls onImpressed; every other ImpressionResult is
                // ignored.
                when (it) {
                    is ImpressionResult.Impressed -> onImpressed()
                    else -> Unit
                }
            }
    // The tracker sits on this wrapping Column, not on the card, so impressions are measured for
    // the padded wrapper that holds the card.
    Column(
        modifier = impressedModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole card surface forwards taps to onClick; none of the inner elements has its own
        // click handler.
        ElevatedClickableCard(
            onClick = onClick,
            content = {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(Constellation.size.spacing.default),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_cn_user_group_filled),
                        contentDescription = "icon",
                        modifier = Modifier.size(Constellation.size.dimension.icon.xl),
                        tint = Constellation.color.icon.express.insight.hero,
                    )
                    // Equal default spacers on both sides of the text keep it evenly separated
                    // from the two icons.
                    Spacer(Modifier.width(Constellation.size.spacing.default))
                    // weight(1f) gives the text column all the width left after both icons and
                    // spacers, so long text wraps instead of pushing the chevron out of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The bold title sits above the body text, both aligned to the top start
                        // of the column.
                        Text(
                            text = model.ingressMessageTitle,
                            style = Constellation.textStyle.bodyBold,
                        )
                        Text(
                            text = model.ingressMessageBody,
                            style = Constellation.textStyle.body,
                        )
                    }
                    Spacer(Modifier.width(Constellation.size.spacing.default))
                    // The trailing chevron uses the md icon size, smaller than the xl leading
                    // icon, but shares its tint and its content description.
                    Icon(
                        painter = painterResource(R.drawable.ic_cn_chevron_right_outline),
                        contentDescription = "icon",
                        modifier = Modifier.size(Constellation.size.dimension.icon.md),
                        tint = Constellation.color.icon.express.insight.hero,
                    )
                }
            },
        )
    }
}
