package com.galvedex.android.re.ui.homesmapscreen

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat

/**
 * Accessibility checks for the homes map and list screens.
 */
object HomesAccessibilityHelper {

    /**
     * True when accessibility is on and at least one accessibility service is enabled. A null
     * context or a missing manager counts as none running.
     */
    fun isAccessibilityServicesRunning(context: Context?): Boolean {
        val accessibilityManager = context?.let {
            ContextCompat.getSystemService(it, AccessibilityManager::class.java)
        } ?: return false
        return accessibilityManager.isEnabled &&
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .isNotEmpty()
    }
}
