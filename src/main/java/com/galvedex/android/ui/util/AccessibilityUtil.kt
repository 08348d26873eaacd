package com.galvedex.android.ui.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo

/**
 * This replaces any accessibility delegate already set on the view.
 */
fun setAccessibilityActionMessage(v: View, message: String) {
    // Announce the given message as the click action label
    v.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(
                AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, message)
            )
        }
    }
}

/**
 * The flag [AccessibilityManager.FEEDBACK_SPOKEN] indicates that talkback is on.
 */
fun isTalkbackOn(context: Context?): Boolean {
    // A null context, or a service that is not an AccessibilityManager, gives false.
    val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false

    if (manager.isEnabled) {
        val serviceInfos = manager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN
        )
        // The list may be null. TalkBack counts as on when at least one enabled service gives
        // spoken feedback.
        return !serviceInfos.isNullOrEmpty()
    }

    return false
}

/**
 * Inserts a space between each digit in a number; otherwise returns the string as is
 */
fun String.addSpacesBetweenDigitsIfNumeric(): String =
    if (this.toIntOrNull() != null) { // String is essentially a number
        // Insert space between each digit to work with accessibility
        map { "$it " }.joinToString("")
    } else {
        // Non-numeric strings, and numbers outside the Int range, come back unchanged. Digits
        // become "1 2 3 " from "123".
        this
    }

fun String.breakupAcronym(acronym: String): String {
    // "FHA" becomes "F.H.A.".
    val acronymSpelled = acronym.toCharArray().joinToString(".", postfix = ".")

    // check if the acronym is a word
    return if (this.split(" ").contains(acronym)) {
        // Only whole space-separated words that exactly match (case-sensitive) are replaced.
        this.split(" ").joinToString(" ") { if (it == acronym) acronymSpelled else it }
    } else {
        this
    }
}
