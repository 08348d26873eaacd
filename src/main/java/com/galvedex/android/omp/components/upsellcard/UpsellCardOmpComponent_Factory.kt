/*
 * Builds UpsellCardOmpComponent instances for a given message. get and newInstance each construct
 * a new component with no shared state, and create returns a fresh factory.
 */
package com.galvedex.android.omp.components.upsellcard

import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

class UpsellCardOmpComponent_Factory {
  fun get(data: OmpPropertyFragmentV2.OmpV2Message): UpsellCardOmpComponent = newInstance(data)

  companion object {
    @JvmStatic
    fun create(): UpsellCardOmpComponent_Factory = UpsellCardOmpComponent_Factory()

    @JvmStatic
    fun newInstance(data: OmpPropertyFragmentV2.OmpV2Message): UpsellCardOmpComponent = UpsellCardOmpComponent(data)
  }
}
