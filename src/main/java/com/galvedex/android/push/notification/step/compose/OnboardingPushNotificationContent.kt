/*
 * Renders the onboarding step that asks for push-notification permission, built on the shared
 * onboarding scaffold. The scaffold gets the title and a footer with an outlined "maybe later"
 * button and a filled "notify me" button, and routes their taps to the passed actions. Inside, a
 * scrollable column stacks a header illustration, a heading and a description, separated by equal
 * spacers. The isAlternate flag picks one of two sets of illustration and strings, and only the
 * default set ends with OnboardingPushNotificationComponent.
 */
package com.galvedex.android.push.notification.step.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.onboarding.android.util.compose.OnboardingFooterCTATexts
import com.galvedex.android.onboarding.android.util.compose.OnboardingHeaderImage
import com.galvedex.android.onboarding.android.util.compose.OnboardingScaffold
import com.galvedex.android.onboarding.jvm.util.EmptyActions
import com.galvedex.android.onboarding.jvm.util.OnboardingActions
import com.galvedex.android.onboarding.push.notification.step.R

/**
 * Both parameters have defaults, so a call with no arguments shows the default variant with
 * EmptyActions.
 */
@Composable
internal fun OnboardingPushNotificationContent(
    actions: OnboardingActions = EmptyActions,
    isAlternate: Boolean = false,
) {
    // The scroll state is remembered, so the scroll position survives recomposition instead of
    // resetting to the top.
    val scrollState = rememberScrollState()

    OnboardingScaffold(
        title = stringResource(R.string.onboarding_push_notification_title),
        enabled = true,
        actions = actions,
        texts = OnboardingFooterCTATexts(
            outlinedButton = stringResource(R.string.onboarding_push_notification_maybe_later),
            filledButton = stringResource(R.string.onboarding_push_notification_yes_notify_me),
        )
    ) {
        // Padding comes before verticalScroll, so the horizontal inset sits outside the scrolling
        // area.
        Column(
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.default)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))

            // The alternate variant swaps the notification illustration for the buyer-education
            // one and uses its own content description; both use the 160 image URL.
            if (!isAlternate) {
                OnboardingHeaderImage(
                    imageUrl = ConstellationIllustration.Spot.NotificationHomes.imageUrl160(),
                    contentDescription = stringResource(R.string.onboarding_push_notification_header_image_desc)
                )
            } else {
                OnboardingHeaderImage(
                    imageUrl = ConstellationIllustration.Spot.BuyerEducation.imageUrl160(),
                    contentDescription = stringResource(R.string.onboarding_push_notification_alt_header_image_desc)
                )
            }

            Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))

            Text(
                text = stringResource(id = if (!isAlternate) R.string.onboarding_push_notification_header else R.string.onboarding_push_notification_alt_header),
                style = Constellation.textStyle.headingSmall,
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))

            Text(
                text = stringResource(id = if (!isAlternate) R.string.onboarding_push_notification_description else R.string.onboarding_push_notification_alt_description),
                style = Constellation.textStyle.body,
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))

            // Only the default variant shows this component; in the alternate variant the column
            // ends with the spacer after the description.
            if (!isAlternate) {
                OnboardingPushNotificationComponent()
            }
        }
    }
}
