package com.galvedex.android.rachelapplication.lib.data.model.result

/** The document upload token, or that it could not be loaded. */
sealed class GetZDocsTokenResult {
    data class Success(val userToken: String) : GetZDocsTokenResult()

    object Error : GetZDocsTokenResult()
}
