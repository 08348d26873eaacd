// Stand-in for androidx.compose.material:material's Colors (Material 2, not served): the M2 color set passed to MaterialTheme.
package androidx.compose.material

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The Material 2 color roles, in Material's order. */
@Immutable
public class Colors(
  public val primary: Color,
  public val primaryVariant: Color,
  public val secondary: Color,
  public val secondaryVariant: Color,
  public val background: Color,
  public val surface: Color,
  public val error: Color,
  public val onPrimary: Color,
  public val onSecondary: Color,
  public val onBackground: Color,
  public val onSurface: Color,
  public val onError: Color,
  public val isLight: Boolean,
)
