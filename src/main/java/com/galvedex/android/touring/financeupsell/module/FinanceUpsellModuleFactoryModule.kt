/*
 * Dagger module contributed to the app scope that exposes FinanceUpsellModuleFactory under the
 * generic SubmitFlowModuleFactory type for FinanceUpsellModuleData, so code that injects that type
 * receives this factory.
 */
package com.galvedex.android.touring.financeupsell.module

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/**
 * Hands the submit flow the factory of the finance upsell module.
 */
@Module
@ContributesTo(AppScope::class)
interface FinanceUpsellModuleFactoryModule {
    @Binds
    fun bindFinanceUpsellModuleFactory(factory: FinanceUpsellModuleFactory): SubmitFlowModuleFactory<FinanceUpsellModuleData>
}
