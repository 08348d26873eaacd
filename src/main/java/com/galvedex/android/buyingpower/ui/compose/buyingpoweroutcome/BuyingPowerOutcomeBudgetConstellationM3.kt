/*
 * Draws the budget section of a buying power outcome screen from a BuyingPowerOutcomeViewData. It
 * shows a bold heading, then a card with a breakdown heading, label and value rows and a feedback
 * box, then an optional outlined call-to-action button, then an optional by-line row with a logo.
 * Every text comes from a chain of nullable fields under onBuyingPowerOutcomeView and falls back
 * to an empty string, so the layout still composes while data is missing. While
 * onBuyingPowerOutcomeLoadingView is true, the heading, the card and the by-line row get a soft
 * loading shimmer instead of being hidden. Taps leave this code only through the two callbacks,
 * which a button tap calls in turn.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.buyingpower.R
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeViewData
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent

/**
 * All content is read from viewModelState on each recomposition, and the only state kept here is
 * the remembered button state and click lambda.
 */
@Composable
fun BuyingPowerOutcomeBudgetConstellationM3(
    viewModelState: BuyingPowerOutcomeViewData,
    onTelemetryEvent: (ZHLEvent) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
) {
    // The minimum height of five md object dimensions keeps the section from collapsing when every
    // text is empty. The top padding is the default spacing while the other three sides use the
    // tighter spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = Constellation.size.dimension.obj.md * 5)
            .background(color = Constellation.color.bg.neutral)
            .padding(
                start = Constellation.size.spacing.tight,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.tight,
                bottom = Constellation.size.spacing.tight
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading modifier centers this child, overriding the column's Start alignment. Its
        // minimum width of five lg object dimensions gives an empty heading a visible block to
        // shimmer over while loading. The let keeps the modifier chain unchanged when not loading.
        val buyingPowerBudgetHeadingModifier = Modifier
            .align(Alignment.CenterHorizontally)
            .defaultMinSize(minWidth = Constellation.size.dimension.obj.lg * 5)
            .let { m ->
                if (viewModelState.onBuyingPowerOutcomeLoadingView)
                    // Text placeholders use the sharp corner radius, while the card below uses the
                    // default radius.
                    m.loadingShimmer(
                        LoadingStateColorType.Soft,
                        shape = RoundedCornerShape(
                            Constellation.size.radius.obj.sharp
                        )
                    ) else m
            }
        Text(
            text = viewModelState.onBuyingPowerOutcomeView?.budget?.heading ?: "",
            modifier = buyingPowerBudgetHeadingModifier,
            fontWeight = FontWeight.Bold,
            style = Constellation.textStyle.bodyBold
        )
        // The card gets the same minimum height as the outer column, so the shimmer covers a
        // full-sized block even before the breakdown data arrives.
        NeutralCard(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = Constellation.size.dimension.obj.md * 5)
                .padding(all = Constellation.size.spacing.tight)
                .let { m ->
                    if (viewModelState.onBuyingPowerOutcomeLoadingView)
                        m.loadingShimmer(
                            LoadingStateColorType.Soft,
                            shape = RoundedCornerShape(
                                Constellation.size.radius.obj.default
                            )
                        ) else m
                }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Constellation.color.bg.neutral)
                    .padding(all = Constellation.size.spacing.tight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The breakdown heading goes through BuyingPowerMarkdownText rather than Text, so
                // its string is passed as markdown.
                BuyingPowerMarkdownText(
                    modifier = Modifier
                        .padding(
                            bottom = Constellation.size.spacing.tighter
                        ),
                    text = viewModelState.onBuyingPowerOutcomeView?.budget?.breakdown?.heading ?: "",
                    style = Constellation.textStyle.bodyBold
                )
                // A null staticItems list skips the rows entirely, and an empty list draws no rows
                // either. Each item becomes one row holding its label and its fullValue.
                viewModelState.onBuyingPowerOutcomeView?.budget?.breakdown?.staticItems?.let {
                    it.forEach { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    bottom = Constellation.size.spacing.tighter
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // A weight of 1f gives the label all the width the value does not
                            // need, which pushes the value to the end of the row.
                            BuyingPowerMarkdownText(
                                modifier = Modifier.weight(1f),
                                text = item.label,
                                style = Constellation.textStyle.bodySmall
                            )
                            // The value reserves at least the loose spacing width, so short values
                            // still take a fixed slot at the end of each row.
                            BuyingPowerMarkdownText(
                                modifier = Modifier.defaultMinSize(
                                    minWidth = Constellation.size.spacing.loose
                                ),
                                text = item.fullValue,
                                style = Constellation.textStyle.bodySmallBold
                            )
                        }
                    }
                }
                // The feedback sits in its own rounded box on the softest background, set apart
                // from the rows above it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Constellation.color.bg.softest,
                            shape = RoundedCornerShape(
                                Constellation.size.radius.obj.default
                            )
                        )
                        .wrapContentHeight()
                        .padding(all = Constellation.size.spacing.tight)
                ) {
                    // The feedback text is always composed, even as an empty string, so the box
                    // and its padding stay in place when there is no feedback.
                    Text(
                        text = viewModelState.onBuyingPowerOutcomeView?.budget?.breakdown?.feedback
                            ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = Constellation.color.text.subtle,
                        style = Constellation.textStyle.bodySmall
                    )
                }
            }
        }
        // The button exists only when ctaButton is non-null. When ctaButton becomes null, this
        // block leaves composition and its remembered state is dropped.
        viewModelState.onBuyingPowerOutcomeView?.budget?.ctaButton?.let { ctaButtonInfo ->

            val buttonState = remember(ctaButtonInfo.text) {
                // remember is keyed on the text, so the label follows ctaButtonInfo while this
                // call stays in composition.
                mutableStateOf(
                    ButtonState(
                        ctaButtonInfo.text
                    )
                )
            }
            val buttonModifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.tight,
                    vertical = Constellation.size.spacing.tight
                )
            // The click lambda is remembered on ctaButtonInfo and both callbacks, so the same
            // instance is passed to the button until one of them changes.
            StyledOutlinedButton(state = buttonState.value,
                modifier = buttonModifier,
                onClick = remember(ctaButtonInfo, onNavAction, onTelemetryEvent) {
                    {
                        // Navigation runs only when buyAbilityNavAction is non-null. For example,
                        // a ctaButton with a null action still sends the telemetry event on the
                        // next line but navigates nowhere.
                        ctaButtonInfo.buyAbilityNavAction?.let(onNavAction)
                        // The interaction name is fixed and does not depend on the button's text.
                        onTelemetryEvent(ZHLStandardEvent.Interaction("baOutcomeRefineYourBudgetTapped"))
                    }
                })
        }


        // The by-line row is composed only when byLineIcon is non-null, and the image it shows
        // comes from the drawable resource below.
        viewModelState.onBuyingPowerOutcomeView?.budget?.byLineIcon?.let {
            Row(
                modifier = Modifier
                    .padding(
                        bottom = Constellation.size.spacing.tight
                    )
                    .align(Alignment.CenterHorizontally)
                    .let { m ->
                        if (viewModelState.onBuyingPowerOutcomeLoadingView)
                            m.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(
                                    Constellation.size.radius.obj.sharp
                                )
                            ) else m
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Here the by-line is read again from viewModelState, and an empty string is shown
                // when byLine is null.
                Text(
                    text = viewModelState.onBuyingPowerOutcomeView?.budget?.byLine ?: "",
                    modifier = Modifier
                        .padding(
                            end = Constellation.size.spacing.tightest
                        ),
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.bodySmall
                )

                // A null contentDescription marks the logo as decorative for accessibility. In a
                // Row, an unweighted child is measured against the width still free, so
                // fillMaxWidth(0.6f) takes 60% of what the text leaves. For example, a 300dp limit
                // and 100dp of text give the logo up to 120dp.
                Image(
                    painter = painterResource(id = R.drawable.ic_zhl_logo_fixed),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                )
            }
        }
    }
}
