package com.galvedex.zdocs.document.signer.repository.signing.api

import com.galvedex.zdocs.document.signer.models.server.ZDocsFieldDataSigningTransaction
import io.reactivex.rxjava3.core.Completable

/**
 * The signing service: saves one transaction of field changes. The service's path and method
 * are unknown, so this carries no Retrofit annotation and nothing creates it through Retrofit.
 */
internal interface DocumentSignerApi {
    fun saveTransaction(transaction: ZDocsFieldDataSigningTransaction): Completable
}
