package com.galvedex.zdocs.document.signer.repository.signing.api

import com.galvedex.zdocs.document.signer.models.server.ZDocsFieldDataSigningTransaction
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The signing service, on the JSON client with the signing token: saves one transaction of field
 * changes to a document at the revision it was made on (a newer revision on the service answers
 * 409).
 */
internal interface DocumentSignerApi {
    @POST("transactions")
    fun saveTransaction(@Body transaction: ZDocsFieldDataSigningTransaction): Completable
}
