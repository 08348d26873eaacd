/*
 * Accessibility delegate that makes a view present itself to accessibility services as a photo
 * carousel and speaks a short cue when it is scrolled through accessibility actions.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.galvedex.android.feature.savehomes.R

class SavedHomesA11yDelegate : View.AccessibilityDelegate() {
    /**
     * Reporting the SeekBar class name gives the node slider semantics, and the compat wrapper is
     * what allows role and state descriptions to be set on the platform node.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = SeekBar::class.java.name
        info.contentDescription = host.context.getString(R.string.saved_homes_photos)
        AccessibilityNodeInfoCompat.wrap(info).apply {
            roleDescription = host.context.getString(R.string.carousel)
            stateDescription = host.context.getString(R.string.photo_collection)
        }
    }

    /**
     * Announces "next" or "previous" for forward or backward scroll, then always defers to the
     * default handling and returns its result; other actions pass straight through.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD.id -> {
                host.announceForAccessibility("next")
            }

            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD.id -> {
                host.announceForAccessibility("previous")
            }
        }

        return super.performAccessibilityAction(host, action, args)
    }
}
