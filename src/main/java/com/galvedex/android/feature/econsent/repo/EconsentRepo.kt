/*
 * Turns consent changes into the request bodies that EconsentApi expects and returns the updated
 * settings the server sends back. Every call is keyed by zuid and, for writes, by the document
 * version the user agreed to. The "all" writes share EConsentAllRequest and differ only in its
 * second field, while the per-product writes share EConsentToRequest and differ in the consent
 * flag they send.
 */
package com.galvedex.android.feature.econsent.repo

import com.galvedex.android.feature.econsent.api.EConsentAllRequest
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.api.EConsentDataSettings
import com.galvedex.android.feature.econsent.api.EConsentToRequest
import com.galvedex.android.feature.econsent.api.EconsentApi
import com.galvedex.android.feature.econsent.util.EconsentRetrofitCallback

class EconsentRepo(
    private val service: EconsentApi
) {

    // GET

    suspend fun getAllEconsentStatuses(zuid: String): EConsentData = service.getAllEconsentStatuses(zuid)

    /**
     * Despite the name, this enqueues the call and returns at once; the result arrives later
     * through onSuccess or onError by way of EconsentRetrofitCallback.
     */
    fun getAllEconsentStatusesSync(zuid: String, onSuccess: (EConsentData) -> Unit, onError: (Throwable) -> Unit) {
        service.getAllEconsentStatusesSync(zuid)
            .enqueue(EconsentRetrofitCallback(onSuccess, onError))
    }

    // PUT Enable

    suspend fun putEnableAllEconsentStatuses(zuid: String, documentVersion: Int, consentSource: String)
        : EConsentDataSettings {
        // Enable sends null as the second field, whereas disable sends an empty list, so keep the
        // two bodies distinct.
        val body = EConsentAllRequest(
            documentVersion,
            null,
            consentSource
        )
        return service.putAllEconsentStatuses(zuid, body)
    }

    /**
     * Sends true as the consent flag together with the consent source for just this productId.
     */
    suspend fun putEnableEconsentStatusToProduct(zuid: String, documentVersion: Int, productId: String, consentSource: String): EConsentDataSettings {
        val body = EConsentToRequest(
            documentVersion,
            true,
            consentSource
        )
        return service.putEconsentStatusToProduct(zuid, productId, body)
    }


    // PUT Disable

    suspend fun putDisableAllEconsentStatuses(zuid: String, documentVersion: Int)
        : EConsentDataSettings {
        // An empty list here, with consentSource left at its default, is what separates this
        // disable body from the enable body above.
        val body = EConsentAllRequest(
            documentVersion,
            emptyList(),
        )
        return service.putAllEconsentStatuses(zuid, body)
    }

    suspend fun putDisableEconsentStatusToProduct(zuid: String, documentVersion: Int, productId: String): EConsentDataSettings {
        // Sends false and leaves the consent source at its default, unlike the enable call.
        val body = EConsentToRequest(
            documentVersion,
            false,
        )
        return service.putEconsentStatusToProduct(zuid, productId, body)
    }
}
