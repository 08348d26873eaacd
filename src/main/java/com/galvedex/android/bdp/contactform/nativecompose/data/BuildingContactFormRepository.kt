/*
 * Declares a suspending waitlist contact form submission that returns a typed result.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data

interface BuildingContactFormRepository {
    suspend fun submitWaitlistContactForm(request: SubmitWaitlistContactFormRequest): SubmitWaitlistContactFormResult
}
