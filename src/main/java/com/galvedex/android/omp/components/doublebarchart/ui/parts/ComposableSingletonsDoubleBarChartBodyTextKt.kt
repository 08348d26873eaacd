/*
 * Holds fixed composable lambdas for the double bar chart body text. One renders a markdown
 * paragraph that fills the width and takes its content's height. The other passes a one-sentence
 * annotated string to DoubleBarChartBodyText. Both are built when the object is first initialized.
 */
package com.galvedex.android.omp.components.doublebarchart.ui.parts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.markdown.renderer.MarkdownRenderer

internal object `ComposableSingletons$DoubleBarChartBodyTextKt` {

    internal val `lambda$746051558`: @Composable () -> Unit = {
        MarkdownRenderer(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            rawText = "\n            Showcase listings compared to similar non-Showcase listings on Brightnest.\n\n            [Learn more](https://www.brightnest.example/learn-more).\n            ",
            linkHandler = {},
            scroll = false
        )
    }

    private val `_lambda$_98469925`: @Composable () -> Unit = {
        DoubleBarChartBodyText(
            bodyText = "Get a complimentary Brightnest Showcase℠ listing and you can sell for up to",
            tooltipHeader = "",
            tooltipContent = "",
        )
    }

    /**
     * Logs a fixed identifier through ReaperInternal when the object is initialized, which happens
     * once per class loader.
     */
    init {
        ReaperInternal.logMethodEntry(1708567634774539061L)
    }

}
