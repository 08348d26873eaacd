/*
 * Supplies the composable virtual staging entry button and is bound into the app scope through
 * Anvil. Each composition decides whether the button animates and wraps clicks so an entry-point
 * event is reported before the staging activity is launched. It also hands the button a callback
 * that records the animation as played in the injected state holder. Later builds read
 * hasAnimationPlayed from that same holder, which is what stops a repeat animation.
 */
package com.galvedex.android.virtualstaging.impl

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.virtualstaging.VirtualStagingButtonProvider
import com.galvedex.android.virtualstaging.VirtualStagingLauncher
import com.galvedex.android.virtualstaging.event.VirtualStagingEntryPointEvent
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingButtonState
import com.galvedex.android.virtualstaging.impl.ui.VirtualStagingButton
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo

import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class VirtualStagingButtonProviderImpl @Inject constructor(
    private val virtualStagingButtonAnimationStateHolder: VirtualStagingButtonAnimationStateHolder,
    private val virtualStagingLauncher: VirtualStagingLauncher
) : VirtualStagingButtonProvider {
    @Composable
    override fun BuildVirtualStagingButton(
        stageablePhotosInfo: StageablePhotosInfo,
        modifier: Modifier,
        animate: Boolean,
        eventHandler: (VirtualStagingEntryPointEvent) -> Unit
    ) {
        val context = LocalContext.current
        val areAnimationsEnabled = context.areAnimationsEnabled()

        // Animates only when the caller asks, the device allows animations and the holder has no
        // recorded play. For example, animate=true with system animations turned off gives
        // shouldAnimate=false.
        val state = VirtualStagingButtonState(
            shouldAnimate = animate &&
                areAnimationsEnabled &&
                !virtualStagingButtonAnimationStateHolder.hasAnimationPlayed
        )

        // Remembered against the handler, the photo info and this provider, so the button gets a
        // stable lambda across recompositions. A change to any key builds a new one.
        val onEntryPointClick: (Context) -> Unit = remember(eventHandler, stageablePhotosInfo, this) {
            {
                // Reports the click with the selected photo id first, then starts the activity
                // with the Context that the button passes in.
                eventHandler(VirtualStagingEntryPointEvent.OnEntryPointClicked(stageablePhotosInfo.selectedId))
                virtualStagingLauncher.launchVirtualStagingActivity(it, stageablePhotosInfo)
            }
        }

        // Keyed only on this provider, since the lambda captures nothing else.
        val onAnimationPlayed: () -> Unit = remember(this) {
            {
                virtualStagingButtonAnimationStateHolder.updateHasAnimationPlayed(true)
            }
        }

        VirtualStagingButton(state, modifier, onEntryPointClick, onAnimationPlayed)
    }
}
