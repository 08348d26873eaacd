/*
 * Drives the report-signing step: it asks the view model to load, then shows a spinner, an error
 * screen with retry, or, once a sign token arrives, starts an external document-signer activity.
 * The signer's result becomes an Exit, an Error, or a markAsSigned call on the view model, and
 * Success is reported only after the view model's markedAsSigned flag turns true. The top bar's
 * back icon always reports Exit.
 */
package com.galvedex.android.property.condition.impl.ui.sign

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionTopBar
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.zdocs.document.signer.DocumentSignerStatus

@Composable
internal fun SignReportScreen(
    viewModel: SignReportViewModel,
    onResult: (SignReportResult) -> Unit,
) {
    // Keyed on Unit, so load runs once when the screen enters composition, not on every
    // recomposition; the error screen's retry calls it again.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    val markedAsSigned by viewModel.markedAsSigned.collectAsStateWithLifecycle()
    // Re-runs whenever markedAsSigned changes, and reads the flow's current value, so the initial
    // false does nothing and only a change to true reports Success.
    LaunchedEffect(markedAsSigned) {
        if (viewModel.markedAsSigned.value) {
            onResult(SignReportResult.Success)
        }
    }

    Scaffold(
        topBar = {
            PropertyConditionTopBar(
                title = "",
                onNavigationIconClicked = { onResult(SignReportResult.Exit) },
            )
        },
    ) { padding ->
        when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
            SignReportState.Loading -> {
                CenteredLoadingIndicator()
            }

            is SignReportState.Error -> {
                PropertyConditionErrorScreen(
                    modifier = Modifier.padding(padding),
                    onRetry = { viewModel.load() }
                )
            }

            is SignReportState.SignToken -> {
                val activity = LocalContext.current.getActivity()
                val launcher =
                    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                        // A cancelled signer ends as Exit without its returned data being parsed.
                        if (it.resultCode == Activity.RESULT_CANCELED) {
                            onResult(SignReportResult.Exit)
                        } else {
                            val result =
                                state.zDocsSigner.extractDocumentSignerResult(it.data)

                            // A null result and any status other than COMPLETED or ERROR both end
                            // as Exit.
                            when (result?.status) {
                                DocumentSignerStatus.COMPLETED -> {
                                    // Success is not sent here; it follows once the view model
                                    // sets markedAsSigned, which the effect above observes.
                                    viewModel.markAsSigned()
                                }
                                DocumentSignerStatus.ERROR -> {
                                    onResult(SignReportResult.Error)
                                }
                                else -> {
                                    onResult(SignReportResult.Exit)
                                }
                            }
                        }
                    }
                // Starts the document signer once the sign token is available
                LaunchedEffect(Unit) {
                    // The intent is launched only when the context resolves to an Activity;
                    // otherwise nothing is started.
                    activity?.let {
                        launcher.launch(state.zDocsSigner.createDocumentSignerIntent(it, state.token))
                    }
                }
            }
        }
    }
}
