/*
 * Renders the heading and body text of the push-notification opt-in screen, stacked in a column.
 * Both texts pick their string resource from the one isSearch flag, so the search and default
 * variants always switch together.
 */
package com.galvedex.android.onboarding.legacy.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.onboarding.legacy.R as OnboardingR

/**
 * Push Notification Onboarding Title block
 *
 * @param isSearch whether to show the search variant of the title and body.
 * @param modifier optional modifier to apply
 */
@Composable
fun PushNotificationOnboardingTitle(isSearch: Boolean, modifier: Modifier = Modifier) {
    // Only the top edge gets spacing_large; start, end and bottom are zero, so any horizontal
    // inset must come from the caller's modifier, which is applied before this padding.
    Column(
        modifier = modifier
            .padding(
                start = 0.dp,
                top = dimensionResource(id = R.dimen.spacing_large),
                end = 0.dp,
                bottom = 0.dp
            )
    ) {
        // The resource id is chosen first and then resolved by stringResource for the current
        // configuration.
        Text(
            text = stringResource(
                if (isSearch) {
                    OnboardingR.string.onboarding_push_opt_in_search_title
                } else {
                    OnboardingR.string.onboarding_push_opt_in_title
                }
            ),
            style = Constellation.textStyle.headingXSAlt
        )
        // The body starts from a fresh Modifier, so the caller's modifier reaches only the column;
        // its spacing_x_large top padding separates it from the heading.
        Text(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = dimensionResource(id = R.dimen.spacing_x_large),
                    end = 0.dp,
                    bottom = 0.dp
                ),
            text = stringResource(
                if (isSearch) {
                    OnboardingR.string.onboarding_push_opt_in_search_body
                } else {
                    OnboardingR.string.onboarding_push_opt_in_body
                }
            ),
            style = Constellation.textStyle.body
        )
    }
}
