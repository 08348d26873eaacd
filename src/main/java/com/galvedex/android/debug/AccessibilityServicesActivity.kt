/*
 * Builds a debug screen in onCreate that asks the system AccessibilityManager for the enabled
 * accessibility services and shows them as plain text inside a scroll view. The text is computed
 * once at creation, so a service enabled later appears only after the activity is recreated. Other
 * screens open it through launch.
 */
package com.galvedex.android.debug

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.android.ui.base.ZillowBaseActivity

/**
 * Debug screen listing the accessibility services enabled on the device, one per line with the
 * service id and its settings activity.
 */
class AccessibilityServicesActivity : ZillowBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val textView = TextView(this)
        textView.text = enabledServicesText()
        setContentView(ScrollView(this).apply { addView(textView) })
    }

    private fun enabledServicesText(): String {
        // getSystemService may return null. The safe call and orEmpty then give an empty list,
        // which shows the "none enabled" message.
        val accessibilityManager = ContextCompat.getSystemService(this, AccessibilityManager::class.java)
        // FEEDBACK_ALL_MASK asks for services of every feedback type, and distinctBy keeps one
        // entry per service id.
        val services = accessibilityManager
            ?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            .orEmpty()
            .distinctBy { it.id }
        if (services.isEmpty()) {
            return "No accessibility services are enabled."
        }
        // Entries are split by a blank line, each showing the id above its settings activity name,
        // which prints as null when the service declares none.
        return services.joinToString("\n\n") { "${it.id}\nsettings activity: ${it.settingsActivityName}" }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, AccessibilityServicesActivity::class.java))
        }
    }
}
