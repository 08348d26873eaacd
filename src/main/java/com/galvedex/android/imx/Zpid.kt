package com.galvedex.android.imx

/**
 * No check is made here; any Int, including zero or negative, reaches Zpid.
 */
val Int.zpid: Zpid
    get() = Zpid(this)
