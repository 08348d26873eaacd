package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Whether the applicant rents, owns or has another kind of residence; named as the server sends it. */
@Keep
enum class ResidenceType {
    @SerializedName("rent")
    RENT,
    @SerializedName("own")
    OWN,
    @SerializedName("other")
    OTHER,
}
