package com.galvedex.android.resource.provider

import androidx.annotation.PluralsRes

/**
 * Reads plural resources without holding a Context.
 */
interface QuantityStringProvider {
    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String
}
