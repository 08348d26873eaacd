/*
 * Holds one past residence and works out its section status from which fields are filled in,
 * merging in the address status where one applies.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.galvedex.android.rachelapplication.lib.utils.extension.isValidPhoneNumber
import java.util.Date
import unnamed.removeUSCountryCode

@Keep
data class PastResidence(
    val id: String?,
    val startDate: Date?,
    val endDate: Date?,
    val type: ResidenceType?,
    val address: Address?,
    val manager: Manager?,
    val description: String?,
    val pastResidenceNumber: Int?,
) {
/**
 * Manager name and phone number is required if ResidenceType is RENT
 */
val sectionStatus: SectionStatus get() {
    if (type == null) return SectionStatus.NotStarted.merge(address?.sectionStatus)
    // With a type but a missing start or end date, the status is InProgress whatever the type.
    if (startDate == null || endDate == null) return SectionStatus.InProgress

    return when(type) {
        // OTHER ignores the address status.
        ResidenceType.OTHER -> SectionStatus.Completed
        ResidenceType.OWN -> SectionStatus.Completed.merge(address?.sectionStatus)
        // RENT needs a non-blank manager name and a phone that passes isValidPhoneNumber after
        // removeUSCountryCode; otherwise the status is InProgress.
        ResidenceType.RENT -> if(manager?.name.isNullOrBlank() || manager?.phone?.removeUSCountryCode()?.isValidPhoneNumber() != true) {
            SectionStatus.InProgress
        } else {
            SectionStatus.Completed.merge(address?.sectionStatus)
        }
    }
}
}
