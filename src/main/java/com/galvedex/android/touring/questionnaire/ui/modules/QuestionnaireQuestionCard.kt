/*
 * Renders a questionnaire question as a title row and a radio-button list of its answers, and
 * shows an overlay bottom sheet when the state asks for one. The caller supplies a
 * QuestionnaireQuestionState, and clicks go back through callbacks without changing anything here.
 * Tapping the title's link only fires onOverlayClick. The sheet appears once the caller sets
 * isBottomSheetVisible, and dismissing it hides the sheet before onBottomSheetDismissed runs. The
 * two public helpers turn visible text into test tags.
 */
package com.galvedex.android.touring.questionnaire.ui.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionInfo
import com.galvedex.android.submitflow.repo.models.SubmitFlowIndexRange
import com.galvedex.android.touring.questionnaire.QuestionnaireAnswerData
import com.galvedex.android.touring.questionnaire.QuestionnaireIcon
import com.galvedex.android.touring.questionnaire.QuestionnaireQuestionData
import com.galvedex.android.touring.questionnaire.ui.viewmodel.QuestionnaireQuestionState
import com.callano.android.touring.R.string
import com.callano.android.touring.questionnaire.compose.QuestionnaireBottomSheet

import kotlinx.coroutines.launch

/**
 * A [Composable] that shows a questionnaire question and the possible answers in 'radio button'
 * format.
 *
 * @param state The [QuestionnaireQuestionState] item to render
 * @param modifier The [Modifier] that will be applied to the question wrapper card
 * @param enabled Whether the answer radio buttons are enabled
 * @param onAnswerSelected The callback fired with the [QuestionnaireAnswerData] of the answer that was clicked
 * @param onOverlayClick The callback fired when the question's link is clicked and the question has an overlay
 * @param onBottomSheetDismissed The callback fired when the overlay's bottom sheet has been dismissed.
 */
@Composable
fun QuestionnaireQuestionCard(
    state: QuestionnaireQuestionState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onAnswerSelected: (QuestionnaireAnswerData) -> Unit = {},
    onOverlayClick: () -> Unit = {},
    onBottomSheetDismissed: () -> Unit = {},
) {
    val question = state.question
    // This scope outlives recompositions and runs the suspending sheet hide from the
    // non-suspending dismiss callback.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The overlay check here repeats QuestionTitleCard's own guard: the title only calls
        // onClick when a link annotation exists, and that annotation exists only when the question
        // has an overlay.
        QuestionTitleCard(
            data = question,
            onClick = {
                if (state.question.overlay != null) onOverlayClick()
            },
            modifier = Modifier.testTag(
                "QUESTIONNAIRE_QUESTION_TITLE_TAG",
            ),
        )

        Column(
            modifier = Modifier
                .semantics {
                    // Tells accessibility services the answers form a vertical collection, so
                    // three answer options are announced as a list of three items.
                    collectionInfo = verticalCollectionInfo(state.question.answerOptions.size)
                }
                .testTag(
                    "QUESTIONNAIRE_QUESTION_OPTIONS_TAG",
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each option counts as selected when it equals state.selectedAnswer. A click only
            // reports the option, and the radio button shows as selected only after the caller
            // passes a new state with that answer.
            state.question.answerOptions.forEach {
                LabeledRadioButton(
                    selected = state.selectedAnswer == it,
                    label = it.text,
                    modifier = Modifier.testTag(
                        getQuestionnaireAnswerTestTag(it.text),
                    ),
                    enabled = enabled,
                    onClick = {
                        onAnswerSelected(it)
                    }
                )
            }
        }
    }

    // Reading the overlay into a local lets the null check smart-cast it, so it can be passed to
    // the sheet as non-null.
    val overlay = state.question.overlay
    if (overlay != null) {
        if (state.isBottomSheetVisible) {
            // The sheet state is remembered only while the sheet is visible, so it is forgotten
            // when the sheet leaves and each showing starts fresh.
            val sheetState = rememberModalBottomSheetState()

            QuestionnaireBottomSheet(sheetState, overlay) {
                // hide() suspends until the closing animation ends. Calling the dismiss callback
                // first could drop the sheet from composition in the middle of that animation.
                coroutineScope.launch {
                    sheetState.hide()
                    onBottomSheetDismissed()
                }
            }
        }
    }
}

@Composable
private fun QuestionTitleCard(
    data: QuestionnaireQuestionData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(getResourceId(data.icon)),
            contentDescription = stringResource(string.zg_tour_content_description_question_icon),
            modifier = Modifier.padding(end = Constellation.size.spacing.default),
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The link range marks which characters are drawn as a link and made tappable, with
            // the end index exclusive. For example, startIndex 4 and endIndex 8 cover the
            // characters at indices 4 through 7.
            val linkRange: SubmitFlowIndexRange? = data.overlay?.linkIndices
            val builder = AnnotatedString.Builder()
            builder.append(data.text)
            if (linkRange != null) {
                builder.addStyle(
                    style = SpanStyle(
                        color = ConstellationTheme.colors.textLink,
                        textDecoration = TextDecoration.Underline,
                    ),
                    start = linkRange.startIndex,
                    end = linkRange.endIndex,
                )
                // Both the tag and the annotation value are just the question text; the click
                // handler only checks whether an annotation exists.
                builder.addStringAnnotation(
                    tag = data.text,
                    annotation = data.text,
                    start = linkRange.startIndex,
                    end = linkRange.endIndex,
                )
            }
            val annotatedString = builder.toAnnotatedString()
            ClickableText(
                text = annotatedString,
                modifier = Modifier.testTag(
                    getQuestionnaireTextTestTag(data.text),
                ),
                style = Constellation.textStyle.bodyBold,
                onClick = { offset ->
                    annotatedString.getStringAnnotations(
                        start = offset, end = offset,
                    ).firstOrNull()?.let {
                        // A tap whose offset falls inside the annotated range finds the annotation
                        // and calls onClick. A tap anywhere else on the text finds nothing and is
                        // ignored.
                        onClick()
                    }
                },
            )
        }
    }
}

/**
 * Unknown falls back to the home drawable. The when is used as a value with no else branch, so it
 * must cover every QuestionnaireIcon.
 */
private fun getResourceId(icon: QuestionnaireIcon): Int {
    return when (icon) {
        QuestionnaireIcon.DetailedIconHandshake -> drawable.ic_cn_detail_handshake
        QuestionnaireIcon.DetailedIconCalendar -> drawable.ic_cn_detail_faster_time
        QuestionnaireIcon.Unknown -> drawable.ic_cn_detail_home
    }
}

/**
 * Removes every run of characters other than letters and digits, then uppercases the rest, so
 * "Yes, please!" becomes TEST_TAG_QUESTIONNAIRE_TEXT_YESPLEASE. Texts that differ only in
 * punctuation or case produce the same tag.
 */
fun getQuestionnaireTextTestTag(uniqueText: String): String {
    val postFix = uniqueText
        .replace("[^0-9A-Za-z]+".toRegex(), "")
        .uppercase()
    return "TEST_TAG_QUESTIONNAIRE_TEXT_$postFix"
}

/**
 * Uses the same normalization as the text tag but with the ANSWER prefix, so "No thanks" gives
 * TEST_TAG_QUESTIONNAIRE_ANSWER_NOTHANKS.
 */
fun getQuestionnaireAnswerTestTag(uniqueText: String): String {
    val postFix = uniqueText
        .replace("[^0-9A-Za-z]+".toRegex(), "")
        .uppercase()
    return "TEST_TAG_QUESTIONNAIRE_ANSWER_$postFix"
}
