/*
 * Renders the income history summary of a rental application: it checks the listing alias and
 * application id, asks IncomeHistoryViewModel for the income history, and draws the resulting
 * ApplicationUIState as a loading screen, an error screen, a brownout screen or a scrolling
 * summary of current incomes, monthly rent, past jobs and yes/no custom questions. Edit and Add
 * clicks write an IncomeHistorySummaryDialogType and a visibility flag into remembered
 * MutableState. ShowSummaryDialog reads both, and showSummaryDialogBody picks the editor screen
 * that matches the type. A save in an editor closes the dialog and then reloads the income history
 * and the screening report status. Delete results observed from the view model trigger a refetch
 * and a success snackbar through the IncomeHistorySummaryState built by
 * rememberIncomeHistorySummaryState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.IncomeHistorySummaryDialogType
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.divider.VerticalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.WebViewWrapper
import com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo.getWizardFlowTitlePadding
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.IncomeHistoryTelemetryEvent
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rachelapplication.lib.utils.ApplicationWebViewClient
import com.galvedex.android.rachelapplication.lib.utils.getDateRangeDisplayableText
import com.galvedex.android.rachelapplication.lib.utils.getIncomeHistoryCustomQuestions
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rachelapplication.lib.utils.toTotalIncomeAmount
import java.util.Calendar
import unnamed.disableSplitMotionEvents
import android.content.res.Resources
import android.webkit.WebView
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentIncome
import com.galvedex.android.rachelapplication.lib.data.model.response.Document
import com.galvedex.android.rachelapplication.lib.data.model.response.PastJob
import kotlinx.coroutines.CoroutineScope
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CurrentIncomeBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastJobBuilderMode
import com.galvedex.android.rachelapplication.lib.ui.screens.customquestion.CustomQuestionScreen
import com.galvedex.android.rachelapplication.lib.utils.ApplicationSection

/**
 * Public entry point of the summary. isShowDoneButton adds a bottom Done bar whose button calls
 * onExitAction, the same callback as the top bar's Exit action. isReadOnly is handed down to hide
 * every Edit, Add and Delete control. isProdFlow reaches IncomeHistorySummary as showNote and also
 * becomes the isEditable flag of the dialog. Both view models default to tangleViewModel(), so
 * callers inside a Tangle graph can omit them.
 */
@Composable
fun IncomeHistorySummaryScreen(
    viewModel: IncomeHistoryViewModel = tangleViewModel(),
    rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel(),
    isProdFlow: Boolean,
    listingAlias: String?,
    isShowDoneButton: Boolean = false,
    applicationId: String?,
    isReadOnly: Boolean = false,
    onExitAction: () -> Unit,
) {
    // This is built before the null checks so the early-return branches can use its snackbar host.
    // The object is remembered against the snackbar host, coroutine scope, lifecycle owner, view
    // model and resources, so recomposition reuses it. The same instance later feeds the
    // Scaffold's snackbar host and, through ShowSummaryDialog, the add dialogs.
    val state = rememberIncomeHistorySummaryState(viewModel = viewModel)
    // A null alias or id composes only a snackbar host and returns before the fetch is launched.
    // The two ids are non-null from here on.
    if (listingAlias == null) {
        // Keyed on Unit, the effect runs once when this branch enters composition, so the error is
        // logged and the snackbar shown once instead of on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid listing alias")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        // The Box fills the screen so SetupApplicationSnackbar has the whole area to place the
        // error snackbar in. Nothing else is drawn for this case.
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
        }
        return
    }
    // This is checked only after the alias passes, so when both are null only the alias error is
    // logged.
    if (applicationId == null) {
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
        }
        return
    }
    // Keyed on Unit, the first fetch runs once per entry into composition. It is not keyed on
    // listingAlias or applicationId, so a change to either while the screen stays composed starts
    // no new fetch. Later fetches come from the delete handling below, the retry button and the
    // dialog's save callback.
    LaunchedEffect(Unit) {
        viewModel.getIncomeHistory(listingAlias, applicationId)
    }

    // collectAsStateWithLifecycle collects the view model's state only while the lifecycle is at
    // least STARTED. Reading .value here makes the whole screen recompose on each new
    // ApplicationUIState.
    val uiState =
        viewModel.uiState.collectAsStateWithLifecycle().value
    // observeAsState yields null until each LiveData holds a value. The blocks below treat any
    // non-null value, whatever it holds, as a finished delete.
    val deleteCurrentIncomeSuccess = viewModel.deleteCurrentIncomeSuccess.observeAsState().value
    val deletePastJobSuccess = viewModel.deletePastJobSuccess.observeAsState().value

    // This runs in the composable body, not in an effect, so it repeats on each composition in
    // which the value is still non-null. The order is clearCurrentIncome first, then a refetch
    // with the ids already checked above, then the success snackbar.
    if (deleteCurrentIncomeSuccess != null) {
        viewModel.clearCurrentIncome()
        viewModel.getIncomeHistory(listingAlias, applicationId)
        state.showSuccessSnackbar(R.string.income_history_current_income_delete_success)
    }
    // The same sequence runs for past jobs, with clearPastJob before the refetch and its own
    // success message.
    if (deletePastJobSuccess != null) {
        viewModel.clearPastJob()
        viewModel.getIncomeHistory(listingAlias, applicationId)
        state.showSuccessSnackbar(R.string.income_history_past_job_delete_success)
    }

    // The Scaffold places the Exit top bar, the optional Done bar and a top-aligned snackbar host.
    // It hands its innerPadding to the content, so the scrolling summary can be padded clear of
    // both bars.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val actions = listOf(TopAppBarActionItem(stringResource(R.string.toolbar_exit), null, onClick = { onExitAction() }))
            ConstellationTopAppBar(
                title = stringResource(R.string.income_history_toolbar_title),
                actions = actions,
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            if (isShowDoneButton) {
                // This local state shadows the summary state only inside the bottomBar lambda. The
                // snackbarHost lambda below still reads the outer IncomeHistorySummaryState.
                val state = ButtonState(text = stringResource(R.string.done))
                SingleButtonBar(buttonState = state, buttonAction = { onExitAction() })
            }
        },
        snackbarHost = {
            // Show snackbar at the top of the screen
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // This is the same snackbar host state the early-return branches use, so the
                // success messages from deletes appear here.
                SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
            }
        }
    ) { innerPadding ->
        IncomeHistorySummaryContent(uiState = uiState, viewModel = viewModel, listingAlias = listingAlias, applicationId = applicationId, state = state, isProdFlow = isProdFlow, isReadOnly = isReadOnly, rentalApplicationViewModel = rentalApplicationViewModel, innerPadding = innerPadding)
    }
}


/**
 * Wraps the editor screens in a full-screen dialog while showDialog is true.
 * usePlatformDefaultWidth = false lets the Surface fill the window width, and
 * decorFitsSystemWindows = false together with imePadding keeps the editor above the soft
 * keyboard. A back press or an outside tap calls onDismiss. onAction is handed on as
 * onSectionComplete, the callback the screens run after a save.
 */
@Composable
private fun ShowSummaryDialog(
    applicationId: String,
    listingAlias: String,
    model: IncomeHistoryViewModel = tangleViewModel(),
    showDialog: Boolean,
    type: IncomeHistorySummaryDialogType?,
    state: IncomeHistorySummaryState,
    isEditable: Boolean,
    onDismiss: () -> Unit,
    onAction: (() -> Unit)? = null,
) {
    if (showDialog) {
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                // isEditable becomes isEnabled here, and showSummaryDialogBody passes it only to
                // the current-income add dialog.
                showSummaryDialogBody(
                    type = type,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    model = model,
                    isEnabled = isEditable,
                    onDismiss = onDismiss,
                    onSectionComplete = onAction,
                    bindingState = state,
                )
            }
        }
    }
}

/**
 * The summary's content under the top and bottom bars. A read-only summary shows no Edit, Add or
 * Delete controls; the note of each income shows with the income when [isProdFlow] is set.
 */
@Composable
private fun IncomeHistorySummaryContent(
    uiState: ApplicationUIState,
    viewModel: IncomeHistoryViewModel,
    listingAlias: String,
    applicationId: String,
    state: IncomeHistorySummaryState,
    isProdFlow: Boolean,
    isReadOnly: Boolean,
    rentalApplicationViewModel: RentalApplicationViewModel,
    innerPadding: PaddingValues,
) {
    // The flag is remembered in this wrapper, which is composed for every ui state, rather than in
    // the Success branch, so it outlives switches between Loading, Success and the error states.
    // IncomeHistorySummary rewrites it on each Success composition from
    // ApplicationUtil.isIncomeHistorySectionComplete.
    val missingInfoState = remember { mutableStateOf(false) }
    // Names change on the way in: listingAlias becomes listingId, isProdFlow becomes showNote and
    // the Scaffold's innerPadding becomes paddingValues.
    IncomeHistorySummary(
        uiState = uiState,
        model = viewModel,
        applicationId = applicationId,
        listingId = listingAlias,
        summaryState = state,
        showNote = isProdFlow,
        rentalViewModel = rentalApplicationViewModel,
        missingInfoState = missingInfoState,
        isReadOnly = isReadOnly,
        paddingValues = innerPadding,
    )
}


/**
 * Draws the optional note of one current income. A null or blank note draws nothing at all.
 * Otherwise a title row carries an Edit button unless hideEdit is set, and hideEdit also picks the
 * smaller top padding: a read-only summary passes hideEdit = true and gets
 * wizard_flow_title_padding_top. The summary calls this with hideEdit = true and a no-op onEdit in
 * the prod flow, and otherwise with isReadOnly and the description editor.
 */
@Composable
private fun CurrentIncomeNote(
    note: String?,
    hideEdit: Boolean,
    onEdit: () -> Unit
) {
    if (!note.isNullOrBlank()) {
        Row(
            modifier = Modifier
                .padding(
                    top = if (hideEdit) {
                        dimensionResource(R.dimen.wizard_flow_title_padding_top)
                    } else {
                        dimensionResource(R.dimen.wizard_flow_title_padding_top_with_edit)
                    }
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title the width left after the Edit button, so a long title
            // wraps instead of pushing the button off the row.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Text(
                    text = stringResource(R.string.additional_info_title),
                    style = Constellation.textStyle.bodyBold
                )
            }
            if (!hideEdit) {
                StyledBareButton(
                    state = ButtonState(text = stringResource(R.string.edit)),
                    onClick = { onEdit() }
                )
            }
        }

        if (note.isBlank().not()) {
            // The smart cast from the outer isNullOrBlank check lets note go into Text as a
            // non-null String.
            Text(
                text = note,
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)
                ),
                style = Constellation.textStyle.body
            )
        } else {
            Text(
                text = stringResource(R.string.no_information_provided),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)
                ),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.body
            )
        }
    }
}


// Screen content of the income history summary: error, loading, and the success layout with
// current income, monthly rent, past jobs and custom questions.
@Composable
private fun IncomeHistorySummary(
    uiState: ApplicationUIState,
    model: IncomeHistoryViewModel,
    applicationId: String,
    listingId: String,
    summaryState: IncomeHistorySummaryState,
    showNote: Boolean,
    rentalViewModel: RentalApplicationViewModel,
    missingInfoState: MutableState<Boolean>,
    isReadOnly: Boolean,
    paddingValues: PaddingValues
) {
    // Four ui states are handled. Loading shows a spinner screen, Success builds the summary,
    // GenericError offers a retry and BrownoutError shows the brownout message. Only the Success
    // branch owns the dialog state and the editor dialogs.
    when (uiState) {
        ApplicationUIState.Loading -> {
            GenericLoadingScreen()
        }
        is ApplicationUIState.Success -> {
            // Both values are remembered inside the Success branch. When uiState moves to another
            // case they leave composition, and they come back as null and false on the next
            // Success. dialogType chooses which editor opens and isDialogVisible decides whether
            // it is shown; each Edit and Add click writes both.
            val dialogType = remember { mutableStateOf<IncomeHistorySummaryDialogType?>(null) }
            val isDialogVisible = remember { mutableStateOf(false) }
            // LocalConfiguration changes on rotation and on other configuration changes, and
            // keying the effect on it closes an open editor dialog at those moments. The effect
            // also runs on the first composition, where it writes the false the flag already
            // holds.
            val orientation = LocalConfiguration.current
            LaunchedEffect(key1 = orientation) {
                isDialogVisible.value = false
            }

            // show dialogue based on dialog type
            ShowSummaryDialog(
                applicationId,
                listingId,
                model,
                isDialogVisible.value,
                dialogType.value,
                summaryState,
                showNote,
                { isDialogVisible.value = false },
                {
                    // reload all data that are affected by data under this section
                    model.getIncomeHistory(listingId, applicationId)
                    rentalViewModel.getScreeningReportStatus()
                }
            )

            // Modifier order matters here. fillMaxSize and background apply to the visible
            // viewport, and verticalScroll makes the Column scrollable. padding comes after the
            // scroll, so the Scaffold's innerPadding becomes part of the scrolled content and the
            // last item can scroll clear of the bottom bar.
            val screenModifier = Modifier.fillMaxSize().background(ConstellationTheme.colors.backgroundPrimary).disableSplitMotionEvents().verticalScroll(rememberScrollState()).padding(paddingValues)
            Column(
                modifier = screenModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // listing and applicationObject may each be null. Here currentIncomes names the
                // application's answers object, which supplies the current incomes, past jobs and
                // custom answers read below.
                val listing = uiState.rentalApplicationData.rentalListing
                val applicationObject = uiState.rentalApplicationData.rentalApplication
                val currentIncomes = applicationObject?.answers
                val listingQuestionMeta = listing?.questionMeta
                // This is true only when at least one non-null current income has a non-empty
                // document list or isVerified == true. A null answers object or a null income list
                // makes the chain null, and "== true" turns that into false. Example: incomes
                // [A(documents = [], isVerified = false), B(documents = null, isVerified = true)]
                // give true through B, so no document warning is shown.
                val isVerified = currentIncomes?.currentIncomes?.any {
                    !it?.documents.isNullOrEmpty() || it?.isVerified == true
                } == true
                // show alerts
                missingInfoState.value = !ApplicationUtil.isIncomeHistorySectionComplete(listing, applicationObject)
                // With null answers nothing below is drawn, and the scroll column holds only its
                // padding. The missingInfoState write above still runs; it happens during
                // composition, before the alert below reads it.
                currentIncomes?.let { answers ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge
                            )
                    ) {
                        // A red critical alert appears when the section completeness check above
                        // failed.
                        if (missingInfoState.value) {
                            InlineAlert(
                                message = stringResource(R.string.summary_missing_information_alert),
                                inlineAlertType = InlineAlertType.Critical,
                                modifier = Modifier
                                    .padding(
                                        top = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_large)
                                    )
                                    .fillMaxWidth(),
                            )
                        }
                        // A warning appears when no current income has documents or a verified
                        // flag, following the isVerified rule above. Because any() on an empty
                        // list is false, the warning also shows when no current incomes exist.
                        if (!isVerified) {
                            InlineAlert(
                                message = stringResource(R.string.income_history_documents_missing_message),
                                inlineAlertType = InlineAlertType.Warning,
                                modifier = Modifier.padding(
                                    top = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)
                                )
                            )
                        }
                        // Section icon; its top padding and size come from dimension resources.
                        Image(
                            painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_piggy_bank),
                            contentDescription = stringResource(R.string.piggybank_icon_desc),
                            modifier = Modifier
                                .padding(
                                    top = dimensionResource(id = R.dimen.income_history_section_piggy_icon_padding_top)
                                )
                                .size(
                                    dimensionResource(id = R.dimen.application_wizard_flow_icon_size)
                                )
                        )
                        Text(
                            text = stringResource(R.string.income_history_current_income_section_title),
                            modifier = Modifier.padding(
                                top = dimensionResource(id = R.dimen.income_history_current_income_section_title_padding_top)
                            ),
                            style = Constellation.textStyle.headingXS,
                        )
                        HorizontalLineDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = ConstellationTheme.dimen.spacingMedium)
                        )
                        // IntrinsicSize.Min gives the Row the height of its tallest child, and the
                        // VerticalLineDivider's fillMaxHeight then matches that height. Inside the
                        // scrolling Column the divider would otherwise get no bounded height to
                        // fill.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.SpaceAround,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                modifier = Modifier
                                    .width(dimensionResource(id = R.dimen.income_history_total_monthly_income_width))
                                    .padding(
                                        top = ConstellationTheme.dimen.spacingMedium,
                                        bottom = ConstellationTheme.dimen.spacingMedium
                                    )
                            ) {
                                Text(
                                    text = stringResource(R.string.income_history_total_monthly_income_title),
                                    style = Constellation.textStyle.bodySmall,
                                    color = ConstellationTheme.colors.textSecondary
                                )
                                // Nulls are dropped before summing with toTotalIncomeAmount. A
                                // null income list leaves totalIncome null, which shows the
                                // placeholder text instead of a dollar amount.
                                val totalIncome = answers.currentIncomes?.filterNotNull()?.toTotalIncomeAmount()
                                val formattedTotalIncome = if (totalIncome != null) {
                                    // The total is converted with toFloat and passed as the format
                                    // argument of dollar_amount.
                                    stringResource(id = R.string.dollar_amount, totalIncome.toFloat())
                                } else {
                                    null
                                }
                                Text(
                                    text = formattedTotalIncome
                                        ?: stringResource(id = R.string.empty_data_placeholder),
                                    style = Constellation.textStyle.bodyBold
                                )
                            }
                            // The divider is padded on all four sides and then stretched to the
                            // intrinsic row height set above.
                            VerticalLineDivider(
                                modifier = Modifier
                                    .padding(
                                        start = ConstellationTheme.dimen.spacingSmall,
                                        top = ConstellationTheme.dimen.spacingMedium,
                                        end = ConstellationTheme.dimen.spacingSmall,
                                        bottom = ConstellationTheme.dimen.spacingMedium
                                    )
                                    .fillMaxHeight()
                            )
                            Column(
                                modifier = Modifier
                                    .width(dimensionResource(id = R.dimen.income_history_monthly_rent_width))
                                    .padding(
                                        top = ConstellationTheme.dimen.spacingMedium,
                                        bottom = ConstellationTheme.dimen.spacingMedium
                                    )
                            ) {
                                Text(
                                    text = stringResource(R.string.income_history_monthly_rent_title),
                                    style = Constellation.textStyle.bodySmall,
                                    color = ConstellationTheme.colors.textSecondary
                                )
                                // monthlyPayment is shown as the string it holds, with no
                                // formatting. A null listing or a null payment shows the
                                // placeholder.
                                Text(
                                    text = listing?.monthlyPayment ?: stringResource(id = R.string.empty_data_placeholder),
                                    style = Constellation.textStyle.bodyBold
                                )
                            }
                        }
                        HorizontalLineDivider(
                            modifier = Modifier.fillMaxWidth()
                        )

                        // Nulls are removed before numbering, so pos counts the visible entries.
                        // With [A, null, B], B is shown as number 2, and its index 1 becomes
                        // currentIncomeNumber 2 in the edit dialogs.
                        val currentIncomesList = answers.currentIncomes?.filterNotNull()
                        currentIncomesList?.forEachIndexed { index, currentIncome ->
                            val pos = index + 1
                            // The divider is drawn only between entries, not above the first one,
                            // which follows the divider under the totals row.
                            if (index > 0) {
                                HorizontalLineDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = ConstellationTheme.dimen.spacingLarge)
                                )
                            }
                            // Current income title
                            val paddingTop =
                                if (isReadOnly) { dimensionResource(id = R.dimen.income_history_current_income_title_padding_top) } else {
                                    dimensionResource(
                                        id = R.dimen.income_history_current_income_title_padding_top_with_edit
                                    )
                                }

                            // Title rows use a _with_edit dimension whenever buttons are drawn in
                            // them and the plain dimension in read-only mode. The same choice
                            // repeats for each heading below.
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = paddingTop
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    // pos is passed as the format argument, so the first income is
                                    // labelled with 1.
                                    Text(
                                        text = stringResource(
                                            id = R.string.income_history_current_income_no_title,
                                            pos
                                        ),
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                if (!isReadOnly) {
                                    // Delete calls the view model at once, with no confirmation.
                                    // The outcome comes back through deleteCurrentIncomeSuccess at
                                    // the top of the screen, which refetches and shows the
                                    // snackbar.
                                    StyledOutlinedButton(
                                        state = ButtonState(text = stringResource(id = R.string.delete)),
                                        type = OutlinedButtonColorType.Neutral,
                                        onClick = {
                                            deleteCurrentIncome(model, currentIncome)
                                        }
                                    )
                                }
                            }
                            // Monthly income
                            val topPadding =
                                if (isReadOnly) {
                                    dimensionResource(id = R.dimen.income_history_monthly_amount_title_padding_top)
                                } else {
                                    dimensionResource(id = R.dimen.income_history_monthly_amount_title_padding_top_with_edit)
                                }

                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = topPadding
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    // Vouchers get the approved-amount heading and the matching
                                    // missing message. Every other type, including a null type,
                                    // gets the monthly-income wording.
                                    val title = if (currentIncome.type == IncomeType.VOUCHER) {
                                        stringResource(id = R.string.income_history_monthly_approved_amount_title)
                                    } else {
                                        stringResource(id = R.string.income_history_monthly_income_title)
                                    }
                                    Text(
                                        text = title,
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                if (!isReadOnly) {
                                    // The lambda captures this entry's index. The helper numbers
                                    // the income index + 1 and opens the type editor.
                                    val onClick = { showEditCurrentIncomeType(currentIncome, index, dialogType, isDialogVisible) }
                                    StyledBareButton(
                                        state = ButtonState(text = stringResource(id = R.string.edit)),
                                        onClick = onClick
                                    )
                                }
                            }
                            // monthly income fill out or not
                            if (currentIncome.amount.isNullOrBlank()) {
                                // A null or blank amount is drawn in the error colour, as are the
                                // other missing-field messages below.
                                Text(
                                    text = if (currentIncome.type == IncomeType.VOUCHER) {
                                        stringResource(id = R.string.missing_monthly_approved_amount)
                                    } else {
                                        stringResource(id = R.string.missing_monthly_income)
                                    },
                                    modifier = Modifier.padding(
                                        top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                    ),
                                    style = Constellation.textStyle.body,
                                    color = ConstellationTheme.colors.textError
                                )
                            } else {
                                // The amount string goes into per_month as given, with no parsing
                                // or formatting.
                                Text(
                                    text = stringResource(
                                        id = R.string.per_month,
                                        currentIncome.amount
                                    ),
                                    modifier = Modifier.padding(
                                        top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                    ),
                                    style = Constellation.textStyle.body,
                                )
                                // The verified badge appears only when an amount is present and
                                // isVerified is true. A verified income with a blank amount shows
                                // just the missing-amount text.
                                if (currentIncome.isVerified == true) {
                                    Row(
                                        modifier = Modifier.padding( top = ConstellationTheme.dimen.spacingXSmall ),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Icon(
                                            painter = painterResource(ConstellationR.drawable.ic_cn_checkmark_circle_filled),
                                            contentDescription = stringResource(R.string.checkmark_icon_desc),
                                            modifier = Modifier
                                                .size(dimensionResource(id = R.dimen.income_history_verified_icon_size)),
                                            tint = ConstellationTheme.colors.green500
                                        )
                                        Text(
                                            text = stringResource(id = R.string.income_history_summary_verified_text),
                                            modifier = Modifier.padding( start = ConstellationTheme.dimen.spacingXSmall ),
                                            style = Constellation.textStyle.body,
                                            color = ConstellationTheme.colors.green500
                                        )
                                    }
                                }
                            }

                            // documents
                            val documentsTitlePadding =
                                if (isReadOnly) {
                                    dimensionResource(id = R.dimen.wizard_flow_title_padding_top)
                                } else {
                                    dimensionResource(id = R.dimen.wizard_flow_title_padding_top_with_edit)
                                }
                            Row(
                                modifier = Modifier
                                    .padding(top = documentsTitlePadding)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    Text(
                                        text = stringResource(R.string.income_history_income_document_title),
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                if (!isReadOnly) {
                                    // Edit here opens the documents editor for this income.
                                    val onClick = { showEditCurrentIncomeDocuments(currentIncome, index, dialogType, isDialogVisible) }
                                    StyledBareButton(
                                        state = ButtonState(text = stringResource(id = R.string.edit)),
                                        onClick = onClick
                                    )
                                }
                            }
                            val currentIncomeDocs = currentIncome.documents
                            // A null or empty document list shows the no-information text in the
                            // secondary colour, not in the error colour.
                            if (currentIncomeDocs.isNullOrEmpty()) {
                                Text(
                                    text = stringResource(R.string.no_information_provided),
                                    modifier = Modifier.padding(
                                        top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                    ),
                                    style = Constellation.textStyle.body,
                                    color = ConstellationTheme.colors.textSecondary
                                )
                            } else {
                                // Each document gets its own remembered viewer flag, loading flag
                                // and web view client, tied to its position in the loop. The
                                // isDialogVisible declared here shadows the summary's dialog flag,
                                // so the preview and viewer below control only this document's
                                // viewer. The Edit buttons outside the loop still use the summary
                                // flag.
                                currentIncomeDocs.forEach { document ->
                                    // show document
                                    val isDialogVisible = remember { mutableStateOf(false) }
                                    // This is keyed on the configuration like the summary's own
                                    // effect, so rotating the screen closes this document's
                                    // viewer.
                                    val orientation = LocalConfiguration.current
                                    LaunchedEffect(key1 = orientation) {
                                        isDialogVisible.value = false
                                    }
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                            ),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // Starts true, so a spinner covers the preview until Coil
                                        // reports a state. Only a Success state clears it.
                                        // Loading, Empty and Error states set it true, so after a
                                        // failed load the error is logged and the spinner stays
                                        // over the empty preview.
                                        val isLoading = remember { mutableStateOf(true) }
                                        Box(
                                            modifier = Modifier.size(dimensionResource(id = R.dimen.income_history_document_preview__image_size)),
                                            contentAlignment = Alignment.TopStart
                                        ) {
                                            // A null previewUrl is sent to Coil as an empty
                                            // string. Tapping the preview opens this document's
                                            // viewer whether or not the image has loaded.
                                            AsyncImage(
                                                modifier = Modifier.fillMaxSize().clickable { isDialogVisible.value = true },
                                                model = ImageRequest.Builder(LocalContext.current)
                                                    .data((document.previewUrl ?: ""))
                                                    .build(),
                                                contentDescription = stringResource(R.string.income_history_document_preview_image_content_desc),
                                                contentScale = ContentScale.Fit,
                                                alignment = Alignment.Center,
                                                onState = {
                                                    when (it) {
                                                        is AsyncImagePainter.State.Success -> isLoading.value = false
                                                        is AsyncImagePainter.State.Error -> {
                                                            Logger.logErrorWithFunctionName("error in loading income document preview image")
                                                            isLoading.value = true
                                                        }
                                                        else -> isLoading.value = true
                                                    }
                                                }
                                            )
                                            // The viewer is composed inside the preview Box only
                                            // while its flag is set. Because remember sits inside
                                            // this if, a new ApplicationWebViewClient is created
                                            // each time the viewer opens and is dropped when it
                                            // closes. Its callbacks send the viewer's load-start
                                            // and load-end telemetry events.
                                            if (isDialogVisible.value) {
                                                val webViewClient = remember {
                                                    mutableStateOf(
                                                        ApplicationWebViewClient(
                                                            onLoadStart = {
                                                                model.handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnIncomeDocumentViewerLoadStart)
                                                            },
                                                            onLoadEnd = {
                                                                model.handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnIncomeDocumentViewerLoadEnd)
                                                            }
                                                        )
                                                    )
                                                }
                                                // This is a full-width, edge-to-edge dialog. A back
                                                // press or an outside tap only clears this
                                                // document's flag.
                                                Dialog(
                                                    onDismissRequest = {
                                                        isDialogVisible.value = false
                                                    },
                                                    properties = DialogProperties(
                                                        usePlatformDefaultWidth = false,
                                                        decorFitsSystemWindows = false
                                                    )
                                                ) {
                                                    // show web page
                                                    val modifier =
                                                        Modifier
                                                            .fillMaxSize()
                                                            .imePadding()

                                                    Surface(
                                                        modifier = modifier
                                                    ) {
                                                        // The web view client is set before loadUrl, so its
                                                        // load callbacks, and with them the telemetry, cover
                                                        // this load. JavaScript and DOM storage are also
                                                        // enabled before the load. A null previewUrl returns
                                                        // from the lambda before anything is loaded.
                                                        WebViewWrapper {
                                                            it.webViewClient = webViewClient.value
                                                            it.settings.apply {
                                                                javaScriptEnabled = true
                                                                domStorageEnabled = true
                                                            }
                                                            val previewUrl = document.previewUrl ?: return@WebViewWrapper
                                                            it.loadUrl(previewUrl)
                                                        }
                                                    }
                                                }
                                            }
                                            // The spinner is centred over the preview with Box's
                                            // align and stays while isLoading is true.
                                            if (isLoading.value) {
                                                IndeterminateCircularProgressIndicator(
                                                    modifier = Modifier
                                                        .size(dimensionResource(id = R.dimen.document_preview_circular_progress_bar_size))
                                                        .align(Alignment.Center),
                                                    strokeWidth = dimensionResource(id = R.dimen.application_card_circular_progress_bar_stroke_width))
                                            }
                                        }
                                        // The file name and the expiration date show only when
                                        // present. The date is formatted with toSummaryText.
                                        Column(
                                            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingLarge),
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start
                                        ) {
                                            if (!document.fileName.isNullOrBlank()) {
                                                Text(
                                                    text = document.fileName,
                                                    style = Constellation.textStyle.bodySmallBold
                                                )
                                            }
                                            if (document.expirationDateTime != null) {
                                                Text(
                                                    text = document.expirationDateTime.toSummaryText(),
                                                    style = Constellation.textStyle.bodySmall
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            // income source, issuing agency or employment information
                            when (currentIncome.type) {
                                // The income type picks the section. OTHER and SELF_EMPLOYED show
                                // the income source description, VOUCHER shows the issuing agency,
                                // and every other value, null included, shows employment
                                // information. All three sections read their main text from
                                // currentIncome.title.
                                IncomeType.OTHER, IncomeType.SELF_EMPLOYED -> {
                                    val sourceTitlePadding =
                                        if (isReadOnly) {
                                            dimensionResource(id = R.dimen.wizard_flow_title_padding_top)
                                        } else {
                                            dimensionResource(id = R.dimen.wizard_flow_title_padding_top_with_edit)
                                        }
                                    Row(
                                        modifier = Modifier
                                            .padding(top = sourceTitlePadding)
                                            .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                            Text(
                                                text = stringResource(id = R.string.income_history_income_source_desc_title),
                                                style = Constellation.textStyle.bodyBold
                                            )
                                        }
                                        if (!isReadOnly) {
                                            // Edit opens the description editor, the same one used
                                            // for vouchers and for the note.
                                            val onClick = { showEditCurrentIncomeDescription(currentIncome, index, dialogType, isDialogVisible) }
                                            StyledBareButton(
                                                state = ButtonState(text = stringResource(id = R.string.edit)),
                                                onClick = onClick
                                            )
                                        }
                                    }
                                    // The check is isNullOrEmpty, not isNullOrBlank, so a title
                                    // made only of spaces counts as filled and is drawn as it is.
                                    if (currentIncome.title.isNullOrEmpty()) {
                                        Text(
                                            text = stringResource(id = R.string.missing_income_source_description),
                                            modifier = Modifier.padding(
                                                top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                            ),
                                            style = Constellation.textStyle.body,
                                            color = ConstellationTheme.colors.textError
                                        )
                                    } else {
                                        Text(
                                            text = currentIncome.title,
                                            modifier = Modifier.padding(
                                                top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                            ),
                                            style = Constellation.textStyle.body
                                        )
                                    }
                                }
                                // Same layout as the source description, with issuing-agency
                                // wording and the same title field.
                                IncomeType.VOUCHER -> {
                                    val agencyTitlePadding =
                                        if (isReadOnly) {
                                            dimensionResource(id = R.dimen.wizard_flow_title_padding_top)
                                        } else {
                                            dimensionResource(id = R.dimen.wizard_flow_title_padding_top_with_edit)
                                        }
                                    Row(
                                        modifier = Modifier
                                            .padding(top = agencyTitlePadding)
                                            .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                            Text(
                                                text = stringResource(id = R.string.income_history_issuing_agency_title),
                                                style = Constellation.textStyle.bodyBold
                                            )
                                        }
                                        if (!isReadOnly) {
                                            // Vouchers edit their agency through the same
                                            // description editor.
                                            val onClick = { showEditCurrentIncomeDescription(currentIncome, index, dialogType, isDialogVisible) }
                                            StyledBareButton(
                                                state = ButtonState(text = stringResource(id = R.string.edit)),
                                                onClick = onClick
                                            )
                                        }
                                    }
                                    if (currentIncome.title.isNullOrEmpty()) {
                                        Text(
                                            text = stringResource(id = R.string.missing_issuing_agency),
                                            modifier = Modifier.padding(
                                                top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                            ),
                                            style = Constellation.textStyle.body,
                                            color = ConstellationTheme.colors.textError
                                        )
                                    } else {
                                        Text(
                                            text = currentIncome.title,
                                            modifier = Modifier.padding(
                                                top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                            ),
                                            style = Constellation.textStyle.body
                                        )
                                    }
                                }
                                else -> {
                                    val employmentTitlePadding =
                                        if (isReadOnly) {
                                            dimensionResource(id = R.dimen.wizard_flow_title_padding_top)
                                        } else {
                                            dimensionResource(id = R.dimen.wizard_flow_title_padding_top_with_edit)
                                        }
                                    Row(
                                        modifier = Modifier
                                            .padding(top = employmentTitlePadding)
                                            .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                            Text(
                                                text = stringResource(id = R.string.income_history_employment_information_title),
                                                style = Constellation.textStyle.bodyBold
                                            )
                                        }
                                        if (!isReadOnly) {
                                            // Edit opens the employer info editor, the same one
                                            // the contact section below uses.
                                            val onClick = { showEditCurrentIncomeEmployerInfo(currentIncome, index, dialogType, isDialogVisible) }
                                            StyledBareButton(
                                                state = ButtonState(text = stringResource(id = R.string.edit)),
                                                onClick = onClick
                                            )
                                        }
                                    }
                                    // All three fields are needed for the filled-in view; if any
                                    // one is missing, only the single missing message is drawn.
                                    // Example: a title "Analyst" and a startDate with a blank
                                    // organization show missing_employment_information.
                                    if (!currentIncome.title.isNullOrBlank() &&
                                        currentIncome.startDate != null &&
                                        !currentIncome.employer?.organization.isNullOrBlank()
                                    ) {
                                        Text(
                                            text = currentIncome.employer?.organization
                                                ?: stringResource(id = R.string.empty_data_placeholder),
                                            modifier = Modifier.padding(
                                                top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                            ),
                                            style = Constellation.textStyle.body
                                        )
                                        // The title is known to be non-blank here from the check
                                        // above.
                                        Text(
                                            text = currentIncome.title,
                                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                            style = Constellation.textStyle.body
                                        )
                                        // The range text is built from the start date and the span
                                        // from the start date to now. Calendar.getInstance().time
                                        // is read during composition, so the span reflects the
                                        // time of the last recomposition.
                                        Text(
                                            text = stringResource(
                                                id = R.string.current_date_range,
                                                currentIncome.startDate.toSummaryText(),
                                                getDateRangeDisplayableText(currentIncome.startDate, Calendar.getInstance().time)
                                            ),
                                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                            style = Constellation.textStyle.body
                                        )
                                        // In the prod flow the note is drawn here, inside a
                                        // complete employment block, with its Edit hidden. Other
                                        // income types and incomplete employment entries show no
                                        // note in that flow, because the general note section
                                        // below runs only when showNote is false.
                                        if (showNote) {
                                            CurrentIncomeNote(currentIncome.note, true, {})
                                        }
                                    } else {
                                        Text(
                                            text = stringResource(id = R.string.missing_employment_information),
                                            modifier = Modifier.padding(
                                                top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                            ),
                                            style = Constellation.textStyle.body,
                                            color = ConstellationTheme.colors.textError
                                        )
                                    }
                                }
                            }

                            // employer contact information
                            val employer = currentIncome.employer
                            // The contact section appears only when an employer object exists. For
                            // past jobs the contact header is drawn in every case.
                            if (employer != null) {
                                val contactTitlePadding =
                                    if (isReadOnly) {
                                        dimensionResource(id = R.dimen.wizard_flow_title_padding_top)
                                    } else {
                                        dimensionResource(id = R.dimen.wizard_flow_title_padding_top_with_edit)
                                    }
                                Row(
                                    modifier = Modifier
                                        .padding(top = contactTitlePadding)
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                        Text(
                                            text = stringResource(id = R.string.income_history_employment_contact_information_title),
                                            style = Constellation.textStyle.bodyBold
                                        )
                                    }
                                    if (!isReadOnly) {
                                        // This opens the same employer info editor as the
                                        // employment section.
                                        val onClick = { showEditCurrentIncomeEmployerInfo(currentIncome, index, dialogType, isDialogVisible) }
                                        StyledBareButton(
                                            state = ButtonState(text = stringResource(id = R.string.edit)),
                                            onClick = onClick
                                        )
                                    }
                                }
                                // A blank name hides the email and phone even when those are
                                // filled.
                                if (employer.name.isNullOrBlank()) {
                                    Text(
                                        text = stringResource(id = R.string.missing_employer_contact_information),
                                        modifier = Modifier.padding(
                                            top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                        ),
                                        style = Constellation.textStyle.body,
                                        color = ConstellationTheme.colors.textError
                                    )
                                } else {
                                    Text(
                                        text = employer.name,
                                        modifier = Modifier.padding(
                                            top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                        ),
                                        style = Constellation.textStyle.body
                                    )
                                    if (!employer.email.isNullOrBlank()) {
                                        Text(
                                            text = employer.email,
                                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                            style = Constellation.textStyle.body
                                        )
                                    }
                                    if (!employer.phone.isNullOrBlank()) {
                                        Text(
                                            text = employer.phone,
                                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                            style = Constellation.textStyle.body
                                        )
                                    }
                                }
                            }

                            // note section
                            if (!showNote) {
                                // Outside the prod flow, each income ends with its note when the
                                // note is non-blank. Read-only mode hides the note's Edit button,
                                // which opens the description editor.
                                CurrentIncomeNote(currentIncome.note, isReadOnly, { showEditCurrentIncomeDescription(currentIncome, index, dialogType, isDialogVisible) })
                            }
                        }
                        // Add current income
                        if (!isReadOnly) {
                            // The add controls are drawn only when editing is allowed.
                            HorizontalLineDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = ConstellationTheme.dimen.spacingLarge)
                            )

                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = dimensionResource(id = R.dimen.income_history_current_income_title_padding_top)
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    Text(
                                        text = stringResource(id = R.string.income_history_summary_add_current_income),
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                // The next number counts the unfiltered list, null entries
                                // included, so two stored incomes give AddCurrentIncome(3). The
                                // type is written before the flag inside one click handler, so the
                                // dialog opens on the new type.
                                StyledOutlinedButton(
                                    state = ButtonState(text = stringResource(id = R.string.add)),
                                    onClick = {
                                        val nextIndex = (answers.currentIncomes?.size ?: 0) + 1
                                        dialogType.value = IncomeHistorySummaryDialogType.AddCurrentIncome(nextIndex)
                                        isDialogVisible.value = true
                                    }
                                )
                            }
                        }

                        // Past job
                        Image(
                            painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_rent_buy),
                            contentDescription = stringResource(R.string.rent_buy_icon_desc),
                            modifier = Modifier
                                .padding(
                                    top = dimensionResource(id = R.dimen.income_history_section_rent_buy_icon_padding_top)
                                )
                                .size(
                                    dimensionResource(id = R.dimen.application_wizard_flow_icon_size)
                                )
                        )
                        Text(
                            text = stringResource(R.string.income_history_past_job_section_title),
                            modifier = Modifier.padding(
                                top = dimensionResource(id = R.dimen.income_history_past_job_section_title_padding_top)
                            ),
                            style = Constellation.textStyle.headingXS,
                        )
                        // Nulls are dropped before numbering, as for current incomes.
                        val pastJobList = answers.pastJobs?.filterNotNull()
                        pastJobList?.forEachIndexed { index, pastJob ->
                            if (index > 0) {
                                HorizontalLineDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = ConstellationTheme.dimen.spacingLarge)
                                )
                            }
                            // pos is the 1-based number shown in the title.
                            val pos = index + 1
                            val pastJobTitlePadding =
                                if (isReadOnly) {
                                    dimensionResource(id = R.dimen.income_history_past_job_section_title_padding_top)
                                } else {
                                    dimensionResource(id = R.dimen.income_history_past_job_section_title_padding_top_with_edit)
                                }
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = pastJobTitlePadding
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    Text(
                                        text = stringResource(
                                            id = R.string.income_history_past_job_no_title,
                                            pos
                                        ),
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                if (!isReadOnly) {
                                    // Delete goes straight to the view model. Its result arrives
                                    // through deletePastJobSuccess, observed at the top of the
                                    // screen.
                                    StyledOutlinedButton(
                                        state = ButtonState(text = stringResource(id = R.string.delete)),
                                        type = OutlinedButtonColorType.Neutral,
                                        onClick = {
                                            deletePastJob(model, applicationId, pastJob)
                                        }
                                    )
                                }
                            }
                            // Employment information
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = getWizardFlowTitlePadding(isReadOnly)
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    Text(
                                        text = stringResource(id = R.string.income_history_employment_information_title),
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                if (!isReadOnly) {
                                    // Edit opens the past job details editor with this job as
                                    // stored. Unlike the current-income helpers, no number is
                                    // written into a copy.
                                    val onClick = { showEditPastJobDetails(pastJob, index, dialogType, isDialogVisible) }
                                    StyledBareButton(
                                        state = ButtonState(text = stringResource(id = R.string.edit)),
                                        onClick = onClick
                                    )
                                }
                            }
                            // fill out or not
                            if (!pastJob.title.isNullOrBlank() &&
                                !pastJob.employer?.organization.isNullOrBlank() &&
                                pastJob.startDate != null &&
                                pastJob.endDate != null
                            ) {
                                // A past job shows as filled only with a title, an organization, a
                                // start date and an end date. If any one is missing, the single
                                // missing message is shown instead.
                                Text(
                                    text = pastJob.employer?.organization
                                        ?: stringResource(id = R.string.empty_data_placeholder),
                                    modifier = Modifier.padding(
                                        top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                    ),
                                    style = Constellation.textStyle.body
                                )
                                Text(
                                    text = pastJob.title,
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                    style = Constellation.textStyle.body
                                )
                                // from_to_date_range takes the start text, the end text and the
                                // span between the two dates.
                                Text(
                                    text = stringResource(
                                        id = R.string.from_to_date_range,
                                        pastJob.startDate.toSummaryText(),
                                        pastJob.endDate.toSummaryText(),
                                        getDateRangeDisplayableText(pastJob.startDate, pastJob.endDate)
                                    ),
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                    style = Constellation.textStyle.body
                                )
                            } else {
                                Text(
                                    text = stringResource(id = R.string.missing_employment_information),
                                    modifier = Modifier.padding(
                                        top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                    ),
                                    style = Constellation.textStyle.body,
                                    color = ConstellationTheme.colors.textError
                                )
                            }
                            // Employer contact information
                            val employer = pastJob.employer
                            // A null employer leaves name, email and phone null, so the missing
                            // contact text is shown.
                            val name = employer?.name
                            val email = employer?.email
                            val phone = employer?.phone
                            // Unlike the current-income contact section, this header and its Edit
                            // button are drawn even when the job has no employer object.
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = getWizardFlowTitlePadding(isReadOnly)
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    Text(
                                        text = stringResource(id = R.string.income_history_employment_contact_information_title),
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                if (!isReadOnly) {
                                    // Edit opens the past job employer editor.
                                    val onClick = { showEditPastJobEmployerInfo(pastJob, index, dialogType, isDialogVisible) }
                                    StyledBareButton(
                                        state = ButtonState(text = stringResource(id = R.string.edit)),
                                        onClick = onClick
                                    )
                                }
                            }
                            // As for current incomes, a blank name hides the email and phone.
                            if (name.isNullOrBlank()) {
                                Text(
                                    text = stringResource(id = R.string.missing_employer_contact_information),
                                    modifier = Modifier.padding(
                                        top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                    ),
                                    style = Constellation.textStyle.body,
                                    color = ConstellationTheme.colors.textError
                                )
                            } else {
                                Text(
                                    text = name,
                                    modifier = Modifier.padding(
                                        top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                    ),
                                    style = Constellation.textStyle.body
                                )
                                if (!email.isNullOrBlank()) {
                                    Text(
                                        text = email,
                                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                        style = Constellation.textStyle.body
                                    )
                                }
                                if (!phone.isNullOrBlank()) {
                                    Text(
                                        text = phone,
                                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                        style = Constellation.textStyle.body
                                    )
                                }
                            }
                        }
                        // Add past job
                        if (!isReadOnly) {
                            HorizontalLineDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = ConstellationTheme.dimen.spacingLarge)
                            )
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = dimensionResource(id = R.dimen.income_history_past_job_title_padding_top)
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    Text(
                                        text = stringResource(id = R.string.income_history_summary_add_past_job),
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                // The count uses the unfiltered past job list, so one stored job
                                // gives AddPastIncome(2).
                                StyledOutlinedButton(
                                    state = ButtonState(text = stringResource(id = R.string.add)),
                                    onClick = {
                                        val nextIndex = (answers.pastJobs?.size ?: 0) + 1
                                        dialogType.value = IncomeHistorySummaryDialogType.AddPastIncome(nextIndex)
                                        isDialogVisible.value = true
                                    }
                                )
                            }
                        }
                        // custom question
                        val questions = listingQuestionMeta.getIncomeHistoryCustomQuestions()
                        // customAnswers may be null, and then every question below shows the
                        // missing text.
                        val customAnswers = answers.customAnswers
                        // Each custom question from the listing gets a heading with its title, an
                        // Edit button outside read-only mode, and its stored answer. The questions
                        // come from getIncomeHistoryCustomQuestions, called on the possibly null
                        // questionMeta.
                        for (question in questions) {
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = dimensionResource(id = R.dimen.wizard_flow_title_padding_top)
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    Text(
                                        text = question.title,
                                        style = Constellation.textStyle.bodyBold
                                    )
                                }
                                if (!isReadOnly) {
                                    // Opens the custom question editor for this question's id.
                                    val editOnClick = {
                                        dialogType.value = IncomeHistorySummaryDialogType.CustomQuestion(question.questionId)
                                        isDialogVisible.value = true
                                    }
                                    StyledBareButton(
                                        state = ButtonState(text = stringResource(id = R.string.edit)),
                                        onClick = editOnClick
                                    )
                                }
                            }
                            // The first answer whose id matches the question id supplies the
                            // value. No match and a null value both give null.
                            val customValue = customAnswers?.find { it.id == question.questionId }?.value

                            // A missing answer shows the error-coloured text; otherwise the
                            // Boolean value chooses yes or no.
                            if (customValue == null) {
                                Text(
                                    text = stringResource(id = R.string.missing_information),
                                    modifier = Modifier.padding(
                                        top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                    ),
                                    style = Constellation.textStyle.body,
                                    color = ConstellationTheme.colors.textError
                                )
                            } else {
                                Text(
                                    text = if (customValue) {
                                        stringResource(id = R.string.yes)
                                    } else {
                                        stringResource(id = R.string.no)
                                    },
                                    modifier = Modifier.padding(
                                        top = dimensionResource(id = R.dimen.wizard_flow_first_item_value_padding_top)
                                    ),
                                    style = Constellation.textStyle.body
                                )
                            }
                        }
                    }
                }
            }
        }
        // Retry refetches with the same alias and application id.
        ApplicationUIState.GenericError -> {
            GenericErrorScreen(
                onRetryClick = { model.getIncomeHistory(listingId, applicationId) },
            )
        }
        is ApplicationUIState.BrownoutError -> {
            // The brownout case carries its own message, which is shown full screen.
            FullBrownOutErrorScreen(uiState.brownoutMessage)
        }
    }
}


// Helpers that read and write the screen's flags, dialog type and web view client,
// and the click actions that open editors or delete income entries.

private fun readSummaryFlag(showSummary: MutableState<Boolean>): Boolean = showSummary.value


/**
 * Writing a MutableState notifies its readers, which recompose on the next frame.
 */
private fun writeSummaryFlag(showSummary: MutableState<Boolean>, value: Boolean) {
    showSummary.value = value
}


/**
 * Returns the dialog type last written, or null when none has been set.
 */
private fun readDialogType(dialogType: MutableState<IncomeHistorySummaryDialogType?>): IncomeHistorySummaryDialogType? =
    dialogType.value


/**
 * The edit helpers below write the dialog type only through this function.
 */
private fun writeDialogType(
    dialogType: MutableState<IncomeHistorySummaryDialogType?>,
    value: IncomeHistorySummaryDialogType?
) {
    dialogType.value = value
}


/**
 * Reads the dialog flag without writing it.
 */
private fun readDialogFlag(showDialog: MutableState<Boolean>): Boolean = showDialog.value


/**
 * Writing true makes ShowSummaryDialog compose its Dialog on the next recomposition, and writing
 * false removes it.
 */
internal fun writeDialogFlag(showDialog: MutableState<Boolean>, value: Boolean) {
    showDialog.value = value
}


private fun readEditorFlag(showEditor: MutableState<Boolean>): Boolean = showEditor.value


/**
 * Performs the same single write as writeDialogFlag, for an editor flag.
 */
internal fun writeEditorFlag(showEditor: MutableState<Boolean>, value: Boolean) {
    showEditor.value = value
}


private fun readWebViewFlag(showWebview: MutableState<Boolean>): Boolean = showWebview.value


private fun writeWebViewFlag(showWebview: MutableState<Boolean>, value: Boolean) {
    showWebview.value = value
}


/**
 * Returns the client currently held; configureEditorWebView installs it on its web view.
 */
private fun readWebViewClient(client: MutableState<ApplicationWebViewClient>): ApplicationWebViewClient =
    client.value


/**
 * Clears the dialog flag first, then asks the view model to clear its add-income id.
 */
private fun dismissAddIncome(viewModel: IncomeHistoryViewModel, showDialog: MutableState<Boolean>) {
    writeDialogFlag(showDialog, false)
    viewModel.clearAddIncomeId()
}


/**
 * A null id is sent to the view model as an empty string through orEmpty.
 */
private fun deleteCurrentIncome(viewModel: IncomeHistoryViewModel, currentIncome: CurrentIncome) {
    viewModel.deleteCurrentIncome(currentIncome.id.orEmpty())
}


/**
 * Both writes happen in one call, so the next composition sees the new type and the open flag
 * together. copy leaves the listed entry unchanged and sets currentIncomeNumber to index + 1, so
 * the first income (index 0) opens as number 1, matching its title.
 */
private fun showEditCurrentIncomeType(
    currentIncome: CurrentIncome,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType?>,
    showDialog: MutableState<Boolean>
) {
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditCurrentIncomeType(currentIncome.copy(currentIncomeNumber = index + 1))
    )
    writeDialogFlag(showDialog, true)
}


/**
 * Works like the type helper but opens the documents editor; index 2 gives currentIncomeNumber 3.
 */
private fun showEditCurrentIncomeDocuments(
    currentIncome: CurrentIncome,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType?>,
    showDialog: MutableState<Boolean>
) {
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditCurrentIncomeDocuments(currentIncome.copy(currentIncomeNumber = index + 1))
    )
    writeDialogFlag(showDialog, true)
}


/**
 * Opens the employer info editor for the numbered copy. Both the employment Edit button and the
 * contact Edit button use it.
 */
private fun showEditCurrentIncomeEmployerInfo(
    currentIncome: CurrentIncome,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType?>,
    showDialog: MutableState<Boolean>
) {
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditCurrentIncomeEmployerInfo(currentIncome.copy(currentIncomeNumber = index + 1))
    )
    writeDialogFlag(showDialog, true)
}


/**
 * Opens the description editor for the numbered copy. It serves the source description, the
 * issuing agency and the note.
 */
private fun showEditCurrentIncomeDescription(
    currentIncome: CurrentIncome,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType?>,
    showDialog: MutableState<Boolean>
) {
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditCurrentIncomeDescription(currentIncome.copy(currentIncomeNumber = index + 1))
    )
    writeDialogFlag(showDialog, true)
}


// Sets up the web view that shows a document's editor page.
private fun WebView.configureEditorWebView(document: Document, client: MutableState<ApplicationWebViewClient>) {
    // The client is set before loadUrl so its callbacks cover the load.
    webViewClient = readWebViewClient(client)
    // Besides JavaScript and DOM storage, this enables content access and overview mode, which
    // loads pages zoomed out to fit the screen width.
    settings.apply {
        javaScriptEnabled = true
        allowContentAccess = true
        loadWithOverviewMode = true
        domStorageEnabled = true
    }
    // A null editorUrl is passed through orEmpty as an empty string.
    loadUrl(document.editorUrl.orEmpty())
}


/**
 * The summary passes applicationId in as incomeId. A null job id becomes an empty string.
 */
private fun deletePastJob(viewModel: IncomeHistoryViewModel, incomeId: String, pastJob: PastJob) {
    viewModel.deletePastJob(incomeId, pastJob.id.orEmpty())
}


/**
 * Opens the past job details editor with the job as stored, without copying a number into it.
 */
private fun showEditPastJobDetails(
    pastJob: PastJob,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType?>,
    showDialog: MutableState<Boolean>
) {
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditPastJobDetails(pastJob)
    )
    writeDialogFlag(showDialog, true)
}


/**
 * Opens the past job employer editor with the job as stored.
 */
private fun showEditPastJobEmployerInfo(
    pastJob: PastJob,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType?>,
    showDialog: MutableState<Boolean>
) {
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditPastJobEmployerInfo(pastJob)
    )
    writeDialogFlag(showDialog, true)
}


/**
 * Builds the shared IncomeHistorySummaryState. Every argument except viewModel has a
 * composition-local or remembered default. The remember call is keyed on all five inputs, so a
 * change to any one, such as a new lifecycle owner, builds a fresh state object in place of the
 * old one.
 */
@Composable
fun rememberIncomeHistorySummaryState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: IncomeHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
): IncomeHistorySummaryState {
    return remember(
        state,
        scope,
        owner,
        viewModel,
        resources,
    ) {
        IncomeHistorySummaryState(
            state,
            scope,
            owner,
            viewModel,
            resources,
        )
    }
}


/**
 * Maps the dialog type to one editor screen. The add branches receive bindingState and the edit
 * branches do not, so only the add dialogs can use the summary's snackbar state.
 */
@Composable
private fun showSummaryDialogBody(
    type: IncomeHistorySummaryDialogType?,
    listingAlias: String,
    applicationId: String,
    model: IncomeHistoryViewModel,
    isEnabled: Boolean,
    onDismiss: () -> Unit,
    onSectionComplete: (() -> Unit)?,
    bindingState: IncomeHistorySummaryState,
) {
    // Exactly one screen is shown per dialog type, and a null type shows nothing. Closing a screen
    // calls onDismiss; a save also calls onSectionComplete, after onDismiss, so the caller reloads
    // what the edit changed.
    val onClose = remember(onDismiss) { { onDismiss() } }
    // Both wrappers are remembered against the callbacks they wrap, so their identity holds while
    // those callbacks stay the same.
    val onSaved: () -> Unit = remember(onDismiss, onSectionComplete) {
        {
            onDismiss()
            onSectionComplete?.invoke()
        }
    }
    // Each branch builds its builder mode from data carried by the dialog type, so the editor
    // opens on the entry or number chosen in the summary.
    when (type) {
        is IncomeHistorySummaryDialogType.AddCurrentIncome -> {
            // Add mode starts from the next number carried by the dialog type.
            CurrentIncomeBuilderDialog(
                listingAlias = listingAlias,
                applicationId = applicationId,
                builderMode = CurrentIncomeBuilderMode.Add(currentIncomeNumber = type.currentHomeNumber, isFinalScreen = false),
                model = model,
                isEnabled = isEnabled,
                onDialogDismiss = onClose,
                onDismiss = { onSectionComplete?.invoke() },
                state = bindingState,
            )
        }
        is IncomeHistorySummaryDialogType.AddPastIncome -> {
            // The past job builder takes no view model or isEnabled here. Closing goes through
            // onDialogDismiss, and a finished save goes through onSaveComplete, which only
            // reloads.
            PastJobBuilderDialog(
                applicationId = applicationId,
                builderMode = PastJobBuilderMode.Add(pastJobNumber = type.pastIncomeNumber, isFinalScreen = false),
                onDialogDismiss = onClose,
                onSaveComplete = { onSectionComplete?.invoke() },
                state = bindingState,
            )
        }
        // Each edit changes one part of an income or a past job and saves it from its own screen
        // (an individual edit).
        is IncomeHistorySummaryDialogType.EditCurrentIncomeType -> {
            // Each edit branch builds Edit mode with isIndividualEdit = true and isFinalScreen =
            // false around the entry carried by the dialog type. Back goes to onClose and a save
            // goes to onSaved.
            CurrentIncomeEmploymentTypeScreen(
                model = model,
                listingAlias = listingAlias,
                applicationId = applicationId,
                builderMode = CurrentIncomeBuilderMode.Edit(type.currentIncome, isIndividualEdit = true, isFinalScreen = false),
                onBack = onClose,
                onSaveIndividual = { onSaved() },
            )
        }
        is IncomeHistorySummaryDialogType.EditCurrentIncomeDocuments -> {
            // The documents editor gets the numbered copy made by showEditCurrentIncomeDocuments.
            CurrentIncomeDocumentSummaryScreen(
                viewModel = model,
                listingAlias = listingAlias,
                applicationId = applicationId,
                mode = CurrentIncomeBuilderMode.Edit(type.currentIncome, isIndividualEdit = true, isFinalScreen = false),
                onClose = onClose,
                onEditFinal = { onSaved() },
            )
        }
        is IncomeHistorySummaryDialogType.EditCurrentIncomeDescription -> {
            // The description editor serves the source description, the issuing agency and the
            // note.
            CurrentIncomeDescriptionScreen(
                model = model,
                listingAlias = listingAlias,
                applicationId = applicationId,
                mode = CurrentIncomeBuilderMode.Edit(type.currentIncome, isIndividualEdit = true, isFinalScreen = false),
                onClose = onClose,
                onEditComplete = { onSaved() },
            )
        }
        is IncomeHistorySummaryDialogType.EditCurrentIncomeEmployerInfo -> {
            // The employer editor serves both the employment and the contact sections.
            CurrentIncomeEmployerDetailsScreen(
                model = model,
                listingAlias = listingAlias,
                applicationId = applicationId,
                builderMode = CurrentIncomeBuilderMode.Edit(type.currentIncome, isIndividualEdit = true, isFinalScreen = false),
                onBackNavClick = onClose,
                onCurrentIncomeEdited = { onSaved() },
            )
        }
        is IncomeHistorySummaryDialogType.EditPastJobDetails -> {
            // onSaved is passed directly here, while the current-income branches wrap it in a
            // lambda. Both run the same close-then-reload sequence.
            PastJobDetailsScreen(
                model = model,
                applicationId = applicationId,
                builderMode = PastJobBuilderMode.Edit(type.pastJob, isIndividualEdit = true, isFinalScreen = false),
                onClose = onClose,
                onIndividualDone = onSaved,
            )
        }
        is IncomeHistorySummaryDialogType.EditPastJobEmployerInfo -> {
            // Past job employer edits close and reload the same way.
            PastJobEmployerDetailsScreen(
                viewModel = model,
                applicationId = applicationId,
                builderMode = PastJobBuilderMode.Edit(type.pastJob, isIndividualEdit = true, isFinalScreen = false),
                onDismissScreen = onClose,
                onCompleted = onSaved,
            )
        }
        // No dialog requested: nothing to show.
        null -> Unit
        is IncomeHistorySummaryDialogType.CustomQuestion -> {
            // Custom questions use their own helper, which closes and reloads the same way as
            // onSaved.
            showCustomQuestionDialog(
                listingAlias = listingAlias,
                applicationId = applicationId,
                type = type,
                onDismiss = onDismiss,
                onSectionComplete = onSectionComplete,
            )
        }
    }
}


/**
 * The cast to CustomQuestion holds only because showSummaryDialogBody calls this from that branch;
 * any other type would throw ClassCastException. Back closes the dialog, and a save closes it and
 * then runs onSectionComplete.
 */
@Composable
private fun showCustomQuestionDialog(
    listingAlias: String,
    applicationId: String,
    type: IncomeHistorySummaryDialogType,
    onDismiss: () -> Unit,
    onSectionComplete: (() -> Unit)?,
) {
    CustomQuestionScreen(
        listingAlias = listingAlias,
        applicationId = applicationId,
        applicationSection = ApplicationSection.PersonalInfo,
        questionId = (type as IncomeHistorySummaryDialogType.CustomQuestion).questionId,
        isEditMode = true,
        onBackAction = remember(onDismiss) { { onDismiss() } },
        onSaveComplete = remember(onDismiss, onSectionComplete) {
            {
                onDismiss()
                onSectionComplete?.invoke()
            }
        },
    )
}
