/*
 * Renders the veterans assistance card, made of a title, a status row and a button that sends a
 * find-lenders event carrying the state's ctaUrl. The status row shows the status text, plus an
 * info icon only when the state has tooltip text. Tapping the icon sets a saved flag that shows a
 * bottom sheet. The sheet body is an annotated string whose clickable link reports the tooltip URL
 * and clears the same flag. Every user action leaves through the single eventHandler callback.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityVeteransAssistanceFindLendersLinkClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityVeteransAssistanceTooltipLinkClick
import com.galvedex.android.hdp.affordability.ui.VeteransAssistanceState
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Sample state built from positional arguments, so these values must follow the parameter order of
 * the VeteransAssistanceState constructor.
 */
private val previewState = VeteransAssistanceState(
    "HUD accepted",
    "What did the grandpa pirate say on his birthday? 'Aye, matey!' What did the buffalo say to her son as he left for school? 'Bison.' What is worse than raining cats and dogs? Hailing taxis.",
    "",
    "",
)

/**
 * Stateless apart from the tooltip flag further down: every action is sent through eventHandler,
 * and the caller's modifier is widened to full width.
 */
@Composable
fun VeteransAssistance(
    state: VeteransAssistanceState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    HdpSpokeCard(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(Constellation.size.spacing.default),
        ) {
            Text(
                text = stringResource(R.string.affordability_veterans_assistance_title),
                style = Constellation.textStyle.bodyBold,
            )

            VeteransAssistanceStatusRow(
                state = state,
                eventHandler = eventHandler,
            )

            // The lambda reads state.ctaUrl from the state of the latest composition, so the event
            // carries whatever URL the state held when the card last recomposed.
            AffordabilitySpokeButton(
                text = stringResource(R.string.affordability_veterans_assistance_button_title),
                onClick = {
                    eventHandler(
                        OnAffordabilityVeteransAssistanceFindLendersLinkClick(
                            url = state.ctaUrl,
                        ),
                    )
                },
            )
        }
    }
}

@Composable
private fun VeteransAssistanceStatusRow(
    state: VeteransAssistanceState,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is decorative, so its null contentDescription keeps screen readers from
        // announcing it. It borrows the pre-qualification button height dimension for its size.
        Image(
            painter = painterResource(ConstellationR.drawable.ic_cn_detail_rent_buy),
            contentDescription = null,
            modifier = Modifier
                .padding(end = Constellation.size.spacing.default)
                .size(dimensionResource(R.dimen.affordability_pre_qualification_button_height)),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.affordability_veterans_assistance_subtitle),
                style = Constellation.textStyle.body,
            )

            VeteransAssistanceStatusWithTooltip(
                state = state,
                eventHandler = eventHandler,
            )
        }
    }
}

@Composable
private fun VeteransAssistanceStatusWithTooltip(
    state: VeteransAssistanceState,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // rememberSaveable keeps the sheet's open or closed state across configuration changes, not
    // just across recompositions.
    var showTooltip by rememberSaveable { mutableStateOf(false) }
    // Rebuilt on each recomposition. The link handler both reports tooltipUrl and closes the
    // sheet, so one tap never leaves the sheet open.
    val tooltipBody = veteransAssistanceTooltipBodyText(
        state = state,
        onLinkClick = {
            eventHandler(OnAffordabilityVeteransAssistanceTooltipLinkClick(state.tooltipUrl))
            showTooltip = false
        },
    )

    // Both conditions are needed. If tooltipText turns null while the flag is true, the sheet
    // disappears but the flag stays true, and the sheet returns if tooltip text comes back.
    if (tooltipBody != null && showTooltip) {
        TooltipBottomSheet(
            tooltipTitle = state.statusText,
            tooltipText = tooltipBody,
            onDismissTooltip = { showTooltip = false },
        )
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = state.statusText,
            style = Constellation.textStyle.body,
        )
        // The icon is the only way to set the flag, so hiding it when there is no body means an
        // empty sheet can never be opened.
        if (tooltipBody != null) {
            Image(
                painter = painterResource(ConstellationR.drawable.ic_cn_info_outline),
                contentDescription = stringResource(R.string.affordability_veterans_assistance_tooltip_content_description),
                modifier = Modifier
                    .withTypographyLineHeight(Constellation.textStyle.body)
                    .clickable { showTooltip = true },
            )
        }
    }
}

/**
 * Composable because it reads string resources and calls remember, so it can only be called during
 * composition. The result reads: tooltip text, a blank line, the link, a blank line, then the
 * source line in smaller type.
 */
@Composable
private fun veteransAssistanceTooltipBodyText(
    state: VeteransAssistanceState,
    onLinkClick: () -> Unit,
): AnnotatedString? {
    // A null tooltipText makes the whole function return null, and callers treat that as "no
    // tooltip".
    val tooltipText = state.tooltipText ?: return null
    return buildAnnotatedString {
        append(tooltipText)
        append("\n\n")
        withLink(
            LinkAnnotation.Clickable(
                tag = "VA_TOOLTIP_URL",
                styles = constellationTextLinkStyles(decoration = TextDecoration.None),
                linkInteractionListener = remember(onLinkClick) { LinkInteractionListener { onLinkClick() } },
            ),
        ) {
            append(stringResource(R.string.affordability_veterans_assistance_tooltip_link_text))
        }
        append("\n\n")
        // Tags the source range with an empty annotation value. The pop() below closes this
        // annotation, because withStyle already pops its own style.
        pushStringAnnotation(tag = "VA_TOOLTIP_RESOURCE", annotation = "")
        withStyle(
            style = SpanStyle(fontSize = Constellation.textStyle.bodyXS.fontSize),
        ) {
            append(stringResource(R.string.affordability_veterans_assistance_tooltip_source))
        }
        pop()
    }
}
