package com.galvedex.android.onboarding.android.util.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.onboarding.android.util.R
import com.galvedex.android.onboarding.jvm.util.EmptyActions
import com.galvedex.android.onboarding.jvm.util.OnboardingActions
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * OnboardingScaffold - Composable scaffold that contains the toolbar and footer CTA of Onboarding Library screens.
 *
 * @param title - the text for top app bar title
 * @param enabled - the determining factor to set the next button to enabled or disabled
 * @param actions - [OnboardingActions] the actions for the various buttons used in the Onboarding Library
 * @param texts - [OnboardingFooterCTATexts] used to set the string texts
 * @param content - the composable content of the screen, which is nested directly between the toolbar
 * and the footer CTA
 */
@Composable
fun OnboardingScaffold(
    title: String,
    enabled: Boolean,
    actions: OnboardingActions = EmptyActions,
    texts: OnboardingFooterCTATexts = onboardingFooterTexts(),
    content: @Composable () -> Unit
) {
    // The back icon's content description is formatted with `title`, and tapping it calls
    // actions.onBackClicked. With the default EmptyActions, every button uses whatever that object
    // provides.
    Scaffold(
        topBar = {
            StyledTopAppBar(
                title = title,
                navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_filled,
                navigationIconDescription = stringResource(
                    R.string.onboarding_toolbar_title_content_description, title
                ),
                onNavigationClick = actions.onBackClicked
            )
        }
    ) { paddingVals ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingVals)
                .background(
                    color = Constellation.color.bg.neutral,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight 1f is applied after the footer is measured, so this Box gets only the
            // leftover height. This keeps the footer pinned at the bottom no matter how tall the
            // content is. Content is not made scrollable here.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The content is placed below the top bar because the Column applies the
                // Scaffold's paddingVals.
                content()
            }

            // The footer comes after the weighted Box, so it always renders beneath the content.
            OnboardingFooterCTA(
                enabled = enabled,
                onSkipClicked = actions.onSkipClicked,
                onNextClicked = actions.onNextClicked,
                texts = texts
            )
        }
    }
}
