/*
 * Residence section whose completeness is derived in stages: residence type, then start date and
 * monthly payment, then type-specific requirements. Where noted, the address status is combined in
 * through merge.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.galvedex.android.rachelapplication.lib.utils.extension.isValidPhoneNumber
import java.util.Date
import unnamed.removeUSCountryCode

@Keep
data class CurrentResidence(
    val startDate: Date?,
    val type: ResidenceType?,
    val monthlyPayment: String?,
    val address: Address?,
    val manager: Manager?,
    val description: String?,
) {
    val sectionStatus: SectionStatus
        get() {
            // Without a type, the section begins as NotStarted and is merged with the address
            // status.
            if (type == null) {
                return SectionStatus.NotStarted.merge(address?.sectionStatus)
            }

            if (startDate == null) {
                return SectionStatus.InProgress
            } else 
            
            if (monthlyPayment == null) {
                return SectionStatus.InProgress
            } else {
                return when (type) {
                    ResidenceType.RENT -> {
                        // A rental needs a non-blank manager name and a phone that passes
                        // isValidPhoneNumber after removeUSCountryCode. A missing manager fails
                        // this check.
                        if (manager?.name.isNullOrBlank() || manager?.phone?.removeUSCountryCode()?.isValidPhoneNumber() != true) {
                            SectionStatus.InProgress
                        } else {
                            SectionStatus.Completed.merge(address?.sectionStatus)
                        }
                    }
                    // OTHER completes without consulting the address.
                    ResidenceType.OTHER -> SectionStatus.Completed
                    ResidenceType.OWN -> SectionStatus.Completed.merge(address?.sectionStatus)
                }
            }
        }
}
