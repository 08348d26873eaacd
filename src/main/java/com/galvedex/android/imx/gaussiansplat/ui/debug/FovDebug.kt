/*
 * Shows a debug panel with the vertical and horizontal field of view, a lens focal length derived
 * from the wider angle, and a wedge drawn with the vertical angle, plus a slider for the vertical
 * angle. The caller owns the state: the slider only reports new values through onFovChange, and
 * the text, wedge and slider move only when the caller passes a new fovY. The slider's range and
 * step count are chosen from CustomFovSliderOption by the current screen orientation.
 */
package com.galvedex.android.imx.gaussiansplat.ui.debug

import android.content.res.Configuration
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvedex.android.imx.gaussiansplat.ui.debugPanel
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees
import kotlin.comparisons.maxOf
import kotlin.math.roundToInt

@Composable
fun FovDebug(
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    fovY: Degrees,
    fovX: Degrees,
    onFovChange: (Degrees) -> Unit,
) {
    Column(
        modifier = modifier.debugPanel(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The wider of the two angles is used, so the label follows whichever axis is
                // wider in the current orientation; roundToInt rounds to whole millimetres.
                val hFxMm = calculateHorizontalFocalLength(maxOf(fovX, fovY)).roundToInt()
                // Convert fov to fx focal length
                Text(text = "FOV Y: ${fovY.toString(1)}", color = Color.White, fontSize = 12.sp)
                Text(text = "FOV X: ${fovX.toString(1)}", color = Color.White, fontSize = 12.sp)
                Text(text = "FX Lens: ${hFxMm}mm", color = Color.White, fontSize = 12.sp)
            }

            // draw an arc of the fov
            Canvas(modifier = Modifier
                .width(45.dp)
                .height(45.dp)
            ) {
                // Canvas arc angles start at the 3 o'clock direction and run clockwise, so
                // starting at minus half the sweep centres the wedge on that axis; e.g. fovY 60
                // spans -30 to +30.
                val startAngle = 0f - fovY.asFloat() / 2 // arc start angle
                drawArc(
                    color = Color.White,
                    startAngle = startAngle,
                    sweepAngle = fovY.asFloat(),
                    useCenter = true,
                    style = Stroke(width = 10f)
                )
            }
        }
        // Reading LocalConfiguration makes this recompose on rotation, which swaps the slider
        // range.
        val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
        val sliderRange = CustomFovSliderOption.fromOrientation(isPortrait)
        Slider(
            value = fovY.asFloat(),
            onValueChange = {
                onFovChange(it.degrees)
            },
            valueRange = sliderRange.range,
            steps = sliderRange.steps
        )
    }
}

// Given a fov in degrees, returns fx (focal length in mm) in mm such that:
// cot(fov_degrees / 2) = (2 * fx / 36)
// so the focal length (in mm) equivalent to fov in degrees will be
// fx = 36 * cot(fov/2) / 2 = 36 / (2 * tan(fov / 2))
private fun calculateHorizontalFocalLength(fov: Degrees): Double {
    // The 36 is the width in mm of a full-frame 35 mm sensor, so the result is a
    // full-frame-equivalent focal length; e.g. 90 degrees gives 36 / (2 * tan 45) = 18 mm, and
    // narrower angles give longer lenses.
    return 36.0 / (2 * (fov / 2.0).tan())
}
