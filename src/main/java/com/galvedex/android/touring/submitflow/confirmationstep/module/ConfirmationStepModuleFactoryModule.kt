/*
 * Contributes to AppScope's component a binding that serves requests for SubmitFlowModuleFactory
 * of ConfirmationStepModuleData with ConfirmationStepModuleFactory.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.module

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/**
 * Hands the submit flow the factory of the confirmation step module.
 */
@Module
@ContributesTo(AppScope::class)
interface ConfirmationStepModuleFactoryModule {
    @Binds
    fun bindConfirmationStepModuleFactory(factory: ConfirmationStepModuleFactory): SubmitFlowModuleFactory<ConfirmationStepModuleData>
}
