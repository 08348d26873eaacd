/*
 * Gives composables the active Constellation theme tokens: tier-2 and tier-3 colors and sizes,
 * plus tier-2 typography, each read from a composition local. Every getter checks one sentinel
 * field of what it read and throws ConstellationThemeException if that field is still Unspecified.
 * A read whose local holds no real theme values therefore fails at once instead of drawing with
 * unspecified colors, sizes or text.
 */
package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2Colors
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2Sizes
import com.galvedex.android.constellation.lib.compose.style.tier2.typography.ConstellationT2Typography
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Sizes

object Constellation {
    val color: ConstellationT2Colors
        @Composable
        get() = LocalConstellationM3Colors.current.t2Colors.also { colors ->
            if (colors.bg.neutral == Color.Unspecified) {
                throw ConstellationThemeException()
            }
        }

    val colorT3: ConstellationT3Colors
        @Composable
        get() = LocalConstellationM3Colors.current.t3Colors.also { colors ->
            if (colors.avatar.bg == Color.Unspecified) {
                throw ConstellationThemeException()
            }
        }

    val size: ConstellationT2Sizes
        @Composable
        get() = LocalConstellationM3Sizes.current.t2Sizes.also { sizes ->
            if (sizes.spacing.default == Dp.Unspecified) {
                throw ConstellationThemeException()
            }
        }

    val sizeT3: ConstellationT3Sizes
        @Composable
        get() = LocalConstellationM3Sizes.current.t3Sizes.also { sizes ->
            if (sizes.button.md.paddingHorizontal == Dp.Unspecified) {
                throw ConstellationThemeException()
            }
        }

    val textStyle: ConstellationT2Typography
        @Composable
        get() = LocalConstellationM3Typography.current.also { typography ->
            if (typography.body.fontSize == TextUnit.Unspecified) {
                throw ConstellationThemeException()
            }
        }
}
