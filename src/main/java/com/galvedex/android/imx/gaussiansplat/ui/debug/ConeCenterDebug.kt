/*
 * Shows a debug panel for editing a 3D cone centre, with a two-decimal readout and one slider per
 * axis. The panel keeps no state of its own. Each slider sends a copy of position with one
 * component replaced through onPositionChange. The caller must store that value and pass it back,
 * or the sliders will not move.
 */
package com.galvedex.android.imx.gaussiansplat.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.galvedex.android.imx.gaussiansplat.ui.debugPanel
import com.galvedex.android.opengl.Vec3

@Composable
fun ConeCenterDebug(
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    position: Vec3,
    onPositionChange: (Vec3) -> Unit,
) {
    Column(
        modifier = modifier.debugPanel(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                Text("Cone Center", color = Color.White, fontSize = 12.sp)
                // Each component is shown to two decimals through format below, so (0.5, -0.25, 1)
                // reads "0.50, -0.25, 1.00".
                Text("${position.format(2)}", color = Color.White, fontSize = 12.sp)
            }
        }

        // steps = 100 adds 100 snap points between the ends, giving 101 intervals of 2/101 ≈
        // 0.0198 across SliderRange.
        Slider(
            value = position.x,
            onValueChange = { onPositionChange(position.copy(x = it)) },
            valueRange = SliderRange,
            steps = 100
        )

        Slider(
            value = position.y,
            onValueChange = { onPositionChange(position.copy(y = it)) },
            valueRange = SliderRange,
            steps = 100
        )

        Slider(
            value = position.z,
            onValueChange = { onPositionChange(position.copy(z = it)) },
            valueRange = SliderRange,
            steps = 100
        )
    }
}

private val SliderRange = -1f..1f

private fun Vec3.format(decimalPlaces: Int) =
    "${x.toString(decimalPlaces)}, ${y.toString(decimalPlaces)}, ${z.toString(decimalPlaces)}"

/**
 * This uses String.format with the default locale, so the decimal separator may be a comma on some
 * devices.
 */
fun Float.toString(dp: Int): String =
    "%.${dp}f".format(this)
