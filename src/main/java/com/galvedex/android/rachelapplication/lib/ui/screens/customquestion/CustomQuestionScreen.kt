/*
 * Shows one yes/no custom question of a rental application and saves the chosen answer.
 * CustomQuestionScreen gets a state holder from rememberCustomQuestionState and starts the load of
 * questions and saved answers. It then renders whatever the view model's uiState holds, and the
 * saved answer seeds the view model's radio choice. The toolbar action and the Next button both
 * call saveCustomAnswers with a SaveTriggerSource, and set a loading flag on the shared state
 * holder first. When saveAnswersSuccess reports which source finished, a one-time effect outside
 * the Scaffold runs the matching navigation callback and clears that source's loading flag.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.customquestion

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.CustomQuestionViewModel
import com.galvedex.android.rachelapplication.lib.utils.ApplicationSection
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.getCustomQuestions
import com.galvedex.android.rachelapplication.lib.utils.getPersonalInfoCustomQuestions
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import unnamed.openUrlInCustomTab
import unnamed.processLinkAnnotations

/**
 * fills in the user's answers to custom questions
 * @param model view model used in compose screen
 * @param listingAlias the listingAlias associated with the application
 * @param applicationId the id of the application
 * @param applicationSection the section of the application this question belongs to
 * @param questionId the id of the question whose answer should be edited
 * @param isEditMode determines if the screen is in edit mode or fresh application
 * @param onBackAction on back button press go back to previous screen
 * @param onSaveComplete success callback for a save operation for this screen when in edit mode
 * @param onSaveAndExitComplete success callback for a save and exit operation for this screen
 * @param onNextQuestion on user successfully saving their answers, this handles them to go to the next question
 */
@Composable
fun CustomQuestionScreen(
    model: CustomQuestionViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    applicationSection: ApplicationSection,
    questionId: String,
    isEditMode: Boolean = false,
    onBackAction: () -> Unit,
    onSaveComplete: (() -> Unit)? = null,
    onSaveAndExitComplete: (() -> Unit)? = null,
    onNextQuestion: ((String?) -> Unit)? = null
) {
    // The holder is remembered against the view model and keeps the snackbar host, focus manager
    // and the two loading flags. Both the error branch and the normal screen read from it, so it
    // is created before the applicationId check.
    val state = rememberCustomQuestionState(viewModel = model)
    // Without an application id nothing can be loaded or saved, so only the error is reported and
    // only the snackbar host is composed.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        state.showErrorSnackbar(R.string.something_went_wrong)
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            SetupApplicationSnackbar(snackbarHostState = state.snackbarHostState, snackbarType = state.snackbarType)
        }
        return
    }

    // Keyed on Unit, so the load runs once when the screen enters composition. Recomposition or a
    // later change of listingAlias or applicationId does not repeat it; only the retry on the
    // error screen loads again.
    LaunchedEffect(key1 = Unit) {
        model.getCustomQuestionAndAnswers(listingAlias, applicationId)
    }
    // The flow is collected only while the lifecycle is at least started. Reading value here makes
    // the whole screen recompose on every new UI state.
    val uiState = model.uiState.collectAsStateWithLifecycle().value
    // Stays null until the LiveData holds a value, so no navigation runs before the first save
    // completes.
    val saveSuccess = model.saveAnswersSuccess.observeAsState().value

    // outside the Scaffold, handle transition navigation
    saveSuccess?.let { saveTrigger ->
        DisposableEffect(key1 = Unit) {
            // The effect is keyed on Unit and sits inside the let block. It therefore runs when
            // saveSuccess turns non-null and enters composition, but it does not run again if the
            // value changes while it stays non-null.
            when (saveTrigger) {
                SaveTriggerSource.TOOLBAR -> {
                    // In edit mode the toolbar save reports plain completion. In a fresh
                    // application it is save-and-exit, and its spinner flag is cleared here.
                    if (isEditMode) {
                        onSaveComplete?.invoke()
                    } else {
                        onSaveAndExitComplete?.invoke()
                        state.isSaveAndExitInProgress = false
                    }
                }

                SaveTriggerSource.NEXT_BUTTON -> {
                    // The uiState seen here is the one captured at this composition. If it is not
                    // Success, the question list cannot be read.
                    if (uiState is ApplicationUIState.Success) {
                        val rentalListing = uiState.rentalApplicationData.rentalListing
                        // questionMeta may be null through the safe call, so
                        // getPersonalInfoCustomQuestions is called on a nullable receiver. The
                        // next question is looked up in this personal-info list whatever
                        // applicationSection is.
                        val personalInfoCustomQuestions = rentalListing?.questionMeta.getPersonalInfoCustomQuestions()
                        // Finds the position of this question among the personal-info custom
                        // questions. When the id is absent, firstOrNull gives null and
                        // indexOf(null) gives -1. For example, with three questions, index 1 moves
                        // to index 2 and index 2 finishes with null. An id that is absent finishes
                        // with null, and an empty list (lastIndex -1) finishes with null.
                        val currentQuestionIndex = personalInfoCustomQuestions.indexOf(personalInfoCustomQuestions.firstOrNull { it.questionId == questionId })
                        // Because lastIndex is excluded from the range, currentQuestionIndex + 1
                        // always stays within the list before it is indexed.
                        if (currentQuestionIndex in 0 until personalInfoCustomQuestions.lastIndex)
                            // Passes the id of the following question in list order, and passes
                            // null when there is no later one.
                            onNextQuestion?.invoke(personalInfoCustomQuestions[currentQuestionIndex + 1].questionId)
                        else
                            onNextQuestion?.invoke(null)
                    } else {
                        // without a loaded application there is no next question
                        onNextQuestion?.invoke(null)
                    }
                    // the save finished, so stop the next button loading
                    state.nextButtonLoading = false
                }

                else -> {} // do nothing
            }
            // There is nothing to release. The effect is used only so that the navigation runs
            // once on entry, not on every recomposition.
            onDispose { }
        }
    }

    // The top bar is always shown, while the two-button bottom bar appears only for a fresh
    // application. The body switches on the collected uiState.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val isSaveAndExitLoadingCheck = state.isSaveAndExitInProgress
            val topBarButtonTitle =
                if (isEditMode) stringResource(R.string.toolbar_save)
                else stringResource(R.string.toolbar_save_exit)
            val actions = listOf(
                TopAppBarActionItem(
                    text = topBarButtonTitle,
                    iconResId = null,
                    inProgress = isSaveAndExitLoadingCheck,
                ) {
                    // Focus is dropped from any focused field before the save starts.
                    state.clearFocus()
                    // This drives the action item's inProgress. For a fresh application it is
                    // reset by the TOOLBAR branch of the save effect above.
                    state.isSaveAndExitInProgress = true
                    // The result comes back through saveAnswersSuccess, tagged TOOLBAR, and is
                    // routed by the when block above.
                    model.saveCustomAnswers(SaveTriggerSource.TOOLBAR, questionId, applicationId)
                }
            )
            if (isEditMode) {
                // In edit mode the bar has a close icon that calls onBackAction, a secondary
                // background, and a title built from the section's displayName.
                ConstellationTopAppBar(
                    title = stringResource(R.string.section_edit_toolbar_title, applicationSection.displayName),
                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                    onNavigationClick = { onBackAction() },
                    actions = actions,
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.textPrimary,
                )

            } else {
                // For a fresh application the bar has no navigation icon; backing out is done from
                // the bottom bar instead.
                ConstellationTopAppBar(
                    title = stringResource(R.string.section_info_toolbar_title, applicationSection.displayName),
                    actions = actions,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText
                )
            }
        },
        bottomBar = {
            if (!isEditMode) {
                val backButtonState = ButtonState(
                    text = stringResource(R.string.back)
                )
                // Next is enabled only once customRadioAnswer is non-null. That happens when Yes
                // or No was tapped, or when a saved answer seeded it.
                val primaryButtonState = ButtonState(
                    text = stringResource(R.string.next),
                    enabled = model.customRadioAnswer != null,
                    inProgress = state.nextButtonLoading
                )

                // The filled button sets nextButtonLoading before saving with NEXT_BUTTON. The
                // NEXT_BUTTON branch of the save effect clears it and navigates.
                TwoButtonBottomBar(
                    outlinedButtonState = backButtonState,
                    filledButtonState = primaryButtonState,
                    outlinedButtonAction = { onBackAction() },
                    filledButtonAction = {
                        state.clearFocus()
                        state.nextButtonLoading = true
                        model.saveCustomAnswers(SaveTriggerSource.NEXT_BUTTON, questionId, applicationId)
                    }

                )
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The host fills the screen and is aligned top-start, the same placement used in
                // the missing-id branch.
                SetupApplicationSnackbar(snackbarHostState = state.snackbarHostState, snackbarType = state.snackbarType)
            }
        },
        content = { innerPadding ->
            when (uiState) {
                is ApplicationUIState.BrownoutError -> {
                    // A brownout replaces the whole body with its message; the bars stay.
                    FullBrownOutErrorScreen(description = uiState.brownoutMessage)
                }

                ApplicationUIState.GenericError -> {
                    // Retry repeats the same load the initial effect made, with the same
                    // listingAlias and applicationId.
                    GenericErrorScreen(
                        onRetryClick = {
                            model.getCustomQuestionAndAnswers(listingAlias, applicationId)
                        }
                    )
                }

                ApplicationUIState.Loading -> {
                    // Shown until the load produces an error or a Success.
                    GenericLoadingScreen()
                }

                is ApplicationUIState.Success -> {
                    // The scroll state is remembered only inside the Success branch. Leaving
                    // Success, for example to Loading, forgets it, so the scroll position restarts
                    // at the top.
                    val scrollState = rememberScrollState()
                    // padding(innerPadding) comes after verticalScroll. The scaffold's bar insets
                    // are therefore applied inside the scrolled content, and the column's
                    // background spans the full area.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .disableSplitMotionEvents()
                            .verticalScroll(scrollState)
                            .background(ConstellationTheme.colors.backgroundPrimary)
                            .padding(innerPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val screeningApp = uiState.rentalApplicationData.rentalApplication
                        val rentalListing = uiState.rentalApplicationData.rentalListing
                        val answers = screeningApp?.answers

                        // Reruns whenever the answers value changes. Each run replaces the current
                        // choice with the saved answer for this questionId, and leaves the choice
                        // alone when no saved answer matches or its value is null.
                        LaunchedEffect(answers) {
                            // The value is handed to updateCustomRadioAnswer, which the radio
                            // buttons call with true and false.
                            val localCustomQuestionAnswer =
                                answers?.customAnswers?.firstOrNull { it.id == questionId }?.value
                            localCustomQuestionAnswer?.let {
                                model.updateCustomRadioAnswer(localCustomQuestionAnswer)
                            }
                        }

                        // The question shown is found in getCustomQuestions' list, not the
                        // personal-info list used for the next-question lookup. If no id matches,
                        // customQuestion is null and only the radio buttons render.
                        val customQuestions = rentalListing?.questionMeta.getCustomQuestions()
                        val customQuestion = customQuestions.firstOrNull { it.questionId == questionId }

                        //custom question
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge
                            ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            //update progress meter
                            uiState.sectionProgressState?.let { sectionProgressState ->
                                if (!isEditMode) {
                                    // This exhaustive when maps each ApplicationSection to the
                                    // progress meter's section. A new ApplicationSection value
                                    // will not compile until it is mapped here and in displayName.
                                    val applicationSectionToPass = when (applicationSection) {
                                        ApplicationSection.PersonalInfo -> RentalApplicationSection.PERSONAL_INFO
                                        ApplicationSection.HouseholdInfo -> RentalApplicationSection.HOUSEHOLD_INFO
                                        ApplicationSection.ResidenceHistory -> RentalApplicationSection.RESIDENCY_INFO
                                        ApplicationSection.IncomeHistory -> RentalApplicationSection.INCOME_HISTORY
                                        ApplicationSection.ScreeningReport -> RentalApplicationSection.SCREENING_INFO
                                    }
                                    // The meter appears only for a fresh application, and only
                                    // when uiState carries a sectionProgressState.
                                    RentalApplicationProgressMeter(
                                        sectionProgressState = sectionProgressState,
                                        currentStep = applicationSectionToPass,
                                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                                    )
                                }
                            }

                            customQuestion?.title?.let {
                                // The heading is skipped when the question has no title.
                                Text(
                                    modifier = Modifier.padding(
                                        top = ConstellationTheme.dimen.spacingLarge
                                    ),
                                    text = it,
                                    style = Constellation.textStyle.headingXS
                                )
                            }
                            customQuestion?.description?.let { questionText ->
                                val context = LocalContext.current
                                // processLinkAnnotations returns the styled text together with a
                                // link count. The click handler relies on the links being tagged
                                // "0" through linkCount - 1.
                                val (annotatedString, linkCount) = questionText.processLinkAnnotations(ConstellationTheme.colors.textLink)

                                ClickableText(
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                                    text = annotatedString,
                                    style = Constellation.textStyle.body,
                                    onClick = { offset ->
                                        // Find string annotations at the clicked position
                                        for (i in 0 until linkCount) {
                                            // Each tag is checked at the tapped offset, and any
                                            // annotation found opens its item in a custom tab. For
                                            // example, with linkCount 2 and a tap inside the link
                                            // tagged "1", i = 0 finds nothing and i = 1 opens that
                                            // link's item.
                                            annotatedString.getStringAnnotations(
                                                tag = "$i",
                                                start = offset,
                                                end = offset
                                            ).firstOrNull()?.also { annotation ->
                                                context.openUrlInCustomTab(annotation.item)
                                            }
                                        }
                                    }
                                )

                            }

                            // Comparing with == true means a null answer selects neither button,
                            // which matches the Next button staying disabled.
                            LabeledRadioButton(
                                selected = model.customRadioAnswer == true,
                                label = stringResource(id = R.string.yes),
                                modifier = Modifier
                                    .padding(
                                        top = ConstellationTheme.dimen.spacingMedium,
                                    ),
                                onClick = {
                                    model.updateCustomRadioAnswer(true)
                                }
                            )
                            // Tapping No stores false, which also enables Next, since only null
                            // keeps it disabled.
                            LabeledRadioButton(
                                selected = model.customRadioAnswer == false,
                                label = stringResource(R.string.no),
                                onClick = {
                                    model.updateCustomRadioAnswer(false)
                                }
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Builds the CustomQuestionState once and returns the same instance until one of the remember keys
 * changes. The parameter defaults come from the current composition, so callers normally pass only
 * the view model.
 */
@Composable
fun rememberCustomQuestionState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: CustomQuestionViewModel,
    resources: Resources = LocalContext.current.resources
): CustomQuestionState {
    // focusManager is not among the keys. A different FocusManager alone therefore keeps the old
    // holder, together with the focus manager it was built with.
    return remember(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        viewModel,
        resources
    ) {
        CustomQuestionState(
            snackbarHostState = snackbarHostState,
            coroutineScope = coroutineScope,
            lifecycleOwner = lifecycleOwner,
            focusManager = focusManager,
            viewModel = viewModel,
            resources = resources
        )
    }
}

/** The section's name in the toolbar titles: the title its own screens carry. */
private val ApplicationSection.displayName: String
    @Composable get() = stringResource(
        when (this) {
            ApplicationSection.PersonalInfo -> R.string.personal_info_toolbar_title
            ApplicationSection.HouseholdInfo -> R.string.household_info_toolbar_title
            ApplicationSection.ResidenceHistory -> R.string.residence_history_toolbar_title
            ApplicationSection.IncomeHistory -> R.string.income_history_toolbar_title
            ApplicationSection.ScreeningReport -> R.string.screening_reports_toolbar_title
        }
    )
