/*
 * Shows the vow verification flow inside a full-height modal bottom sheet and reports its outcome
 * through the caller's callback. The view model's state drives both the sheet's dismiss handling
 * and the nested flow content. A shared snackbar host and a loading flag let that content show
 * errors and a loading overlay above itself. Whenever a result is reported, whether by the flow or
 * by the user dismissing the sheet, the sheet is then hidden on a coroutine.
 */
package com.galvedex.android.vow.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.vow.VowFlowResult
import com.galvedex.android.vow.impl.ui.navigation.VowFlowContent
import com.galvedex.android.vow.impl.ui.screens.VowLoadingScreen
import com.galvedex.android.vow.impl.ui.viewmodels.VowFlowViewModel
import com.galvedex.android.vow.ui.VowVerificationScreenProvider
import com.galvedex.satellite.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

/**
 * Anvil binds this class as the provider interface in the app scope, so callers receive it through
 * injection.
 */
@ContributesBinding(AppScope::class)
class VowVerificationScreenProviderImpl @Inject constructor() : VowVerificationScreenProvider {

    @Composable
    override fun VowVerificationContent(
        onVowFlowResult: (VowFlowResult) -> Unit
    ) {
        // Remembered across recompositions so the flow content and the host below share one
        // snackbar queue.
        val snackbarState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()

        ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
            // Skipping the partial state makes the sheet open straight to full height and close
            // without stopping halfway.
            val modalSheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            )
            // Runs the suspending hide() calls that follow each reported result.
            val sheetScope = rememberCoroutineScope()
            val viewModel: VowFlowViewModel = tangleViewModel()
            // The dismiss lambda reads viewState when it runs, so it reports the steps as they are
            // at that moment.
            val viewState by viewModel.viewState.collectAsStateWithLifecycle()
            // VowFlowContent toggles this through onLoading, so the loading state lives
            // at this level where the overlay is drawn.
            val showLoadingScreen = remember { mutableStateOf(false) }

            // Dismissal tracks the first pending step, which is null if none remain, and reports
            // Cancelled with that step and the steps already verified. The caller is told before
            // the hide animation starts. With three steps pending, only the first is reported as
            // the step being verified.
            StyledModalBottomSheet(
                onDismissRequest = {
                    viewModel.trackDismissScreen(viewState.stepToVerify.firstOrNull())
                    onVowFlowResult(
                        VowFlowResult.Cancelled(
                            viewState.stepToVerify.firstOrNull(), viewState.stepsVerified
                        )
                    )
                    sheetScope.launch {
                        // hide() suspends while it animates, so it must run inside a coroutine.
                        modalSheetState.hide()
                    }
                },
                sheetState = modalSheetState,
                modifier = Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
            ) {
                // Later children of this Box draw over earlier ones, which lets the snackbar and
                // loading overlay sit on top of the flow.
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    ModalBottomSheetContent(
                        null,
                        true,
                        Modifier.fillMaxHeight(),
                        contentPadding = PaddingValues(
                            top = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.default
                        )
                    ) {
                        // Flow results go to the caller first and the sheet hides afterwards.
                        // Unlike dismissal, this path makes no tracking call.
                        VowFlowContent(
                            model = viewModel,
                            onVowFlowResult = {
                                onVowFlowResult(it)
                                sheetScope.launch {
                                    modalSheetState.hide()
                                }
                            },
                            onLoading = { showLoadingScreen.value = it },
                            snackbarHostState = snackbarState
                        )
                    }
                    // Bottom alignment plus navigation bar padding keeps the snackbar above the
                    // system bar and over the sheet content.
                    SnackbarHost(
                        hostState = snackbarState,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(Constellation.size.spacing.default)
                            .navigationBarsPadding()
                    ) { data ->
                        StyledSnackbar(
                            snackbarType = SnackbarType.CRITICAL,
                            message = data.visuals.message,
                            actionLabel = stringResource(R.string.close),
                            onAction = remember(coroutineScope) {
                                {
                                    // Dismisses whichever snackbar is current when tapped. The
                                    // safe call does nothing if none is showing.
                                    coroutineScope.launch {
                                        snackbarState.currentSnackbarData?.dismiss()
                                    }
                                }
                            }
                        )
                    }
                    // Drawn last, so while the flag set by onLoading is true, the loading screen
                    // covers both the flow and the snackbar.
                    if (showLoadingScreen.value) {
                        VowLoadingScreen()
                    }
                }
            }
        }
    }
}
