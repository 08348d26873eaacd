/*
 * Registers a debug settings group under the name "Other" whose single navigation entry opens the
 * agent directory examples activity when tapped.
 */
package com.galvedex.android.agentdirectory.impl.di

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.agentdirectory.impl.ui.example.AgentDirectoryExampleActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zettingz.ZettingGroup
import com.galvedex.android.zettingz.navigation.NavigationZetting
import javax.inject.Inject

/**
 * Anvil adds this group to the app-scope multibound set of ZettingGroup instances, so no
 * hand-written module has to list it.
 */
@ContributesMultibinding(AppScope::class)
internal class AgentDirectoryZettingModule @Inject constructor() : ZettingGroup(
    title = "Other",
    zettingz = listOf(
        NavigationZetting(
            title = "Agent Directory Examples",
            summary = "Tap to view Agent Directory features and components",
            destination = {
                AgentDirectoryExampleActivity.activityNavigation()
            }
        )
    )
)
