/*
 * Bottom bar that stacks the footer element in a top-aligned column and forwards its actions to
 * the screen's event callback.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.FooterElement
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent

@Composable
fun QuestionnaireBottomBar(viewState: QuestionnaireViewState, sendEvent: (QuestionnaireViewEvent) -> Unit) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            FooterElement(
                viewState = viewState,
                onPreviousClick = {
                    sendEvent(QuestionnaireViewEvent.OnTrackBackButton(viewState.page.pageType))
                    sendEvent(QuestionnaireViewEvent.OnBack)
                },
                onNextEvent = { event -> sendEvent(event) },
            )
        }
}
