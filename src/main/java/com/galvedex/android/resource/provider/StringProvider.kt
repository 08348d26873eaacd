package com.galvedex.android.resource.provider

import androidx.annotation.StringRes

/**
 * Reads string resources without holding a Context.
 */
interface StringProvider {
    fun getString(@StringRes id: Int): String

    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String
}
