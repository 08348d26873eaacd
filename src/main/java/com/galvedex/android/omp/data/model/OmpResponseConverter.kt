/*
 * Turns a V2 property message into the typed response of its card, or null when no card applies.
 */
package com.galvedex.android.omp.data.model

import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

public interface OmpResponseConverter {
    public fun convertMessage(message: OmpPropertyFragmentV2.OmpV2Message): OmpResponse?
}
