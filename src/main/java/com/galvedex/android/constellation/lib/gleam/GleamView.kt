/*
 * Hosts the Gleam composable inside a classic View. setCount writes a Compose state value that
 * Content reads, so each call recomposes the badge with the new count, which starts at 0.
 */
package com.galvedex.android.constellation.lib.gleam

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galvedex.android.constellation.lib.compose.m3.gleam.Gleam

/**
 * View form of the gleam badge, for layouts: shows the count set with [setCount].
 */
class GleamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state rather than a plain field, so a write from view code triggers recomposition.
     */
    private var shownCount by mutableIntStateOf(0)

    fun setCount(count: Int) {
        shownCount = count
    }

    @Composable
    override fun Content() {
        Gleam(count = shownCount)
    }
}
