/*
 * Records once, at startup, which accessibility services are enabled, as a global telemetry
 * attribute. The constructor queries AccessibilityManager for enabled services, drops repeated
 * service ids while keeping first-seen order, logs each remaining service at verbose level and
 * joins the ids into one string.
 */
package com.galvedex.android.ui.base.initialization

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Application
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat

import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.util.Logger

import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class AccessibilityInitializable @Inject constructor(
    private val application: Application,
    private val logger: Logger,
    telemetry: Telemetry
) : EagerlyInitialized {
    init {
        // The value is computed once here, when the eager initializer is constructed.
        telemetry.addKeyValueGlobalAttribute("enabled_accessibility_services", getEnabledAccessibilityServicesString())
    }

    /**
     * Does not include disabled AccessibilityServices.
     */
    private fun getEnabledAccessibilityServicesString(): String {
        val accessibilityManager = ContextCompat.getSystemService(application, AccessibilityManager::class.java)!!
        // FEEDBACK_ALL_MASK matches every feedback type; a null list makes the attribute value an
        // empty string.
        val serviceList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            ?: return ""

        // The set records ids already seen so a service reported twice is kept once, while the
        // list keeps the original order.
        val uniqueIds = mutableSetOf<String>()
        val uniqueServiceList = mutableListOf<AccessibilityServiceInfo>()
        serviceList.forEach {
            if (uniqueIds.add(it.id)) {
                uniqueServiceList.add(it)
            }
        }
        uniqueServiceList.forEach {
            logger.verbose("ACCESSIBILITY: enabled id=${it.id}, settings activity=${it.settingsActivityName}")
        }

        // The postfix puts a semicolon after every id, so ids a and b give "a;b;", and an empty
        // non-null list gives just ";".
        return uniqueServiceList.joinToString(";", "", ";") { it.id }
    }
}
