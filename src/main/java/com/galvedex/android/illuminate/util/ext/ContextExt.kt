package com.galvedex.android.illuminate.util.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Unwraps ContextWrapper layers through baseContext until it finds an Activity, or yields null
 * when the chain has none.
 */
public val Context.activity: Activity?
    get() = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity
        else -> null
    }
