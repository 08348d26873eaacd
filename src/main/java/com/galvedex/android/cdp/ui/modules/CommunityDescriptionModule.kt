/*
 * Wraps a CommunityDescriptionState as an HDP module. When the framework asks for its composable,
 * it renders CommunityDescription with that state and a tagged modifier. Phone-number taps become
 * OnPhoneNumberClicked events passed to the supplied event handler.
 */
package com.galvedex.android.cdp.ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.cdp.ui.compose.CommunityDescription
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityDescriptionState
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

data class CommunityDescriptionModule(
    private val communityDescriptionState: CommunityDescriptionState,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (position: Int) -> Unit,
    ) {
        CommunityDescription(
            state = communityDescriptionState,
            modifier = modifier.defaultTestTag(),
            onTextClicked = onSizeChanged,
        ) { phoneNumber ->
            eventHandler(OnPhoneNumberClicked(phoneNumber))
        }
    }
}
