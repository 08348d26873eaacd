/*
 * Renders one tappable, labelled button per panorama destination and hands them to AngleRow, each
 * paired with that destination's departure angle in degrees, along with a view range built from
 * the current heading and field of view. A tap reports the tapped destination's id through
 * onClick. Nothing is composed when the list is empty.
 */
package com.galvedex.android.imx.panorama.viewer.ui.destinations.prototypeA

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.panorama.viewer.ui.destinations.PanoDestinationState
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees

@Composable
fun DestinationsRefreshPrototypeA(
    modifier: Modifier = Modifier,
    destinations: List<PanoDestinationState>,
    fieldOfView: Degrees,
    heading: Degrees,
    onClick: (PanoramaId) -> Unit,
) {
    // An empty list composes nothing at all, not even an empty AngleRow.
    if (destinations.isEmpty()) return
    // plusMinus receives half the field of view; for example, a heading of 30 with a field of view
    // of 90 passes 45.
    AngleRow(
        contentAngles = destinations.map { it to it.departureAngle.value.degrees },
        modifier = modifier,
        viewRange = heading.plusMinus(fieldOfView / 2f),
        debug = false,
    ) { destination ->
        Button(
            onClick = {
                onClick(destination.destinationId)
            },
            modifier = Modifier.padding(horizontal = 4.dp),
            colors = ButtonDefaults.buttonColors().copy(
                containerColor = Color(0x99FFFFFF),
            ),
        ) {
            // Dark bold text sits on a semi-transparent white button container.
            Text(
                text = destination.title,
                color = Color(0xFF2A2A33),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
