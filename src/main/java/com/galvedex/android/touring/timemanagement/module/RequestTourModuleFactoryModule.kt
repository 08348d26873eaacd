/*
 * Binds RequestTourModuleFactory as the app-scoped SubmitFlowModuleFactory<RequestTourModuleData>.
 */
package com.galvedex.android.touring.timemanagement.module

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/**
 * Hands the submit flow the factory of the RequestTour module.
 */
@Module
@ContributesTo(AppScope::class)
interface RequestTourModuleFactoryModule {
    @Binds
    fun bindRequestTourModuleFactory(factory: RequestTourModuleFactory): SubmitFlowModuleFactory<RequestTourModuleData>
}
