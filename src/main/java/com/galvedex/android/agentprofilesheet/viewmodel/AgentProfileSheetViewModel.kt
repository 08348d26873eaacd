/*
 * Holds the agent profile sheet's UI state as a StateFlow that starts as Loading and is then
 * filled from either a remote source or a demo source. Each fetch launches a coroutine on the
 * injected dispatcher, skips consecutive equal states, and writes every new state into the one
 * shared flow.
 */
package com.galvedex.android.agentprofilesheet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.agentprofilesheet.model.AgentProfileSheetRemoteDataSource
import com.galvedex.android.agentprofilesheet.model.demo.DemoAgentProfileSheetDataSource
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class AgentProfileSheetViewModel(
    private val agentProfileSheetRemoteDataSource: AgentProfileSheetRemoteDataSource,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val demoAgentProfileSheetDataSource: DemoAgentProfileSheetDataSource,
) : ViewModel() {

    /**
     * Both fetch methods write to this backing flow, so whichever one emits last sets what
     * observers see.
     */
    internal val _agentProfileSheetState = MutableStateFlow<AgentProfileSheetState>(AgentProfileSheetState.Loading)
    val agentProfileSheetState: StateFlow<AgentProfileSheetState> = _agentProfileSheetState.asStateFlow()

    /**
     * Each call launches another collector and never cancels an earlier one, and a null zpid is
     * passed unchanged to the remote source.
     */
    fun fetchAgentProfileSheetData(zpid: Int?) {
        viewModelScope.launch(ioCoroutineDispatcher) {
            agentProfileSheetRemoteDataSource.fetchAgentProfileSheetData(zpid).distinctUntilChanged()
                .collectLatest {
                    _agentProfileSheetState.value = it
                }
        }
    }

    fun fetchDemoAgentProfileSheetData(showcaseDemoName: String) {
        viewModelScope.launch(ioCoroutineDispatcher) {
            demoAgentProfileSheetDataSource.fetchDemoAgentProfileSheetData(showcaseDemoName).distinctUntilChanged()
                .collectLatest {
                    _agentProfileSheetState.value = it
                }
        }
    }
}
