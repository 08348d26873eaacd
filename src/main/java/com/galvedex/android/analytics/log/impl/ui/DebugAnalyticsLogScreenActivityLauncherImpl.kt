package com.galvedex.android.analytics.log.impl.ui

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.log.DebugAnalyticsLogScreenActivityLauncher
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DebugAnalyticsLogScreenActivityLauncherImpl @Inject constructor() : DebugAnalyticsLogScreenActivityLauncher {
    override fun launch(context: Context) {
        context.startActivity(Intent(context, DebugAnalyticsLogScreenActivity::class.java))
    }
}
