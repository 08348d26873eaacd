// Stand-in for the splat renderer's GL piece that draws nothing: the variants of the splat program
// a performance test alternates between.
package com.galvedex.android.imx.gaussiansplat.rendering

enum class PerformanceProgram {
    Baseline,
    Candidate,
    ;

    /** The other variant. */
    fun toggle(): PerformanceProgram = if (this == Baseline) Candidate else Baseline
}
