/*
 * Holds fixed composable content used around the room panorama: an expand icon, a spinner shown
 * while the pano image loads, an overlay body for an animated visibility block, and a sample
 * RoomPano call. Each is a single instance held by the object and reads no outside state, so every
 * use gets the same lambda. The loading body carries a test tag, so UI tests can find it.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.groupbyroom.impl.R
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState

// Shared content for the room pano: expand icon, loading state, interaction overlay and preview.
internal object `ComposableSingletons$RoomPanoKt` {

    /**
     * Unlike the header placeholders, this icon has a content description, taken from the
     * showcase_room_3d_tour string resource, so accessibility services announce it. It uses the
     * small icon size and the onHero neutralFixed tint.
     */
    internal val `lambda$1531333672`: @Composable () -> Unit = {
        Icon(
           painter = painterResource(ConstellationR.drawable.ic_cn_expand_outline),
           contentDescription = stringResource(id = R.string.showcase_room_3d_tour),
           modifier = Modifier
              .size(Constellation.size.dimension.icon.sm),
           tint = Constellation.color.icon.onHero.neutralFixed
        )
    }

    /**
     * Loading body for the pano image: it ignores the state argument and centers a large spinner
     * in the full slot.
     */
    internal val `lambda$28887695`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(
           contentAlignment = Alignment.TopStart,
           modifier = Modifier.fillMaxSize(),
        ) {
           // The test tag lets UI tests locate the spinner, so renaming it breaks any test that
           // looks up TEST_TAG_ROOM_PANO_LOADING.
           IndeterminateCircularProgressIndicator(
              modifier = Modifier
                 .size(Constellation.size.dimension.icon.lg)
                 .align(Alignment.Center)
                 .testTag("TEST_TAG_ROOM_PANO_LOADING")
           )
        }
    }

    /**
     * Runs in AnimatedVisibilityScope, so PanoInteractionOverlay is only composed while the
     * enclosing visibility block shows its content.
     */
    internal val `lambda$1020204499`: @Composable AnimatedVisibilityScope.() -> Unit = {
        PanoInteractionOverlay()
    }

    /**
     * Renders RoomPano from fixed sample values and a fixed image address. The event lambda
     * discards every ShowcaseEvent, so interactions here have no effect.
     */
    internal val `lambda$1117029983`: @Composable () -> Unit = {
        RoomPano(
           RoomPanoState(
              "",
              "",
              MediaImageState(
                 "https://media.example/models/demo_homes/pano/panorama_4k.jpg"
              ),
              0
           ),
           { it: ShowcaseEvent -> Unit }
        )
    }
}
