/*
 * Shows a centred uploading message with a progress bar and a cancel button, and drives a document
 * upload through the view model. On first composition it resets the upload state, then waits for
 * the token result: a success starts uploading the given uris with that token, and an error calls
 * onUploadFailure. The upload result then picks the completion or failure callback, and the view
 * model clears the result before either is called. The cancel button stops the upload in the view
 * model, then notifies the caller.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.DeterminateProgressIndicator
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.result.GetZDocsTokenResult
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel

/**
 * The Screen for uploading the given documents.
 * The following tasks are done here:
 * - Reset the upload state when the screen is first displayed.
 * - Once the zDocs token result is available, start the file upload with it, else report a failure.
 * - Once the file upload has finished, report completion, else report a failure.
 */
@Composable
fun DocumentUploadScreen(
    viewModel: IncomeHistoryViewModel = tangleViewModel(),
    uris: List<Uri>,
    onUploadCompleted: () -> Unit,
    onUploadFailure: () -> Unit,
    onUploadCancel: () -> Unit
) {
    // Keyed on Unit, so the reset runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.resetUpload()
    }

    val fetchUserTokenBackendOperationState by viewModel.getZDocsTokenResult.observeAsState()
    val getZDocsUploadBackendOperationState by viewModel.getDocumentUploadResult.observeAsState()

    fetchUserTokenBackendOperationState?.let { getUserTokenResult ->
        LaunchedEffect(Unit) {
            when (getUserTokenResult) {
                is GetZDocsTokenResult.Success -> {
                    viewModel.uploadUsingZDocs(getUserTokenResult.userToken, uris)
                }

                GetZDocsTokenResult.Error -> {
                    onUploadFailure()
                }
            }
        }
    }

    // This is handled in the composition body, not in an effect. The callbacks therefore run
    // during composition each time this block executes with a non-null state.
    getZDocsUploadBackendOperationState?.let {state ->
        when (state) {
            GenericResult.Error -> {
                viewModel.clearDocumentUploadResult()
                onUploadFailure()
            }
            GenericResult.Success -> {
                viewModel.clearDocumentUploadResult()
                onUploadCompleted()
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundPrimary)
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.income_history_document_uploading_dialog_desc),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.bodyBold,
            )

            // Progress is passed as a lambda, so the indicator reads documentUploadProgress
            // whenever it draws rather than only when the screen recomposes.
            DeterminateProgressIndicator(
                progress = { viewModel.documentUploadProgress },
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingXSmall)
                    .height(dimensionResource(R.dimen.income_history_document_upload_progress_bar_height))
            )

            StyledOutlinedButton(
                modifier = Modifier.padding(top = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_large)),
                state = ButtonState(text = stringResource(id = R.string.cancel),)
            ) {
                // The upload is cancelled in the view model before the caller's onUploadCancel
                // runs.
                viewModel.cancelUpload()
                onUploadCancel()
            }
        }
    }
}
