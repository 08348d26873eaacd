/*
 * Draws a small round floating button that toggles between hybrid and normal map display. The
 * current mapType decides both the icon and the value passed to onClick, so the button only
 * reports the requested state and the caller must change mapType to switch it.
 */
package com.galvedex.android.maps.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.google.maps.android.compose.MapType
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.maps.R as MapsR

@Composable
fun MapModeButtonFAB(
    mapType: MapType,
    onClick: (Boolean) -> Unit
) {
    ConstellationThemedSurface(
        brand = ConstellationThemeBrand.Zillow
    ) {
        FloatingActionButton(
            onClick = { onClick(mapType != MapType.HYBRID) },
            modifier = Modifier
                .padding(Constellation.size.spacing.layout.tight)
                .size(Constellation.size.dimension.action.sm),
            shape = CircleShape,
            containerColor = Constellation.color.bg.neutral
        ) {
            // Shows the map outline while hybrid is active and the globe otherwise, so the icon
            // depicts the mode a tap would select. The content description stays the same in both
            // states.
            Icon(
                painter = painterResource(
                    if (mapType == MapType.HYBRID) {
                        R.drawable.ic_cn_map_outline
                    } else {
                        R.drawable.ic_cn_globe_outline
                    }
                ),
                contentDescription = stringResource(MapsR.string.master_switch_map_mode),
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Constellation.color.icon.neutral
            )
        }
    }
}
