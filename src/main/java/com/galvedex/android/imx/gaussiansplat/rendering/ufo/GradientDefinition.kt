package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import java.io.Serializable

class GradientDefinition(
  /** Color stops as color and position pairs. Positions between 0 and 100 are used, and don't have to have linear steps. */
  val stops: List<Pair<Int, Float>>,
) : Serializable {
  companion object {
    private const val serialVersionUID = -771145821L
  }

  /**
   * Stops outside 0..100 are dropped. Sorting by position gives the shader the ascending order its
   * comparisons rely on.
   */
  val stopsFilteredAndSorted =
    stops
      .filter { stop -> stop.second in 0f..100f }
      .sortedBy { it.second }

  override fun toString(): String =
    stopsFilteredAndSorted.joinToString(", ") { stop ->
      "${toColorHexString(stop.first)} ${stop.second}%"
    }
}
