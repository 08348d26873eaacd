package com.galvedex.android.submitflow.repo.models.error

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * An error shown on a submit flow module: whether the user can recover from it, its message and
 * its type.
 */
@Parcelize
data class SubmitFlowModuleError(
    val isRecoverable: Boolean,
    val message: String,
    val errorType: SubmitFlowModuleErrorType,
) : Parcelable
