/*
 * Renders popup text as a white, body-style label on a gray background, with small design-system
 * spacing around it, for use inside a column.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

internal class ToolbarIconPopupContent(
    private val text: String,
) {
    @Composable
    fun ColumnScope.Content() {
        // background comes before padding in the chain, so the gray fills the padded area as well
        // as the text bounds.
        Text(
            text = text,
            modifier = Modifier
                .background(Color.Gray)
                .padding(
                    vertical = dimensionResource(id = R.dimen.spacing_xx_small),
                    horizontal = dimensionResource(id = R.dimen.spacing_x_small),
                ),
            color = Color.White,
            style = Constellation.textStyle.body,
        )
    }
}
