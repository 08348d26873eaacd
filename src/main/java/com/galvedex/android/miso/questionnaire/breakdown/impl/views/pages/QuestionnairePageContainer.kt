/*
 * Renders one questionnaire page as a scrolling list, turning each page item into its matching
 * element and passing user actions up through sendEvent. QuestionnairePageContainer owns the
 * shared state: a map from list index to the height each element reports, and a flag for whether
 * the error dialog is visible. On each composition it checks the view state for an address error
 * and for invalid questions and animates the list toward them. It then shows the error dialog
 * while the state carries a titled error that has not been dismissed.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.views.pages

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.CheckboxGroupElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.DescriptionElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.DropdownElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.EmailContactInfoElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.ErrorDialogElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.IneligibleInfoElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.LabelElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.LoadingElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.PhoneContactInfoElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.SpacerElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.SubHeaderElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.TitleElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.TooltipElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.address.AddressElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.models.CheckboxOptionData
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.models.TooltipData
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.InvalidQuestion
import com.galvedex.android.miso.questionnaire.breakdown.pub.Question
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.ImageRadioQuestionElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.QuantityElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.RadioQuestionElement
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.TextInputQuestionElement
import kotlinx.coroutines.launch

@Composable
private fun DynamicPage(
    modifier: Modifier,
    state: QuestionnaireViewState,
    page: QuestionnairePage,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    lazyListState: LazyListState,
    viewIndexToHeights: (Pair<Int, Int>) -> Unit
) {
    // Keyed on pageType, so this runs only when a page of a different type arrives. It logs the
    // view and resets the scroll position, because the same lazyListState is reused across pages.
    LaunchedEffect(page.pageType) {
        sendEvent(QuestionnaireViewEvent.OnTrackPageView(page.pageType))
        lazyListState.scrollToItem(0)
    }
    val focusManager = LocalFocusManager.current
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = 0.dp,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall
            )
            .pointerInput(Unit) {
                // A tap on the list outside any element that consumes it clears focus, so an
                // active text field gives up focus.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keys by item.id so each element keeps its remembered state when items shift. Ids must
        // therefore be unique within a page. The index given to the height callbacks is the item's
        // list position, which is what the scroll logic looks up.
        itemsIndexed(
            items = page.items,
            key = { _, item -> item.id }
        ) { index, item ->
            when (item) {
                is QuestionnaireItem.RadioQuestionItem -> RadioQuestionElement(state, item, sendEvent, onViewHeightDetermined = { viewIndexToHeights(index to it) })
                is QuestionnaireItem.CheckboxGroupItem -> {
                    val questionId = stringResource(id = item.questionIdResId)
                    // A missing answer, or one stored as another answer type, becomes an empty
                    // selection rather than an error.
                    val answer = (state.answers[questionId] as? QuestionnaireAnswer.MultiStringAnswer)?.answers.orEmpty()
                    CheckboxGroupElement(
                        viewState = state,
                        item = item,
                        checkboxOptions = item.options.map {
                            val tooltipDescriptionResId = it.tooltipDescriptionResId
                            val tooltipTitleResId = it.tooltipTitleResId
                            // A tooltip is built only when both title and description ids are set;
                            // if either is null the option has none.
                            val tooltip = if (tooltipDescriptionResId != null && tooltipTitleResId != null) TooltipData(
                                description = stringResource(id = tooltipDescriptionResId),
                                title = stringResource(id = tooltipTitleResId)
                            ) else null
                            // Every option receives the full resolved soloAnswers list of the
                            // group, not only its own entry.
                            CheckboxOptionData(
                                text = stringResource(id = it.textResId),
                                tooltip = tooltip,
                                isSoloAnswer = it.isSoloAnswer,
                                soloAnswers = item.soloAnswers.map { it1 -> stringResource(id = it1) }
                            )
                        },
                        selectedOptions = answer.toSet(),
                        sendEvent = sendEvent,
                        onViewHeightDetermined = { viewIndexToHeights(index to it) }
                    )
                }

                is QuestionnaireItem.DescriptionItem -> DescriptionElement(item)
                is QuestionnaireItem.DropdownItem -> DropdownElement(
                    viewState = state,
                    dropdownItem = item,
                    questionId = stringResource(item.questionIdResId),
                    menuOptions = stringArrayResource(item.items).asList(),
                    menuTitle = item.titleResId?.let { stringResource(it) } ?: "",
                    sendEvent = sendEvent,
                    onViewHeightDetermined = { viewIndexToHeights(index to it) }
                )

                is QuestionnaireItem.SubheaderItem -> SubHeaderElement(stringResource(item.textResId))
                is QuestionnaireItem.TitleItem -> TitleElement(titleText = stringResource(id = item.textResId))
                is QuestionnaireItem.LabelItem -> LabelElement(item.text)
                is QuestionnaireItem.QuantityItem -> {
                    val questionId = stringResource(id = item.questionIdResId)
                    val questionName = stringResource(id = item.nameResId)
                    // A missing tip resource becomes an empty string, as the dropdown title does
                    // above.
                    val tipText = item.tipTextResId?.let { stringResource(id = it) } ?: ""
                    QuantityElement(
                        viewState = state,
                        item = item,
                        questionId = questionId,
                        name = questionName,
                        secondaryText = tipText,
                        sendEvent = sendEvent,
                        onViewHeightDetermined = { viewIndexToHeights(index to it) }
                    )
                }

                is QuestionnaireItem.TextInputQuestionItem -> {
                    TextInputQuestionElement(
                        state = state,
                        item = item,
                        supportingText = item.tipTextResId?.let { stringResource(id = it) } ?: "",
                        sendEvent = sendEvent,
                        onViewHeightDetermined = { viewIndexToHeights(index to it) }
                    )
                }

                is QuestionnaireItem.AddressBox -> {
                    AddressElement(
                        viewState = state,
                        sendEvent = sendEvent
                    )
                }

                is QuestionnaireItem.EmailContactInfo -> EmailContactInfoElement(state, item, sendEvent)
                is QuestionnaireItem.PhoneContactInfo -> PhoneContactInfoElement(state, item, sendEvent)
                is QuestionnaireItem.TooltipItem -> TooltipElement(description = item.text, title = item.text)
                is QuestionnaireItem.LoadingItem -> {
                    LoadingElement(stringResource(item.textResId))
                }
                is QuestionnaireItem.SpacerItem -> SpacerElement()
                // Matched by equality rather than by type, so this case covers a single instance.
                QuestionnaireItem.IneligibleInfoItem -> IneligibleInfoElement(sendEvent)
                is QuestionnaireItem.ImageRadioQuestionItem -> ImageRadioQuestionElement(
                    viewState = state,
                    item = item,
                    sendEvent = sendEvent,
                    onViewHeightDetermined = { viewIndexToHeights(index to it) }
                )
            }
        }
    }
}

@Composable
fun QuestionnairePageContainer(
    modifier: Modifier,
    viewState: QuestionnaireViewState,
    lazyListState: LazyListState = rememberLazyListState(),
    sendEvent: (QuestionnaireViewEvent) -> Unit,
) {
    // A plain map inside remember, not snapshot state, so height writes never trigger
    // recomposition. Entries are keyed by index only, so heights from an earlier page stay until
    // an item at the same index reports again.
    val viewIndexToHeight = remember { mutableMapOf<Int, Int>() }
    // Starts true, so the first titled error shows without waiting for this effect.
    val showDialog = remember { mutableStateOf(true) }
    // Restarts whenever the title changes, including a change to empty and back to the same text.
    // Any new non-empty title therefore re-shows a dialog the user had dismissed.
    LaunchedEffect(key1 = viewState.errorDialogContent.title) {
        if (viewState.errorDialogContent.title.isNotEmpty()) {
            showDialog.value = true
        }
    }
    // The callback only records the latest height for each index; reading it happens in
    // AnimateToFirstError.
    DynamicPage(modifier, viewState, viewState.page, sendEvent, lazyListState) { viewIndexToHeight[it.first] = it.second }
    AnimateToFirstError(viewState.page, viewState, lazyListState, viewIndexToHeight)
    // Dismissing sets the flag false, which hides the dialog until the effect above sets it true
    // again.
    HandleDialogError(viewState, showDialog.value) { showDialog.value = it }
}

@Composable
private fun AnimateToFirstError(
    page: QuestionnairePage,
    state: QuestionnaireViewState,
    lazyListState: LazyListState,
    viewIndexToHeights: Map<Int, Int>
) {
    // Both handlers run on every composition, so an address error and invalid questions can each
    // start a scroll.
    HandleAddressPageError(state = state, lazyListState = lazyListState)
    HandleQuestionPageError(state, page, viewIndexToHeights, lazyListState)
}

@Composable
private fun HandleQuestionPageError(
    state: QuestionnaireViewState,
    page: QuestionnairePage,
    viewIndexToHeights: Map<Int, Int>,
    lazyListState: LazyListState,
) {
    val scope = rememberCoroutineScope()
    // Remembers the last invalid set already acted on, so a recomposition with an unchanged set
    // does not scroll again.
    val invalidQuestions = remember { mutableStateOf(emptySet<InvalidQuestion>()) }
    // Acts only on a non-empty set that differs from the remembered one. The remembered value is
    // updated before scanning, so a failed scroll is not retried until the set changes.
    if (state.invalidQuestions.isNotEmpty() && state.invalidQuestions != invalidQuestions.value) {
        invalidQuestions.value = state.invalidQuestions
        page.items.forEachIndexed { index, item ->
            if (item is Question && state.invalidQuestions.any { it.questionId == item.questionIdResId }) {
                scope.launch {
                    // If the matching element has not reported a height yet, no scroll happens for
                    // this error set.
                    viewIndexToHeights[index]?.let {
                        // Sums the viewport's end and start offsets; for offsets 0 and 1800 this
                        // gives 1800.
                        val lazyListDim = lazyListState.layoutInfo.viewportEndOffset + lazyListState.layoutInfo.viewportStartOffset
                        // The last item has no following item to anchor on, so this branch targets
                        // the invalid item itself.
                        if (index == page.items.size - 1) {
                            val lazyListCenter = lazyListDim
                            lazyListState.animateScrollToItem(
                                index = index,
                                scrollOffset = (it * lazyListCenter)
                            )
                        } else {
                            // Anchors on the item after the invalid one, with a negative offset
                            // equal to the viewport size. With a viewport of 1800, that item
                            // starts near the bottom edge, leaving the invalid question just above
                            // it.
                            lazyListState.animateScrollToItem(index + 1, -(lazyListDim))
                        }
                    }
                }
                return
            }
        }
    }
    // Reached when there are no errors or the set is unchanged. Storing an empty set here lets the
    // same errors trigger a scroll again if they return later.
    invalidQuestions.value = state.invalidQuestions
}

@Composable
private fun HandleAddressPageError(
    state: QuestionnaireViewState,
    lazyListState: LazyListState
) {
    // The effect exists only while error text is present. Clearing the text removes it, so the
    // same text coming back starts a new scroll.
    if (state.addressErrorText.isNotEmpty()) {
        LaunchedEffect(key1 = state.addressErrorText) {
            // Targets index items.size, one past the last item's index, to move the list toward
            // its end.
            lazyListState.animateScrollToItem(index = state.page.items.size)
        }
    }
}

@Composable
private fun HandleDialogError(state: QuestionnaireViewState, showDialog: Boolean, dismissDialog: (Boolean) -> Unit) {
    // Both conditions are needed: a titled error alone does not show the dialog after the user has
    // dismissed it.
    if (state.errorDialogContent.title.isNotEmpty() && showDialog) {
        // The dialog's dismiss action reports false back to the container's flag; nothing else
        // clears the error here.
        ErrorDialogElement(state) {
            dismissDialog(false)
        }
    }
}
