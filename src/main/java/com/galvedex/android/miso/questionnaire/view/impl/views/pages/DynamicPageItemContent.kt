/*
 * Renders one questionnaire row of a lazy list: given an index, it looks up the item, picks the
 * matching element composable by the item's type, and resolves that item's string resources inside
 * composition. Each element gets the shared view state and the event sink. Radio, image radio,
 * checkbox, dropdown, quantity and text-input elements also get a remembered callback that reports
 * their measured height, paired with the row index, through viewIndexToHeights. The class
 * implements the composable function type `LazyItemScope.(Int) -> Unit`, so an instance can be
 * passed wherever such item content is expected.
 */
package com.galvedex.android.miso.questionnaire.view.impl.views.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.miso.questionnaire.view.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.view.QuestionnaireEvent
import com.galvedex.android.miso.questionnaire.view.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.view.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.CheckboxGroupElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.DescriptionElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.DropdownElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.EmailContactInfoElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.ImageRadioQuestionElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.IneligibleInfoElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.LabelElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.LoadingElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.PhoneContactInfoElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.QuantityElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.RadioQuestionElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.SubHeaderElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.TextInputQuestionElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.TitleElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.TooltipElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.models.CheckboxOptionData
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.models.TooltipData

/**
 * The index given to invoke must be within the bounds of items, or the lookup throws
 * IndexOutOfBoundsException. Each height report sends viewIndexToHeights a new list holding
 * exactly one (index, height) pair.
 */
internal class DynamicPageItemContent(
    private val items: List<QuestionnaireItem>,
    private val viewState: QuestionnaireViewState,
    private val sendEvent: (QuestionnaireEvent) -> Unit,
    private val viewIndexToHeights: (ArrayList<Pair<Int, Int>>) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {
    /**
     * The LazyItemScope receiver of the function type arrives as the first parameter. Of all the
     * branches, only the email and phone contact elements use it.
     */
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Each height callback is remembered with viewIndexToHeights and index as keys, so the
        // same lambda instance survives recomposition until either key changes. For example, if
        // the element at row 3 reports a height of 120, viewIndexToHeights receives [(3, 120)].
        when (val item = items[index]) {
            is QuestionnaireItem.TitleItem -> TitleElement(text = stringResource(id = item.textResId))
            is QuestionnaireItem.RadioQuestionItem -> RadioQuestionElement(
                viewState,
                item,
                sendEvent,
                remember(viewIndexToHeights, index) {
                    { height: Int -> viewIndexToHeights(arrayListOf(index to height)) }
                }
            )
            is QuestionnaireItem.CheckboxGroupItem -> {
                // Answers are keyed by the resolved question-id string, not by the resource id
                // itself. If the key is missing, or it holds an answer of another type, the
                // checkbox group receives an empty set.
                val answer = viewState.answers[stringResource(id = item.questionIdResId)].let {
                    // The type check inside let works like a safe cast. Any answer that is not a
                    // MultiStringAnswer becomes null, which the elvis below turns into an empty
                    // set.
                    if (it is QuestionnaireAnswer.MultiStringAnswer) it else null
                }?.answers ?: setOf()
                // The option list is rebuilt on every recomposition of this row, because the
                // mapping is not remembered. Each option's text and tooltip strings are resolved
                // at that time.
                CheckboxGroupElement(
                    viewState = viewState,
                    checkboxGroupItem = item,
                    options = item.options.map { checkboxData ->
                        CheckboxOptionData(
                            text = stringResource(id = checkboxData.textResId),
                            tooltipData = if (checkboxData.tooltipDescriptionResId != null &&
                                checkboxData.tooltipTitleResId != null
                            ) {
                                // A tooltip is built only when both the title and the description
                                // resource ids are set. An option with just one of them gets no
                                // tooltip at all.
                                TooltipData(
                                    description = stringResource(checkboxData.tooltipDescriptionResId),
                                    title = stringResource(checkboxData.tooltipTitleResId)
                                )
                            } else {
                                // The null tooltip here covers an option with neither id set, or
                                // with only one of them set.
                                null
                            },
                            isSoloAnswer = checkboxData.isSoloAnswer,
                            conflictingOptions = item.soloAnswers.map {
                                // Every option in the group gets the same conflictingOptions list:
                                // the group's soloAnswers resolved to strings. This holds whether
                                // or not that option's own isSoloAnswer is true.
                                stringResource(id = it)
                            }
                        )
                    },
                    answers = answer,
                    eventHandler = sendEvent,
                    checkboxGroupHeightHandler = remember(viewIndexToHeights, index) {
                        { height: Int -> viewIndexToHeights(arrayListOf(index to height)) }
                    }
                )
            }
            is QuestionnaireItem.DescriptionItem -> DescriptionElement(item)
            is QuestionnaireItem.DropdownItem -> DropdownElement(
                viewState = viewState,
                dropdownItem = item,
                questionHeader = stringResource(id = item.questionIdResId),
                options = stringArrayResource(item.items).asList(),
                hint = item.titleResId?.let { stringResource(id = it) } ?: "",
                eventHandler = sendEvent,
                dropdownHeightHandler = remember(viewIndexToHeights, index) {
                    { height: Int -> viewIndexToHeights(arrayListOf(index to height)) }
                }
            )
            is QuestionnaireItem.SubheaderItem -> SubHeaderElement(stringResource(id = item.textResId))
            is QuestionnaireItem.LabelItem -> LabelElement(item.text)
            is QuestionnaireItem.QuantityItem -> QuantityElement(
                viewState = viewState,
                quantityTypeItem = item,
                quantityTypeHeader = stringResource(id = item.questionIdResId),
                quantityTypeName = stringResource(id = item.nameResId),
                hint = item.tipTextResId?.let { stringResource(id = it) } ?: "",
                eventHandler = sendEvent,
                quantityHeightHandler = remember(viewIndexToHeights, index) {
                    { height: Int -> viewIndexToHeights(arrayListOf(index to height)) }
                }
            )
            is QuestionnaireItem.TextInputQuestionItem -> TextInputQuestionElement(
                viewState = viewState,
                item = item,
                hint = item.tipTextResId?.let { stringResource(id = it) } ?: "",
                eventHandler = sendEvent,
                textInputHeightHandler = remember(viewIndexToHeights, index) {
                    { height: Int -> viewIndexToHeights(arrayListOf(index to height)) }
                }
            )
            is QuestionnaireItem.EmailContactInfo -> EmailContactInfoElement(
                scope = lazyItemScope,
                viewState = viewState,
                emailContactInfo = item,
                eventHandler = sendEvent
            )
            is QuestionnaireItem.PhoneContactInfo -> PhoneContactInfoElement(
                scope = lazyItemScope,
                viewState = viewState,
                phoneContactInfo = item,
                eventHandler = sendEvent
            )
            is QuestionnaireItem.TooltipItem -> TooltipElement(item.text, item.text)
            is QuestionnaireItem.LoadingItem -> LoadingElement(stringResource(id = item.textResId))
            // This branch compares by equality rather than by a type check, so only a value equal
            // to IneligibleInfoItem matches. The element receives nothing from the item, only the
            // event sink.
            QuestionnaireItem.IneligibleInfoItem -> IneligibleInfoElement(eventHandler = sendEvent)
            is QuestionnaireItem.ImageRadioQuestionItem -> ImageRadioQuestionElement(
                viewState,
                item,
                sendEvent,
                remember(viewIndexToHeights, index) {
                    { height: Int -> viewIndexToHeights(arrayListOf(index to height)) }
                }
            )
        }
    }
}
