/*
 * Models a contact form load as either success with a possibly null domain, or an error carrying a
 * message.
 */
package com.galvedex.android.newcon.tourform.data

sealed interface TourFormContactFormLoadResult {
    data class Success(val domain: TourFormContactFormDomain?) : TourFormContactFormLoadResult
    data class Error(val message: String) : TourFormContactFormLoadResult
}
