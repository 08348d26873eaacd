/*
 * Hosts the debug analytics log screen. onCreate injects members, runs the base activity setup,
 * then sets Compose content whose back action finishes the activity.
 */
package com.galvedex.android.analytics.log.impl.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.ZillowBaseActivity
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * DebugAnalyticsLogScreenActivity is used for debugging and validating
 * analytics data.
 */

@MemberInject(AppScope::class)
internal class DebugAnalyticsLogScreenActivity : ZillowBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Member injection has to happen before the base activity is created.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            // Back navigation from the composable simply finishes this activity.
            val navigateBack = {
                finish()
            }

            AnalyticsLogScreen(navigateBack)
        }
    }

    companion object
}
