/*
 * Anvil adds this handler to the multibound set of IndividualShowcaseActionHandler in
 * AnvilHdpComposeViewModelScope. It is therefore offered every action alongside the other members,
 * and it acts only when the action opens the agent directory.
 */
package com.galvedex.android.showcase.module.eventing.impl.actions

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.agentdirectory.pub.AgentDirectoryNavigation
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.impl.IndividualShowcaseActionHandler
import javax.inject.Inject

/**
 * Acts only on LaunchAgentDirectory: opens the agent directory from the foreground activity.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
internal class LaunchAgentDirectoryShowcaseActionHandler @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val agentDirectoryNavigation: AgentDirectoryNavigation,
) : IndividualShowcaseActionHandler {
    /**
     * Nothing is returned or claimed, so the other handlers in the set still see the same action.
     */
    override fun handle(action: ShowcaseAction) {
        // Any other action returns at once and has no effect here.
        if (action !is ShowcaseAction.LaunchAgentDirectory) return

        // The intent is created from the same foreground activity that useForegroundActivity
        // supplies, and it is started from that activity.
        activityProvider.useForegroundActivity { activity ->
            activity.startActivity(agentDirectoryNavigation.createIntent(activity))
        }
    }
}
