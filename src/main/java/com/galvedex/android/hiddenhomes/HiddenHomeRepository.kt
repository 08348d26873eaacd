package com.galvedex.android.hiddenhomes

import kotlinx.coroutines.flow.Flow

/**
 * The hidden state of one home, the one given to initialize; observe it until onCleared.
 */
interface HiddenHomeRepository {
    fun initialize(zpid: Int)

    /**
     * Null before initialize. The flow gives the current state first and then each change.
     */
    fun observeHiddenHomeStatus(): Flow<Boolean>?

    fun onCleared()
}
