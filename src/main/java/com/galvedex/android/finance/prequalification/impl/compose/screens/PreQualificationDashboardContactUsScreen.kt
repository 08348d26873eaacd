/*
 * Renders the pre-qualification dashboard's contact page as one scrolling column: a heading, a
 * description and a contact card, all driven by a single DashboardContactUiState. The header and
 * description come from the state when present and fall back to bundled strings otherwise. The
 * clickstream callback goes both to the card and to a one-time effect that reports the page view
 * with the state's loanId, while contact actions are forwarded to the caller's handler unchanged.
 */
package com.galvedex.android.finance.prequalification.impl.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.prequalification.impl.R
import com.galvedex.android.finance.prequalification.impl.analytics.DPAClickStreamUtil
import com.galvedex.android.finance.prequalification.impl.compose.component.PreQualificationDashboardContactCard
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardContactUiState
import com.galvedex.android.finance.prequalification.pub.ContactAction
import com.galvedex.android.zganalytics.schema.v2.Clickstream

@Composable
internal fun PreQualificationDashboardContactUsScreen(
    contactUiState: DashboardContactUiState,
    onClickstreamEvent: (data: Clickstream) -> Unit,
    contactActionHandler: (ContactAction) -> Unit,
) {
    // The scroll state is remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // Padding comes after verticalScroll, so it belongs to the scrolled content, and the bottom
    // gap is reached only at the end of the page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
            .padding(bottom = ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val spacingMedium = ConstellationTheme.dimen.spacingMedium

        // Only a null header falls back to the resource string; an empty string is shown as it is.
        Text(
            text = contactUiState.header ?: stringResource(id = R.string.contact_us_header),
            modifier = Modifier.padding(top = spacingMedium),
            style = Constellation.textStyle.headingSmall,
        )
        Text(
            // "<br>" tags in the description are shown as line breaks
            text = contactUiState.description?.replace(
                oldValue = "<br>",
                newValue = "\n",
            ) ?: stringResource(id = R.string.contact_us_body),
            modifier = Modifier.padding(top = spacingMedium),
            style = Constellation.textStyle.body,
        )
        // The card receives the whole state and both callbacks, so it shares the same clickstream
        // sink as the page-view event below.
        PreQualificationDashboardContactCard(
            contactUiState = contactUiState,
            onClickstreamEvent = onClickstreamEvent,
            contactActionHandler = contactActionHandler,
        )

        // The constant null key makes the effect start once when the screen enters composition and
        // not again on recomposition, so the loanId reported is the one present at first display.
        LaunchedEffect(null) {
            onClickstreamEvent(
                DPAClickStreamUtil.createViewContactPageClickStream(
                    loanId = contactUiState.loanId,
                ),
            )
        }
    }
}
