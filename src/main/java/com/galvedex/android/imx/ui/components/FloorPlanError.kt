/*
 * Draws a placeholder for a floor plan that could not be shown. It is a centered error icon in a
 * box that spans the full width and either takes a given height or fills all remaining space.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.galvedex.android.imx.common.R

@Composable
fun FloorPlanError(modifier: Modifier = Modifier, height: Dp? = null) {
    var heightModifier = modifier.fillMaxWidth()
    // A non-null height fixes the box's height, so 200.dp gives a full-width box 200.dp tall. Null
    // makes it fill the height as well. The caller's modifier is applied first.
    heightModifier =
        if (height != null) {
            heightModifier.height(height)
        } else {
            heightModifier.fillMaxSize()
        }

    Box(
        modifier = heightModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The Unspecified tint keeps the drawable's own colors. The null description leaves the
        // icon unannounced by accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.nimx_floor_plan_error_icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = androidx.compose.ui.graphics.Color.Unspecified,
        )
    }
}
