// Stand-in for androidx.compose.material:material's MaterialTheme (Material 2, not served): provides M2 colors, typography and shapes to its content.
package androidx.compose.material

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

private val LocalColors = staticCompositionLocalOf<Colors> {
  error("No Material 2 Colors provided: wrap the content in androidx.compose.material.MaterialTheme")
}
private val LocalTypography = staticCompositionLocalOf { Typography() }
private val LocalShapes = staticCompositionLocalOf {
  Shapes(small = RoundedCornerShape(4.dp), medium = RoundedCornerShape(4.dp), large = RoundedCornerShape(0.dp))
}

/**
 * Makes [colors], [typography] and [shapes] the Material 2 theme of [content] (read through
 * [MaterialTheme.colors] etc.), and colors text selection with the primary color.
 */
@Composable
public fun MaterialTheme(
  colors: Colors,
  typography: Typography = MaterialTheme.typography,
  shapes: Shapes = MaterialTheme.shapes,
  content: @Composable () -> Unit,
) {
  val selectionColors = remember(colors.primary) {
    TextSelectionColors(handleColor = colors.primary, backgroundColor = colors.primary.copy(alpha = 0.4f))
  }
  CompositionLocalProvider(
    LocalColors provides colors,
    LocalTypography provides typography,
    LocalShapes provides shapes,
    LocalTextSelectionColors provides selectionColors,
    content = content,
  )
}

/** The current Material 2 theme values. */
public object MaterialTheme {
  public val colors: Colors
    @Composable @ReadOnlyComposable get() = LocalColors.current

  public val typography: Typography
    @Composable @ReadOnlyComposable get() = LocalTypography.current

  public val shapes: Shapes
    @Composable @ReadOnlyComposable get() = LocalShapes.current
}
