/*
 * Builds DoubleBarChartUpsellOmpComponent instances by passing the message straight to the
 * constructor. get and newInstance do the same work, and create only returns a new factory that
 * holds no state.
 */
package com.galvedex.android.omp.components.doublebarchart.ui

import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Message

public class DoubleBarChartUpsellOmpComponent_Factory {
  public fun get(data: OmpV2Message): DoubleBarChartUpsellOmpComponent = newInstance(data)

  public companion object {
    @JvmStatic
    public fun create(): DoubleBarChartUpsellOmpComponent_Factory =
        DoubleBarChartUpsellOmpComponent_Factory()

    @JvmStatic
    public fun newInstance(data: OmpV2Message): DoubleBarChartUpsellOmpComponent =
        DoubleBarChartUpsellOmpComponent(data)
  }
}
