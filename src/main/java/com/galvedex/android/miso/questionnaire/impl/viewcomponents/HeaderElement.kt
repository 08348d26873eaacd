/*
 * Draws the questionnaire's top header from the current view state: an app bar with a close icon
 * and, on pages that are not terminal, an optional header label plus either a progress bar or a
 * divider. Every choice is read from state.page, so the header follows whichever page the state
 * holds. The close action is only forwarded to the caller's callback.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

/**
 * onExitButtonPressed defaults to a no-op, so the close icon does nothing unless the caller
 * handles it.
 */
@Composable
fun HeaderElement(
    state: QuestionnaireViewState,
    onExitButtonPressed: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title slot is left empty, so the bar only hosts the close button. That button's
        // height comes from a dimension resource, separate from the 32dp icon size.
        TopAppBar(
            title = { },
            actions = {
                TextButton(
                    content = {
                        Icon(
                            Icons.Default.Close,
                            tint = ConstellationTheme.colors.iconPrimary,
                            modifier = Modifier.size(32.dp),
                            contentDescription = stringResource(R.string.miso_exit_questionnaire)
                        )
                    },
                    onClick = onExitButtonPressed,
                    modifier = Modifier.height(dimensionResource(R.dimen.miso_native_header_height))
                )
            },
            colors =
                TopAppBarDefaults.topAppBarColors(
                    containerColor = ConstellationTheme.colors.backgroundPrimary,
                )
        )

        // On a terminal page everything below the app bar is skipped, leaving only the close
        // button.
        if (!state.page.isTerminalPage()) {
            // The label is drawn only when the page supplies a string resource id; a null id shows
            // no text.
            state.page.headerResId?.let { resId ->
                val headerText = stringResource(resId)
                Text(
                    text = headerText,
                    color = ConstellationTheme.colors.textPrimary,
                    style = Constellation.textStyle.bodySmallBold,
                    modifier = Modifier.padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        top = 0.dp,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingXXSmall
                    )
                )
            }

            // The bar turns green only when progress equals exactly 1f, so 0.99f, for example,
            // still draws in the primary control color. Its height reuses the smallest spacing
            // value.
            state.page.headerProgress?.let { headerProgress ->
                LinearProgressIndicator(
                    progress = { headerProgress },
                    modifier = Modifier.height(ConstellationTheme.dimen.spacingXXSmall).fillMaxWidth(),
                    color = if (headerProgress == 1f) ConstellationTheme.colors.green400 else ConstellationTheme.colors.controlPrimary,
                    trackColor = ConstellationTheme.colors.controlDefault,
                )
            }

            // A divider stands in for the progress bar when there is none, so a non-terminal page
            // always shows exactly one of the two.
            if (state.page.headerProgress == null) {
                HorizontalLineDivider(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = ConstellationTheme.dimen.spacingSmall,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                )
            }
        }
    }
}
