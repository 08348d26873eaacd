/*
 * Maps Ctrl+Alt key chords to developer tools. handleKeyPress first checks the event and the build
 * variant, then branches on the key code to open a debug screen, navigate with the split override
 * command, or flip a stored boolean and show a toast. It returns true only when a chord was acted
 * on, so the caller can tell whether the key press was consumed.
 */
package com.galvedex.android.debug.shortcuts

import android.app.Activity
import android.view.KeyEvent
import android.widget.Toast

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.R
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.debug.DebugPreferenceActivity
import com.galvedex.android.debug.DebugServerPreferenceActivity
import com.galvedex.android.debug.exerimentation.override.SplitOverrideNavigation
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.BuildVariant
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject

/**
 * Default implementation of [DeveloperKeyboardShortcuts]; shortcuts are ignored in release builds.
 */
@ContributesBinding(AppScope::class)
public class DeveloperKeyboardShortcutsImpl @Inject constructor(
    private val navigationManager: NavigationManager,
    private val splitOverrideNavigation: SplitOverrideNavigation,
    private val buildInfo: BuildInfo,
) : DeveloperKeyboardShortcuts {

    override fun handleKeyPress(keyCode: Int, event: KeyEvent?, activity: Activity): Boolean {
        // A null event has no modifier state to check, so it returns false before the key code is
        // looked at.
        if (event == null || buildInfo.buildVariant == BuildVariant.RELEASE) {
            return false
        }

        return when (keyCode) {
            KeyEvent.KEYCODE_Z -> {
                // Ctrl and Alt must both be held. Z alone, or with only one of them, returns false
                // and leaves the press unconsumed.
                if (event.isCtrlPressed && event.isAltPressed) {
                    DebugPreferenceActivity.launch(activity)
                    true
                } else {
                    false
                }
            }
            KeyEvent.KEYCODE_S -> {
                if (event.isCtrlPressed && event.isAltPressed) {
                    // Shift chooses between the two S actions. Ctrl+Alt+Shift+S navigates with the
                    // command from splitOverrideNavigation, and Ctrl+Alt+S opens the debug server
                    // screen; either way the press is consumed.
                    if (event.isShiftPressed) {
                        val navigationCommand =
                            splitOverrideNavigation.createNavigationCommand()
                        navigationManager.navigate(navigationCommand)
                    } else {
                        DebugServerPreferenceActivity.launch(activity)
                    }
                    true
                } else {
                    false
                }
            }
            KeyEvent.KEYCODE_A -> {
                if (event.isCtrlPressed && event.isAltPressed) {
                    val prefKeyPopup = R.string.pref_key_clickstreamv2_dialog_popup
                    // The default is false, so the first press on an unset key stores true and the
                    // toast says ON.
                    val currentValue = PreferenceUtil.getBoolean(prefKeyPopup, false)
                    PreferenceUtil.setBoolean(prefKeyPopup, !currentValue)
                    // The status text describes the newly stored value, which is the inverse of
                    // currentValue as read before the write.
                    val status = if (!currentValue) "ON" else "OFF"
                    Toast.makeText(activity, "Clickstream notifications $status", Toast.LENGTH_SHORT).show()
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
