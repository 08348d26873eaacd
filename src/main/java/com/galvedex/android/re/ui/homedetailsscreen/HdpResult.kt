/*
 * Parcelize generates the Parcelable code, so this record of nullable ids, save status and two
 * flags can travel inside an Intent or Bundle.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class HdpResult(
    val zpid: Int?,
    val lotId: Long?,
    val saveStatus: Boolean?,
    val isShared: Boolean,
    val showActionButtons: Boolean
) : Parcelable
