/*
 * Shows a paged set of security questions for identity verification and reports the outcome to the
 * caller through callbacks. SecurityQuestionScreen reads the view model's UI state. While that
 * state is Init it shows a loading screen, and once it is Content a HorizontalPager renders one
 * SecurityQuestionContentScreen per question. On entering Content, a one-time coroutine either
 * fetches the regular question batch or, when the first question is marked for re-authentication,
 * fetches re-auth questions and submits answers at once, routing each error type to onError or
 * onExit. Each page keeps its own selected option index and sends Save, Exit and PopBack actions
 * upward, where Save becomes viewModel.save and, on the last page, also onSubmitKBA.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestion
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionContentScreenAction
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionOption
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.VerificationErrorType
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.SecurityQuestionViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

/**
 * Hosts the question pager and all of its navigation: back presses and PopBack move to the
 * previous page before leaving through onBack, and Save on the final page fires onSubmitKBA before
 * the answer is saved. onActiveAuthCheckCallback is not called here; it is passed along to
 * viewModel.save with each answer.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SecurityQuestionScreen(modifier: Modifier = Modifier,
                           viewModel: SecurityQuestionViewModel = tangleViewModel(),
                           rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel(),
                           analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
                           onCompleted: () -> Unit,
                           onReAuthCompleted: () -> Unit,
                           onBack: () -> Unit,
                           onExit: () -> Unit,
                           onSubmitKBA: (RentalApplicationBlock?) -> Unit,
                           onError: (VerificationErrorType) -> Unit,
                           onActiveAuthCheckCallback: suspend () -> Boolean
                            ) {
    // Remembered so the same snackbar host survives recompositions of this screen.
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    // It starts as CRITICAL and every branch below that assigns it also sets CRITICAL, so the
    // snackbar host gets CRITICAL on every path shown.
    var snackbarType = SnackbarType.CRITICAL
    // Collected with lifecycle awareness, so updates stop while the lifecycle is below STARTED;
    // Init shows a loader and Content shows the pager.
    when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
            is SecurityQuestionState.Content -> {
                // Passed to every page as the Next button's in-progress flag; it starts false and
                // is remembered across recompositions of the Content branch.
                val isSubmitSelectionLoading = remember{
                    mutableStateOf(false)
                }
                val currentBatchSelectedQuestions = state.questions
                // The page count follows the size of the question list, so three questions give
                // pages 0, 1 and 2.
                val pagerState = rememberPagerState(pageCount = {
                    currentBatchSelectedQuestions.size
                })
                // Scope tied to this composition, used both for the load coroutine and for the
                // page changes that back actions trigger.
                val coroutineScope = rememberCoroutineScope()
                // Read during composition because getReAuthQuestions needs a Context and
                // composition locals cannot be read from inside the coroutine.
                val context = LocalContext.current

                // Keyed on Unit, so the load runs once when the Content branch enters composition
                // and not on every recomposition or later Content update.
                LaunchedEffect(Unit) {

                    // The lambda given to buildCoroutineException logs an exception's message,
                    // falling back to a blank message when the exception has none.
                    coroutineScope.launch(buildCoroutineException(Dispatchers.Main) { exception ->
                        Logger.logErrorWithFunctionName(exception.message ?: "")
                    }) {
                            // Only the first question's flag picks the branch, and
                            // state.questions.first() throws if the question list is empty.
                            if(state.questions.first().isForReAuth.not()) {
                                // Regular path: fetch the question batch and react only to errors;
                                // a Content or Empty result leaves the screen as it is.
                                when (val response = viewModel.getKBAQuestions()
                                    .await()) {
                                    is Response.Content -> {
                                    }

                                    is Response.Empty -> {
                                    }

                                    is Response.Error -> {
                                        // Server and IO errors go to onError, a missing-auth error
                                        // ends the flow through onExit, and every other type also
                                        // goes to onError.
                                        when (response.errorType) {
                                            VerificationErrorType.VERIFICATION_INTERNAL_SERVER_ERROR_EXCEPTION -> {
                                                snackbarType = SnackbarType.CRITICAL
                                                onError(response.errorType)
                                            }

                                            // Lack of authentication leaves the flow instead of
                                            // reporting an error.
                                            VerificationErrorType.VERIFICATION_NO_AUTH_ERROR_EXCEPTION -> {
                                                onExit()
                                            }

                                            VerificationErrorType.VERIFICATION_IO_EXCEPTION -> {
                                                onError(response.errorType)
                                            }

                                            else -> {
                                                snackbarType = SnackbarType.CRITICAL
                                                onError(response.errorType)
                                            }
                                        }
                                    }

                                }
                            } else {
                                // Re-auth path: fetch the re-auth questions, then submit answers
                                // straight away, passing the page the pager is on at that moment.
                                when (val response =
                                    viewModel.getReAuthQuestions(context)
                                        .await()) {
                                    is Response.Content -> {
                                        // An empty submit result is reported as a parsing error.
                                        // Error types outside the three listed are reported
                                        // through onError.
                                        when(val submitAnswersResponse = viewModel.submitKbaAnswers(state,pagerState.currentPage)){
                                            is Response.Content -> {
                                                // Re-auth finishes here on a successful submit,
                                                // before any Save action comes from the pages.
                                                onReAuthCompleted()
                                            }
                                            is Response.Empty -> {
                                                snackbarType = SnackbarType.CRITICAL
                                                onError(VerificationErrorType.VERIFICATION_PARSING_EXCEPTION)
                                            }
                                            is Response.Error -> {
                                                // Same routing as for a failed fetch; only
                                                // VERIFICATION_NO_AUTH_ERROR_EXCEPTION leads to
                                                // onExit.
                                                when(submitAnswersResponse.errorType){
                                                    VerificationErrorType.VERIFICATION_INTERNAL_SERVER_ERROR_EXCEPTION -> {
                                                        snackbarType = SnackbarType.CRITICAL
                                                        onError(submitAnswersResponse.errorType)
                                                    }
                                                    VerificationErrorType.VERIFICATION_NO_AUTH_ERROR_EXCEPTION -> {
                                                        onExit()
                                                    }
                                                    VerificationErrorType.VERIFICATION_IO_EXCEPTION -> {
                                                        onError(submitAnswersResponse.errorType)
                                                    }
                                                    else -> {
                                                        snackbarType = SnackbarType.CRITICAL
                                                        onError(submitAnswersResponse.errorType)

                                                    }
                                                }
                                            }
                                        }
                                    }
                                    is Response.Empty -> {
                                        // An empty re-auth fetch is handled like an empty submit
                                        // and reported as a parsing error through onError.
                                        snackbarType = SnackbarType.CRITICAL
                                        onError(VerificationErrorType.VERIFICATION_PARSING_EXCEPTION)
                                    }
                                    is Response.Error -> {
                                        // Error routing for the re-auth fetch matches the regular
                                        // path: onExit for missing auth, onError for everything
                                        // else.
                                        when (response.errorType) {
                                            VerificationErrorType.VERIFICATION_INTERNAL_SERVER_ERROR_EXCEPTION -> {
                                                snackbarType = SnackbarType.CRITICAL
                                                onError(response.errorType)
                                            }

                                            VerificationErrorType.VERIFICATION_NO_AUTH_ERROR_EXCEPTION -> {
                                                onExit()
                                            }

                                            VerificationErrorType.VERIFICATION_IO_EXCEPTION -> {
                                                onError(response.errorType)
                                            }

                                            else -> {
                                                snackbarType = SnackbarType.CRITICAL
                                                onError(response.errorType)
                                            }
                                        }
                                    }
                                }
                            }

                    }
                }
                // Overrides system back: on page 2, for example, back goes to page 1, and only on
                // page 0 does it leave through onBack.
                BackHandler {
                    if (pagerState.currentPage > 0){
                        // The page change is launched in the remembered scope because the
                        // BackHandler callback is not a coroutine.
                        coroutineScope.launch {
                            navigateToPreviousPage(pagerState)
                        }
                    } else {
                        onBack()
                    }
                }

                // Only the snackbar host is set up here; each page brings its own top and bottom
                // bars through SecurityQuestionContentScreen.
                Scaffold (
                    snackbarHost = {
                        SetupApplicationSnackbar(snackbarHostState, snackbarType)
                    },
                ){
                    // The outer content padding is marked as consumed rather than applied, leaving
                    // spacing to each page's own Scaffold.
                    Box (
                        modifier = Modifier.consumeWindowInsets(paddingValues = it),
                        contentAlignment = Alignment.TopStart,
                    ){
                        // Each page is bound to the question at its own index and shares the
                        // section progress and the loading flag.
                        HorizontalPager(state = pagerState, ) { page ->
                            SecurityQuestionContentScreen(
                                question = state.questions[page],
                                sectionProgressState = state.sectionProgressState,
                                modifier = modifier,
                                isLoading = isSubmitSelectionLoading.value,
                                onAction = { action ->
                                    when (action) {
                                        is SecurityQuestionContentScreenAction.Save -> {
                                            // Last-page check: with three questions, Save on page
                                            // 2 gives 3 == 3, so onSubmitKBA fires with the
                                            // analytics block before save runs; on earlier pages
                                            // only save runs.
                                            if(state.questions.size == page + 1){
                                                onSubmitKBA(analyticsViewModel.rentalApplicationBlock)
                                            }
                                            // Stores the chosen option under this page's index and
                                            // passes the active-auth check callback along.
                                            viewModel.save(
                                                questionIndex = page,
                                                option = action.selectedOption,
                                                onActiveAuthCheckCallback
                                            )
                                        }

                                        // The Exit action from the top bar goes straight to the
                                        // caller's onExit.
                                        SecurityQuestionContentScreenAction.Exit -> onExit()

                                        // PopBack hands the current page index to popBackPage as
                                        // pageCount, together with the pager and onBack, inside a
                                        // coroutine from the remembered scope.
                                        SecurityQuestionContentScreenAction.PopBack -> {
                                            coroutineScope.launch {
                                                popBackPage(
                                                    pageCount = page,
                                                    pagerState = pagerState,
                                                    onBack = onBack
                                                )
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
            }
            // Shown until the view model publishes Content.
            SecurityQuestionState.Init -> {
                GenericLoadingScreen()
            }
        }
    }


/**
 * Renders one question page: a top bar with an exit action, the progress meter and question text,
 * the list of options, and a Back/Next bar whose Next button stays disabled until an option is
 * picked. It only reports what the user chose through onAction, and the caller decides on saving,
 * exiting and paging.
 */
@Composable
fun SecurityQuestionContentScreen(
    question: SecurityQuestion,
    sectionProgressState: SectionProgressState,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onAction: (SecurityQuestionContentScreenAction) -> Unit,
) {
    // Index of the picked option, remembered per page, so each pager page keeps its own choice
    // while it stays composed; the option rows receive this same state object.
    val selectedOption: MutableState<Int?> = remember { mutableStateOf(null) }
    // The option at the selected index, or null while nothing is selected
    val selectedQuestionOption: SecurityQuestionOption? by remember {
        derivedStateOf {
            // Turns the index into the option object, so index 1 yields questionOptions[1], and
            // recomputes only when the index changes.
            selectedOption.value?.let { question.questionOptions[it] }
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(id = R.string.identity_verification),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(id = R.string.toolbar_exit),
                        null,
                        onClick = {
                                   onAction(SecurityQuestionContentScreenAction.Exit)
                        },
                    ),
                ),
                containerColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(
                    text = stringResource(R.string.back),
                ),
                filledButtonState = ButtonState(
                    text = stringResource(R.string.next),
                    inProgress = isLoading,
                    enabled = selectedQuestionOption != null
                ),
                outlinedButtonAction = {
                    // Note: For back click Handler has been added in parent composable
                    onAction(SecurityQuestionContentScreenAction.PopBack)
                },
                filledButtonAction = {
                    selectedQuestionOption?.let {
                        // Next is enabled only when an option is set, so the log after this call
                        // covers a click that arrives with nothing selected.
                        onAction(SecurityQuestionContentScreenAction.Save(selectedOption = it))
                    } ?: Logger.logErrorWithFunctionName("selected option should ever be null")
                }
            )
        }
    ) {
        // The Scaffold padding is applied first and the horizontal spacing second, so the list
        // clears both bars and keeps side margins.
        LazyColumn(
            modifier = Modifier.padding(paddingValues = it).padding(
                horizontal = ConstellationTheme.dimen.spacingSmall
            ),
            content = {
                item{
                    // The progress meter, heading and question text form a single lazy item, so
                    // they scroll together above the options.
                    RentalApplicationProgressMeter(
                        sectionProgressState = sectionProgressState,
                        currentStep = RentalApplicationSection.IDENTITY_VERIFICATION,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                    )
                    // The display adds one to questionNumber, so a value of 0 appears as the
                    // question label followed by 1.
                    Text(
                        text = "${stringResource(R.string.question)} ${question.questionNumber +1}",
                        style = Constellation.textStyle.headingXS,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge)
                    )

                    // The question text sits under the heading, with a small gap before the first
                    // option row.
                    Text(
                        text = question.question,
                        style = Constellation.textStyle.body,
                        modifier = Modifier.padding(
                            top = ConstellationTheme.dimen.spacingSmall,
                            bottom = ConstellationTheme.dimen.spacingXSmall
                        ),
                    )
                }
                itemsIndexed(question.questionOptions) { index, _ ->
                    SecurityQuestionOptionItem(
                        question.questionOptions,
                        index,
                        selectedOption,
                    )
                }
            })
    }
}
