/*
 * Models the two upgrade prompts as a sealed type: a suggested prompt the user may skip, and a
 * forced one. Both carry composable text providers, most of them defaulting to string resources,
 * plus an upgrade callback. Only the suggested state exposes a public skip callback.
 */
package com.galvedex.android.illuminate.common.ui.compose.forceupgrade

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.illuminate.common.R

public sealed interface UpgradeState {

    /**
     * Text is supplied as composable lambdas so that string resources are resolved at composition
     * time.
     */
    public val title: @Composable () -> String
    public val body: @Composable () -> String
    public val upgrade: () -> Unit

    public data class Suggested(
        override val title: @Composable () -> String = { stringResource(R.string.force_upgrade_suggested_title) },
        override val body: @Composable () -> String,
        private val upgradeText: @Composable () -> String = { stringResource(R.string.force_upgrade_action_button) },
        private val skipText: @Composable () -> String = { stringResource(R.string.force_upgrade_skip_button) },
        override val upgrade: () -> Unit,
        val skip: () -> Unit,
    ) : UpgradeState

    /**
     * Forced exposes no public skip, so callers can offer only the upgrade action.
     */
    public data class Forced(
        override val title: @Composable () -> String = { stringResource(R.string.force_upgrade_forced_title) },
        override val body: @Composable () -> String,
        private val upgradeText: @Composable () -> String = { stringResource(R.string.force_upgrade_action_button) },
        override val upgrade: () -> Unit,
    ) : UpgradeState {
        private val skip: () -> Unit = { }
        private val skipText: @Composable () -> String = { "" }
    }
}
