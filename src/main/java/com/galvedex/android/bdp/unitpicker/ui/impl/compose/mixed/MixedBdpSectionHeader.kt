package com.galvedex.android.bdp.unitpicker.ui.impl.compose.mixed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The heading of a section of a mixed building's unit list (its floor plans or its single units).
 */
@Composable
internal fun MixedBdpSectionHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        style = Constellation.textStyle.headingSmall,
        modifier = modifier.fillMaxWidth().semantics { heading() },
    )
}
