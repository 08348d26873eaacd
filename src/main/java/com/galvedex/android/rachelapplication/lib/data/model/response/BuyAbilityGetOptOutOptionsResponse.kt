package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The "remind me later" choices of the buying power offer. */
@Keep
data class BuyAbilityGetOptOutOptionsResponse(
    val response: OptOutOptions?,
) {
    @Keep
    data class OptOutOptions(
        val optOutOptions: List<GetOptOutOption>?,
    )
}
