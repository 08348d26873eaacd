package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A range of character positions in a submit flow text (a link or a phone number):
 * [startIndex] inclusive, [endIndex] exclusive.
 */
@Parcelize
data class SubmitFlowIndexRange(
    val startIndex: Int,
    val endIndex: Int,
) : Parcelable
