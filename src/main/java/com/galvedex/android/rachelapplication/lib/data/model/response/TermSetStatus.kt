/*
 * Whether the user has accepted the current set of identity verification terms.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class TermSetStatus {
    @SerializedName("CURRENT")
    Current,
    Unknown,
}
