/*
 * Implements OmpComponent with a Content that emits no composables and ignores its modifier,
 * expansion flag and action.
 */
package com.galvedex.android.omp.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.omp.OmpAction
import com.galvedex.android.omp.OmpComponent

class UnknownOmpComponent : OmpComponent {
    @Composable
    override fun Content(
        modifier: Modifier,
        isExpanded: Boolean,
        ompAction: OmpAction
    ) {
        // Unknown component types render nothing
    }
}
