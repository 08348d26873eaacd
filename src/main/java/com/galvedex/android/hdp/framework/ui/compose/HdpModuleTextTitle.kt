/*
 * Shows an optional module title as a Text that is marked as a heading for accessibility.
 */
package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun HdpModuleTextTitle(
    text: String?
) {
    // A null title emits no Text at all, so the title takes no space.
    text?.let {
        Text(
            modifier = Modifier.semantics { heading() },
            text = it,
            style = Constellation.textStyle.headingXS
        )
    }
}
