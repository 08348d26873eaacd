package com.galvedex.android.hiddenhomes

import kotlinx.coroutines.CoroutineScope

/**
 * Hides or unhides the home shown on the home details screen and keeps its hidden state current.
 */
interface HideHomeManager {
    /**
     * Returns whether the change was made.
     */
    suspend fun setHiddenState(isHidden: Boolean): Boolean

    fun subscribeToHiddenHomeUpdates(scope: CoroutineScope)

    fun onCleared()
}
