/*
 * Renders a single-choice question as a vertical list of image cards, each with a thumbnail, a
 * bold title and a subtitle. The saved answer is read from viewState.answers under the resolved
 * question-id string, mapped back to a title by its index, and used to seed a locally remembered
 * highlight. Tapping a row updates the highlight and sends an OnStringAnswer event carrying the
 * response value at the same index. Titles, subtitles, responseValues and imageURLs are parallel
 * lists read by one shared index. The element reports its rendered height in dp and shows a
 * validation message when this question is listed as invalid.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
fun ImageRadioQuestionElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.ImageRadioQuestionItem,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (height: Int) -> Unit,
) {
    // Answers are keyed by the resolved string, not the resource id; a missing entry or any answer
    // type other than SingleStringAnswer yields a null questionAnswer.
    val questionKey: String = stringResource(item.questionIdResId)
    val questionAnswer = (viewState.answers[questionKey] as? QuestionnaireAnswer.SingleStringAnswer)?.answer
    // Resolves the same resource as questionKey and is the id sent with every answer event.
    val questionId = stringResource(
        id = item.questionIdResId
    )

    // These lists are read by the same index as titles, so each must hold at least as many entries
    // as titles.
    val titles = stringArrayResource(id = item.titles).asList()
    val subtitles = stringArrayResource(id = item.subtitles).asList()
    val responseValues = stringArrayResource(id = item.responseValues).asList()

    // The stored answer is a response value; the selection state tracks the matching title
    val questionSelectedValue = if (responseValues.indexOf(questionAnswer) != -1) {
        // For example, with responseValues [a, b] and a stored answer b, indexOf gives 1 and the
        // highlighted title becomes titles[1]; a null answer is never found and falls to null.
        titles[responseValues.indexOf(questionAnswer)]
    } else {
        null
    }

    // remember has no keys, so the initial value is computed only on first composition; later
    // changes to viewState.answers do not reset the highlight.
    val (selectedValue, setSelectedValue) = remember { mutableStateOf(questionSelectedValue ?: "") }

    val unselectedBorder = BorderStroke(
        dimensionResource(id = R.dimen.miso_image_radio_button_border_thin),
        color = ConstellationTheme.colors.gray300
    )
    val selectedBorder = BorderStroke(
        dimensionResource(id = R.dimen.miso_image_radio_button_border_thick),
        color = ConstellationTheme.colors.blue400
    )
    val elementPadding = ConstellationTheme.dimen.spacingXSmall

    // Used to turn the measured pixel height into dp before it is reported.
    val density = LocalContext.current.resources.displayMetrics.density

    Column(
        modifier = Modifier
            .onGloballyPositioned {
                // Float division, then truncation: 840 px at density 2.625 reports 320. This runs
                // on every global reposition, so the callback can fire more than once.
                onViewHeightDetermined((it.size.height / density).toInt())
            }
            .widthIn(
                max = dimensionResource(id = R.dimen.miso_address_content_max_width)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is optional and is shown only when a title resource is set.
        item.titleResId?.let { titleResId ->
            TitleElement(
                modifier = Modifier.padding(
                    bottom = ConstellationTheme.dimen.spacingXSmall
                ),
                titleText = stringResource(id = titleResId)
            )
        }
        // One card per title; index also selects the subtitle, response value and image URL for
        // that card.
        for (index in titles.indices) {
            val title = titles[index]
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = elementPadding)
                    .clickable {
                        // This handler only moves the highlight and sends no event, so it does not
                        // record an answer.
                        setSelectedValue(title)
                    },
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.miso_image_radio_button_radius_rounded_corner)),
                colors = CardDefaults.cardColors(
                    containerColor = ConstellationTheme.colors.backgroundPrimary
                ),
                border = if (selectedValue == title) {
                    selectedBorder
                } else {
                    unselectedBorder
                }
            ) {
                // The Row's selectable is the path that records an answer: it highlights the title
                // and sends the response value, not the title, so stored answers stay response
                // values.
                Row(
                    modifier = Modifier
                        .testTag(title) // useful for testing
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .selectable(
                            selected = (title == selectedValue),
                            onClick = {
                                setSelectedValue(title)
                                sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId, responseValues[index]))
                             }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // requiredWidth fixes the thumbnail column at the card-height dimension
                    // regardless of the Row's constraints.
                    Box(
                        modifier = Modifier
                            .requiredWidth(
                                dimensionResource(id = R.dimen.miso_image_radio_button_card_height)
                            )
                            .background(
                                color = ConstellationTheme.colors.gray100
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 1:1 aspect ratio plus the minimum height keeps the image square, and
                        // Crop fills that square; the placeholder shows until the URL loads.
                        AsyncImage(
                            model = item.imageURLs[index],
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(
                                    minHeight = dimensionResource(id = R.dimen.miso_image_radio_button_card_height)
                                )
                                .aspectRatio((1 / 1.0f)),
                            placeholder = painterResource(id = ConstellationR.drawable.ic_cn_home_type_outline),
                            contentScale = ContentScale.Crop
                        )
                    }

                    Column(
                        modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingSmall),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Same value as title, read by index.
                        Text(
                            text = titles[index],
                            style = Constellation.textStyle.bodyBold
                        )
                        Text(
                            text = subtitles[index],
                            style = Constellation.textStyle.bodySmall
                        )
                    }
                }
            }
        }
        // Invalid entries are matched by resource id rather than by the resolved string used for
        // answers, and only the first match is shown.
        val questionInvalidElement = viewState.invalidQuestions.firstOrNull {
            it.questionId == item.questionIdResId
        }
        questionInvalidElement?.let { validationError ->
            ValidationErrorElement(
                validationText = stringResource(validationError.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}
