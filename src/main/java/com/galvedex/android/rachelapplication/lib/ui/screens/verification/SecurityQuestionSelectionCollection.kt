/*
 * Connects the security-question event flow to the screen. All callbacks and shared state go
 * unchanged into a SecurityQuestionEventCollector, which then collects the view model's selection
 * events.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import android.content.Context

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.VerificationErrorType
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.SecurityQuestionViewModel

import kotlin.jvm.internal.Ref

/**
 * Holds the same values the collector needs, plus the view model that supplies the event flow.
 */
internal class SecurityQuestionSelectionCollection(
    private val viewModel: SecurityQuestionViewModel,
    private val onError: (VerificationErrorType) -> Unit,
    private val snackbarType: Ref.ObjectRef<SnackbarType>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val onExit: () -> Unit,
    private val state: SecurityQuestionState,
    private val pagerState: PagerState,
    private val rentalApplicationViewModel: RentalApplicationViewModel,
    private val onCompleted: () -> Unit,
    private val onReAuthCompleted: () -> Unit,
    private val isSubmitSelectionLoading: MutableState<Boolean>,
) {
    /**
     * Returns only when the flow completes or the calling coroutine is cancelled, so it belongs in
     * a coroutine tied to the screen's lifetime.
     */
    suspend fun collect() {
        // Each call builds a new collector. Flow collection is sequential, so its emit handles
        // events one at a time and in the order they arrive.
        viewModel.securityQuestionSelectionEvent.collect(
            SecurityQuestionEventCollector(
                onError = onError,
                snackbarType = snackbarType,
                snackbarHostState = snackbarHostState,
                context = context,
                onExit = onExit,
                state = state,
                pagerState = pagerState,
                rentalApplicationViewModel = rentalApplicationViewModel,
                onCompleted = onCompleted,
                onReAuthCompleted = onReAuthCompleted,
                isSubmitSelectionLoading = isSubmitSelectionLoading
            )
        )
    }
}
