package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The reply to opting out of the buying power offer; only its arrival is used. */
@Keep
class BuyAbilityOptOutResponse
