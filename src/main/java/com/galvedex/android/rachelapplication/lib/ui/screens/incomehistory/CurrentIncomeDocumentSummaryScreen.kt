/*
 * Shows the current-income document list and lets the user preview, delete and add documents. It
 * runs either as a standalone income-history step (mode is null) or as a page of an add or edit
 * builder flow (mode is set). On entry it asks the view model for flags, a token and the income
 * history, then draws loading, error or the document list from the view model's uiState. A new
 * document comes from a bottom sheet and goes to the camera capture, the ML Kit scanner or a file
 * picker, then maybe a file-name confirmation, then a full-screen upload dialog whose success
 * starts an AUTO_SAVE. Save, delete and error results arrive as observed LiveData values that the
 * composition body handles, clears and routes to the caller's callbacks by save source and mode,
 * while UI flags live in one state holder that shares a snackbar host and coroutine scope.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.galvedex.android.constellation.lib.R as ConstellationRes
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CurrentIncomeBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.WebViewWrapper
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.IncomeHistoryTelemetryEvent
import com.galvedex.android.rachelapplication.lib.utils.ApplicationWebViewClient
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.rachelapplication.lib.utils.getDateRangeDisplayableText
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.zdocs.capture.ZDocsCapture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import unnamed.getFileName
import unnamed.isApplicationSupportedMimeType
import java.util.Calendar

/**
 * Entry composable for the screen. mode picks the flow: null gives the progress meter, a
 * save-and-exit toolbar action and a Back/Next bottom bar, while Add or Edit gives a close icon
 * and a single toolbar action. Every callback is optional and receives viewModel.currentIncomeType
 * as read when the result or tap is handled.
 */
@Composable
fun CurrentIncomeDocumentSummaryScreen(
    viewModel: IncomeHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    mode: CurrentIncomeBuilderMode? = null,
    onClose: (() -> Unit)? = null,
    onSaveAndExit: ((incomeType: IncomeType?) -> Unit)? = null,
    onNext: ((showExpandIncomeSection: Boolean, incomeType: IncomeType?) -> Unit)? = null,
    onAddFinal: ((incomeType: IncomeType?) -> Unit)? = null,
    onEditFinal: ((incomeType: IncomeType?) -> Unit)? = null,
) {
    // Created before the null-id check, so the early-return path below can still show a snackbar
    // through the same host and snackbar type.
    val state = rememberCurrentIncomeDocumentSummaryState(viewModel = viewModel)
    // Returning here comes before the loading effect, observers and Scaffold are set up, so none of
    // the loading below runs without an application id. Only a snackbar host is composed.
    if (applicationId == null) {
        // Keyed on Unit, so the log and the error snackbar happen once while this branch stays
        // composed, not on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        // The full-size box gives the snackbar host room to place itself, because no Scaffold is
        // composed on this path.
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(snackbarHostState = state.snackbarHostState, snackbarType = state.snackbarType)
        }
        return
    }

    // Runs once when the screen enters composition and is not repeated on recomposition.
    // applicationId is non-null here because of the return above, so getIncomeHistory always
    // receives a real id.
    LaunchedEffect(Unit) {
        viewModel.checkZdocsMlKitFeatureFlag()
        viewModel.updateGroup1Status()
        viewModel.getZDocsUserToken()
        viewModel.getIncomeHistory(listingAlias, applicationId)
    }

    // uiState is collected with lifecycle awareness, so collection pauses below STARTED. The three
    // LiveData values are observed as nullable state and read null while their LiveData holds no
    // value.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val saveCurrentIncomeSuccess = viewModel.saveCurrentIncomeSuccess.observeAsState().value
    val currentIncomeErrorMessageId = viewModel.currentIncomeErrorMessageId.observeAsState().value
    val currentIncomeDocumentDeleteResult = viewModel.getDeleteDocumentResult.observeAsState().value

    // Only the standalone flow (no mode) registers this observer. On ON_STOP it calls resetUIState
    // and clearCurrentIncome; in builder modes nothing here calls them.
    mode ?: run {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner: if the owner changes or the screen leaves composition,
        // onDispose removes the observer from the old lifecycle, so no observer outlives this
        // effect.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    viewModel.resetUIState()
                    viewModel.clearCurrentIncome()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    // This check sits in the composition body rather than an effect, so it runs on each
    // recomposition that still observes a non-null id. The clear call comes first, and the Next
    // spinner is stopped so the button is usable again after a failed save.
    if (currentIncomeErrorMessageId != null) {
        viewModel.clearCurrentIncomeErrorMessageId()
        state.nextButtonLoading = false
        state.showErrorSnackbar(currentIncomeErrorMessageId)
    }

    // The observed value is the SaveTriggerSource of a finished save. clearCurrentIncome runs for
    // every source before routing. With a mode, AUTO_SAVE stays on this page and reloads; any
    // other source navigates.
    if (saveCurrentIncomeSuccess != null) {
        viewModel.clearCurrentIncome()
        if (mode != null) {
            if (saveCurrentIncomeSuccess == SaveTriggerSource.AUTO_SAVE) {
                viewModel.getIncomeHistory(listingAlias, applicationId)
                state.showSuccessSnackbar(R.string.income_history_current_income_document_added)
            } else {
                // Routing for builder saves. An Add final page calls onAddFinal, and an Add
                // non-final page calls onNext(false, type). An Edit with isIndividualEdit, or an
                // Edit on its final page, calls onEditFinal. Any other Edit calls onNext(true,
                // type), e.g. Edit(isIndividualEdit = false, isFinalScreen = false) gives
                // onNext(true, type), the only case with true.
                when (mode) {
                    is CurrentIncomeBuilderMode.Add -> {
                        if (mode.isFinalScreen) {
                            onAddFinal?.invoke(viewModel.currentIncomeType)
                        } else {
                            onNext?.invoke(false, viewModel.currentIncomeType)
                        }
                    }
                    is CurrentIncomeBuilderMode.Edit -> {
                        if (mode.isIndividualEdit) {
                            onEditFinal?.invoke(viewModel.currentIncomeType)
                        } else {
                            if (mode.isFinalScreen) {
                                onEditFinal?.invoke(viewModel.currentIncomeType)
                            } else {
                                onNext?.invoke(true, viewModel.currentIncomeType)
                            }
                        }
                    }
                }
            }
        } else {
            // Standalone flow, branching on the trigger source. Each navigating branch also lowers
            // the progress flag that its own trigger raised.
            when (saveCurrentIncomeSuccess) {
                // An upload finished: the income history is reloaded and a success snackbar
                // confirms it, staying on this screen.
                SaveTriggerSource.AUTO_SAVE -> {
                    viewModel.getIncomeHistory(listingAlias, applicationId)
                    state.showSuccessSnackbar(R.string.income_history_current_income_document_added)
                }

                // onSaveAndExit is called before resetData(true), so the caller receives
                // currentIncomeType before any reset runs. The toolbar spinner raised in the
                // toolbar action is lowered last.
                SaveTriggerSource.TOOLBAR -> {
                    onSaveAndExit?.invoke(viewModel.currentIncomeType)
                    viewModel.resetData(true)
                    state.isSaveAndExitInProgress = false
                }
                // Bottom-bar Next: goes forward with showExpandIncomeSection false and stops the
                // spinner the button raised before saving.
                SaveTriggerSource.NEXT_BUTTON -> {
                    onNext?.invoke(false, viewModel.currentIncomeType)
                    state.nextButtonLoading = false
                }
            }
        }
    }

    // Delete results come from a delete requested in a card's menu. The history is reloaded either
    // way. Only GenericResult.Error shows the failure snackbar; any other result counts as
    // success.
    if (currentIncomeDocumentDeleteResult != null) {
        viewModel.clearDeleteDocumentResult()
        viewModel.getIncomeHistory(listingAlias, applicationId)
        if (currentIncomeDocumentDeleteResult == GenericResult.Error) {
            state.showErrorSnackbar(R.string.income_history_document_delete_failure)
        } else {
            state.showSuccessSnackbar(R.string.income_history_document_delete_success)
        }
    }
    // Theme spacing is read once here and reused by the layout, bottom sheet and dialogs below.
    val dimensions = ConstellationTheme.dimen
    // rememberSaveable keeps the sheet-open flag across configuration changes.
    // skipPartiallyExpanded makes the sheet open straight to full height.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val actionText = if (mode != null) {
                when (mode) {
                    is CurrentIncomeBuilderMode.Add -> {
                        if (mode.isFinalScreen) stringResource(id = R.string.toolbar_add) else stringResource(id = R.string.toolbar_next)
                    }
                    is CurrentIncomeBuilderMode.Edit -> {
                        if (mode.isIndividualEdit || mode.isFinalScreen) {
                            stringResource(id = R.string.toolbar_save)
                        } else {
                            stringResource(id = R.string.toolbar_next)
                        }
                    }
                }
            } else {
                stringResource(id = R.string.toolbar_save_exit)
            }
            val isLoading = state.isSaveAndExitInProgress
            val onAction = {
                state.clearFocus()
                mode?.let {
                    // Builder taps save with source TOOLBAR only where the label reads add or
                    // save, and the result is then routed by the table near the top. Next labels
                    // call onNext directly without saving, e.g. Add on a non-final page goes
                    // forward with (false, currentIncomeType).
                    when (it) {
                        is CurrentIncomeBuilderMode.Add -> {
                            if (it.isFinalScreen) {
                                viewModel.saveCurrentIncome(SaveTriggerSource.TOOLBAR, it)
                            } else {
                                onNext?.invoke(false, viewModel.currentIncomeType)
                            }
                        }
                        is CurrentIncomeBuilderMode.Edit -> {
                            if (it.isIndividualEdit) {
                                viewModel.saveCurrentIncome(SaveTriggerSource.TOOLBAR, it)
                            } else {
                                if (it.isFinalScreen) {
                                    viewModel.saveCurrentIncome(SaveTriggerSource.TOOLBAR, it)
                                } else {
                                    onNext?.invoke(true, viewModel.currentIncomeType)
                                }
                            }
                        }
                    }
                } ?: run {
                    // Without a mode the spinner is raised before the save starts. The TOOLBAR
                    // result branch near the top lowers it and calls onSaveAndExit.
                    state.isSaveAndExitInProgress = true
                    viewModel.saveCurrentIncome(SaveTriggerSource.TOOLBAR)
                }
            }

            val actions = listOf(
                TopAppBarActionItem(
                    actionText,
                    null,
                    isLoading,
                    onClick = onAction,
                ),
            )
            mode?.let {
                // The builder title carries the income number. Add uses its own
                // currentIncomeNumber. Edit uses the number on the edited income and falls back to
                // a hyphen string when that number is null.
                val toolbarTitle = when (it) {
                    is CurrentIncomeBuilderMode.Add -> stringResource(
                        id = R.string.income_history_income_no_title,
                        it.currentIncomeNumber,
                    )

                    is CurrentIncomeBuilderMode.Edit -> stringResource(
                        id = R.string.income_history_edit_income_no_title,
                        it.currentIncome.currentIncomeNumber ?: stringResource(
                            id = R.string.data_area_hyphen,
                        ),
                    )
                }
                // Builder pages get a close icon wired to onClose and secondary-background colors.
                // The standalone bar below has no navigation icon and uses controlText for its
                // action link.
                ConstellationTopAppBar(
                    title = toolbarTitle,
                    actions = actions,
                    navigationIconDescription = stringResource(id = R.string.close_dialog_content_desc),
                    navigationIconRes = ConstellationRes.drawable.ic_cn_close_native_outline,
                    onNavigationClick = { onClose?.invoke() },
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.textPrimary,
                )
            } ?: ConstellationTopAppBar(
                title = stringResource(id = R.string.income_history_toolbar_title),
                actions = actions,
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            mode ?: run {
                // The bottom bar exists only in the standalone flow; builder modes move on through
                // the toolbar action instead.
                TwoButtonBottomBar(
                    filledButtonState = ButtonState(text = stringResource(id = R.string.back)),
                    outlinedButtonState = ButtonState(
                        text = stringResource(id = R.string.next),
                        inProgress = state.nextButtonLoading,
                    ),
                    filledButtonAction = {
                        onClose?.invoke()
                    },
                    outlinedButtonAction = {
                        state.clearFocus()
                        state.nextButtonLoading = true
                        viewModel.saveCurrentIncome(SaveTriggerSource.NEXT_BUTTON)
                    },
                )
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // This uses the same host and type as the early-return path, so snackbars raised
                // anywhere through state appear here.
                SetupApplicationSnackbar(snackbarHostState = state.snackbarHostState, snackbarType = state.snackbarType)
            }
        },
    ) { innerPadding ->
        when (uiState) {
            is ApplicationUIState.BrownoutError -> {
                // The brownout state carries its own message for the full-screen error.
                FullBrownOutErrorScreen(uiState.brownoutMessage)
            }

            is ApplicationUIState.GenericError -> {
                // Retry only reloads history; the other calls in the first LaunchedEffect are not
                // repeated.
                GenericErrorScreen(
                    onRetryClick = {
                        viewModel.getIncomeHistory(listingAlias, applicationId)
                    },
                )
            }

            is ApplicationUIState.Loading -> {
                GenericLoadingScreen()
            }

            is ApplicationUIState.Success -> {
                // Remembered inside the Success branch, so the privacy-dialog flag is dropped and
                // starts false again if uiState leaves Success and returns.
                val showPrivacyDialog = remember { mutableStateOf(false) }
                // verticalScroll comes before the Scaffold inner padding, so that padding sits
                // inside the scrolled content and the last items can scroll clear of the bottom
                // bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(rememberScrollState())
                        .padding(paddingValues = innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The inner column adds side spacing and extra space below the last element.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensions.spacingSmall,
                                end = dimensions.spacingSmall,
                                bottom = dimensions.spacingXLarge,
                            ),
                    ) {
                        // In builder modes these calls sit in the composition body, so they repeat
                        // on every recomposition of this branch. Edit loads builder data and pulls
                        // documents for the edited income's id. Add pulls only once addIncomeId is
                        // non-blank, so an income without an id pulls nothing.
                        mode?.let {
                            if (it is CurrentIncomeBuilderMode.Edit) {
                                viewModel.updateDataFromBuilder(it)
                                viewModel.pullUpdatedDocuments(
                                    uiState.rentalApplicationData,
                                    it.currentIncome.id.orEmpty(),
                                )
                            } else if (it is CurrentIncomeBuilderMode.Add && viewModel.addIncomeId.isNotBlank()) {
                                viewModel.pullUpdatedDocuments(
                                    uiState.rentalApplicationData,
                                    viewModel.addIncomeId,
                                )
                            }
                        } ?: run {
                            // Standalone flow: the new income is seeded from the application's
                            // answers once per entry into Success. Those answers may be null when
                            // the application or its answers are absent.
                            LaunchedEffect(Unit) {
                                viewModel.updateCurrentNewIncome(uiState.rentalApplicationData.rentalApplication?.answers)
                            }
                            // The meter shows only when section progress is known. The lambda's
                            // state parameter shadows the screen's state holder inside this block.
                            uiState.sectionProgressState?.let { state ->
                                RentalApplicationProgressMeter(
                                    sectionProgressState = state,
                                    currentStep = RentalApplicationSection.INCOME_HISTORY,
                                    modifier = Modifier.padding(top = dimensions.spacingSmall),
                                )
                            }
                        }

                        Text(
                            modifier = Modifier
                                .padding(
                                    top = dimensions.spacingLarge,
                                ),
                            text = stringResource(id = R.string.income_history_current_income_document_section_title),
                            style = Constellation.textStyle.headingXS,
                        )

                        Text(
                            modifier = Modifier
                                .padding(
                                    top = dimensions.spacingSmall,
                                ),
                            text = stringResource(id = R.string.income_history_current_income_document_section_desc),
                            style = Constellation.textStyle.body,
                        )
                        // Read straight from the view model each time this branch recomposes; each
                        // entry becomes one card.
                        val documents = viewModel.currentIncomeDocuments
                        // The dash pattern is 20f on and 20f off with phase 0, used for the add
                        // card's outline below; document cards use a solid stroke.
                        val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f)
                        // Captured here because drawBehind runs in a draw scope, where theme
                        // composition locals can't be read.
                        val gray300 = ConstellationTheme.colors.gray300
                        // index is used only for the fallback name, counting from 1. Each card
                        // remembers its own preview flag, so opening one card's preview leaves the
                        // others closed.
                        documents.forEachIndexed { index, document ->
                            val showImagePreview = remember { mutableStateOf(false) }
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimensions.spacingMedium)
                                    .drawBehind {
                                        // A solid rounded border, 2 pixels wide with a 16-pixel
                                        // corner radius, drawn behind the card content.
                                        drawRoundRect(
                                            color = gray300,
                                            cornerRadius = CornerRadius(16f, 16f),
                                            style = Stroke(
                                                width = 2f,
                                            ),
                                        )
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            vertical = dimensions.spacingSmall,
                                            horizontal = dimensions.spacingXSmall,
                                        ),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // Thumbnail of previewUrl, cropped to a fixed size. The
                                    // placeholder color shows while it loads and the error
                                    // drawable if loading fails. Tapping it opens the full preview
                                    // dialog below.
                                    AsyncImage(
                                        modifier = Modifier
                                            .width(dimensionResource(id = R.dimen.income_history_document_image_width))
                                            .height(dimensionResource(id = R.dimen.income_history_document_image_height))
                                            .clickable(
                                                onClick = {
                                                    showImagePreview.value = true
                                                },
                                            ),
                                        model = ImageRequest.Builder(LocalContext.current)
                                            .placeholder(R.color.document_preview_image_placeholder)
                                            .error(com.galvedex.android.rentalsapplications.pub.R.drawable.income_document_error_preview)
                                            .data(document.previewUrl)
                                            .build(),
                                        contentDescription = stringResource(id = R.string.income_history_document_card_preview_image_content_desc),
                                        contentScale = ContentScale.Crop,
                                        alignment = Alignment.Center,
                                    )
                                    if (showImagePreview.value) {
                                        // The client is created when the preview first opens and
                                        // reused while the dialog stays composed. It reports
                                        // viewer load start and end to telemetry.
                                        val applicationWebViewClient = remember {
                                            mutableStateOf(
                                                ApplicationWebViewClient(
                                                    onPageLoadStart = {
                                                        viewModel.handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnIncomeDocumentViewerLoadStart)
                                                    },
                                                    onPageLoadEnd = {
                                                        viewModel.handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnIncomeDocumentViewerLoadEnd)
                                                    },
                                                ),
                                            )
                                        }
                                        // usePlatformDefaultWidth false lets the dialog fill the
                                        // screen width. decorFitsSystemWindows false leaves insets
                                        // to the content, which applies imePadding on its surface.
                                        Dialog(
                                            onDismissRequest = { showImagePreview.value = false },
                                            properties = DialogProperties(
                                                usePlatformDefaultWidth = false,
                                                decorFitsSystemWindows = false,
                                            ),
                                        ) {
                                            Surface(
                                                modifier = Modifier
                                                    .fillMaxSize()
                                                    .imePadding(),
                                            ) {
                                                // The document's editorUrl, not its preview image,
                                                // loads here, with JavaScript, content access and
                                                // DOM storage enabled.
                                                WebViewWrapper { webView -> webView.apply {
                                                    webViewClient = applicationWebViewClient.value
                                                    settings.apply {
                                                        javaScriptEnabled = true
                                                        allowContentAccess = true
                                                        loadWithOverviewMode = true
                                                        domStorageEnabled = true
                                                    }
                                                    loadUrl(document.editorUrl.orEmpty())
                                                } }
                                            }
                                        }
                                    }
                                    // Takes 85% of the width the Row has left after the thumbnail,
                                    // leaving the rest for the more-menu icon; with 200dp left it
                                    // gets 170dp.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth(0.85f)
                                            .padding(start = dimensions.spacingXSmall),
                                    ) {
                                        // A document without a file name is labelled by its
                                        // position, e.g. the first card passes index + 1 = 1 to
                                        // the error-id string.
                                        val fileName = document.fileName ?: stringResource(id = R.string.income_history_document_error_id, index + 1)
                                        Text(
                                            text = fileName,
                                            style = Constellation.textStyle.bodySmallBold,
                                        )
                                        // A null or blank preview URL is treated as a failed
                                        // document and shows the error description instead of an
                                        // expiry line.
                                        if (document.previewUrl.isNullOrBlank()) {
                                            Text(
                                                text = stringResource(
                                                    R.string.income_history_document_error_desc,
                                                ),
                                                style = Constellation.textStyle.bodyXS,
                                            )
                                        } else {
                                            // No expiration date gives an empty line. Otherwise
                                            // the range from the current time to the expiration is
                                            // formatted into the expires-in string, using the time
                                            // of each recomposition.
                                            val expirationDateTime = document.expirationDateTime
                                            val expiresInText =
                                                if (expirationDateTime == null) {
                                                    ""
                                                } else {
                                                    stringResource(
                                                        id = R.string.income_history_expires_in,
                                                        getDateRangeDisplayableText(Calendar.getInstance().time, expirationDateTime, true),
                                                    )
                                                }
                                            Text(
                                                text = expiresInText,
                                                style = Constellation.textStyle.bodyXS,
                                            )
                                        }
                                    }
                                    // Per-card menu flag; the dropdown is composed only while it
                                    // is true, and it is always expanded when composed.
                                    val showCardMoreMenu = remember { mutableStateOf(false) }
                                    Box {
                                        Image(
                                            modifier = Modifier
                                                .padding(
                                                    start = dimensions.spacingXSmall,
                                                )
                                                .clickable(
                                                    onClick = {
                                                        showCardMoreMenu.value = true
                                                    },
                                                ),
                                            painter = painterResource(id = ConstellationRes.drawable.ic_cn_more_filled),
                                            contentDescription = stringResource(id = R.string.income_history_document_card_more_menu_icon_content_desc),
                                        )
                                        if (showCardMoreMenu.value) {
                                            StyledDropdownMenu(
                                                expanded = true,
                                                onDismissRequest = { showCardMoreMenu.value = false },
                                            ) {
                                                // Requests the delete and closes the menu at once.
                                                // The outcome returns through
                                                // getDeleteDocumentResult, handled near the top,
                                                // which reloads history and shows a snackbar.
                                                StyledDropdownMenuItem(
                                                    onClick = {
                                                        viewModel.deleteIncomeDocument(document.id ?: "")
                                                        showCardMoreMenu.value = false
                                                    },
                                                    text = {
                                                        Text(text = stringResource(id = R.string.income_history_document_menu_delete_option_title))
                                                    },
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The add card, info alert and privacy button appear only while there are
                        // at most four documents: with four documents they show, with five they
                        // are hidden.
                        if (documents.size <= 4) {
                            Box(
                                modifier = Modifier
                                    .padding(top = dimensions.spacingMedium)
                                    .drawBehind {
                                        // The same rounded border as the document cards, but
                                        // dashed.
                                        drawRoundRect(
                                            color = gray300,
                                            cornerRadius = CornerRadius(16f, 16f),
                                            style = Stroke(
                                                width = 2f,
                                                pathEffect = dashPathEffect,
                                            ),
                                        )
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                Column(
                                    modifier = Modifier
                                        .padding(vertical = dimensions.spacingLarge, horizontal = dimensions.spacingSmall),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    Text(
                                        modifier = Modifier
                                            .padding(
                                                top = dimensions.spacingSmall,
                                                start = dimensions.spacingLarge,
                                                end = dimensions.spacingLarge,
                                            ),
                                        textAlign = TextAlign.Center,
                                        text = stringResource(id = R.string.add_income_document_info_desc),
                                        style = Constellation.textStyle.body,
                                    )
                                    // Setting the flag composes the sheet, and show() then
                                    // animates it open in the state's coroutine scope because it
                                    // is a suspending call.
                                    StyledFilledButton(
                                        modifier = Modifier
                                            .padding(
                                                dimensions.spacingSmall,
                                            ),
                                        state = ButtonState(
                                            text = stringResource(id = R.string.add_income_document_button_label),
                                        ),
                                        onClick = {
                                            showBottomSheet = true
                                            state.scope.launch {
                                                bottomSheetState.show()
                                            }
                                        },
                                    )
                                }
                            }

                            // Informational alert shown under the add card whenever the add card
                            // itself is shown.
                            InlineAlert(
                                message = stringResource(id = R.string.income_document_info_alert_message),
                                inlineAlertType = InlineAlertType.Info,
                                modifier = Modifier
                                    .padding(top = dimensions.spacingMedium),
                            )

                            // The privacy button depends on shouldShowGroup1, and the same flag is
                            // passed into the dialog as isUpdate.
                            if (viewModel.shouldShowGroup1.collectAsStateWithLifecycle().value) {
                                StyledBareButton(
                                    state = ButtonState(
                                        text = stringResource(id = R.string.current_income_document_privacy_text),
                                        iconResId = ConstellationRes.drawable.ic_cn_info_outline,
                                    ),
                                    onClick = {
                                        showPrivacyDialog.value = true
                                    },
                                )

                                if (showPrivacyDialog.value) {
                                    Dialog(
                                        onDismissRequest = { showPrivacyDialog.value = false },
                                        properties = DialogProperties(
                                            usePlatformDefaultWidth = false,
                                            decorFitsSystemWindows = false,
                                        ),
                                    ) {
                                        // Collected again inside the dialog's own content, so the
                                        // value passed as isUpdate stays current while the dialog
                                        // is open.
                                        val shouldShowGroup1 = viewModel.shouldShowGroup1.collectAsStateWithLifecycle().value
                                        Surface(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .imePadding(),
                                        ) {
                                            // The trailing lambda closes the dialog by resetting
                                            // the flag.
                                            IncomeHistoryIntroInfoDialogScreen(
                                                isUpdate = shouldShowGroup1,
                                            ) {
                                                showPrivacyDialog.value = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // The state below drives adding a document: the picker or a capture yields URIs, then an
    // optional name confirmation, then the upload dialog.
    val context = LocalContext.current
    // Plain remember, so these dialog flags and the picked URIs are lost on a configuration
    // change, unlike showBottomSheet.
    var showFileNameDialog by remember { mutableStateOf(false) }
    // Both the MutableState objects and the delegated vars are kept. The vars are used in this
    // function, while the objects go to ScannerCaptureResultListener so it can set the URIs and
    // open the upload dialog from its callback.
    val showDocumentUploadDialogState = remember { mutableStateOf(false) }
    var showDocumentUploadDialog by showDocumentUploadDialogState
    val dismissFileNameDialog = { showFileNameDialog = false }
    // Starts as Uri.EMPTY and is set before the name dialog opens, so the dialog reads the picked
    // file.
    var selectedFileUri by remember { mutableStateOf(Uri.EMPTY) }
    val documentUrisState = remember { mutableStateOf<List<Uri>>(emptyList()) }
    var documentUris by documentUrisState

    // GetContent returns a single URI, or null when the user backs out; null does nothing.
    val filePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            try {
                // The picker is launched for any type, so the type check happens here. An
                // unsupported type gets a snackbar and no dialog opens.
                if (uri.isApplicationSupportedMimeType(context)) {
                    // Files with a resolvable name are confirmed by the user before uploading
                    if (context.getFileName(uri).isNotEmpty()) {
                        selectedFileUri = uri
                        showFileNameDialog = true
                    } else {
                        // When no name can be found, the confirmation is skipped and the single
                        // URI goes straight to the upload dialog.
                        documentUris = arrayListOf(uri)
                        showDocumentUploadDialog = true
                    }
                } else {
                    state.showErrorSnackbar(R.string.income_history_document_file_type_not_supported)
                }
            } catch (e: Exception) {
                // Any exception from the type check or the name lookup ends in an error snackbar
                // and a logged error, and no dialog opens.
                state.showErrorSnackbar(R.string.income_history_document_zdocs_file_processing_error)
                viewModel.logFilePickerUriProcessingError(e)
            }
        }
    }

    // Result of the capture activity launched from the camera option when ML Kit is off. Only
    // RESULT_OK is handled, so a cancelled capture does nothing.
    val captureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val data = result.data
                // The feature lookup and cast are inside the try, so a failure here is reported as
                // a capture processing error.
                val capture = viewModel.zDocs.feature("zDocsCapture") as ZDocsCapture
                // Missing result data gives an empty list, and the upload dialog still opens with
                // it.
                documentUris = data?.let { capture.extractUris(it) } ?: emptyList()
                showDocumentUploadDialog = true
            } catch (e: Exception) {
                // The snackbar, the log and the telemetry event all report the same processing
                // failure.
                state.showErrorSnackbar(R.string.income_history_document_zdocs_capture_processing_error)
                viewModel.logZDocsCaptureUriProcessingError(e)
                viewModel.handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnZDocsCaptureUriProcessingError)
            }
        }
    }

    // This lookup in the composition body serves the ML Kit launch, the capture intent and the
    // scanner result below.
    val zDocsCapture = viewModel.zDocs.feature("zDocsCapture") as ZDocsCapture
    // This is the ML Kit scanner result path. On success the scan's first-page image is handed
    // to the upload dialog; a failed scan shows the capture result error.
    val scannerLauncherCapture = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        zDocsCapture.handleActivityResult(
            result,
            ScannerCaptureResultListener(state, viewModel, documentUrisState, showDocumentUploadDialogState),
        )
    }

    // The sheet offers two sources, camera and folder. Each option hides the sheet after its
    // launch attempt.
    if (showBottomSheet) {
        StyledModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            sheetState = bottomSheetState,
            containerColor = colorResource(R.color.application_background_color),
        ) {
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.application_background_color))
                    .padding(all = dimensions.spacingLarge)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The capture path is chosen at tap time: the ML Kit scanner through
                    // scannerLauncherCapture, or the capture activity through captureLauncher.
                    val isZdocsMlKitEnabled = viewModel.isZdocsMlKitEnabled.collectAsStateWithLifecycle().value
                    Image(
                        painter = painterResource(id = ConstellationRes.drawable.ic_cn_camera_outline),
                        contentDescription = stringResource(id = R.string.camera_content_desc),
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.income_history_document_bottom_sheet_icon_size))
                            .clickable(
                                onClick = {
                                    val onLaunchError: (Exception) -> Unit = {
                                        state.showErrorSnackbar(R.string.income_history_document_zdocs_capture_launch_error)
                                        viewModel.logZDocsCaptureLaunchError(it)
                                        viewModel.handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnZDocsCaptureLaunchError)
                                    }
                                    try {
                                        // onLaunchError serves both an exception caught below and
                                        // a failure reported later through
                                        // ZDocsLaunchFailureListener, so both give the same
                                        // snackbar, log and telemetry.
                                        if (isZdocsMlKitEnabled) {
                                            zDocsCapture.launchWithMlKit(
                                                context.toFragmentActivity(),
                                                scannerLauncherCapture,
                                                ZDocsLaunchFailureListener(onLaunchError),
                                            )
                                        } else {
                                            // The capture activity's result comes back to
                                            // captureLauncher above.
                                            captureLauncher.launch(zDocsCapture.getActivityIntent(context))
                                        }
                                    } catch (e: Exception) {
                                        onLaunchError(e)
                                    } finally {
                                        // Runs whether or not the launch threw. hide() animates
                                        // the sheet down first, and only then is the flag cleared,
                                        // which removes the sheet from composition.
                                        state.scope.launch {
                                            bottomSheetState.hide()
                                            showBottomSheet = false
                                        }
                                    }
                                },
                            ),
                    )
                    Text(
                        text = stringResource(id = R.string.income_history_bottom_modal_option_camera),
                        style = Constellation.textStyle.bodyXS,
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Image(
                        painter = painterResource(id = ConstellationRes.drawable.ic_cn_folder_outline),
                        contentDescription = stringResource(id = R.string.folder_content_desc),
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.income_history_document_bottom_sheet_icon_size))
                            .clickable(
                                onClick = {
                                    try {
                                        // Any type may be picked; filtering happens in the picker
                                        // result.
                                        filePickerLauncher.launch("*/*")
                                    } catch (e: Exception) {
                                        state.showErrorSnackbar(R.string.income_history_document_zdocs_file_launch_error)
                                        viewModel.logFilePickerLaunchError(e)
                                    } finally {
                                        state.scope.launch {
                                            bottomSheetState.hide()
                                            showBottomSheet = false
                                        }
                                    }
                                },
                            ),
                    )
                    Text(
                        text = stringResource(id = R.string.income_history_bottom_modal_option_folder),
                        style = Constellation.textStyle.bodyXS,
                    )
                }
            }
        }
    }

    // Confirmation for a picked file that has a name. Yes sends that single URI to the upload
    // dialog, while No or dismissing drops it without uploading.
    if (showFileNameDialog) {
        // The name is looked up again here from selectedFileUri, not carried over from the picker
        // callback.
        val fileName = context.getFileName(selectedFileUri)
        StyledAlertDialog(
            onDismissRequest = dismissFileNameDialog,
            confirmButton = {
                StyledBareButton(
                    state = ButtonState(text = stringResource(id = R.string.yes)),
                    onClick = {
                        dismissFileNameDialog()
                        documentUris = arrayListOf(selectedFileUri)
                        showDocumentUploadDialog = true
                    },
                )
            },
            dismissButton = {
                StyledBareButton(
                    state = ButtonState(text = stringResource(id = R.string.no)),
                    onClick = dismissFileNameDialog,
                )
            },
            title = {
                Text(text = stringResource(id = R.string.income_history_document_upload_dialog_title))
            },
            text = {
                val description = buildAnnotatedString {
                    // The text is built as the description, a space, the file name in bold, then
                    // the question-mark string.
                    append(stringResource(id = R.string.income_history_document_upload_dialog_desc))
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(fileName)
                    }
                    append(stringResource(id = R.string.question_mark))
                }
                Text(
                    text = description,
                    style = Constellation.textStyle.bodySmall,
                )
            },
        )
    }

    // The upload screen receives the current URIs and three callbacks: success, failure and a
    // plain close with no save, snackbar or telemetry.
    if (showDocumentUploadDialog) {
        Dialog(
            onDismissRequest = { showDocumentUploadDialog = false },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            ),
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding(),
            ) {
                DocumentUploadScreen(
                    viewModel,
                    documentUris,
                    // upload succeeded
                    {
                        showDocumentUploadDialog = false
                        // Any save result with source AUTO_SAVE is handled near the top, which
                        // reloads history and shows the added snackbar. mode is null in the
                        // standalone flow, so this one call covers both flows.
                        viewModel.saveCurrentIncome(SaveTriggerSource.AUTO_SAVE, mode)
                        viewModel.handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnZDocsUploadSuccess)
                    },
                    // upload failed
                    {
                        // On failure the dialog closes before the snackbar, log and telemetry
                        // report it, and no save is attempted.
                        showDocumentUploadDialog = false
                        state.showErrorSnackbar(R.string.income_history_document_upload_error)
                        viewModel.logZDocsUploadFailure()
                        viewModel.handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnZDocsUploadFailure)
                    },
                    { showDocumentUploadDialog = false },
                )
            }
        }
    }
}

/**
 * Builds the screen's state holder from a snackbar host, coroutine scope, lifecycle owner, focus
 * manager, view model and resources, with defaults taken from the current composition. The holder
 * is remembered with all six as keys, so a new CurrentIncomeDocumentSummaryState is created only
 * when one of them changes, e.g. a different viewModel. Otherwise recompositions reuse the same
 * holder and its flags, such as nextButtonLoading and isSaveAndExitInProgress.
 */
@Composable
fun rememberCurrentIncomeDocumentSummaryState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: IncomeHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
) = remember(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel, resources) {
    CurrentIncomeDocumentSummaryState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        focusManager,
        viewModel,
        resources,
    )
}
