package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** Asks not to be offered buying power for the chosen duration. */
@Keep
data class BuyAbilityOptOutRequest(
    val optOutDuration: String,
)
