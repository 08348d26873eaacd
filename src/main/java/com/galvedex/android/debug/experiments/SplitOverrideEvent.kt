/*
 * Each user action on the split override screen becomes one of these values. Objects stand for
 * actions without data, and data classes carry what the action needs.
 */
package com.galvedex.android.debug.experiments

/**
 * What the split override screen sends to [SplitOverrideViewModel].
 */
sealed interface SplitOverrideEvent {
    data object AddOverrideSplit : SplitOverrideEvent
    data class ClickItem(val key: String) : SplitOverrideEvent
    data object DismissDetail : SplitOverrideEvent
    /**
     * Carries both the new value and its config text for the split named by key.
     */
    data class OverrideSplit(val key: String, val newValue: String, val newConfig: String) : SplitOverrideEvent
    data class ResetSplit(val key: String) : SplitOverrideEvent
    data class Search(val query: String) : SplitOverrideEvent
    data class SelectOption(val selectedOption: Int) : SplitOverrideEvent
    data class SelectSplitTargetingOption(val selectedOption: Int) : SplitOverrideEvent
    data class ShowSnackbarWarning(val message: String) : SplitOverrideEvent
}
