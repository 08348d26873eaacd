/*
 * Reacts only to OnEditUserTagsClicked among HDP user events, asking the shared view-model event
 * use case to queue navigation to the property tags sheet for the current home map item; other
 * events pass through untouched.
 */
package com.galvedex.android.hdp.description.ui.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPropertyTagsSheet
import javax.inject.Inject

/**
 * Contributed to a multibound set of handlers in the HDP compose view model scope.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnEditUserTagsClickedHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        if (event is OnEditUserTagsClicked) {
            hdpViewModelEventUseCase.addNavigationOnValidHomeMapItem { homeMapItem ->
                LaunchPropertyTagsSheet(
                    homeItemId = homeMapItem.id,
                    false,
                )
            }
        }
    }
}
