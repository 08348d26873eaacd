package com.galvedex.android.bdp.ataglance.data.impl

import com.galvedex.android.bdp.ataglance.domain.BdpApplianceType
import com.galvedex.android.bdp.ataglance.domain.BdpPetPolicyType
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.AirConditioner
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.ParkingType
import javax.inject.Inject

/**
 * The converters of the at-a-glance response's strings. Each matches a value to its type by the
 * value's letters, case aside: "AttachedGarage", "attached garage" and "ATTACHED_GARAGE" all give
 * ATTACHED_GARAGE. A missing value, or one that names no type, gives null (UNKNOWN for a pet policy).
 */
class BdpApplianceTypeBuilder @Inject constructor() {
    fun convert(value: String?): BdpApplianceType? = value.toEnum(BdpApplianceType.entries)
}

class BdpAirConditioningTypeBuilder @Inject constructor() {
    fun convert(value: String?): AirConditioner? = value.toEnum(AirConditioner.entries)
}

class BdpParkingTypeBuilder @Inject constructor() {
    fun convert(value: String?): ParkingType? = value.toEnum(ParkingType.entries)
}

class BdpPetPolicyTypeBuilder @Inject constructor() {
    fun convert(value: String?): BdpPetPolicyType? =
        value?.let { it.toEnum(BdpPetPolicyType.entries) ?: BdpPetPolicyType.UNKNOWN }
}

private fun <T : Enum<T>> String?.toEnum(entries: List<T>): T? {
    val letters = this?.lettersOnly() ?: return null
    return entries.firstOrNull { it.name.lettersOnly() == letters }
}

private fun String.lettersOnly(): String = filter { it.isLetter() }.uppercase()
