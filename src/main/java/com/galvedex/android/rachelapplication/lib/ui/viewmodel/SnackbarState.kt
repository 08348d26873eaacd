package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.material3.SnackbarDuration

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

import kotlin.random.Random

/**
 * As a data class, equality covers every constructor property, including the private id.
 */
data class SnackbarState(
    val message: String,
    val type: SnackbarType,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val actionLabel: String? = null,
    val withDismissAction: Boolean = true,
    // A random id by default keeps two otherwise identical snackbars from being equal.
    private val id: Long = Random.nextLong()
)
