/*
 * Creates EmphasizedUpsellOmpComponent instances from an OmpV2Message. The companion's create
 * returns a new factory on every call. The factory's get delegates to newInstance, which calls the
 * component constructor directly without going through assisted injection.
 */
package com.galvedex.android.omp.components.emphasized

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Message

class EmphasizedUpsellOmpComponent_Factory {
    init {
        ReaperInternal.logMethodEntry(4446436433577807643L)
    }

    fun get(data: OmpV2Message): EmphasizedUpsellOmpComponent = newInstance(data)

    companion object {
        init {
            ReaperInternal.logMethodEntry(827344161944123327L)
        }

        @JvmStatic
        fun create(): EmphasizedUpsellOmpComponent_Factory = EmphasizedUpsellOmpComponent_Factory()

        @JvmStatic
        fun newInstance(data: OmpV2Message): EmphasizedUpsellOmpComponent =
            EmphasizedUpsellOmpComponent(
                data
            )
    }
}
