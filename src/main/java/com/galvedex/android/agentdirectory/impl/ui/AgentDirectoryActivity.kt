/*
 * Hosts the agent directory as Compose content after member-injecting itself through the Tangle
 * graph. The companion offers two launch paths: an Intent built from any Context, and an
 * ActivityNavigation that starts this activity from the Activity it is handed.
 */
package com.galvedex.android.agentdirectory.impl.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class AgentDirectoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Member-inject this activity through the Tangle graph
        TangleGraph.inject(this)

        setContent {
            AgentDirectoryScreen()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, AgentDirectoryActivity::class.java)

        /**
         * The lambda runs later, building its Intent from whichever Activity the navigation is
         * invoked with.
         */
        fun activityNavigation(): ActivityNavigation = ActivityNavigation({ activity: Activity ->
            activity.startActivity(
                Intent(activity, AgentDirectoryActivity::class.java)
            )
        })
    }
}
