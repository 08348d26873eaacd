package com.galvedex.android.imx

/**
 * Id of a home; reads as its number, as the GraphQL query takes it.
 */
@JvmInline
value class Zpid(val id: Int) {
    override fun toString(): String = id.toString()
}

/**
 * No check is made here; any Int, including zero or negative, reaches Zpid.
 */
val Int.zpid: Zpid
    get() = Zpid(this)
