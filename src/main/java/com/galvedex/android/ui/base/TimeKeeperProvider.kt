/*
 * Lets callers run a block with a TimeKeeper that the implementer supplies as its receiver.
 */
package com.galvedex.android.ui.base

import com.galvedex.android.util.TimeKeeper

interface TimeKeeperProvider {
    fun useTimeKeeper(block: TimeKeeper.() -> Unit)
}
