/*
 * Declares suspend operations that read, check buyer names on, sign and update a tour agreement
 * identified by a zDocsId string, and that drop cached data. Every operation except clearCache
 * wraps its outcome in a Result, and signing and name updates yield the resulting
 * TourAgreementData.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.data.repositories

import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.TourAgreementData

interface TourAgreementRepository {
    suspend fun getTourAgreement(zDocsId: String): Result<TourAgreementData>
    suspend fun validateBuyerName(zDocsId: String, firstName: String, lastName: String): Result<Boolean>
    suspend fun signTouringAgreement(zDocsId: String, firstName: String, lastName: String, signerTimeZone: String?): Result<TourAgreementData>
    suspend fun updateBuyerName(zDocsId: String, firstName: String, lastName: String): Result<TourAgreementData>
    suspend fun clearCache()
}
