/*
 * Shows the agent directory example screen by setting a themed composable held by
 * ComposableSingletonsAgentDirectoryExampleActivity as the content. The companion gives other
 * screens an ActivityNavigation that starts this activity from whichever Activity it is handed.
 */
package com.galvedex.android.agentdirectory.impl.ui.example

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation

/**
 * The debug settings' agent directory examples: the example screen in the themed surface.
 */
class AgentDirectoryExampleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs before setContent so the activity's saved state is restored before
        // content is attached.
        super.onCreate(savedInstanceState)
        setContent(content = ComposableSingletonsAgentDirectoryExampleActivity.themedExampleContent)
    }

    companion object {
        /**
         * The lambda runs only when the navigation is invoked. It builds an explicit intent with
         * the given activity as context and adds no extras or flags.
         */
        fun activityNavigation(): ActivityNavigation = ActivityNavigation({ activity: Activity ->
            activity.startActivity(Intent(activity, AgentDirectoryExampleActivity::class.java))
        })
    }
}
