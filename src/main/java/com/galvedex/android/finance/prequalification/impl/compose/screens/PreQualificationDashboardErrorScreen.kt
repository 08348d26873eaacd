/*
 * Shows a full-screen error state for the pre-qualification dashboard, centred both ways: a wrench
 * illustration, a heading, a centred body text and an outlined retry button. The screen keeps no
 * state of its own. Pressing the button only invokes the onRetryClick callback supplied by the
 * caller, which decides how to reload. The strings come from the shared illuminate common
 * resources, while the drawable comes from the Constellation library's R.
 */
package com.galvedex.android.finance.prequalification.impl.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton

@Composable
internal fun PreQualificationDashboardErrorScreen(onRetryClick: () -> Unit) {
    // The background is applied after the horizontal padding, so the softest fill covers only the
    // area inside those side margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ConstellationTheme.dimen.spacingXLarge)
            .background(color = Constellation.color.bg.softest),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has a content description so screen readers announce it.
        Image(
            painter = painterResource(id = R.drawable.ic_cn_detail_general_contractor),
            contentDescription = stringResource(id = com.galvedex.android.illuminate.common.R.string.zg_illuminate_general_contractor_wrench_icon_content_description),
        )

        Text(
            text = stringResource(id = com.galvedex.android.illuminate.common.R.string.zg_illuminate_error_header),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingXS,
        )

        // Only the body sets TextAlign.Center, so its wrapped lines stay centred; the header
        // relies on the column's horizontal centring.
        Text(
            text = stringResource(id = com.galvedex.android.illuminate.common.R.string.zg_illuminate_error_body),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body,
        )

        // onRetryClick is passed through unchanged, so each tap calls it directly, with no
        // debounce or state change here.
        StyledOutlinedButton(
            ButtonState(stringResource(id = com.galvedex.android.illuminate.common.R.string.zg_illuminate_error_cta_text)),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
            onClick = onRetryClick,
        )
    }
}
