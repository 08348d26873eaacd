package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** A loaded term set. */
@Keep
data class GetTermSetData(
    val data: TermSet,
)
