/*
 * Shows a push-notification opt-in prompt as a dialog whose Compose content is driven by a view
 * model. onCreate reports creation, and onCreateView builds a ComposeView that collects the view
 * model's UI state, treatment version and click source. From these it picks a visual-refresh,
 * legacy or loading screen, and it reports the dialog as shown once. Button callbacks come from
 * one PushOptInActions object: not-now and close report to the view model, run onComplete and
 * dismiss. Turn-on asks for the notification permission and finishes in the permission result
 * callback.
 */
package com.galvedex.android.pushoptin

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.ConstellationThemedSurfaceM3Only
import com.galvedex.android.pushoptin.ui.PushOptInActions
import com.galvedex.android.pushoptin.ui.PushOptInDialog
import com.galvedex.android.pushoptin.ui.PushOptInLoadingScreen
import com.galvedex.android.pushoptin.ui.PushOptInViewState
import com.galvedex.android.pushoptin.ui.vr.PushOptInVRDialog
import tangle.viewmodel.fragment.tangleViewModel

public class PushOptInDialogFragment : DialogFragment() {
    private val viewModel by tangleViewModel<PushOptInViewModel>()

    /**
     * Runs when the user leaves through any button path. It defaults to doing nothing, and being
     * internal means only this module can set it.
     */
    internal var onComplete: () -> Unit = {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model hears about creation before configureUi
        // runs from the composition.
        viewModel.onDialogCreated()
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it is torn down
        // with the view rather than when the window detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The dialog completes whether or not the permission was granted
            val notificationPermissionLauncher =
                rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.RequestPermission(),
                    onResult = {
                        viewModel.onTurnOnClick()
                        onComplete()
                        dismiss()
                    },
                )
            // Each collectAsState recomposes this content whenever its flow emits a new value.
            val viewState by viewModel.uiState.collectAsState()
            val treatmentVersion by viewModel.treatmentVersion.collectAsState()
            val clickSource by viewModel.clickSource.collectAsState()
            // The remember call has no keys, so the same actions object and its captured launcher
            // live across recompositions.
            val pushOptInActions: PushOptInActions =
                remember { getPushOptInActions(notificationPermissionLauncher) }
            // With VERSION_OFF nothing is drawn, but the LaunchedEffect below still runs, so
            // configureUi runs either way.
            if (treatmentVersion != PushOptInTreatmentVersion.VERSION_OFF) {
                when (viewState) {
                    PushOptInViewState.VisualRefreshView -> {
                        PushOptInVisualRefreshScreen(
                            version = treatmentVersion,
                            source = clickSource,
                            onTurnOnClick = pushOptInActions.onTurnOnClick,
                            onNotNowClick = pushOptInActions.onNotNowClick,
                            onCloseClick = pushOptInActions.onCloseClick,
                        )
                    }
                    PushOptInViewState.LegacyView -> {
                        PushOptInLegacyScreen(
                            version = treatmentVersion,
                            source = clickSource,
                            onTurnOnClick = pushOptInActions.onTurnOnClick,
                            onNotNowClick = pushOptInActions.onNotNowClick,
                            onCloseClick = pushOptInActions.onCloseClick,
                        )
                    }
                    PushOptInViewState.Loading -> {
                        PushOptInLoadingScreen()
                    }
                }
            }
            // The Unit key makes this run once each time the content enters composition, not on
            // every recomposition. A view recreated later composes again and reports again.
            LaunchedEffect(Unit) {
                viewModel.configureUi()
            }
        }
    }

    @Composable
    private fun PushOptInVisualRefreshScreen(
        version: PushOptInTreatmentVersion,
        source: PushOptInSource,
        onTurnOnClick: () -> Unit,
        onNotNowClick: () -> Unit,
        onCloseClick: () -> Unit,
    ) {
        // The visual-refresh screen uses the M3-only surface with the Zillow brand, while the
        // legacy screen uses the default ConstellationThemedSurface.
        ConstellationThemedSurfaceM3Only(brand = ConstellationThemeBrand.Zillow) {
            PushOptInVRDialog(
                source = source,
                treatmentVersion = version,
                onTurnOnClick = onTurnOnClick,
                onNotNowClick = onNotNowClick,
                onCloseClick = onCloseClick,
            )
        }
    }

    @Composable
    private fun PushOptInLegacyScreen(
        version: PushOptInTreatmentVersion,
        source: PushOptInSource,
        onTurnOnClick: () -> Unit,
        onNotNowClick: () -> Unit,
        onCloseClick: () -> Unit,
    ) {
        ConstellationThemedSurface {
            PushOptInDialog(
                source = source,
                onTurnOnClick = onTurnOnClick,
                onNotNowClick = onNotNowClick,
                onCloseClick = onCloseClick,
            )
        }
    }

    private fun getPushOptInActions(
        notificationPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    ): PushOptInActions = PushOptInActions(
        onTurnOnClick = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and higher the system permission prompt opens.
                // viewModel.onTurnOnClick, onComplete and dismiss run only later, in the
                // launcher's onResult.
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Below API 33 this branch just yields Unit. It makes no view-model call, runs no
                // onComplete and does not dismiss, so the dialog stays open.
                Unit
            }
        },
        onNotNowClick = {
            viewModel.onNotNowClick()
            onComplete()
            dismiss()
        },
        onCloseClick = {
            viewModel.onCloseClick()
            onComplete()
            dismiss()
        },
    )
}
