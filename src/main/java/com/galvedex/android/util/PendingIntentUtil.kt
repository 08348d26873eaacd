package com.galvedex.android.util

import android.app.PendingIntent
import android.os.Build

object PendingIntentUtil {
    /**
     * Adds the mutability flag newer Android versions require to the PendingIntent [flags]:
     * FLAG_MUTABLE when [mutable] (from Android 12, where it exists), else FLAG_IMMUTABLE.
     */
    @JvmStatic
    @JvmOverloads
    fun addMutabilityFlag(flags: Int, mutable: Boolean = false): Int =
        when {
            mutable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> flags or PendingIntent.FLAG_MUTABLE
            mutable -> flags
            else -> flags or PendingIntent.FLAG_IMMUTABLE
        }
}

/**
 * These PendingIntent flags with the mutability flag added, as [PendingIntentUtil.addMutabilityFlag].
 */
fun Int.addMutabilityFlag(mutable: Boolean = false): Int = PendingIntentUtil.addMutabilityFlag(this, mutable)
