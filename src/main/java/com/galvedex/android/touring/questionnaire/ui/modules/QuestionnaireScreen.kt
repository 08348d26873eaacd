/*
 * Shows one questionnaire step of a submit flow by linking a view model to a stateless layout.
 * QuestionnaireScreen collects the view model's state and sends it a page-view intent once. It
 * turns each user action into an intent: picking an answer, opening or closing a bottom sheet, and
 * submitting. Actions sent back by the view model are either passed to the SubmitFlowEventHandler
 * or open a cancel dialog, whose confirm button sends a dismiss intent. QuestionnaireScreenContent
 * draws a toolbar, a scrolling header with question cards, and a pinned submit card, and a loading
 * flag locks the inputs and shows a spinner.
 */
package com.galvedex.android.touring.questionnaire.ui.modules

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.questionnaire.QuestionnaireAnswerData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireQuestionData
import com.galvedex.android.touring.questionnaire.ui.viewmodel.DismissBottomSheetIntent
import com.galvedex.android.touring.questionnaire.ui.viewmodel.DismissPageIntent
import com.galvedex.android.touring.questionnaire.ui.viewmodel.NavigateToErrorAction
import com.galvedex.android.touring.questionnaire.ui.viewmodel.NavigateToNextModuleAction
import com.galvedex.android.touring.questionnaire.ui.viewmodel.OpenBottomSheetIntent
import com.galvedex.android.touring.questionnaire.ui.viewmodel.PageViewIntent
import com.galvedex.android.touring.questionnaire.ui.viewmodel.QuestionnaireScreenState
import com.galvedex.android.touring.questionnaire.ui.viewmodel.QuestionnaireScreenViewModel
import com.galvedex.android.touring.questionnaire.ui.viewmodel.SelectAnswerIntent
import com.galvedex.android.touring.questionnaire.ui.viewmodel.ShowDismissDialogAction
import com.galvedex.android.touring.questionnaire.ui.viewmodel.SubmitPageIntent
import com.galvedex.android.touring.submitflow.questionnaire.impl.R
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowAlertDialog
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowCtaButtonCard
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowErrorEvent
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.callano.android.touring.R as TouringR
import com.callano.android.touring.compose.mvi.OnActionData
import tangle.viewmodel.compose.tangleViewModel

/**
 * Every question card gets this same tag, so a test can find all the cards with one lookup.
 */
private const val QUESTIONNAIRE_QUESTION_TAG = "QUESTIONNAIRE_QUESTION_TAG"

/**
 * The viewModel parameter defaults to tangleViewModel(), so a caller or a test can pass its own
 * instance.
 */
@Composable
fun QuestionnaireScreen(
    moduleData: QuestionnaireModuleData,
    inputData: SubmitFlowInputData,
    eventHandler: SubmitFlowEventHandler,
    viewModel: QuestionnaireScreenViewModel = tangleViewModel()
) {
    // The dialog flag lives only in this composable, not in the view model's state.
    // rememberSaveable keeps it through configuration changes.
    val showCancelDialog = rememberSaveable { mutableStateOf(false) }
    // Each value emitted by stateData triggers recomposition wherever screenState.value is read.
    val screenState: State<QuestionnaireScreenState> = viewModel.stateData.collectAsState()

    // Unit never changes, so the effect runs only once when QuestionnaireScreen is first composed.
    LaunchedEffect(Unit) { viewModel.submitIntent(PageViewIntent(inputData, moduleData)) }

    // Disabled, so the system back press is not intercepted here.
    BackHandler(enabled = false) { viewModel.submitIntent(DismissPageIntent(inputData)) }

    // Actions are one-shot outputs, unlike the state above. The when is a statement, so any action
    // type not listed here is ignored.
    viewModel.OnActionData { action ->
        when (action) {
            is NavigateToNextModuleAction -> {
                // Clears the flag before forwarding the event, so a cancel dialog that is still
                // open closes when the flow moves on.
                showCancelDialog.value = false
                // The event from the action goes to the handler unchanged.
                eventHandler.onEvent(action.event)
            }
            is NavigateToErrorAction -> eventHandler.onEvent(SubmitFlowErrorEvent)
            is ShowDismissDialogAction -> showCancelDialog.value = true
        }
    }

    ConstellationThemedSurface {
        // State is read inside the surface lambda, so each new state recomposes this lambda.
        val currentState = screenState.value
        QuestionnaireScreenContent(
            moduleData = moduleData,
            state = currentState,
            onSubmit = { viewModel.submitIntent(SubmitPageIntent(inputData)) },
            onSelectAnswer = { question, answer ->
                viewModel.submitIntent(SelectAnswerIntent(question, answer))
            },
            onOpenBottomSheet = { question ->
                viewModel.submitIntent(OpenBottomSheetIntent(question))
            },
            onDismissBottomSheet = { question ->
                viewModel.submitIntent(DismissBottomSheetIntent(question))
            },
        )

        // The dialog is placed after the content in the same surface, so it shows only while the
        // flag is set.
        if (showCancelDialog.value) {
            // Confirm sends DismissPageIntent with true as its second argument, while the plain
            // back path above sends it without one. Dismiss only clears the local flag and sends
            // no intent.
            SubmitFlowAlertDialog(
                title = stringResource(id = R.string.questionnaire_cancel_dialog_title),
                message = stringResource(id = R.string.questionnaire_cancel_dialog_body),
                confirmText = stringResource(id = R.string.questionnaire_cancel_dialog_confirm),
                dismissText = stringResource(id = R.string.questionnaire_cancel_dialog_dismiss),
                onConfirm = { viewModel.submitIntent(DismissPageIntent(inputData, true)) },
                onDismiss = { showCancelDialog.value = false },
            )
        }
    }
}

// Stateless content of QuestionnaireScreen, driven by the given state.
@Composable
private fun QuestionnaireScreenContent(
    moduleData: QuestionnaireModuleData,
    state: QuestionnaireScreenState,
    onSubmit: () -> Unit = {},
    onSelectAnswer: (QuestionnaireQuestionData, QuestionnaireAnswerData) -> Unit = { _, _ -> },
    onOpenBottomSheet: (QuestionnaireQuestionData) -> Unit = {},
    onDismissBottomSheet: (QuestionnaireQuestionData) -> Unit = {},
) {
    // The loading flag is read once and used in three places: it disables the cards, shows the
    // spinner and disables the submit button.
    val isLoadingQuestionnaireScreenState = state.isLoading
    // The outer Column stacks the toolbar, the question area and the submit surface from top to
    // bottom.
    Column {
        // Passing null for onNavigationClick means the toolbar is given no navigation action.
        SubmitFlowToolbar(
            title = moduleData.header,
            onNavigationClick = null,
        )

        // weight(1f) makes the Box take all the height left between the toolbar and the submit
        // surface. That keeps the submit card pinned to the bottom while the questions scroll.
        Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // The scroll state comes from rememberScrollState, so the scroll position is kept
            // across recompositions.
            Column(
                modifier = Modifier
                    .verticalScroll(state = rememberScrollState())
                    .padding(
                        horizontal = dimensionResource(id = TouringR.dimen.zg_tour_page_gutter_margin),
                        vertical = Constellation.size.spacing.loose,
                    ),
            ) {
                // The header card scrolls together with the questions instead of staying fixed.
                QuestionnaireHeaderCard(moduleData.subHeader)

                // spacedBy puts the default spacing only between cards, not before the first or
                // after the last.
                Column(
                    modifier = Modifier
                        .padding(top = Constellation.size.spacing.loose)
                        .testTag(tag = "QUESTIONNAIRE_QUESTIONS_TAGS"),
                    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                ) {
                    // Draws one card per question state, in list order. Each callback wraps its
                    // own questionState.question, so the intents carry the right question. An
                    // empty list shows only the header.
                    state.questionStates.forEach { questionState ->
                        QuestionnaireQuestionCard(
                            state = questionState,
                            modifier = Modifier.testTag(QUESTIONNAIRE_QUESTION_TAG),
                            enabled = !isLoadingQuestionnaireScreenState,
                            onAnswerSelected = { answer -> onSelectAnswer(questionState.question, answer) },
                            onOverlayClick = { onOpenBottomSheet(questionState.question) },
                            onBottomSheetDismissed = { onDismissBottomSheet(questionState.question) },
                        )
                    }
                }
            }

            // The Box draws later children on top, so the spinner sits centered over the scrolling
            // column while loading.
            if (isLoadingQuestionnaireScreenState) {
                IndeterminateCircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }

        // windowInsetsPadding with navigationBars lifts the submit card above the system
        // navigation bar.
        Surface(
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
            shadowElevation = Constellation.size.elevation.smHeavy,
        ) {
            // Only the label is given; the other two fields are left null.
            val ctaButtonData = SubmitFlowCtaButtonData(
                stringResource(R.string.questionnaire_submit_button),
                null,
                null,
            )
            // The button is enabled only when both conditions hold. For example, if isCtaEnabled
            // is true but isLoading is also true, enabled is false, so the button cannot be
            // pressed again while a load is running.
            SubmitFlowCtaButtonCard(
                data = ctaButtonData,
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = TouringR.dimen.zg_tour_page_gutter_margin),
                        vertical = Constellation.size.spacing.tighter,
                    )
                    .testTag("QUESTIONNAIRE_CTA_TAG"),
                enabled = state.isCtaEnabled && !isLoadingQuestionnaireScreenState,
                onClick = { onSubmit() },
            )
        }
    }
}
