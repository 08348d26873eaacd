/*
 * Renders the address page heading and its description in one column. The page type selects both
 * parts. ShowcaseStickyFooter gets its own title string and a description that is given the event
 * callback. Every other page type gets the standard title and a description built from the view
 * state.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.AddressPageType
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

/**
 * Labels displayed above the input surface describing the page.
 */
@Composable
fun AddressElementTitleAndDescription(
    viewState: QuestionnaireViewState,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Only ShowcaseStickyFooter is matched, so any other page type, including ones added later,
    // falls back to the standard title.
    val titleText = if (viewState.addressPageType == AddressPageType.ShowcaseStickyFooter) {
        stringResource(id = R.string.miso_questionnaire_address_title_sticky_footer_showcase)
    } else {
        stringResource(id = R.string.miso_questionnaire_address_title)
    }

    // The top padding spaces the heading from whatever sits above this column in either layout.
    Text(
        text = titleText,
        modifier = Modifier.padding(top = dimensionResource(R.dimen.miso_questionnaire_title_top_padding)),
        style = Constellation.textStyle.headingSmall
    )

    // This repeats the title check, so the title and description always agree on the page type.
    // Only the sticky-footer description receives sendEvent; the standard one just reads state.
    if (viewState.addressPageType == AddressPageType.ShowcaseStickyFooter) {
        ShowcaseStickyFooterDescription(sendEvent)
    } else {
        StandardDescription(viewState)
    }
}
