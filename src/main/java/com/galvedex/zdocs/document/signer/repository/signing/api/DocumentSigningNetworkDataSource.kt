/*
 * Sends document changes to the signer API as transactions, one per change, each starting only
 * after the previous one completes. A failure does not stop the remaining transactions; the errors
 * are reported once all of them have been tried. An HTTP conflict anywhere among those errors
 * becomes CurrentRevisionOutOfDateException, and any other error passes through unchanged.
 */
package com.galvedex.zdocs.document.signer.repository.signing.api

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningDataSource
import com.galvedex.zdocs.document.viewer.exceptions.CurrentRevisionOutOfDateException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.CompositeException
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Implementation of a remote Datastore responsible for persisting document changes
 * through the signer API.
 */
internal class DocumentSigningNetworkDataSource(
    private val signerApi: DocumentSignerApi
) : DocumentSigningDataSource {
    override val priority = RepositoryPriority.NETWORK

    override fun saveData(data: List<DocumentChange>): Completable {
        val signingTransactions = data.asTransactions()

        // concatMapCompletableDelayError holds back errors until the end. When more than one save
        // fails, they arrive together as a CompositeException.
        return Observable
            .fromIterable(signingTransactions)
            .concatMapCompletableDelayError {
                signerApi.saveTransaction(it)
            }
            .onErrorResumeNext {
                if (it.isResultOfRevisionConflict) {
                    Completable.error(CurrentRevisionOutOfDateException(emptyList()))
                } else {
                    Completable.error(it)
                }
            }
    }

    /**
     * Each error inside a CompositeException is checked. For example, if one save fails with 500
     * and another with 409, the whole save is reported as a revision conflict.
     */
    private val Throwable.isResultOfRevisionConflict
        get() = when (this) {
            is CompositeException -> exceptions.any { it.isRevisionConflict }
            else -> isRevisionConflict
        }

    /**
     * Only a Retrofit HttpException with status 409 counts as a conflict.
     */
    private val Throwable.isRevisionConflict
        get() =
            this is HttpException && code() == HttpURLConnection.HTTP_CONFLICT
}
