/*
 * Builds the claim-your-home screen as one centered column: a header chosen by
 * isClaimHomeAsMaster, then an illustration, a title, subtext and two full-width outlined buttons.
 * The two header conditions are complementary, so exactly one of the toolbar and ProfileView is
 * shown. Button taps go up to the caller through onEvent as ClaimHomeViewUIEvent values.
 * onBackClick is reachable only through the toolbar. The illustration's top spacing depends on the
 * current screen height.
 */
package com.galvedex.android.feature.claimhome.yourzillow

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.feature.claimhome.legacy.android.pub.R
import com.galvedex.android.feature.claimhome.toolbar.ClaimYourHomeToolbar
import com.galvedex.android.feature.claimhome.yourzillow.event.ClaimHomeViewUIEvent

/**
 * Holds no state of its own, so the caller owns all decisions and handles every event. The
 * modifier is applied only to the outer Column, and each child builds its own. toolbarIconId may
 * be null and is passed unchanged to the toolbar.
 */
@Composable
fun ClaimHomeView(
    isClaimHomeAsMaster: Boolean,
    modifier: Modifier = Modifier,
    toolbarTitle: String,
    @DrawableRes toolbarIconId: Int?,
    onBackClick: () -> Unit = {},
    onEvent: (event: ClaimHomeViewUIEvent) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        if (isClaimHomeAsMaster) {
            ClaimYourHomeToolbar(
                title = toolbarTitle,
                navigationIcon = toolbarIconId,
                onNavigationClick = onBackClick,
            )
        }
        // ProfileView gets the same onEvent handler as the buttons, so its events reach the caller
        // through the same path.
        if (isClaimHomeAsMaster.not()) {
            ProfileView(
                eventHandler = onEvent,
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.layout.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default,
                ),
            )
        }

        // Reading LocalConfiguration makes this recompose when the configuration changes, for
        // example on rotation. A height of 700 dp or more gets the larger layout spacing, while
        // 640 dp gets the default spacing.
        val deviceIsTall = LocalConfiguration.current.screenHeightDp >= 700
        val spacingIllustrationTop = if (deviceIsTall)
            Constellation.size.spacing.layout.default else
            Constellation.size.spacing.default

        Image(
            painter = painterResource(id = R.drawable.claim_home_illustration),
            contentDescription = "",
            modifier = Modifier.padding(top = spacingIllustrationTop)
        )
        Text(
            text = stringResource(id = R.string.claim_your_home_title),
            style = Constellation.textStyle.bodyBold,
        )
        Text(
            text = stringResource(id = R.string.claim_your_home_subtext),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body,
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.tight,
            ),
        )

        // remember keyed on onEvent keeps one lambda across recompositions and rebuilds it when
        // the handler changes, so a replaced handler is never called. The test tag lets UI tests
        // find this button.
        StyledOutlinedButton(
            state = ButtonState(text = stringResource(id = com.galvedex.android.ui.base.resources.R.string.master_use_your_location)),
            onClick = remember(onEvent) { { onEvent(ClaimHomeViewUIEvent.OnUserYourLocationClicked) } },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default,
                )
                .testTag("use_your_location_test_tag"),
        )

        // This button has only horizontal padding, so the gap above it comes from the bottom
        // padding of the previous button.
        StyledOutlinedButton(
            state = ButtonState(text = stringResource(id = com.galvedex.android.ui.base.resources.R.string.master_search_for_your_home)),
            onClick = remember(onEvent) { { onEvent(ClaimHomeViewUIEvent.OnSearchForYourHomeClicked) } },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default),
        )
    }
}
