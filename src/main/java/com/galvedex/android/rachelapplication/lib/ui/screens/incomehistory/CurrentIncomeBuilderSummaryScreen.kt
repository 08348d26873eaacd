/*
 * Renders the income-history step of a rental application, listing the applicant's current incomes
 * and opening an add or edit dialog for them. The screen composable handles a null application id
 * by showing an error snackbar and stopping. Otherwise it asks IncomeHistoryViewModel once for the
 * income history and renders whichever ApplicationUIState its uiState flow holds. In the success
 * state, two remembered values decide which CurrentIncomeBuilderDialog is open. Each dialog's
 * completion callback reloads the history and asks RentalApplicationViewModel for the screening
 * report status. One state holder, built by rememberCurrentIncomeBuilderSummaryState, feeds both
 * snackbar hosts and is handed to both dialogs.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CurrentIncomeBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentIncome
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Current income list that shows the details of each current income and allow users to add or edit current
 * income details.
 */
@Composable
fun CurrentIncomeBuilderSummaryScreen(
    model: IncomeHistoryViewModel = tangleViewModel(),
    rentalApplicationModel: RentalApplicationViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isEditable: Boolean,
    onExitAction: () -> Unit,
    onNextAction: () -> Unit
) {
    // Created before the application id is checked, so the early-exit branch and the full screen
    // use the same snackbar host state and type.
    val snackbarState = rememberCurrentIncomeBuilderSummaryState(
        viewModel = model
    )

    // The null case returns from the composable, so after this when block the compiler treats
    // applicationId as a non-null String, which is why the later calls can pass it directly.
    when {
        applicationId == null -> {
            // This is a plain call in the composition body, not an effect, so it runs on every
            // composition that takes this branch.
            Logger.logErrorWithFunctionName("invalid application id")
            // Keyed on Unit, so the error snackbar is shown once each time this branch enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                snackbarState.showErrorSnackbar(R.string.something_went_wrong)
            }
            // Only the snackbar host is drawn here; no Scaffold, bars or content appear when the
            // id is missing.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                SetupApplicationSnackbar(
                    snackbarHostState = snackbarState.snackbarHostState,
                    snackbarType = snackbarState.snackbarType
                )
            }
            // Stops composition here so that no fetch is launched and nothing below reads a null
            // id.
            return
        }

        else -> LaunchedEffect(Unit) {
            // Keyed on Unit, so the fetch runs once when the screen enters composition and is not
            // repeated if listingAlias or applicationId change while it stays composed.
            model.getIncomeHistory(listingAlias, applicationId)
        }
    }

    // Collection follows the lifecycle of the local owner, and reading value makes this composable
    // recompose whenever the view model emits a new state.
    val incomeHistoryUIState =
        model.uiState.collectAsStateWithLifecycle().value

    // The top bar and the Next bar are part of the Scaffold, so they show in every state,
    // including loading and error.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(id = R.string.income_history_toolbar_title),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(id = R.string.toolbar_exit),
                        onClick = {
                            onExitAction()
                        },
                    )
                ),
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(
                    text = stringResource(id = R.string.next),
                ),
                buttonAction = { onNextAction() }
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Mirrors the early-exit branch, so snackbars driven through snackbarState show in
                // the same top-start position either way.
                SetupApplicationSnackbar(
                    snackbarHostState = snackbarState.snackbarHostState,
                    snackbarType = snackbarState.snackbarType
                )
            }
        },
    ) { paddingValues ->
        when (incomeHistoryUIState) {
            is ApplicationUIState.Loading -> GenericLoadingScreen()

            is ApplicationUIState.Success -> {
                // Background comes before the padding, so it fills the area under the bars, and
                // padding comes after verticalScroll, so the insets sit inside the scrolled
                // content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(rememberScrollState())
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // Remembered inside the Success branch, so if uiState moves to another branch
                    // these values leave composition and come back as false and null.
                    var showAddIncomeDialog by remember { mutableStateOf(false) }
                    // A non-null value both opens the edit dialog and carries the income to edit,
                    // so no separate flag is needed.
                    var editedIncome by remember { mutableStateOf<CurrentIncome?>(null) }
                    // Read here so the effect below is keyed on it; the effect also runs on first
                    // entry, when both values already hold their defaults.
                    val configuration = LocalConfiguration.current

                    // Dismisses any open builder dialog when the configuration changes.
                    LaunchedEffect(configuration) {
                        showAddIncomeDialog = false
                        editedIncome = null
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Null when the application or its answers are missing; in that case the
                        // button shows the plain add label and no income rows are drawn.
                        val answers = incomeHistoryUIState.rentalApplicationData.rentalApplication?.answers

                        // The meter is drawn only when the section progress is known; otherwise
                        // the title sits directly below the top padding.
                        if (incomeHistoryUIState.sectionProgressState != null) {
                            RentalApplicationProgressMeter(
                                sectionProgressState = incomeHistoryUIState.sectionProgressState,
                                currentStep = RentalApplicationSection.INCOME_HISTORY,
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                            )
                        }

                        Text(
                            text = stringResource(R.string.income_history_current_income_summary_section_title),
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                            style = Constellation.textStyle.headingXS,
                        )

                        Text(
                            text = stringResource(R.string.income_history_current_income_summary_section_description),
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                            style = Constellation.textStyle.body,
                        )

                        // The label is chosen from the raw list, so a list that holds only null
                        // entries gets the "add more" text even though no rows appear below.
                        StyledOutlinedButton(
                            state = ButtonState(
                                text = if (!answers?.currentIncomes.isNullOrEmpty()) {
                                    stringResource(R.string.income_history_current_income_summary_add_more_current_income)
                                } else {
                                    stringResource(R.string.income_history_current_income_summary_add_current_income)
                                },
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = ConstellationTheme.dimen.spacingMedium),
                            onClick = {
                                showAddIncomeDialog = true
                            },
                        )

                        // Nulls are dropped before indexing, so the numbering counts only the
                        // shown entries. For example, [a, null, b] gives rows 1 and 2, and b is
                        // numbered 2. The lambda's second parameter is the income entry itself.
                        answers?.currentIncomes?.filterNotNull()?.forEachIndexed { index, length ->
                            Row(
                                modifier = Modifier
                                    .padding(top = ConstellationTheme.dimen.spacingSmall)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The row title uses the one-based position, index + 1.
                                Text(
                                    text = stringResource(
                                        R.string.income_history_income_no_title,
                                        index + 1
                                    ),
                                    style = Constellation.textStyle.bodyBold
                                )

                                // The copy carries the same one-based number that the row title
                                // shows, so editing the second visible row opens the dialog with
                                // currentIncomeNumber 2.
                                StyledBareButton(
                                    state = ButtonState(text = stringResource(id = R.string.edit)),
                                    onClick = {
                                        editedIncome = length.copy(currentIncomeNumber = index + 1)
                                    },
                                )
                            }

                            // A null amount falls back to the placeholder, while an empty string
                            // is shown as is.
                            Text(
                                text = length.amount ?: stringResource(R.string.empty_data_placeholder),
                                style = Constellation.textStyle.body
                            )

                            // The organization line is added only for non-blank text; orEmpty only
                            // satisfies the String type after that check.
                            if (!length.employer?.organization.isNullOrBlank()) {
                                Text(
                                    text = length.employer?.organization.orEmpty(),
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                    style = Constellation.textStyle.body,
                                )
                            }

                            // Same rule as the employer line: the title line appears only when it
                            // holds non-blank text.
                            if (!length.title.isNullOrBlank()) {
                                Text(
                                    text = length.title.orEmpty(),
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                    style = Constellation.textStyle.body,
                                )
                            }
                        }

                        // The add dialog stays composed while the flag is true. The flag is reset
                        // only by onDialogDismiss; onDismiss clears the view model's add id and
                        // reloads the history and screening status without touching it.
                        if (showAddIncomeDialog) {
                            CurrentIncomeBuilderDialog(
                                listingAlias,
                                applicationId,
                                builderMode = CurrentIncomeBuilderMode.Add(
                                    currentIncomeNumber = if (model.addIncomeId.isNotBlank()) {
                                        // When model.addIncomeId is not blank, the current list
                                        // size is used as the number; otherwise the number is
                                        // size + 1. For example, with 2 incomes the position is 2
                                        // in the first case and 3 in the second. With no answers
                                        // it is 1 either way. The size here counts null entries,
                                        // unlike the numbering of the rows below.
                                        answers?.currentIncomes?.size ?: 1
                                    } else {
                                        (answers?.currentIncomes?.size ?: 0) + 1
                                    },
                                    isFinalScreen = false
                                ),
                                model = model,
                                isEnabled = isEditable,
                                onDialogDismiss = {
                                    model.clearAddIncomeId()
                                    showAddIncomeDialog = false
                                },
                                onDismiss = {
                                    model.clearAddIncomeId()
                                    model.getIncomeHistory(listingAlias, applicationId)
                                    rentalApplicationModel.getScreeningReportStatus()
                                },
                                state = snackbarState
                            )
                        }

                        // Edit mode goes through the same dialog with isIndividualEdit false.
                        // onDialogDismiss only clears editedIncome, and onDismiss reloads without
                        // clearing the add id.
                        editedIncome?.let { income ->
                            CurrentIncomeBuilderDialog(
                                listingAlias,
                                applicationId,
                                builderMode = CurrentIncomeBuilderMode.Edit(
                                    currentIncome = income,
                                    isIndividualEdit = false,
                                    isFinalScreen = false
                                ),
                                model = model,
                                isEnabled = isEditable,
                                onDialogDismiss = {
                                    editedIncome = null
                                },
                                onDismiss = {
                                    model.getIncomeHistory(listingAlias, applicationId)
                                    rentalApplicationModel.getScreeningReportStatus()
                                },
                                state = snackbarState
                            )
                        }
                    }
                }
            }

            is ApplicationUIState.GenericError -> {
                // Retry repeats the first load with the same listing alias and application id.
                GenericErrorScreen(
                    onRetryClick = {
                        model.getIncomeHistory(listingAlias, applicationId)
                    },
                )
            }

            is ApplicationUIState.BrownoutError -> {
                // Only the message is shown in this state; unlike the generic error, no retry
                // callback is passed.
                FullBrownOutErrorScreen(description = incomeHistoryUIState.brownoutMessage)
            }
        }
    }
}

/**
 * The defaults take the snackbar host, coroutine scope, lifecycle owner and resources from the
 * caller's composition. The outer remember is keyed on all five values, so a new state holder is
 * built whenever any of them changes identity and the old one is dropped.
 */
@Composable
fun rememberCurrentIncomeBuilderSummaryState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: IncomeHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
) = remember(
    snackbarHostState,
    coroutineScope,
    lifecycleOwner,
    viewModel,
    resources
) {
    // The arguments are passed by position in the same order as the parameters, so reordering them
    // here changes what each constructor slot receives.
    CurrentIncomeBuilderSummaryState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        viewModel,
        resources
    )
}
