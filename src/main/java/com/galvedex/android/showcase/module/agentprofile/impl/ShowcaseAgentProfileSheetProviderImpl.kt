/*
 * Bridges the shared agent profile sheet into the showcase module by rendering it unchanged and
 * translating each of its events into a ShowcaseEvent. The composable passes id, modifier,
 * dismissal and title straight through and wraps only the event lambda. Callers therefore see
 * showcase events, while dismissal still reaches them directly.
 */
package com.galvedex.android.showcase.module.agentprofile.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.agentprofilesheet.ui.AgentProfileSheetProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.module.agentprofile.ShowcaseAgentProfileSheetProvider
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import javax.inject.Inject

/**
 * Implementation of [ShowcaseAgentProfileSheetProvider] that emits showcase events from the sheet events
 */
@ContributesBinding(AppScope::class)
public class ShowcaseAgentProfileSheetProviderImpl @Inject constructor(
    private val agentProfileSheetProvider: AgentProfileSheetProvider,
    private val showcaseAgentProfileSheetEventMapper: ShowcaseAgentProfileSheetEventMapper,
) :
    ShowcaseAgentProfileSheetProvider {

    @Composable
    override fun BuildAgentProfileSheet(
        id: Int?,
        modifier: Modifier,
        eventHandler: (ShowcaseEvent) -> Unit,
        onDismiss: () -> Unit,
        title: String?,
    ) {
        // Each AgentProfileSheetEvent is mapped before it reaches eventHandler. OnDismiss arrives
        // as a displayed-duration showcase event, separate from the onDismiss callback.
        agentProfileSheetProvider.BuildAgentProfileSheet(
            id,
            modifier = modifier,
            eventHandler = { agentProfileSheetEvent ->
                eventHandler(
                    showcaseAgentProfileSheetEventMapper
                        .mapToShowcaseHdpUserEvent(
                            agentProfileSheetEvent
                        )

                )
            },
            onDismiss = onDismiss,
            showcaseDemoName = title,
        )
    }

}
