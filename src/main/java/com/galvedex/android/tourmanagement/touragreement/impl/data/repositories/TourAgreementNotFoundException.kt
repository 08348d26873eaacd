package com.galvedex.android.tourmanagement.touragreement.impl.data.repositories

/**
 * A tour agreement fetch that completed without agreement data.
 */
class TourAgreementNotFoundException(message: String) : Exception(message)
