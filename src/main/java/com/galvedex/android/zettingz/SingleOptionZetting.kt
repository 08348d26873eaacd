/*
 * Describes a setting whose current value is picked from a list of typed options.
 */
package com.galvedex.android.zettingz

interface SingleOptionZetting<T> : Zetting {
    val options: List<T>
    val value: T

    fun onChange(newValue: T): Boolean

    fun summary(value: T): String
    fun displayString(value: T): String
}
