// Stand-in for androidx.compose.material3:material3-window-size-class (not served): WindowSizeClass and calculateWindowSizeClass(activity), from androidx.window's window metrics.
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

/**
 * The size class of [activity]'s window, from its current bounds in dp; recomputed when the
 * configuration changes (rotation, resizing).
 */
@Composable
public fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
  val configuration = LocalConfiguration.current
  val density = LocalDensity.current
  // This stub caches the bounds per activity and configuration, so they are read again only when
  // the configuration changes, while the library's calculateWindowSizeClass reads the window
  // metrics on every recomposition. Unlike the library, this stub also asks for no opt-in to an
  // experimental API.
  val bounds = remember(activity, configuration) {
    WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
  }
  val size = with(density) { bounds.toComposeRect().size.toDpSize() }
  return WindowSizeClass(WindowWidthSizeClass.fromWidth(size.width), WindowHeightSizeClass.fromHeight(size.height))
}

/** The width and height classes of a window. */
@Immutable
public class WindowSizeClass internal constructor(
  public val widthSizeClass: WindowWidthSizeClass,
  public val heightSizeClass: WindowHeightSizeClass,
) {
  override fun equals(other: Any?): Boolean =
    other is WindowSizeClass && widthSizeClass == other.widthSizeClass && heightSizeClass == other.heightSizeClass

  override fun hashCode(): Int = 31 * widthSizeClass.hashCode() + heightSizeClass.hashCode()

  override fun toString(): String = "WindowSizeClass($widthSizeClass, $heightSizeClass)"
}

/** Width classes: Compact below 600dp, Medium below 840dp, Expanded from 840dp. */
@Immutable
@JvmInline
public value class WindowWidthSizeClass private constructor(private val value: Int) {
  override fun toString(): String = when (this) {
    Compact -> "WindowWidthSizeClass.Compact"
    Medium -> "WindowWidthSizeClass.Medium"
    else -> "WindowWidthSizeClass.Expanded"
  }

  public companion object {
    public val Compact: WindowWidthSizeClass = WindowWidthSizeClass(0)
    public val Medium: WindowWidthSizeClass = WindowWidthSizeClass(1)
    public val Expanded: WindowWidthSizeClass = WindowWidthSizeClass(2)

    internal fun fromWidth(width: Dp): WindowWidthSizeClass {
      require(width >= 0.dp) { "Width must not be negative" }
      return when {
        width < 600.dp -> Compact
        width < 840.dp -> Medium
        else -> Expanded
      }
    }
  }
}

/** Height classes: Compact below 480dp, Medium below 900dp, Expanded from 900dp. */
@Immutable
@JvmInline
public value class WindowHeightSizeClass private constructor(private val value: Int) {
  override fun toString(): String = when (this) {
    Compact -> "WindowHeightSizeClass.Compact"
    Medium -> "WindowHeightSizeClass.Medium"
    else -> "WindowHeightSizeClass.Expanded"
  }

  public companion object {
    public val Compact: WindowHeightSizeClass = WindowHeightSizeClass(0)
    public val Medium: WindowHeightSizeClass = WindowHeightSizeClass(1)
    public val Expanded: WindowHeightSizeClass = WindowHeightSizeClass(2)

    internal fun fromHeight(height: Dp): WindowHeightSizeClass {
      require(height >= 0.dp) { "Height must not be negative" }
      return when {
        height < 480.dp -> Compact
        height < 900.dp -> Medium
        else -> Expanded
      }
    }
  }
}
