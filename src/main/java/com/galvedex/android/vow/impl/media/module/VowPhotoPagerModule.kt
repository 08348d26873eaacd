/*
 * Adapts a VOW media stream item state into a photo-pager module. It draws VowMediaStreamItem with
 * the caller's modifier and no bottom padding; the pager takes no taps on it.
 */
package com.galvedex.android.vow.impl.media.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.hdp.media.gallery.HdpMediaPhotoPagerComposableModule
import com.galvedex.android.vow.impl.media.compose.VowMediaStreamItem
import com.galvedex.android.vow.media.state.VowMediaStreamItemState

class VowPhotoPagerModule(
    private val state: VowMediaStreamItemState
) : HdpMediaPhotoPagerComposableModule {
    @Composable
    override fun GetComposable(modifier: Modifier) {
        VowMediaStreamItem(
            modifier = modifier,
            state = state,
            eventHandler = {},
            bottomPadding = 0.dp
        )
    }
}
