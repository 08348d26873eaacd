/*
 * Bundles what AbadEventHandler needs: the telemetry sink, the disclosure provider and a
 * composable factory for the action launcher.
 */
package com.galvedex.android.illuminate.abad

import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.abad.actionlauncher.AbadActionLauncher
import com.galvedex.android.illuminate.abad.actionlauncher.AbadIntentWithResultActionLauncher
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract

public data class AbadHandlerConfig(
    val telemetryContract: ZgIlluminateTelemetryContract,
    val abadProvider: AbadProvider,
    val rememberAbadActionLauncher: @Composable (
        onAbadApproved: () -> Unit,
        onResult: () -> Unit,
    ) -> AbadActionLauncher =
        { onAbadApproved, onResult ->
            AbadIntentWithResultActionLauncher.remember(
                abadProvider = abadProvider,
                onAbadApproved = onAbadApproved,
                onResult = onResult,
            )
        },
)
