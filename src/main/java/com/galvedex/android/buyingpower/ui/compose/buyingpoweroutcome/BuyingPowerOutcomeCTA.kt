/*
 * Renders a buying-power call-to-action: an optional markdown description above a full-width
 * filled button, inside a rectangular elevated card with a custom shadow. The loading state drives
 * three things at once: a shimmer on the description, a shimmer on the button and the button's
 * in-progress flag. Taps on the button and on links in the description go straight to the caller's
 * callbacks, and the composable holds no state of its own.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.buyingpower.ui.compose.components.shadow
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

/**
 * Callers must supply both callbacks and the loading state. A null description drops the text
 * block, and a null button text gives an empty label.
 */
@Composable
fun BuyingPowerOutcomeCTA(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    description: String? = null,
    buttonText: String? = null,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onLinkClick: (String) -> Unit,
) {
    // Add ElevatedCard with shadow
    ElevatedCard(
        modifier = modifier.shadow(
            color = ConstellationTheme.colors.gray400,
            offsetY = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_NEGATIVE_SHADOW_Y_OFFSET,
        ),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = Constellation.color.bg.neutral,
        ),
    ) {
        // This padding applies to both children, so the description, which adds its own start and
        // end padding, is inset twice as far as the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Constellation.color.bg.neutral)
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (description != null) {
                // Declared as var so the shimmer can be added only when needed. Padding comes
                // before fillMaxWidth, so a shimmer added later covers only the area inside the
                // padding.
                var descriptionModifier = Modifier
                    .padding(
                        top = ConstellationTheme.dimen.spacingSmall,
                        start = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                    )
                    .fillMaxWidth()

                // Only SHIMMER adds the effect; any other loading state leaves the description
                // plain.
                if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                    descriptionModifier = descriptionModifier.shimmerFx(
                        shape = RoundedCornerShape(
                            BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND,
                        ),
                    )
                }
                // The text is centred and uses the subtle colour, and link taps inside the
                // markdown are forwarded to onLinkClick.
                BuyingPowerMarkdownText(
                    modifier = descriptionModifier,
                    text = description,
                    style = Constellation.textStyle.bodyXS.merge(
                        textAlign = TextAlign.Center,
                        color = Constellation.color.text.subtle,
                    ),
                    onLinkClick = onLinkClick,
                )
            }

            // Button
            val buttonText = buttonText ?: ""
            // Height is chained after the vertical padding, so the button keeps the full height
            // from the dimension resource and the top and bottom spacing sits outside it.
            var buttonModifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = ConstellationTheme.dimen.spacingSmall,
                    bottom = ConstellationTheme.dimen.spacingMedium,
                )
                .height(dimensionResource(id = R.dimen.bp_save_button_height))

            // Add shimmer effect to button while the loading state is shimmer
            if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                // Unlike the description shimmer, this one passes an explicit neutral-to-blue
                // gradient; both use the same rounded-corner constant.
                buttonModifier = buttonModifier.shimmerFx(
                    gradientColors = listOf(
                        Constellation.color.bg.neutral,
                        ConstellationTheme.colors.blue400,
                    ),
                    shape = RoundedCornerShape(
                        BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND,
                    ),
                )
            }

            // The same SHIMMER check sets inProgress, so while loading the button shows its
            // progress state as well as the shimmer.
            StyledFilledButton(
                state = ButtonState(
                    text = buttonText,
                    inProgress = buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER,
                ),
                modifier = buttonModifier,
                onClick = onButtonClick,
            )
        }
    }
}
