/*
 * Compose and Context helpers for Android UI code.
 */
package com.galvedex.android.illuminate.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

/**
 * Yields a painter only in preview or inspection mode and null at runtime, so only previews show
 * the placeholder.
 */
@Composable
fun debugPlaceholder(@DrawableRes debugPreview: Int) = if (LocalInspectionMode.current) painterResource(debugPreview) else null

/**
 * Unwraps ContextWrapper layers recursively until an Activity is found, and returns null when the
 * chain ends without one.
 */
fun Context.getActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
