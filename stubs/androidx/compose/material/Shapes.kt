// Stand-in for androidx.compose.material:material's Shapes (Material 2, not served): the small/medium/large component shapes.
package androidx.compose.material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Immutable

/** Material 2 shapes for small, medium and large components. */
@Immutable
public class Shapes(
  public val small: CornerBasedShape,
  public val medium: CornerBasedShape,
  public val large: CornerBasedShape,
)
