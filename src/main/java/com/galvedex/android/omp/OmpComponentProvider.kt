/*
 * Declares the contract for turning a placement, or a V2 property message, into displayable
 * components.
 */
package com.galvedex.android.omp

import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

interface OmpComponentProvider {
    fun buildComponent(forPlacement: PlacementIdentifier): OmpComponent
    fun buildPropertyComponent(ompMessage: OmpPropertyFragmentV2.OmpV2Message?): List<OmpComponent>
}
