/*
 * Renders the "about you" part of the buying power details screen as a card with a title, one row
 * per user input, a divider and an optional outlined call-to-action button. The caller's
 * BuyingPowerLoadingState drives every loading effect: it shimmers the card, the title box and
 * each row, and it marks the button as in progress. All text comes from the nullable
 * BuyingPowerDetailsView, so a null info or aboutYou still draws the card, an empty title and the
 * divider. Clicks are reported through onNavAction and onClickAboutYou.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.yourinfosection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsRowItemConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreShimmerBox
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

@Composable
fun BuyingPowerDetailsYourInfoSectionConstellationM3(
    info: BuyingPowerDetailsView? = null,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onClickAboutYou: () -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
) {
    // The outer modifier gives the card a minimum height of four medium object sizes and tight
    // padding on the start, end and bottom only, so the card sits flush with whatever is above it.
    val modifier =
        Modifier
            .defaultMinSize(minHeight = Constellation.size.dimension.obj.md * 4)
            .padding(
                start = Constellation.size.spacing.tight,
                end = Constellation.size.spacing.tight,
                bottom = Constellation.size.spacing.tight,
            ).let { modifier ->
                when (buyingPowerLoadingState) {
                    // Only SHIMMER adds the soft shimmer, drawn with the default object radius.
                    // Every other loading state gets the padded modifier back unchanged.
                    BuyingPowerLoadingState.SHIMMER ->
                        modifier.loadingShimmer(
                            loadingStateColorType = LoadingStateColorType.Soft,
                            shape = RoundedCornerShape(Constellation.size.radius.obj.default),
                        )

                    else -> modifier
                }
            }
    // The card and its Column share the same minimum height, so the neutral background and inner
    // padding fill the whole card even when there are few or no rows.
    ElevatedNeutralCard(modifier) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = Constellation.size.dimension.obj.md * 4)
                    .background(color = Constellation.color.bg.neutral)
                    .padding(Constellation.size.spacing.tight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title sits in a shimmer box with the sharp radius, separate from the card's
            // default-radius shimmer. The orEmpty call means a missing aboutYou or title draws an
            // empty Text instead of dropping it.
            SimplifiedCoreShimmerBox(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tight),
                buyingPowerLoadingState = buyingPowerLoadingState,
                loadingShape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
            ) {
                Text(
                    text = info?.aboutYou?.title.orEmpty(),
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.bodyBold,
                )
            }

            // Each user input becomes one row showing its label and full value, in list order. A
            // null info, aboutYou or userInputs, or an empty list, draws no rows.
            info?.aboutYou?.userInputs?.forEach {
                BuyingPowerDetailsRowItemConstellationM3(
                    titleText = it.buyingPowerValueLabelFragment.label,
                    content = it.buyingPowerValueLabelFragment.fullValue,
                    contentMergeDescription = null,
                    shimmerLoadingState = buyingPowerLoadingState,
                )
            }

            // The divider is always drawn, whether or not info or the button is present.
            HorizontalLineDivider(
                modifier =
                    Modifier
                        .padding(
                            top = Constellation.size.spacing.tight,
                        ),
                color = Constellation.color.bg.softest,
                horizontalPadding = dimensionResource(id = R.dimen.bp_divider_height),
            )

            // The button only appears when a ctaButton is present. While the state is SHIMMER it
            // shows as in progress rather than disappearing.
            info?.aboutYou?.ctaButton?.let { ctaButtonView ->
                StyledOutlinedButton(
                    state =
                        ButtonState(
                            text = ctaButtonView.text,
                            inProgress = buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER,
                        ),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = Constellation.size.spacing.tight),
                    onClick =
                        remember(ctaButtonView, onNavAction, onClickAboutYou) {
                            {
                                // A click first sends the nav action, but only when there is one,
                                // and then always calls onClickAboutYou. The remember keys rebuild
                                // this lambda whenever the button view or either callback changes,
                                // so it never calls stale callbacks.
                                ctaButtonView.buyAbilityNavAction?.let(onNavAction)
                                onClickAboutYou()
                            }
                        },
                )
            }
        }
    }
}
