/*
 * Compose layout for the push-notification opt-in screen's two buttons, stacked at the bottom of
 * the available space and centered horizontally. It holds no state and only forwards clicks to the
 * caller's two handlers. The subtle-text decline button sits above a full-width, square-cornered
 * filled opt-in button.
 */
package com.galvedex.android.onboarding.legacy.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.onboarding.legacy.R
import com.galvedex.android.constellation.lib.R as ConstellationR

@Composable
fun PushNotificationOnboardingButtonLayout(
    onNotifyMeClick: () -> Unit,
    onMaybeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended with fillMaxSize, which leaves free space above the
    // buttons for Arrangement.Bottom to push them down.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The decline button is emitted first, so it sits above the opt-in button, and its small
        // bottom padding forms the gap between them.
        ConfigurableBareButton(
            state = ButtonState(
                stringResource(R.string.onboarding_push_opt_in_cancel_button),
            ),
            onClick = onMaybeClick,
            contentColor = Constellation.color.text.subtle,
            modifier = Modifier
                .fillMaxWidth().padding(
                    bottom = dimensionResource(id = ConstellationR.dimen.spacing_small),
                ),
        )
        // The opt-in button gets a fixed height from the onboarding next-button dimension and
        // square corners from RectangleShape.
        StyledFilledButton(
            state = ButtonState(
                stringResource(R.string.onboarding_push_opt_in_button),
            ),
            shape = RectangleShape,
            onClick = onNotifyMeClick,
            modifier = Modifier
                .fillMaxWidth().height(dimensionResource(id = R.dimen.onboarding_next_button_height)),
        )
    }
}
