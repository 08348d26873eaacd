/*
 * Holds an optional onboarding popup state and an optional callback, and builds equality, hashing
 * and the string form from just those two properties, which can be written only from inside the
 * class.
 */
package com.galvedex.android.ui.base.viewmodel

import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal

public class OnboardingPopupViewModel() : ViewModel() {
    public companion object {
        init {
            // Runs once, when the companion object is initialized, and reports that entry to the
            // Reaper runtime under a fixed identifier.
            ReaperInternal.logMethodEntry(-7829238081996905356L)
        }
    }

    public var state: IOnboardingPopupState? = null
        private set

    public var callback: (() -> Unit)? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnboardingPopupViewModel) {
            return false
        }
        val model = other
        if (state != model.state) {
            return false
        }
        if (callback != model.callback) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = state?.hashCode() ?: 0
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnboardingPopupViewModel(state=" + state + ", callback=" + callback + ")"
    }
}
