package com.galvedex.android.zettingz

/**
 * Debug settings shown together under [title].
 */
open class ZettingGroup(
    val title: String,
    val zettingz: List<Zetting>,
)
