/*
 * Renders one feedback page as a top- and start-aligned Column holding one TourCancelQuestion for
 * each entry in pageData.questions.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage

@Composable
fun TourCancelPage(
    modifier: Modifier = Modifier,
    pageData: FeedbackPage,
    onAnswerSelected: (FeedbackAnswersState) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Questions are drawn in list order, and an empty list leaves the Column blank; every
        // question gets the same onAnswerSelected callback, so all answers reach one handler.
        pageData.questions.forEach { question ->
            TourCancelQuestion(questionData = question, onAnswerSelected = onAnswerSelected)
        }
    }
}
