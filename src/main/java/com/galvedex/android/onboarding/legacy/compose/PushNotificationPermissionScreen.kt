/*
 * Builds the full-screen push-notification permission prompt as a lazy list of two items: the
 * first stacks a back icon, the title block and the onboarding card, and the second holds the
 * button layout. The callbacks are handed straight through, with back going to the icon and the
 * other two going to the button layout. Apart from the icon's interaction source, the screen keeps
 * no state of its own. isSearch goes to both the title and the card, so they show the same
 * variant.
 */
package com.galvedex.android.onboarding.legacy.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.onboarding.legacy.R as OnboardingR

/**
 * Push Notification Permission Screen
 *
 * @param isSearch whether to show search to the push onboarding card.
 * @param onNotifyMeClick notify me button call back.
 * @param onMaybeClick maybe button call back.
 * @param onBackClick back button call back.
 */
@Composable
fun PushNotificationPermissionScreen(
    isSearch: Boolean,
    onNotifyMeClick: (() -> Unit),
    onMaybeClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // When the two items fit on screen, SpaceBetween sets the content item at the top and the
    // buttons item at the bottom. When they don't fit, the list scrolls instead.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        item {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.spacing_small))
            ) {
                // The interaction source is remembered so it survives recomposition. The ripple is
                // unbounded with a spacing_medium radius, so it draws a circle around the icon
                // instead of being clipped to the icon's bounds.
                val interactionSource = remember { MutableInteractionSource() }
                Icon(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = dimensionResource(id = R.dimen.spacing_small),
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(
                                bounded = false,
                                radius = dimensionResource(id = R.dimen.spacing_medium)
                            ),
                            onClick = onBackClick,
                            enabled = true,
                            role = Role.Button
                        ),
                    painter = painterResource(id = OnboardingR.drawable.onboarding_back_icon),
                    contentDescription = stringResource(id = OnboardingR.string.onboarding_back_button_content_description),
                    tint = Constellation.color.icon.action.hero
                )
                PushNotificationOnboardingTitle(isSearch)
                PushNotificationOnboardingCard(isSearch)
            }
        }
        // The buttons form their own item so the SpaceBetween arrangement can push them away from
        // the content above.
        item {
            PushNotificationOnboardingButtonLayout(onNotifyMeClick = onNotifyMeClick, onMaybeClick = onMaybeClick)
        }
    }
}
