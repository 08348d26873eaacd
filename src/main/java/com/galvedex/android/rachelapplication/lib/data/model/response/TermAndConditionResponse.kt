/*
 * Gson-mapped record of one terms-and-conditions acceptance, giving its type, version and
 * acceptance date, each null when absent.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermAndConditionResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("version")
    val version: Int?,
    @SerializedName("acceptanceDate")
    val acceptanceDate: String?,
)
