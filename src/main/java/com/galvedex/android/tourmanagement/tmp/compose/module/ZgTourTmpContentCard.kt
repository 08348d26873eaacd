/*
 * Draws a content card by wrapping ZgTourTmpContent in the themed surface at full width with
 * gutter margins on both sides.
 */
package com.galvedex.android.tourmanagement.tmp.compose.module

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpContentModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

@Composable
fun ZgTourTmpContentCard(data: ZgTourTmpContentModuleData) {
    ZgTourComposeThemeSurface {
        // Padding covers start, top and end but not bottom, so unlike the confirmation card this
        // box adds no space beneath its content.
        Box(
            modifier = Modifier.padding(
                start = ZgTourComposeTheme.dimensions.gutterMargin,
                top = ZgTourComposeTheme.dimensions.spacingSmall,
                end = ZgTourComposeTheme.dimensions.gutterMargin
            ).wrapContentHeight().fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            // Filling the width here lets the content span the whole padded box.
            ZgTourTmpContent(data, modifier = Modifier.fillMaxWidth())
        }
    }
}
