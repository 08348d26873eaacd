// Stand-in for androidx.compose.material:material's Typography (Material 2, not served): the M2 type scale, of which the app reads only h5.
package androidx.compose.material

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Material 2 text styles; a style without a font family takes [defaultFontFamily]. */
@Immutable
public class Typography(
  defaultFontFamily: FontFamily = FontFamily.Default,
  h5: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 24.sp, letterSpacing = 0.sp),
) {
  public val h5: TextStyle = if (h5.fontFamily != null) h5 else h5.copy(fontFamily = defaultFontFamily)
}
