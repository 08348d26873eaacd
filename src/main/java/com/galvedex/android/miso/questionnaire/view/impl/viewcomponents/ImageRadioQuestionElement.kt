/*
 * Renders a single-choice question as a column of cards, each pairing a remotely loaded image with
 * a title and subtitle, and reports the chosen response value upward through sendEvent. The
 * titles, subtitles and response-value string arrays and item.imageURLs are read by the same
 * index, so they need matching lengths or the per-card lookups throw. The highlighted card is
 * tracked locally by its title text and seeded once from the answer already held in the view
 * state. The column also reports its measured height in dp and shows a validation message when the
 * view state flags this question.
 */
package com.galvedex.android.miso.questionnaire.view.impl.viewcomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.TitleElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.ValidationErrorElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.constellation.lib.R as ConstellationR

@Composable
fun ImageRadioQuestionElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.ImageRadioQuestionItem,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit
) {
    val questionIdString = stringResource(id = item.questionIdResId)
    // The answer is keyed by the resolved id string; the safe cast yields null when nothing is
    // stored or the stored answer is another kind.
    val singleStringAnswer = viewState.answers[questionIdString] as? QuestionnaireAnswer.SingleStringAnswer
    val singleStringShouldBe = singleStringAnswer?.answer
    // Resolves the same id string again; it becomes the question key in the OnStringAnswer event.
    val questionId = stringResource(id = item.questionIdResId)

    val titles = stringArrayResource(item.titles).toList()
    val subtitles = stringArrayResource(item.subtitles).toList()
    val responseValues = stringArrayResource(item.responseValues).toList()

    // Maps the stored response value back to its title, e.g. responseValues [a, b] with stored b
    // gives index 1 and titles[1]; a missing or null value gives index -1, which getOrNull turns
    // into null.
    val singleStringShouldBeTitle =
        titles.getOrNull(responseValues.indexOf(singleStringShouldBe))
    // remember has no keys, so the seed is read only on first composition and later changes to
    // viewState.answers do not move the highlight.
    val (selected, setSelected) = remember {
        mutableStateOf(
            singleStringShouldBeTitle ?: ""
        )
    }

    // The thin gray border marks unselected cards and the thick blue one the selected card.
    val unselectedBorderStroke = BorderStroke(
        dimensionResource(R.dimen.miso_image_radio_button_border_thin),
        ConstellationTheme.colors.gray300
    )
    val selectedBorderStroke = BorderStroke(
        dimensionResource(R.dimen.miso_image_radio_button_border_thick),
        ConstellationTheme.colors.blue400
    )
    val context = LocalContext.current
    // Density converts pixels to dp by float division, then toInt truncates, e.g. 840 px at
    // density 2.625 reports 320.
    val displayMetrics = context.resources.displayMetrics
    // Reports the laid-out height converted from pixels to dp
    val onSizeChanged = remember(displayMetrics, onViewHeightDetermined) { { coordinates: LayoutCoordinates ->
            onViewHeightDetermined((coordinates.size.height / displayMetrics.density).dp.value.toInt())
        }
    }

    // onGloballyPositioned runs after each placement, so the height callback can fire more than
    // once.
    Column(
        modifier = Modifier
            .onGloballyPositioned(
                onSizeChanged
            )
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is drawn only when the item has a title resource.
        item.titleResId?.let {
            TitleElement(
                Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                stringResource(it)
            )
        }

        // Selection is compared by title text, so two cards with identical titles would be
        // highlighted together.
        titles.forEachIndexed { index, s ->
            val shape = RoundedCornerShape(
                dimensionResource(R.dimen.miso_image_radio_button_radius_rounded_corner)
            )
            // The card's own click only moves the local highlight and sends no answer event; the
            // event comes from the row's selectable.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ConstellationTheme.dimen.spacingXSmall)
                    .clickable(onClick = remember(setSelected, s) { { setSelected(s) } }),
                shape = shape,
                colors = CardDefaults.cardColors(ConstellationTheme.colors.backgroundPrimary),
                border = if (selected == s) {
                    selectedBorderStroke
                } else {
                    unselectedBorderStroke
                }
            ) {
                // Feeds the selectable modifier so accessibility services see which option is
                // chosen.
                val isSelected = s == selected
                // The title text doubles as the test tag for locating each option in UI tests.
                Row(
                    Modifier
                        .testTag(s)
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .selectable(
                            selected = isSelected,
                            onClick = remember(setSelected, s, sendEvent, questionId, responseValues, index) {
                                {
                                    // The highlight updates locally first, and the event then
                                    // carries the response value at this index rather than the
                                    // displayed title.
                                    setSelected(s)
                                    sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId, responseValues[index]))
                                }
                            }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image column's width is pinned to the card-height dimension, so the
                    // thumbnail keeps a fixed width whatever the text length.
                    Box(
                        modifier = Modifier
                            .requiredWidth(
                                dimensionResource(R.dimen.miso_image_radio_button_card_height)
                            )
                            .background(ConstellationTheme.colors.gray100),
                        contentAlignment = Alignment.Center
                    ) {
                        val placeholderDrawable = painterResource(
                            ConstellationR.drawable.ic_cn_home_type_outline
                        )
                        // Coil loads the URL asynchronously and shows the outline drawable while
                        // loading; the square aspect ratio with Crop fills the box without
                        // distortion.
                        AsyncImage(
                            model = item.imageURLs[index],
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(
                                    minHeight = dimensionResource(
                                        R.dimen.miso_image_radio_button_card_height
                                    )
                                )
                                .aspectRatio(1f),
                            placeholder = placeholderDrawable,
                            contentScale = ContentScale.Crop
                        )
                    }

                    Column(
                        modifier = Modifier
                            .padding(start = ConstellationTheme.dimen.spacingSmall),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // titles[index] is the same string as s, the loop element.
                        Text(titles[index], style = Constellation.textStyle.bodyBold)

                        Text(
                            subtitles[index],
                            style = Constellation.textStyle.bodySmall
                        )
                    }
                }
            }
        }

        // The match uses the question's resource id rather than the resolved string, and only the
        // first matching entry is shown.
        viewState.invalidQuestions.firstOrNull {
            it.questionId == item.questionIdResId
        }?.let { invalidQuestion ->
            ValidationErrorElement(
                stringResource(invalidQuestion.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}
