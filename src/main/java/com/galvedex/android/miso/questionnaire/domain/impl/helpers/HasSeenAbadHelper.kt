/*
 * Checks whether the user has seen the Abad document by asking Econsent for its text and read
 * status for the current zuid, on the io dispatcher.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.helpers

import android.content.Context
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HasSeenAbadHelper @Inject constructor (
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val econsent: Econsent,
    private val context: Context,
    private val zuidProvider: ZuidProvider
) {
    suspend fun hasSeenAbad()  = withContext(dispatcherProvider.io) {
        // The whole text and status pair is fetched, but only the hasSeenAbad flag is returned.
        val abadTextAndHasReadStatus = econsent.getAbadDocumentTextAndHasReadStatus(context, AbadProductId.Z, zuidProvider.zuid)
        abadTextAndHasReadStatus.hasSeenAbad
    }
}
