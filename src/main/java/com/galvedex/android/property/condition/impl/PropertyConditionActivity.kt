/*
 * Reads a report id, an action string and a deeplink from the launching intent, then checks a
 * feature flag in the lifecycle coroutine scope. The result decides whether the activity renders
 * the Compose host or hands the deeplink to a web view. The companion launch writes the same three
 * extras under the private keys at the end of the file.
 */
package com.galvedex.android.property.condition.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurfaceM3Only
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.property.condition.PropertyConditionFeatureFlags
import com.galvedex.android.property.condition.impl.ui.host.DashboardAction
import com.galvedex.android.property.condition.impl.ui.host.PropertyConditionUserHost
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Shows the property condition flow when its feature flag is on; otherwise opens the deeplink in a web view.
 */
@MemberInject(PropertyConditionActivityScope::class)
internal class PropertyConditionActivity : ZillowBaseActivity() {
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var webViewActivityIntentProvider: WebViewActivityIntentProvider

    private var deeplinkUrl: String? = null
    private var reportId: Long? = null
    private var action: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Injection has to run before the flag check, because the lateinit fields filled here are
        // read there and would throw if still unset.
        TangleGraph.inject(this)
        deeplinkUrl = intent.getStringExtra(DEEPLINK_URL)
        // -1 is the default for a missing extra and is turned into null, so a caller passing
        // reportId -1 also ends up with null.
        reportId = intent.getLongExtra(REPORT_ID, -1).takeIf { it != -1L }
        action = intent.getStringExtra(ACTION)
        launchPropertyConditionWithFeatureFlag()
    }

    private fun launchPropertyConditionWithFeatureFlag() {
        lifecycleScope.launch {
            // The flag is read inside a coroutine, so setContent runs only after the check returns
            // and the screen has no Compose content until then.
            if (featureFlagManager.getFeatureFlag(PropertyConditionFeatureFlags.ANDROID_RACHEL_PROPERTY_CONDITIONS)) {
                ZLog.error("action: $action, reportId: $reportId, deeplinkUrl: $deeplinkUrl")
                // The raw action string is converted through DashboardAction.fromBackendValue, and
                // the host's close callback ends this activity.
                setContent {
                    ConstellationThemedSurfaceM3Only(brand = ConstellationThemeBrand.Zillow) {
                        PropertyConditionUserHost(
                            deeplinkUrl = deeplinkUrl,
                            reportId = reportId,
                            action = DashboardAction.fromBackendValue(action),
                            onExit = { finish() }
                        )
                    }
                }
            } else {
                // The activity finishes even when deeplinkUrl is null, and in that case nothing
                // else is opened.
                finish()
                deeplinkUrl?.let {
                    startActivity(webViewActivityIntentProvider.webviewIntent(this@PropertyConditionActivity, it, null, null, false))
                }
            }
        }
    }

    companion object {
        /**
         * The reportId here is non-null, but a value of -1 would still be read back as null in
         * onCreate.
         */
        fun launch(
            activity: Activity,
            reportId: Long,
            action: String,
            deeplink: String
        ) {
            activity.startActivity(createIntent(activity, reportId, action, deeplink))
        }

        fun createIntent(
            context: Context,
            reportId: Long,
            action: String?,
            deeplink: String
        ): Intent = Intent(context, PropertyConditionActivity::class.java).apply {
            putExtra(REPORT_ID, reportId)
            putExtra(ACTION, action)
            putExtra(DEEPLINK_URL, deeplink)
        }
    }
}

private const val REPORT_ID = "report_id"
private const val ACTION = "action"
private const val DEEPLINK_URL = "deeplink_url"
