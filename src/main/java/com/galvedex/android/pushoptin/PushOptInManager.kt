package com.galvedex.android.pushoptin

import androidx.fragment.app.FragmentManager

/**
 * Shows the push opt-in prompt after a save or share when its rules allow it; [onComplete] runs
 * when the prompt is done or was not shown.
 */
interface PushOptInManager {

    fun onPushOptInSourceClicked(
        childFragmentManager: FragmentManager,
        pushOptInSource: PushOptInSource,
        onComplete: () -> Unit,
    )

    suspend fun pushOptInSourceClicked(
        childFragmentManager: FragmentManager,
        pushOptInSource: PushOptInSource,
        onComplete: () -> Unit,
    )
}
