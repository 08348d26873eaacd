/*
 * Shows a full-screen error state with a wrench icon, a heading, explanatory body text and an
 * outlined retry button, all centered on a soft background. Every text comes from string
 * resources, so nothing depends on caller data. The only input, onRetryClick, is handed straight
 * to the button, leaving the caller to decide what a retry does.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.illuminate.common.R
import com.galvedex.android.constellation.lib.R as ConstellationR

@Composable
internal fun ErrorScreen(onRetryClick: () -> Unit) {
    // Center arrangement plus CenterHorizontally places the whole icon-text-button group in the
    // middle of the screen. This column does not scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Constellation.color.bg.softest),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Giving the icon a content description lets screen readers announce it instead of
        // skipping it.
        Image(
            painter = painterResource(ConstellationR.drawable.ic_cn_detail_general_contractor),
            contentDescription = stringResource(R.string.zg_illuminate_general_contractor_wrench_icon_content_description),
        )
        Text(
            text = stringResource(R.string.zg_illuminate_error_header),
            style = Constellation.textStyle.headingXS,
            color = Constellation.color.text.neutral,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
        )
        // TextAlign.Center is needed because the column only centers the Text box. Without it,
        // wrapped lines of a long body would be left-aligned inside that box. The two chained
        // paddings add up, giving a small top gap and side insets.
        Text(
            text = stringResource(R.string.zg_illuminate_error_body),
            style = Constellation.textStyle.body,
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
        )
        // Medium top spacing gives the action a larger gap than the gaps between the text
        // elements.
        StyledOutlinedButton(
            state = ButtonState(stringResource(R.string.zg_illuminate_error_cta_text)),
            onClick = onRetryClick,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium)
        )
    }
}
