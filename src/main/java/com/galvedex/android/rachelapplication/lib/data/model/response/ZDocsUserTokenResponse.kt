package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The token the document upload service is called with. */
@Keep
data class ZDocsUserTokenResponse(
    val userToken: String?,
)
