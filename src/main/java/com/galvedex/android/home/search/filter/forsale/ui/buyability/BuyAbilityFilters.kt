/*
 * Draws the buyability part of a for-sale search filter with Compose, and it has two layouts
 * chosen by whether the state says the user is enrolled. Enrolled users see a header row with an
 * icon, a heading, an optional more-info icon and an edit button. Below it are target and max
 * price chips, shown only when both prices are positive. Everyone else sees a single calculate
 * button. Nothing is held locally: everything shown is read from BuyAbilityState, and every tap
 * goes back to the caller as an event through onEvent.
 */
package com.galvedex.android.home.search.filter.forsale.ui.buyability

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledAssistChip
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.R as CommonR
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.state.BuyAbilityState
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.event.OnBuyAbilityClicked
import com.galvedex.android.home.search.filter.forsale.event.OnMaxBuyAbilityClicked
import com.galvedex.android.home.search.filter.forsale.event.OnTargetBuyAbilityClicked

/**
 * All parameters have defaults, so a preview can call this bare. A null provider only drops the
 * more-info icon; the rest of the layout is unchanged.
 */
@Composable
internal fun BuyAbilityFilters(
    modifier: Modifier = Modifier,
    state: BuyAbilityState = BuyAbilityState(),
    onEvent: (HomesFilterUiEvent) -> Unit = {},
    provider: CommonFilterProvider? = null,
) {
    // Read during composition because the edit button's click lambda runs outside composition and
    // cannot read the local there.
    val focusManager = LocalFocusManager.current
    // This flag alone picks the branch; the not-enrolled branch reads no other field of state.
    if (state.enrolled) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painterResource(id = ConstellationR.drawable.ic_cn_calculator_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = Constellation.size.spacing.tighter)
                        .size(Constellation.size.dimension.icon.sm),
                    tint = Constellation.color.icon.link,
                )
                Text(
                    text = stringResource(id = R.string.your_buyability),
                    modifier = Modifier.semantics { heading() },
                    style = Constellation.textStyle.bodySmallBold,
                )
                // The safe call skips the icon entirely when provider is null. The arguments are
                // positional, and the trailing lambda is empty, so this icon sends no filter event
                // of its own.
                provider?.BuildMoreInfoIcon(
                    Modifier,
                    stringResource(id = R.string.your_buyability_more_info_title),
                    buildMoreInfoMessage(),
                    stringResource(id = R.string.your_buyability),
                    true,
                ) { }
                // The weighted spacer takes all leftover width in the row, which pushes the edit
                // button to the far end.
                Spacer(Modifier.weight(1f))
                // Resolved here because stringResource needs composition and the semantics block
                // below is not composable.
                val editContentDescription = stringResource(id = R.string.edit_buyability_content_description)
                StyledBareButton(
                    state = ButtonState(
                        text = stringResource(id = R.string.edit_buyability),
                    ),
                    modifier = Modifier.semantics {
                        contentDescription = editContentDescription
                    },
                ) {
                    // Focus is released before the event is sent, so whatever held focus lets go
                    // before the caller reacts to the edit request.
                    focusManager.clearFocus()
                    onEvent(OnBuyAbilityClicked)
                }
            }

            // Both prices must be above zero, or neither chip shows; for example target 350000
            // with max 0 hides both chips, not just the max one.
            val showTargetAndMaxBuyAbility = state.targetPrice > 0 && state.maxPrice > 0
            if (showTargetAndMaxBuyAbility) {
                // Chips wrap onto a new line when the row is too narrow, with the same tighter
                // spacing between them.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)) {
                    // The chip's onClick and the clickable modifier both send
                    // OnTargetBuyAbilityClicked. The modifier also supplies the accessibility
                    // click label.
                    StyledAssistChip(
                        onClick = { onEvent(OnTargetBuyAbilityClicked) },
                        label = stringResource(
                            id = R.string.target_buyability,
                            state.targetPrice,
                        ),
                        modifier = Modifier.clickable(
                            onClickLabel = stringResource(R.string.buyability_filter_click_label),
                            onClick = { onEvent(OnTargetBuyAbilityClicked) },
                        )
                    )
                    // Built the same way as the target chip, but it formats maxPrice and sends
                    // OnMaxBuyAbilityClicked.
                    StyledAssistChip(
                        onClick = { onEvent(OnMaxBuyAbilityClicked) },
                        label = stringResource(
                            id = R.string.max_buyability,
                            state.maxPrice,
                        ),
                        modifier = Modifier.clickable(
                            onClickLabel = stringResource(R.string.buyability_filter_click_label),
                            onClick = { onEvent(OnMaxBuyAbilityClicked) },
                        )
                    )
                }
            }
        }
    } else {
        // For users who are not enrolled, this is the only thing drawn. It sends the same event as
        // the edit button but does not clear focus first.
        StyledBareButton(
            state = ButtonState(
                text = stringResource(id = CommonR.string.calculate_your_buyability),
                iconResId = ConstellationR.drawable.ic_cn_calculator_filled,
            ),
            modifier = Modifier.padding(Constellation.size.spacing.tightest),
        ) {
            onEvent(OnBuyAbilityClicked)
        }
    }
}

/**
 * Builds the more-info text as three paragraphs: the general description, the target section and
 * the max section. It is composable only because it reads string resources.
 */
@Composable
private fun buildMoreInfoMessage(): AnnotatedString {
    val buyabilityDescription = stringResource(R.string.your_buyability_more_info_description)
    val targetHeader = stringResource(R.string.your_buyability_more_info_description_target_header)
    val targetDescription = stringResource(R.string.your_buyability_more_info_description_target_description)
    val maxHeader = stringResource(R.string.your_buyability_more_info_description_max_header)
    val maxDescription = stringResource(R.string.your_buyability_more_info_description_max_description)

    return buildAnnotatedString {
        // Each ParagraphStyle block is its own paragraph, so the sections lay out as separate
        // blocks.
        withStyle(style = ParagraphStyle()) {
            append(buyabilityDescription)
            append("\n")
        }
        withStyle(style = ParagraphStyle()) {
            // The bold span covers only the header and its line break, so the description after it
            // stays at normal weight.
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(targetHeader)
                append("\n")
            }
            append(targetDescription)
            append("\n")
        }
        // The last section adds no trailing newline, so the message does not end with an empty
        // line.
        withStyle(style = ParagraphStyle()) {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(maxHeader)
                append("\n")
            }
            append(maxDescription)
        }
    }
}
