package com.galvedex.android.navigation.jvm.pub

/**
 * What happens to the current activity when an activity command runs.
 */
sealed class ActivityNavigationStyle {
    /**
     * The current activity stays.
     */
    object Standard : ActivityNavigationStyle()

    /**
     * The current activity finishes after the command runs.
     */
    object Finished : ActivityNavigationStyle()
}
