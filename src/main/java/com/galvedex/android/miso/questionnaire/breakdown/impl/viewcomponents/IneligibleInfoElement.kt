/*
 * Shows the content for an ineligible user: a heading, a subheading and two full-width outlined
 * buttons stacked in a column with capped width. Each button turns a tap into a fixed
 * QuestionnaireViewEvent passed to sendEvent, so the caller's callback decides what happens. The
 * element keeps no state of its own and reads all text from string resources.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
internal fun IneligibleInfoElement(
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    // The column is capped at the address content max width. The fillMaxWidth buttons below fill
    // this capped width, not the whole screen.
    Column(
        modifier = Modifier.widthIn(max = dimensionResource(id = R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading and subheading are each spaced by spacingMedium from what sits above them;
        // the buttons use the smaller spacingSmall.
        Text(
            text = stringResource(id = R.string.miso_ineligibility_header),
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingMedium
            ),
            style = Constellation.textStyle.headingSmall
        )
        Text(
            text = stringResource(id = R.string.miso_ineligibility_subheader),
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingMedium
            ),
            style = Constellation.textStyle.headingXS
        )
        // Every tap sends OnFindAnAgentClicked. Nothing here debounces, so repeated taps send
        // repeated events.
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(id = R.string.miso_ineligibility_find_an_agent)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingSmall),
            onClick = { sendEvent(QuestionnaireViewEvent.OnFindAnAgentClicked) }
        )
        // This uses the same layout as the agent button but sends OnViewOurSellerGuideClicked
        // instead.
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(id = R.string.miso_ineligibility_view_seller_guide)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingSmall),
            onClick = { sendEvent(QuestionnaireViewEvent.OnViewOurSellerGuideClicked) }
        )
    }
}
