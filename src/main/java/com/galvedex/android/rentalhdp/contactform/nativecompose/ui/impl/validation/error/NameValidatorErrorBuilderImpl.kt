/*
 * Returns a localized error unless the name, after sanitizeName, splits on single spaces into at
 * least two parts; Anvil binds it as NameValidatorErrorBuilder in AppScope.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalconnections.visualtransformation.sanitizeName
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class NameValidatorErrorBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : NameValidatorErrorBuilder {

    override fun buildError(
        name: String,
    ): String? = if (name.sanitizeName().isInvalidName()) {
        stringProvider.getString(R.string.ncf_invalid_name_message)
    } else null

    // A valid name has at least two space-separated parts.
    private fun String.isInvalidName(): Boolean = isBlank() || split(' ').size < 2
}
