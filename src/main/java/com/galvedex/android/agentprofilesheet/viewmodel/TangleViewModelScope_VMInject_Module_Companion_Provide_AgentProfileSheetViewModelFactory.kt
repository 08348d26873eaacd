/*
 * Wraps the companion provider of TangleViewModelScope_VMInject_Module in a Dagger Factory for
 * AgentProfileSheetViewModel. The constructor and create() only store the three Providers without
 * resolving them. Each get() passes them to the static provide method, which forwards them to the
 * module and rejects a null result. Nothing is cached, so every get() builds a fresh view model,
 * and the Providers are asked for values only then.
 */
package com.galvedex.android.agentprofilesheet.viewmodel

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.agentprofilesheet.model.AgentProfileSheetRemoteDataSource
import com.galvedex.android.agentprofilesheet.model.demo.DemoAgentProfileSheetDataSource

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

class TangleViewModelScope_VMInject_Module_Companion_Provide_AgentProfileSheetViewModelFactory(
    private val agentProfileSheetRemoteDataSource: Provider<AgentProfileSheetRemoteDataSource>,
    private val ioCoroutineDispatcher: Provider<CoroutineDispatcher>,
    private val demoAgentProfileSheetDataSource: Provider<DemoAgentProfileSheetDataSource>,
) : Factory<AgentProfileSheetViewModel> {

    init {
        ReaperInternal.logMethodEntry(-3554724083456948593L)
    }

    /**
     * Delegates to the companion so that instance and static callers follow one path.
     */
    override fun get(): AgentProfileSheetViewModel = provide_AgentProfileSheetViewModel(agentProfileSheetRemoteDataSource, ioCoroutineDispatcher, demoAgentProfileSheetDataSource)

    companion object {
        init {
            ReaperInternal.logMethodEntry(5884866725949951093L)
        }

        // Same as calling the constructor; @JvmStatic exposes it as a static method to Java
        // callers.
        @JvmStatic
        fun create(agentProfileSheetRemoteDataSource: Provider<AgentProfileSheetRemoteDataSource>, ioCoroutineDispatcher: Provider<CoroutineDispatcher>, demoAgentProfileSheetDataSource: Provider<DemoAgentProfileSheetDataSource>): TangleViewModelScope_VMInject_Module_Companion_Provide_AgentProfileSheetViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_AgentProfileSheetViewModelFactory(agentProfileSheetRemoteDataSource, ioCoroutineDispatcher, demoAgentProfileSheetDataSource)

        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so null never reaches the caller.
        @JvmStatic
        fun provide_AgentProfileSheetViewModel(agentProfileSheetRemoteDataSource: Provider<AgentProfileSheetRemoteDataSource>, ioCoroutineDispatcher: Provider<CoroutineDispatcher>, demoAgentProfileSheetDataSource: Provider<DemoAgentProfileSheetDataSource>): AgentProfileSheetViewModel = Preconditions.checkNotNull(
            TangleViewModelScope_VMInject_Module.provide_AgentProfileSheetViewModel(agentProfileSheetRemoteDataSource, ioCoroutineDispatcher, demoAgentProfileSheetDataSource),
            "Cannot return null from a non-@Nullable @Provides method",
        )
    }
}
