/*
 * Shows a buy-ability tooltip as a modal bottom sheet: a shared header with the title and a close
 * button, a divider, then a body picked by the tooltip's subtype. The remembered sheet state and
 * coroutine scope are shared by the close button and the action button, and both hide the sheet
 * before calling onDismissTooltip. The standard and breakdown branches start analytics effects
 * through onAnalyticsTooltipEvent when they enter composition; the button branch starts none.
 * onAction is reached only from the button branch.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.ui.compose.components.BreakdownTooltipContentConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerToolTipContentConstellationM3
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.icon.GleamIcon
import com.galvedex.android.constellation.lib.compose.m3.icon.GleamIcons

import kotlinx.coroutines.launch

/**
 * onDismissTooltip is handed to the sheet as its own dismiss callback and is also called by both
 * buttons after hide(), so it can be reached by either route and must cope with both.
 */
@Composable
fun SimplifiedCoreTooltipHandler(
    modifier: Modifier = Modifier,
    buyAbilityTooltip: BuyAbilityTooltip,
    onAnalyticsTooltipEvent: ((Boolean, String, AnalyticsPageNameEnum) -> Unit),
    onDismissTooltip: () -> Unit,
    onAction: ((BuyAbilityNavAction) -> Unit)? = null,
) {
    // The same state object goes to the sheet and to the click handlers, so hide() on it animates
    // this sheet; remembering it keeps it across recompositions.
    val sheetState = rememberModalBottomSheetState()
    // Coroutines launched here are cancelled when this composable leaves composition, so a pending
    // hide() and the calls after it stop with it.
    val coroutineScope = rememberCoroutineScope()
    // A dismissal the sheet raises itself calls onDismissTooltip directly, with no explicit hide()
    // from this code.
    StyledModalBottomSheet(
        onDismissRequest = onDismissTooltip,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.tight),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Keeping the title at its natural width lets SpaceBetween push the close button
                // to the far end of the row.
                Text(
                    text = buyAbilityTooltip.title,
                    modifier = Modifier
                        .wrapContentWidth(),
                    style = Constellation.textStyle.headingXS
                )
                // clip comes before clickable, so the touch ripple is cut to a circle;
                // defaultMinSize keeps the button at least the icon's md width.
                GleamIconButton(
                    modifier =
                    Modifier
                        .defaultMinSize(minWidth = Constellation.size.dimension.icon.md)
                        .clip(CircleShape)
                        .clickable {
                            coroutineScope.launch {
                                // hide() suspends until the sheet's slide-out animation finishes,
                                // so onDismissTooltip runs only after that. Calling it first would
                                // remove the sheet before the animation could play.
                                sheetState.hide()
                                onDismissTooltip()
                            }
                        },
                    content = {
                        GleamIcon(
                            type = GleamIcons.CLOSE
                        )
                    }
                )
            }

            // Equal tight gaps above and below the divider separate the header from the body.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
            // Divider
            HorizontalLineDivider()

            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

            // The header above is shared; each branch draws its own body and decides which
            // analytics effects run.
            when (buyAbilityTooltip) {

                is BuyAbilityTooltip.BuyAbilityStandardTooltip -> {

                    // Keyed on Unit, this runs once each time the standard branch enters
                    // composition. A later onAnalyticsTooltipEvent instance won't restart it; the effect
                    // keeps the one captured first.
                    LaunchedEffect(
                        Unit,
                        LoggingToolTipEffectConstellation(onAnalyticsTooltipEvent)
                    )

                    // Keyed on Unit, its dispose step runs when this branch leaves composition,
                    // for example when the sheet goes away or the tooltip switches to another
                    // subtype.
                    DisposableEffect(
                        Unit,
                        LoggingToolTipDisposerConstellation(onAnalyticsTooltipEvent)
                    )

                    // Missing text becomes an empty string: a tooltip with a null heading and body
                    // "Cash available" passes heading "" and that body.
                    val heading = buyAbilityTooltip.heading ?: ""
                    val body = buyAbilityTooltip.body ?: ""
                    // The body scrolls inside the sheet, so long text is not cut off by the
                    // sheet's height.
                    BuyingPowerToolTipContentConstellationM3(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        heading = heading,
                        body = body,
                    )
                }

                is BuyAbilityTooltip.BuyAbilityTooltipWithButton -> {
                    // Stacks the scrolling text above the full-width action button.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        // Unlike the standard branch, no heading is passed here, and the bottom
                        // padding keeps the text off the button.
                        BuyingPowerToolTipContentConstellationM3(
                            modifier = Modifier
                                .verticalScroll(
                                    state = rememberScrollState(),
                                )
                                .padding(bottom = Constellation.size.spacing.default),
                            body = buyAbilityTooltip.body,
                        )

                        StyledFilledButton(
                            state = ButtonState(buyAbilityTooltip.buttonText),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Constellation.size.spacing.tight),
                            onClick = {
                                coroutineScope.launch {
                                    // The order is hide, then dismiss, then the action, so
                                    // onAction runs only after the sheet has finished sliding
                                    // away.
                                    sheetState.hide()
                                    onDismissTooltip()
                                    // With no onAction, the button still closes the sheet
                                    // but does nothing else.
                                    onAction?.invoke(buyAbilityTooltip.buttonAction)
                                }
                            }
                        )

                    }
                }

                is BuyAbilityTooltip.BuyingPowerBreakdownTooltip -> {
                    // The test tag lets UI tests find this breakdown column.
                    Column(
                        modifier = Modifier
                            .testTag("BuyingPowerBreakdownTooltipHandler")
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The effect block is built from the tooltip as well as the callback, but
                        // with Unit as its only key, a later breakdown tooltip with other data
                        // does not restart it while this branch stays composed.
                        LaunchedEffect(
                            Unit,
                            breakdownEffect(buyAbilityTooltip, onAnalyticsTooltipEvent),
                        )

                        // Only the body text sits in the scroll container; the breakdown list
                        // below is outside it.
                        BuyingPowerToolTipContentConstellationM3(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState()),
                            body = buyAbilityTooltip.body,
                        )
                        // Separates the body text from the breakdown box.
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

                        // padding comes before background, so the soft rounded background fills
                        // only the area inside the padding, and the padding itself stays
                        // transparent.
                        BreakdownTooltipContentConstellationM3(
                            modifier = Modifier
                                .padding(
                                    horizontal = Constellation.size.spacing.tight,
                                    vertical = Constellation.size.spacing.default
                                )
                                .background(
                                    color = Constellation.color.bg.softest,
                                    shape = RoundedCornerShape(
                                        Constellation.size.spacing.tightest
                                    )
                                ),
                            contentList = buyAbilityTooltip.breakdownItems
                        )
                    }
                }
            }
        }
    }
}
