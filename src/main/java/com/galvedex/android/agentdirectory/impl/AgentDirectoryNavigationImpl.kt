/*
 * Implements the public AgentDirectoryNavigation entry point by returning AgentDirectoryActivity's
 * launch intent. Anvil binds it as that interface in AppScope, so callers depend only on the
 * interface.
 */
package com.galvedex.android.agentdirectory.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.agentdirectory.impl.ui.AgentDirectoryActivity
import com.galvedex.android.agentdirectory.pub.AgentDirectoryNavigation
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * The constructor takes no dependencies, so Dagger can build this binding with nothing else in the
 * graph.
 */
@ContributesBinding(AppScope::class)
class AgentDirectoryNavigationImpl @Inject constructor() : AgentDirectoryNavigation {
    /**
     * The intent is only built here, never started. The caller decides when to launch it.
     */
    override fun createIntent(context: Context): Intent = AgentDirectoryActivity.newIntent(context)
}
