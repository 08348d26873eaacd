/*
 * Renders one questionnaire page as a lazy list and scrolls it or shows a dialog when the view
 * state carries errors. QuestionnairePageContainer holds a map of item heights and a dialog flag
 * across recompositions. It passes a height recorder down to DynamicPage, which turns each
 * QuestionnaireItem into its element composable, and then runs the error handlers against the same
 * LazyListState. Question elements report their heights into the map, and HandleQuestionPageError
 * reads those heights when it scrolls to the first invalid question. The map is a plain map, not
 * Compose state, so writing to it never triggers recomposition.
 */
package com.galvedex.android.miso.questionnaire.impl.views.pages

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.InvalidQuestion
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.CheckboxGroupElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.DescriptionElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.DropdownElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.EmailContactInfoElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.ErrorDialogElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.ImageRadioQuestionElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.IneligibleInfoElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.LabelElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.LoadingElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.PhoneContactInfoElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.QuantityElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.RadioQuestionElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.SpacerElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.SubHeaderElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.TextInputQuestionElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.TitleElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.TooltipElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.address.AddressElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.CheckboxOptionData
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.TooltipData
import com.galvedex.android.miso.questionnaire.impl.views.Question
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState
import kotlinx.coroutines.launch

@Composable
fun QuestionnairePageContainer(
    modifier: Modifier = Modifier,
    viewState: QuestionnaireViewState,
    lazyListState: LazyListState = rememberLazyListState(),
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    // Keys are item indices within the page and values are the heights the question elements
    // report through displayHeight. A later report for the same index overwrites the earlier one.
    // The map survives recomposition through remember but is not observed.
    val viewHeightsToIndex = remember {
        mutableMapOf<Int, Int>()
    }
    // Starts true so that an error dialog already present in the first view state is shown at
    // once.
    var showDialog by remember {
        mutableStateOf(true)
    }
    // Keyed on the title, so only a new title re-arms the dialog after the user dismisses it. If
    // the same title arrives again, the effect does not rerun and the dialog stays hidden. An
    // empty title leaves the flag as it is.
    LaunchedEffect(viewState.errorDialogContent.title) {
        if (viewState.errorDialogContent.title.isNotEmpty()) {
            showDialog = true
        }
    }
    // The lambda stores the latest reported height for each index in the shared map.
    DynamicPage(
        modifier = modifier,
        viewState = viewState,
        page = viewState.page,
        sendEvent = sendEvent,
        lazyListState = lazyListState,
        viewIndexToHeights = { viewHeightsToIndex[it.first] = it.second })

    // A scroll is launched only for an index whose height is already in the map. If nothing has
    // been recorded for the first invalid question, no scroll happens.
    AnimateToFirstError(viewState.page, viewState, lazyListState, viewHeightsToIndex)
    // The setter lets the dialog clear the flag when it is dismissed.
    HandleDialogError(viewState, showDialog) {
        showDialog = it
    }
}

/**
 * Maps each page item to its element in a keyed LazyColumn. Every question element gets a
 * displayHeight callback tagged with its list index.
 */
@Composable
private fun DynamicPage(
    modifier: Modifier,
    viewState: QuestionnaireViewState,
    page: QuestionnairePage,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    lazyListState: LazyListState,
    viewIndexToHeights: (Pair<Int, Int>) -> Unit
) {
    // Keyed on pageType. Moving to another page type records one page-view event and jumps back to
    // the top. New items under the same page type trigger neither.
    LaunchedEffect(page.pageType) {
        sendEvent.invoke(QuestionnaireViewEvent.OnTrackPageView(page.pageType))
        lazyListState.scrollToItem(0)
    }
    // Read here because a composition local cannot be read inside the non-composable pointerInput
    // block.
    val focusManager = LocalFocusManager.current
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall
            )
            .pointerInput(Unit) {
                // A tap anywhere on the list clears focus from any text field.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keying by item.id keeps each element's remembered state attached to its item when the
        // list changes. Ids must be unique within a page, because LazyColumn rejects duplicate
        // keys.
        itemsIndexed(items = page.items,
            key = { _, item ->
                item.id
            }
        ) { index, item ->
            when (item) {
                is QuestionnaireItem.TitleItem -> {
                    TitleElement(titleText = stringResource(item.textResId))
                }

                is QuestionnaireItem.RadioQuestionItem -> RadioQuestionElement(
                    viewState,
                    item,
                    sendEvent,
                    displayHeight = {
                        viewIndexToHeights(index to it)
                    }
                )

                is QuestionnaireItem.CheckboxGroupItem -> {
                    // The resolved question id is the lookup key into answers. If the stored
                    // answer is missing or is not a MultiStringAnswer, no boxes start checked.
                    val questionId = stringResource(item.questionIdResId)
                    val answers = viewState.answers[questionId] as? QuestionnaireAnswer.MultiStringAnswer
                    val checkedState = answers?.answers ?: emptySet()
                    // A tooltip is built only when both tooltip resources are present. Each option
                    // receives the same resolved list of solo answers.
                    CheckboxGroupElement(
                        viewState,
                        item,
                        item.options.map { option ->
                            CheckboxOptionData(
                                tooltip = if (option.tooltipDescriptionResId != null && option.tooltipTitleResId != null) TooltipData(
                                    stringResource(
                                        option.tooltipDescriptionResId
                                    ), stringResource(option.tooltipTitleResId)
                                ) else null,
                                text = stringResource(option.textResId),
                                isSoloAnswer = option.isSoloAnswer,
                                soloAnswers = item.soloAnswers.map { stringResource(it) },
                            )
                        },
                        checkedState,
                        sendEvent,
                        displayHeight = {
                            viewIndexToHeights(index to it)
                        }
                    )
                }

                is QuestionnaireItem.DescriptionItem -> DescriptionElement(item)
                is QuestionnaireItem.DropdownItem -> {
                    // When titleResId is null, the placeholder header falls back to an empty
                    // string.
                    DropdownElement(
                        viewState,
                        item,
                        stringResource(item.questionIdResId),
                        stringArrayResource(id = item.items).asList(),
                        placeholderHeader = item.titleResId?.let { stringResource(id = it) }
                            ?: "", sendEvent,
                        displayHeight = {
                            viewIndexToHeights(index to it)
                        }
                    )
                }

                is QuestionnaireItem.SubheaderItem -> SubHeaderElement(stringResource(item.textResId))

                is QuestionnaireItem.LabelItem -> LabelElement(item.text)
                is QuestionnaireItem.QuantityItem -> QuantityElement(
                    viewState,
                    item,
                    stringResource(item.questionIdResId),
                    singular = stringResource(item.nameResId),
                    title = item.tipTextResId?.let { stringResource(id = it) }
                        ?: "",
                    sendEvent = sendEvent,
                    displayHeight = {
                        viewIndexToHeights(index to it)
                    }
                )

                is QuestionnaireItem.TextInputQuestionItem -> TextInputQuestionElement(
                    viewState,
                    item,
                    title = item.tipTextResId?.let { stringResource(id = it) }
                        ?: "",
                    sendEvent = sendEvent,
                    displayHeight = {
                        viewIndexToHeights(index to it)
                    }
                )

                is QuestionnaireItem.AddressBox -> AddressElement(viewState, sendEvent)
                is QuestionnaireItem.EmailContactInfo -> EmailContactInfoElement(
                    this,
                    viewState,
                    item,
                    sendEvent
                )

                is QuestionnaireItem.PhoneContactInfo -> PhoneContactInfoElement(
                    this,
                    viewState,
                    item,
                    sendEvent
                )

                is QuestionnaireItem.TooltipItem -> TooltipElement(item.text, item.text)
                is QuestionnaireItem.LoadingItem -> LoadingElement(stringResource(item.textResId))

                is QuestionnaireItem.SpacerItem -> SpacerElement()
                // Matched by equality as a single object, not by a type check.
                QuestionnaireItem.IneligibleInfoItem -> IneligibleInfoElement(sendEvent)
                is QuestionnaireItem.ImageRadioQuestionItem -> ImageRadioQuestionElement(
                    viewState,
                    item,
                    sendEvent,
                    displayHeight = {
                        viewIndexToHeights(index to it)
                    }
                )
            }
        }
    }
}

/**
 * Runs the two scroll handlers one after the other. They watch different parts of the view state
 * and do not depend on each other.
 */
@Composable
private fun AnimateToFirstError(
    page: QuestionnairePage,
    viewState: QuestionnaireViewState,
    lazyListState: LazyListState,
    viewHeightsToIndex: Map<Int, Int>
) {
    HandleAddressPageError(viewState, lazyListState)
    HandleQuestionPageError(viewState, page, viewHeightsToIndex, lazyListState)
}

@Composable
private fun HandleQuestionPageError(
    viewState: QuestionnaireViewState,
    page: QuestionnairePage,
    viewHeightsToIndex: Map<Int, Int>,
    lazyListState: LazyListState
) {
    // The scope is tied to this composition, so a scroll still running when it leaves composition
    // is cancelled.
    val coroutineScope = rememberCoroutineScope()
    // Holds the last invalid set that was acted on. Without it, every recomposition with the same
    // errors would start a new scroll.
    val shouldScrollState = remember {
        mutableStateOf(setOf<InvalidQuestion>())
    }
    val invalidQuestions = viewState.invalidQuestions
    // Only a non-empty set that differs from the last one seen starts a scroll.
    if (invalidQuestions.isNotEmpty() && invalidQuestions != shouldScrollState.value) {
        shouldScrollState.value = invalidQuestions
        // Page order decides which invalid question counts as first.
        page.items.forEachIndexed { index, item ->
            if (item is Question && invalidQuestions.any { it.questionId == item.questionIdResId }) {
                coroutineScope.launch {
                    // Skipped when no height has been recorded for this index.
                    viewHeightsToIndex[index]?.let { indexHeight ->
                        val scrollOffsetPadding =
                            lazyListState.layoutInfo.viewportEndOffset + lazyListState.layoutInfo.viewportStartOffset

                        // For the last item, the offset grows with the item's height. For example,
                        // a viewport from 0 to 1800 and a height of 200 give a requested offset of
                        // 360000 past the item's start.
                        if (index == page.items.size - 1) {
                            lazyListState.animateScrollToItem(
                                index,
                                indexHeight * scrollOffsetPadding
                            )
                        } else {
                            // Otherwise the target is the following item, shifted back by the
                            // viewport extent. For an invalid item at index 3 with the same
                            // viewport, the call targets item 4 at -1800, which leaves item 3 in
                            // view above it.
                            lazyListState.animateScrollToItem(index + 1, -scrollOffsetPadding)
                        }
                    }
                }
                // Only the first invalid question is scrolled to
                return
            }
        }
    }
    // Reached when nothing was scrolled: the set is empty, unchanged, or matches no item on the
    // page. An empty set is recorded here, so the same errors arriving again later will scroll
    // again.
    shouldScrollState.value = invalidQuestions
}

@Composable
private fun HandleAddressPageError(
    viewState: QuestionnaireViewState,
    lazyListState: LazyListState
) {
    // The effect is in composition only while the text is non-empty, and each distinct text
    // scrolls once. If the text is cleared and then set to the same value, it scrolls again,
    // because the effect has left composition in between.
    if (viewState.addressErrorText.isNotEmpty()) {
        LaunchedEffect(viewState.addressErrorText) {
            // The target index equals the item count, one past the last page item.
            lazyListState.animateScrollToItem(viewState.page.items.size)
        }
    }
}

@Composable
private fun HandleDialogError(
    viewState: QuestionnaireViewState,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit
) {
    // The dialog shows only while a title is present and the flag is set. Dismissing it sets the
    // flag to false through the caller.
    if (viewState.errorDialogContent.title.isNotEmpty() && showDialog) {
        ErrorDialogElement(viewState) { setShowDialog(false) }
    }
}
