/*
 * Dagger factory for BdpNativeTreatmentUseCase. The get call resolves the experiments provider and
 * hands the result to newInstance, which calls the constructor. The create call only stores the
 * provider.
 */
package com.galvedex.android.bdp.webview.ui.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.experimentation.BdpExperiments

import dagger.internal.Factory

import javax.inject.Provider

public class BdpNativeTreatmentUseCase_Factory(
    private val bdpExperiments: Provider<BdpExperiments>,
) : Factory<BdpNativeTreatmentUseCase> {
    init {
        ReaperInternal.logMethodEntry(528557115251918668L)
    }

    /**
     * A fresh use case is built on every call; the provider alone decides whether the experiments
     * object is shared.
     */
    public override fun `get`(): BdpNativeTreatmentUseCase = newInstance(bdpExperiments.get())

    public companion object {
        init {
            ReaperInternal.logMethodEntry(528557115251918668L)
        }
        @JvmStatic
        public fun create(bdpExperiments: Provider<BdpExperiments>): BdpNativeTreatmentUseCase_Factory
                = BdpNativeTreatmentUseCase_Factory(bdpExperiments)

        @JvmStatic
        public fun newInstance(bdpExperiments: BdpExperiments): BdpNativeTreatmentUseCase =
                BdpNativeTreatmentUseCase(bdpExperiments)
    }
}
