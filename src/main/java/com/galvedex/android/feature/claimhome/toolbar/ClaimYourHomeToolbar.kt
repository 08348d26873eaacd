package com.galvedex.android.feature.claimhome.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.feature.claimhome.legacy.android.pub.R

/**
 * A customizable toolbar for Claim Your Home feature screens.
 *
 * This composable function creates a top app bar with a title and an optional back button.
 *
 *
 * @param modifier Modifier to be applied to the toolbar
 * @param title The title text to display in the toolbar
 * @param navigationIcon Optional resource ID for the navigation icon (e.g., back button)
 * @param showToolbarShadow Boolean to control toolbar shadow visibility (default: true)
 * @param onNavigationClick Callback invoked when the navigation icon is clicked (default: empty lambda)
 */
@Composable
fun ClaimYourHomeToolbar(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes navigationIcon: Int? = null,
    showToolbarShadow: Boolean = true,
    onNavigationClick: () -> Unit = {}
) {
    ConstellationThemedSurface {
        // Padding comes before height, so the bar is action.lg tall with a tightest-sized gap
        // below it that leaves room for the shadow. The caller's modifier is applied first,
        // outside all of these.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.tightest)
                .height(Constellation.size.dimension.action.lg)
                .testTag("claim_your_home_toolbar"),
            color = Constellation.color.bg.neutral,
            shadowElevation = if (showToolbarShadow) Constellation.size.elevation.md else 0.dp,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no icon, the title starts at the row's start edge with no leading inset.
                if (navigationIcon != null) {
                    // The content description is always the back-icon string, whatever drawable is
                    // passed.
                    StyledBareIconButton(
                        IconButtonState(
                            iconResId = navigationIcon,
                            iconContentDescription = stringResource(R.string.back_icon_content_description),
                        ),
                        onClick = onNavigationClick,
                        modifier = Modifier.size(Constellation.size.dimension.action.md),
                    )
                }

                // weight(1f) gives the title the width left after the icon. A single line with
                // ellipsis keeps long titles inside the fixed bar height.
                Text(
                    text = title,
                    style = Constellation.textStyle.headingXS,
                    color = Constellation.color.text.neutral,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Constellation.size.spacing.tight)
                )
            }
        }
    }
}

/**
 * Helper function to set up a ClaimYourHomeToolbar within a ComposeView.
 *
 * @param composeView The ComposeView to set the content on
 * @param title The title text to display in the toolbar
 * @param navigationIcon Optional resource ID for the navigation icon (e.g., back button)
 * @param showToolbarShadow Boolean to control toolbar shadow visibility
 * @param onNavigationClick Callback invoked when the navigation icon is clicked
 */
fun setupClaimYourHomeToolbarComposeView(
    composeView: ComposeView,
    title: String,
    @DrawableRes navigationIcon: Int?,
    showToolbarShadow: Boolean,
    onNavigationClick: (() -> Unit)?
) {
    // The composition is disposed when the view tree's lifecycle owner is destroyed, not on
    // detach. The view therefore needs a ViewTreeLifecycleOwner when it is attached.
    composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    // A null callback becomes a no-op lambda because the composable's parameter is non-null.
    composeView.setContent {
        ClaimYourHomeToolbar(
            title = title,
            navigationIcon = navigationIcon,
            showToolbarShadow = showToolbarShadow,
            onNavigationClick = onNavigationClick ?: {}
        )
    }
}
