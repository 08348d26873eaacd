/*
 * Lets each onsite message draw itself as a composable, given its action handler.
 */
package com.galvedex.android.omp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A rendered onsite message.
 */
interface OmpComponent {
    @Composable
    fun Content(modifier: Modifier, enabled: Boolean, ompAction: OmpAction)
}
