/*
 * Builds the abad viewer intent from a provider and starts it through an activity-result launcher.
 * The companion's composable registers that launcher, sends its result to the caller's callbacks
 * and wraps it in a remembered launcher instance; launchAbadAction then only builds and launches
 * the intent, so the callbacks run when the viewer activity returns.
 */
package com.galvedex.android.illuminate.abad.actionlauncher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galvedex.android.illuminate.abad.AbadMetadata
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.abad.AbadViewerData

/**
 * Implementation which creates an abad viewer intent for the supplied provider and invokes the [activityLauncher]
 */
class AbadIntentWithResultActionLauncher(
    private val abadProvider: AbadProvider,
    private val activityLauncher: ActivityResultLauncher<Intent>
) : AbadActionLauncher {

    private val onAbadApproved: () -> Unit = { }

    override fun launchAbadAction(context: Context, abadViewerData: AbadViewerData, abadMetadata: AbadMetadata) {
        val intent = abadProvider.getAbadViewerIntent(context, abadViewerData, abadMetadata)
        activityLauncher.launch(intent)
    }

    companion object {

        @Composable
        fun remember(
            abadProvider: AbadProvider,
            onAbadApproved: () -> Unit,
            onResult: () -> Unit
        ): AbadActionLauncher {
            val activityLauncher =
                rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // Only RESULT_OK counts as approval; any other code, such as a cancelled
                    // viewer, skips onAbadApproved, while onResult below still runs in every case.
                    if (it.resultCode == Activity.RESULT_OK) {
                        onAbadApproved()
                    }
                    onResult()
                }

            // Without keys, the instance made on first composition is reused on every
            // recomposition.
            return remember { AbadIntentWithResultActionLauncher(abadProvider, activityLauncher) }
        }
    }
}
