/*
 * Renders a claim-home prompt that shows a fixed title and subtitle, the address from the passed
 * state, and two full-width choice buttons. The composable holds no state of its own, so the
 * caller supplies a ClaimHomeUpsellDialogState and must pass a new one for the display to change.
 * Each button click is passed to the caller's eventHandler as one ClaimHomeUpsellDialogButtonType
 * value. While state.showLoadingIndicator is true, a spinner is drawn on top of the same content.
 */
package com.galvedex.android.feature.claimhome.upsell.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.feature.claimhome.legacy.android.pub.R
import com.galvedex.android.feature.claimhome.upsell.state.ClaimHomeUpsellDialogState

/**
 * The caller's modifier is applied first, ahead of the width wrapping and background below. Clicks
 * are only reported through eventHandler, so the caller decides what IM_THE_OWNER and
 * IM_NOT_THE_OWNER lead to.
 */
@Composable
fun ClaimHomeUpsellDialog(
    modifier: Modifier = Modifier,
    state: ClaimHomeUpsellDialogState,
    eventHandler: (eventType: ClaimHomeUpsellDialogButtonType) -> Unit,
) {
    ConstellationThemedSurface {
        // Box stacks its children, so the optional spinner lands over the Column rather than below
        // it. Because background comes after wrapContentWidth, the neutral fill covers only the
        // wrapped width.
        Box(
            modifier = modifier
                .wrapContentWidth()
                .background(
                    Constellation.color.bg.screenNeutral
                ),
            contentAlignment = Alignment.Center
        ) {
            // Children appear in call order from the top. The vertical gaps come only from each
            // child's top padding, plus the final button's bottom padding.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title's top padding of spacing.default is the gap from the box's top edge.
                // This padding and the subtitle's both use bottom 0.dp, so the subtitle's tightest
                // top padding alone sets the gap between them.
                Text(
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.loose,
                            top = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.loose,
                            bottom = 0.dp
                        ),
                    text = stringResource(id = R.string.claim_home_dialog_title),
                    style = Constellation.textStyle.body,
                    color = Constellation.color.text.neutral
                )
                Text(
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.loose,
                            top = Constellation.size.spacing.tightest,
                            end = Constellation.size.spacing.loose,
                            bottom = 0.dp
                        ),
                    text = stringResource(id = R.string.claim_home_dialog_subtitle),
                    style = Constellation.textStyle.body,
                    color = Constellation.color.text.neutral
                )
                // The street address uses bodyBold with a tight top gap, which sets the two
                // address lines apart from the regular-weight title and subtitle.
                Text(
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.loose,
                            top = Constellation.size.spacing.tight,
                            end = Constellation.size.spacing.loose,
                            bottom = 0.dp
                        ),
                    text = state.streetAddress,
                    style = Constellation.textStyle.bodyBold,
                    color = Constellation.color.text.neutral
                )
                // The text is shown exactly as the state holds it. The composable does no
                // formatting or combining of the city, state and zip.
                Text(
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.loose,
                            top = Constellation.size.spacing.tightest,
                            end = Constellation.size.spacing.loose,
                            bottom = 0.dp
                        ),
                    text = state.cityStateAndZip,
                    style = Constellation.textStyle.bodyBold,
                    color = Constellation.color.text.neutral
                )
                // Buttons use the tighter horizontal inset, not loose like the texts, so with
                // fillMaxWidth they extend wider than the text block. The loose top padding
                // separates the buttons from the address.
                StyledFilledButton(
                    state = ButtonState(text = stringResource(id = R.string.im_owner_button_text)),
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.tighter,
                            top = Constellation.size.spacing.loose,
                            end = Constellation.size.spacing.tighter,
                            bottom = 0.dp
                        )
                        .fillMaxWidth(),
                    onClick = { eventHandler.invoke(ClaimHomeUpsellDialogButtonType.IM_THE_OWNER) },
                )
                // This is the only child with non-zero bottom padding, and it supplies the space
                // under the last element of the dialog.
                StyledOutlinedButton(
                    state = ButtonState(text = stringResource(id = R.string.im_not_owner_button_text)),
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.tighter,
                            top = Constellation.size.spacing.tighter,
                            end = Constellation.size.spacing.tighter,
                            bottom = Constellation.size.spacing.default
                        )
                        .fillMaxWidth(),
                    onClick = { eventHandler.invoke(ClaimHomeUpsellDialogButtonType.IM_NOT_THE_OWNER) },
                )
            }
            // Overlays the dialog content, centered in the box
            if (state.showLoadingIndicator) {
                // The test tag lets UI tests find the spinner and check whether it is shown for a
                // given showLoadingIndicator value.
                IndeterminateCircularProgressIndicator(
                    modifier = Modifier.testTag("claim home upsell progress indicator tag")
                )
            }
        }
    }
}
