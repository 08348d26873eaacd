package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.content.res.Resources
import android.webkit.WebView
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.IncomeHistorySummaryDialogType
import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentIncome
import com.galvedex.android.rachelapplication.lib.data.model.response.Document
import com.galvedex.android.rachelapplication.lib.data.model.response.PastJob
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.ApplicationWebViewClient
import kotlinx.coroutines.CoroutineScope

// Helpers that read and write the screen's flags, dialog type and web view client,
// and the click actions that open editors or delete income entries.

private fun readSummaryFlag(showSummary: MutableState<Boolean>): Boolean = showSummary.value

private fun writeSummaryFlag(showSummary: MutableState<Boolean>, value: Boolean) {
    showSummary.value = value
}

private fun readDialogType(dialogType: MutableState<IncomeHistorySummaryDialogType>): IncomeHistorySummaryDialogType =
    dialogType.value

private fun writeDialogType(
    dialogType: MutableState<IncomeHistorySummaryDialogType>,
    value: IncomeHistorySummaryDialogType
) {
    dialogType.value = value
}

private fun readDialogFlag(showDialog: MutableState<Boolean>): Boolean = showDialog.value

internal fun writeDialogFlag(showDialog: MutableState<Boolean>, value: Boolean) {
    showDialog.value = value
}

private fun readEditorFlag(showEditor: MutableState<Boolean>): Boolean = showEditor.value

internal fun writeEditorFlag(showEditor: MutableState<Boolean>, value: Boolean) {
    showEditor.value = value
}

private fun readWebViewFlag(showWebview: MutableState<Boolean>): Boolean = showWebview.value

private fun writeWebViewFlag(showWebview: MutableState<Boolean>, value: Boolean) {
    showWebview.value = value
}

private fun readWebViewClient(client: MutableState<ApplicationWebViewClient>): ApplicationWebViewClient =
    client.value

/**
 * The dialog is hidden first, and then the pending add-income id is cleared in the view model.
 */
private fun dismissAddIncome(viewModel: IncomeHistoryViewModel, showDialog: MutableState<Boolean>) {
    writeDialogFlag(showDialog, false)
    viewModel.clearAddIncomeId()
}

private fun deleteCurrentIncome(viewModel: IncomeHistoryViewModel, currentIncome: CurrentIncome) {
    // A null id is not skipped. It reaches the view model as an empty string.
    viewModel.deleteCurrentIncome(currentIncome.id.orEmpty())
}

private fun showEditCurrentIncomeType(
    currentIncome: CurrentIncome,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType>,
    showDialog: MutableState<Boolean>
) {
    // The entry is stored with a one-based position in place of the list index, so the first row
    // (index 0) goes into the dialog as 1. The other edit helpers do the same.
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditCurrentIncomeType(currentIncome.copy(index = index + 1))
    )
    // The dialog type is written before the flag, so once the flag reads true it already holds
    // this entry's type rather than the previous one.
    writeDialogFlag(showDialog, true)
}

private fun showEditCurrentIncomeDocuments(
    currentIncome: CurrentIncome,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType>,
    showDialog: MutableState<Boolean>
) {
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditCurrentIncomeDocuments(currentIncome.copy(index = index + 1))
    )
    writeDialogFlag(showDialog, true)
}

private fun showEditCurrentIncomeEmployerInfo(
    currentIncome: CurrentIncome,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType>,
    showDialog: MutableState<Boolean>
) {
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditCurrentIncomeEmployerInfo(currentIncome.copy(index = index + 1))
    )
    writeDialogFlag(showDialog, true)
}

private fun showEditCurrentIncomeDescription(
    currentIncome: CurrentIncome,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType>,
    showDialog: MutableState<Boolean>
) {
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditCurrentIncomeDescription(currentIncome.copy(index = index + 1))
    )
    writeDialogFlag(showDialog, true)
}

// Sets up the web view that shows a document's editor page.
private fun WebView.configureEditorWebView(document: Document, client: MutableState<ApplicationWebViewClient>) {
    // The client and settings are applied before loadUrl so that the first page load runs with
    // them, including JavaScript and DOM storage.
    webViewClient = readWebViewClient(client)
    settings.apply {
        javaScriptEnabled = true
        allowContentAccess = true
        loadWithOverviewMode = true
        domStorageEnabled = true
    }
    // A null editorUrl is still passed to loadUrl, as an empty string.
    loadUrl(document.editorUrl.orEmpty())
}

private fun deletePastJob(viewModel: IncomeHistoryViewModel, incomeId: String, pastJob: PastJob) {
    // The past job is addressed by both the parent income id and its own id. A null job id is sent
    // as an empty string.
    viewModel.deletePastJob(incomeId, pastJob.id.orEmpty())
}

private fun showEditPastJobDetails(
    pastJob: PastJob,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType>,
    showDialog: MutableState<Boolean>
) {
    // Past jobs get the same one-based position as current incomes.
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditPastJobDetails(pastJob.copy(index = index + 1))
    )
    writeDialogFlag(showDialog, true)
}

private fun showEditPastJobEmployerInfo(
    pastJob: PastJob,
    index: Int,
    dialogType: MutableState<IncomeHistorySummaryDialogType>,
    showDialog: MutableState<Boolean>
) {
    writeDialogType(
        dialogType,
        IncomeHistorySummaryDialogType.EditPastJobEmployerInfo(pastJob.copy(index = index + 1))
    )
    writeDialogFlag(showDialog, true)
}

@Composable
fun rememberIncomeHistorySummaryState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: IncomeHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
): IncomeHistorySummaryState {
    // The state object is rebuilt whenever any of the five keys changes, such as a new view model
    // or lifecycle owner. Otherwise the same instance survives recomposition.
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
