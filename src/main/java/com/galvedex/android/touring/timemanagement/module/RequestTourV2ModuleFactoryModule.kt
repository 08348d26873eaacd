/*
 * Binds RequestTourV2ModuleFactory as the app-scoped
 * SubmitFlowModuleFactory<RequestTourV2ModuleData>.
 */
package com.galvedex.android.touring.timemanagement.module

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/**
 * Hands the submit flow the factory of the RequestTourV2 module.
 */
@Module
@ContributesTo(AppScope::class)
interface RequestTourV2ModuleFactoryModule {
    /**
     * The instance comes from the factory's own injection. Only one binding of this generic type
     * may exist in AppScope.
     */
    @Binds
    fun bindRequestTourV2ModuleFactory(factory: RequestTourV2ModuleFactory): SubmitFlowModuleFactory<RequestTourV2ModuleData>
}
