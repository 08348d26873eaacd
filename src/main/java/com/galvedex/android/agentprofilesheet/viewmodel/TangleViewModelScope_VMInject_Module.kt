/*
 * Contributes to TangleViewModelScope a companion provider that builds AgentProfileSheetViewModel
 * from three Providers. Each Provider is resolved with get() once per call. Every call therefore
 * yields a new view model built from whatever instances those Providers hand back at that moment.
 */
package com.galvedex.android.agentprofilesheet.viewmodel

import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.agentprofilesheet.model.AgentProfileSheetRemoteDataSource
import com.galvedex.android.agentprofilesheet.model.demo.DemoAgentProfileSheetDataSource

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
      @Binds
      @IntoMap
      @ClassKey(AgentProfileSheetViewModel::class)
      fun multibind_AgentProfileSheetViewModel(viewModel: AgentProfileSheetViewModel): ViewModel

      companion object {
            init {
                  ReaperInternal.logMethodEntry(-2751266648248038689L)
            }

            /**
             * Arguments are passed by name, so reordering the constructor's parameters does not
             * break this call. A new constructor parameter must be added here and to the Factory
             * that calls this method.
             */
            @Provides
            fun provide_AgentProfileSheetViewModel(agentProfileSheetRemoteDataSource: Provider<AgentProfileSheetRemoteDataSource>, ioCoroutineDispatcher: Provider<CoroutineDispatcher>, demoAgentProfileSheetDataSource: Provider<DemoAgentProfileSheetDataSource>): AgentProfileSheetViewModel {
                  return AgentProfileSheetViewModel(
                        agentProfileSheetRemoteDataSource = agentProfileSheetRemoteDataSource.get(),
                        ioCoroutineDispatcher = ioCoroutineDispatcher.get(),
                        demoAgentProfileSheetDataSource = demoAgentProfileSheetDataSource.get()
                  )
            }
      }
}
