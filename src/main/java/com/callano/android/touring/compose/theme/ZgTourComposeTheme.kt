/*
 * Exposes theme values for touring Compose UI: dimensions read from LocalZgTourDimensions and a
 * tablet flag read from a boolean resource. Both getters are composable, so they only work during
 * composition, and dimensions are meant to be read beneath ZgTourComposeTheme, which provides
 * them.
 */
package com.callano.android.touring.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationThemeException
import com.callano.android.gtacore.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.compose.dimensions.LocalZgTourDimensions
import com.callano.android.touring.compose.dimensions.ZgTourComposeDimensions

object ZgTourComposeTheme {

    val dimensions: ZgTourComposeDimensions
        @Composable get() {
            val dimensions = LocalZgTourDimensions.current
            // In debug builds, fail when the dimensions were never provided by the theme
            if (dimensions.spacingSmall == Dp.Unspecified && ZgTour.isDebug) {
                throw ConstellationThemeException()
            }
            // In non-debug builds the unprovided dimensions are returned as they are, so spacing
            // values may be Dp.Unspecified.
            return dimensions
        }

    val isTablet: Boolean
        /**
         * Resolved from the current Context's resources, so the value follows that configuration's
         * resource qualifiers.
         */
        @Composable get() = LocalContext.current.resources.getBoolean(R.bool.is_tablet)
}
