/*
 * Renders the body of the identity-verified screen inside a scaffold, and a lambda that draws
 * IdentityVerifiedContentScreen with an empty action. The scaffold lambda first applies the
 * PaddingValues the scaffold passes to its content, then makes the column scroll, then adds side
 * spacing. Content therefore clears the scaffold's bars and can still scroll on small screens.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rentalsapplications.pub.R

/**
 * This Composable defines the Scaffold content of the Identity Verified Screen.
 */
internal val verifiedScreenScaffoldPreview: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A ColorFilter tint replaces the drawable's own color with the success alert color; the
        // top padding puts spacingLarge above the icon.
        Image(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_checkmark_circle_filled),
            contentDescription = stringResource(R.string.lock_detail_content_description),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.alertBackgroundSuccessPrimary)
        )
        // The heading and the subtitle below it each sit spacingSmall beneath the element above,
        // and they use the heading and body text styles.
        Text(
            text = stringResource(R.string.identity_verified),
            style = Constellation.textStyle.headingXS,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
        )
        Text(
            text = stringResource(R.string.identity_verified_subtitle),
            style = Constellation.textStyle.body,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
        )
    }
}

/**
 * The trailing lambda is empty, so the screen's action does nothing here.
 */
private val identityVerifiedContentPreview: @Composable() () -> Unit = {
    IdentityVerifiedContentScreen {}
}
