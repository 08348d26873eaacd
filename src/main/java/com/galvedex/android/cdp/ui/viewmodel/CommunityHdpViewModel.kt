package com.galvedex.android.cdp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.cdp.ui.state.CommunityHdpLayoutState
import com.galvedex.android.cdp.ui.statebuilder.CommunityHdpStateBuilder
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.homedetailsscreen.event.CommunityHdpEventHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the community page: rebuilds the layout state from each community property the
 * repository publishes (through [CommunityHdpStateCollector]) and hands the page's user events to
 * the community event handler, which shares the community itself and passes the rest on to the
 * listing page's default handler.
 */
class CommunityHdpViewModel @Inject constructor(
    private val hdpRepository: HdpRepository,
    internal val communityHdpStateBuilder: CommunityHdpStateBuilder,
    private val communityHdpEventHandler: CommunityHdpEventHandler,
) : ViewModel() {

    internal val mutableCommunityHdpLayoutState: MutableStateFlow<CommunityHdpLayoutState?> = MutableStateFlow(null)
    val communityHdpLayoutState: StateFlow<CommunityHdpLayoutState?> = mutableCommunityHdpLayoutState.asStateFlow()

    init {
        viewModelScope.launch {
            hdpRepository.observePropertyDomain().collect(CommunityHdpStateCollector(this@CommunityHdpViewModel))
        }
    }

    fun onHdpUserEvent(hdpUserEvent: HdpUserEvent): Job = viewModelScope.launch {
        communityHdpEventHandler.onHdpUserEvent(hdpUserEvent)
    }
}
