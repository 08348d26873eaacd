package com.galvedex.android.zettingz

/**
 * One entry of the debug settings screen.
 */
interface Zetting {
    val title: String
}
