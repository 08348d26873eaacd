/*
 * Builds the body of a personal-info intro screen as a composable lambda, plus a preview lambda
 * that shows the full screen with placeholder arguments. The body is a column that fills the
 * screen and scrolls vertically. It holds a profile icon, a title and a description stacked from
 * the top. All three share the theme's small spacing on the left and right and have no bottom
 * padding, so the gaps between them come only from each item's top padding.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rentalsapplications.pub.R as PublicR

/**
 * The padding from the host is not applied as padding here. consumeWindowInsets only marks those
 * insets as used, so inset-aware children do not add them a second time. fillMaxSize comes before
 * verticalScroll, so the scroll area takes the whole screen while its content can grow taller than
 * that.
 */
internal val personalInfoIntroScreenContent: @Composable (content: PaddingValues) -> Unit = { navHostPaddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(ConstellationTheme.colors.backgroundPrimary)
            .consumeWindowInsets(navHostPaddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The icon's size and top gap come from the public module's dimension resources. Its left
        // and right spacing comes from the theme.
        Image(
            painter = painterResource(R.drawable.ic_cn_detail_profile),
            contentDescription = stringResource(id = PublicR.string.profile_icon_desc),
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    top = dimensionResource(id = PublicR.dimen.wizard_intro_screen_icon_padding_top),
                    end = ConstellationTheme.dimen.spacingSmall,
                    bottom = 0.dp
                )
                .size(dimensionResource(id = PublicR.dimen.application_wizard_flow_intro_screen_icon_size))
        )
        // The gap above the title is a separate intro-screen dimension, not the theme spacing used
        // for the description.
        Text(
            text = stringResource(id = PublicR.string.personal_info_intro_title),
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = dimensionResource(id = PublicR.dimen.wizard_intro_screen_title_padding_top),
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = 0.dp
            ),
            style = Constellation.textStyle.headingXS
        )
        Text(
            text = stringResource(id = PublicR.string.personal_info_intro_desc),
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = 0.dp
            ),
            style = Constellation.textStyle.body
        )
    }
}

/**
 * The alias and id are empty strings and every callback does nothing, so the screen can render in
 * a preview without real data.
 */
internal val personalInfoIntroScreenPreview: @Composable () -> Unit = {
    PersonalInfoIntroScreen(
        listingAlias = "",
        applicationId = "",
        onExitAction = { },
        onShowSummary = { },
        onNextAction = { }
    )
}
