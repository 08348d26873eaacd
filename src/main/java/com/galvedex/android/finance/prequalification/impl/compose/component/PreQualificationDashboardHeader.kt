/*
 * Renders the prequalification dashboard header as a start-aligned column on a neutral background.
 * The header text is parsed as HTML and shown as annotated text, so inline markup carries into the
 * Text. The subtitle and the modal link each appear only when their values in
 * DashboardHeaderUiState are non-null. Tapping the link calls onModal, so the caller decides what
 * opens.
 */
package com.galvedex.android.finance.prequalification.impl.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.text.HtmlCompat

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardHeaderUiState
import com.galvedex.android.finance.prequalification.impl.compose.toAnnotatedString

@Composable
internal fun PreQualificationDashboardHeader(
    uiState: DashboardHeaderUiState,
    onModal: () -> Unit,
) {
    // This is parsed again on every recomposition, because the result is not remembered.
    val htmlText = HtmlCompat.fromHtml(uiState.headerText, HtmlCompat.FROM_HTML_MODE_LEGACY)

    Column(
        modifier =
            Modifier
                .background(Constellation.color.bg.neutral),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = htmlText.toAnnotatedString(),
            modifier =
                Modifier
                    .padding(top = ConstellationTheme.dimen.spacingSmall)
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            style = Constellation.textStyle.headingSmall,
        )

        // When the subtitle is present it supplies the bottom spacing. Without it, the header text
        // has no bottom padding of its own.
        uiState.headerSubtitle?.let {
            Text(
                text = it,
                modifier =
                    Modifier
                        .padding(
                            top = ConstellationTheme.dimen.spacingXSmall,
                            bottom = ConstellationTheme.dimen.spacingSmall,
                        ).padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                style = Constellation.textStyle.body,
            )
        }

        // Both actionModal and its title must be non-null. The clickable sits on this Text, so
        // with no title the modal cannot be opened from the header.
        uiState.actionModal?.title?.let {
            Text(
                text = it,
                modifier =
                    Modifier
                        .padding(bottom = ConstellationTheme.dimen.spacingSmall)
                        .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                        .clickable { onModal() },
                color = ConstellationTheme.colors.blue500,
                style = Constellation.textStyle.bodyXS,
            )
        }
    }
}
