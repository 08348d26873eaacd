package com.galvedex.android.agentprofilesheet.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

// Walks the ContextWrapper chain to find the hosting Activity, if any.
fun Context.getActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
