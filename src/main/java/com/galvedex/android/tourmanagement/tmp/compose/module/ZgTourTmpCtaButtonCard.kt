/*
 * Shows one full-width filled button inside a themed surface, labelled from the module's
 * prequalification button data. A tap reaches the caller's onClick only when the button's action
 * is an external navigation action, and a null action makes the tap do nothing. The callback gets
 * no arguments, so the caller must already know where to go.
 */
package com.galvedex.android.tourmanagement.tmp.compose.module

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpButtonAction
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCtaButtonModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

@Composable
fun ZgTourTmpCtaButtonCard(
    data: ZgTourTmpCtaButtonModuleData,
    onClick: () -> Unit,
) {
    ZgTourComposeThemeSurface {
        val dimensions = ZgTourComposeTheme.dimensions

        // The Box wraps its height and fills the width. The button is centred in it with gutter
        // margins on both sides and top spacing, but no bottom padding.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // A null label gives ButtonState null text. The state is built anew on each
            // recomposition, directly from data.
            val buttonState = ButtonState(text = data.prequalificationButtonData.label?.text)
            StyledFilledButton(
                state = buttonState,
                onClick = {
                    when (data.prequalificationButtonData.buttonAction.action) {
                        is ZgTourTmpButtonAction.ExternalNavigationAction -> onClick()
                        // A missing action leaves the button clickable but with no effect.
                        null -> { }
                    }
                },
                modifier = Modifier
                    .padding(
                        start = dimensions.gutterMargin,
                        top = dimensions.spacingMedium,
                        end = dimensions.gutterMargin
                    )
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .testTag("ZG_TOUR_TMP_CTA_BUTTON_LABEL_TAG")
            )
        }
    }
}
