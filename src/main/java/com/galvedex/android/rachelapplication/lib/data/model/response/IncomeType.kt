package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The kind of a current income; named as the server sends it. */
@Keep
enum class IncomeType {
    @SerializedName("employment")
    EMPLOYMENT,
    @SerializedName("selfEmployed")
    SELF_EMPLOYED,
    @SerializedName("voucher")
    VOUCHER,
    @SerializedName("other")
    OTHER,
}
