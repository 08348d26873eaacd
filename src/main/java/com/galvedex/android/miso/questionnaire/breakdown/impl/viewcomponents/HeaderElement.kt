/*
 * Draws the questionnaire's top header from the current page in the view state. It starts with an
 * app bar whose single action is a text button with no label that forwards taps to onClick. On
 * non-terminal pages only, it then adds an optional header caption and either a progress bar or a
 * divider. The caption and the bar each appear only when the page supplies the matching nullable
 * value, and the divider takes the bar's place whenever the page has no progress.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
internal fun HeaderElement(
    viewState: QuestionnaireViewState,
    onClick: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The app bar container takes the theme's primary background colour instead of the
        // Material default.
        val colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ConstellationTheme.colors.backgroundPrimary
        )
        // The title slot is empty, and the only action is a button with empty content. Its height
        // comes from the header height dimension, so it gives a tap area that tall while showing
        // nothing.
        TopAppBar(
            title = {},
            actions = {
                TextButton(
                    onClick = { onClick() },
                    modifier = Modifier.height(dimensionResource(id = R.dimen.miso_native_header_height)),
                    content = {}
                )
            },
            colors = colors
        )
        // Terminal pages get only the app bar, with no caption, progress bar or divider.
        if (!viewState.page.isTerminalPage) {
            // The caption is a string resource id, so nothing is drawn when the page has no header
            // text.
            viewState.page.headerResId?.let { headerResId: Int ->
                Text(
                    stringResource(headerResId),
                    Modifier.padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingXXSmall
                    ),
                    color = ConstellationTheme.colors.textPrimary,
                    style = Constellation.textStyle.bodySmallBold
                )
            }
            viewState.page.headerProgress?.let { headerProgress: Float ->
                val progress = headerProgress
                // Progress reaches the indicator through a lambda. Only exactly 1f counts as
                // complete, so a value such as 0.999f still uses controlPrimary.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .height(height = ConstellationTheme.dimen.spacingXXSmall)
                        .fillMaxWidth(),
                    // A completed questionnaire shows its progress bar in green
                    color = if (progress == 1f) {
                        ConstellationTheme.colors.green400
                    } else {
                        ConstellationTheme.colors.controlPrimary
                    },
                    trackColor = ConstellationTheme.colors.controlDefault
                )
            }
            // This is checked apart from the let above, so a non-terminal page shows exactly one
            // of bar or divider. A null progress gives the divider; any value, even 0f, gives the
            // bar.
            if (viewState.page.headerProgress == null) {
                HorizontalLineDivider(
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                )
            }
        }
    }
}
