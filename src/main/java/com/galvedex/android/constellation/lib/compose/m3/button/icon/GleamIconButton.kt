/*
 * Wraps caller-supplied icon button content in a ConfigurableBadgedBox whose badge slot renders
 * the optional gleam content, placed by two fixed offsets.
 */
package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.gleam.internal.ConfigurableBadgedBox

/**
 * These are passed as xOffset and yOffset, so changing them moves the gleam on every button built
 * here.
 */
private val gleamHorizontalOffset = (-20).dp
private val gleamVerticalOffset = 12.dp

/**
 * IconButton with a 'gleam' badge. When using this composable, 'gleamContent' should be set to render
 * the little star/'gleam' icon, which is placed relative to the button by the gleam offsets.
 * Typically, this special IconButton will be used like this:
 *
 * GleamIconButton(
 *     iconButtonContent = { ... },
 *     gleamContent = { Icon(...) }
 * )
 */
@Composable
fun GleamIconButton(
    modifier: Modifier = Modifier,
    gleamContent: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    iconButtonContent: @Composable () -> Unit = { content?.invoke() },
) {
    // When gleamContent is null, the badge lambda still runs but emits nothing.
    ConfigurableBadgedBox(
        badge = { gleamContent?.invoke() },
        badgeHorizontalOffset = gleamHorizontalOffset,
        badgeVerticalOffset = gleamVerticalOffset,
        modifier = modifier.debugHighlighter()
    ) {
        // The button itself fills the box's content slot.
        iconButtonContent()
    }
}

/**
 * The form whose content draws the icon itself from the color and size the button gives it: the
 * current content color and the default icon size.
 */
@Composable
fun GleamIconButton(
    modifier: Modifier = Modifier,
    content: @Composable (drawColor: Color, size: Dp) -> Unit,
) = GleamIconButton(modifier = modifier) {
    content(LocalContentColor.current, Constellation.size.dimension.icon.md)
}
