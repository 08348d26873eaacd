/*
 * Binds NonConfirmationModuleFactory as the app-scope SubmitFlowModuleFactory for
 * NonConfirmationModuleData. Code that injects the factory by that generic type therefore receives
 * this implementation.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.module

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/**
 * Hands the submit flow the factory of the non-confirmation module.
 */
@Module
@ContributesTo(AppScope::class)
interface NonConfirmationModuleFactoryModule {
    @Binds
    fun bindNonConfirmationModuleFactory(factory: NonConfirmationModuleFactory): SubmitFlowModuleFactory<NonConfirmationModuleData>
}
