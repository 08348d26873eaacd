/*
 * Hosts a Compose lambda inside a classic view: setContent stores the lambda in snapshot state,
 * and Content() runs whichever lambda is stored.
 */
package com.galvedex.android.omnibar.srp

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * The omnibar of the search results page, placed in the layout; [OmnibarSetup] gives it its
 * content.
 */
class OmnibarComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    fun setContent(content: @Composable () -> Unit) {
        this.content.value = content
        // Builds the composition right away only when attached; otherwise AbstractComposeView
        // builds it on attach.
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    @Composable
    override fun Content() {
        // Draws nothing until setContent has been called.
        content.value?.invoke()
    }
}
