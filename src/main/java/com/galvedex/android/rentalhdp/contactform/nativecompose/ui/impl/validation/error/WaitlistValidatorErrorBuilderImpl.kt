/*
 * Requires a waitlist expiration to be chosen: a null value yields a localized error. Anvil binds
 * this as WaitlistValidatorErrorBuilder in AppScope.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class WaitlistValidatorErrorBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : WaitlistValidatorErrorBuilder {
    override fun buildError(
        expiration: Long?,
    ) = if (expiration == null) {
        stringProvider.getString(R.string.ncf_expire_alert_error)
    } else null
}
