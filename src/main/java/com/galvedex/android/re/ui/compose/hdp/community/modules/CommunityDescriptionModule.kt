/*
 * Wraps a CommunityDescriptionState as a community HDP module. GetComposable passes the held
 * state, the caller's modifier and the size callback to CommunityDescription. A phone-number tap
 * is turned into an OnPhoneNumberClicked event and sent through the caller's eventHandler.
 */
package com.galvedex.android.re.ui.compose.hdp.community.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.community.CommunityDescription
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityDescriptionState

internal data class CommunityDescriptionModule(
    private val communityDescriptionState: CommunityDescriptionState,
) : CommunityHdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (newHeight: Int) -> Unit,
    ) {
        CommunityDescription(
            state = communityDescriptionState,
            modifier = modifier.defaultTestTag().onSizeChanged { onSizeChanged?.invoke(it.width, it.height) },
            onPhoneNumberClicked = { phoneNumber ->
                eventHandler(OnPhoneNumberClicked(phoneNumber))
            },
        )
    }
}
