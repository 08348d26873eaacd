package com.galvedex.android.newcon.tourform.data.impl

import com.galvedex.android.newcon.tourform.domain.TourFormInputFieldDomain
import com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment
import javax.inject.Inject

/**
 * The form's input fields keyed by input name; a field without a value starts from its default
 * submit value.
 */
class TourFormInputDomainBuilder @Inject constructor() {

    fun build(fragment: TourFormContactFormFragment): Map<String, TourFormInputFieldDomain> =
        fragment.inputFields.associate { field ->
            field.inputName to TourFormInputFieldDomain(
                inputName = field.inputName,
                value = field.value ?: field.defaultSubmitValue,
                validationRegex = field.validationRegex,
                isRequired = field.isRequired
            )
        }
}
