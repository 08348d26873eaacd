/*
 * Holds preview content that draws the toolbar in each content color over a contrasting
 * background. The pairings are white content on black, black content on a translucent white layer
 * over gray, and gray content on a transparent surface. Each surface lambda wraps one toolbar
 * lambda.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color

import com.emergetools.reaper.ReaperInternal

internal object HdpToolbarComposableSingletons {
    init {
        // Reports entry into this object's initialization to ReaperInternal when the object is
        // first loaded.
        ReaperInternal.logMethodEntry(-5166190170585735282L)
    }

    private val previewWhiteToolbar: @Composable () -> Unit = {
        HdpToolbar(
            exampleState,
            toolbarContentColor = { ToolBarContentColor.WHITE }
        ) {
        }
    }

    private val previewBlackSurface: @Composable () -> Unit = {
        Surface(color = Color.Black, content = previewWhiteToolbar)
    }

    /**
     * previewBehindToolbar is declared below, but this lambda reads it only when invoked, after
     * the object has finished initializing.
     */
    private val previewGraySurface: @Composable () -> Unit = {
        Surface(color = Color.Gray, content = previewBehindToolbar)
    }

    private val previewBehindToolbar: @Composable () -> Unit = {
        HdpToolbar(
            exampleState,
            modifier = Modifier.drawBehind {
                // Paints a 75%-opaque white rectangle behind the toolbar, so the black content
                // sits on a near-white layer over the gray surface.
                drawRect(color = Color.White.copy(alpha = 0.75f))
            },
            toolbarContentColor = { ToolBarContentColor.BLACK }
        ) {
        }
    }

    private val previewGrayToolbar: @Composable () -> Unit = {
        HdpToolbar(
            exampleState,
            toolbarContentColor = { ToolBarContentColor.GRAY }
        ) {
        }
    }

    private val previewTransparentSurface: @Composable () -> Unit = {
        Surface(color = Color.Transparent, content = previewGrayToolbar)
    }

    @get:JvmName("getLambda\$_1638279844\$ui_release")
    internal val previewEmpty: @Composable () -> Unit = {}
}
