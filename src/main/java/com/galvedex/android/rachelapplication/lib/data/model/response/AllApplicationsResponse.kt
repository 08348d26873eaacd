package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The user's applications; data is null when the reply carried none. */
@Keep
data class AllApplicationsResponse(
    val data: AllApplicationsData?,
)
