/*
 * A public interface other features use to get the intent that opens the agent directory.
 */
package com.galvedex.android.agentdirectory.pub

import android.content.Context
import android.content.Intent

/** Opens the agent directory. */
interface AgentDirectoryNavigation {
    /**
     * Builds the intent without starting it.
     */
    fun createIntent(context: Context): Intent
}
