package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.renterresume.RenterResume
import com.galvedex.android.data.renterresume.RenterResumeField
import com.galvedex.android.data.renterresume.RenterResumeProgressPoint
import com.galvedex.mobile.webservices.RenterProfileResult.ProgressPointMap
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfile
import java.util.Calendar

/**
 * Converts the renter profile service's messages to the client's renter resume types. Field names
 * match the client's [RenterResumeField] names whether the service writes them as constants
 * (USER_NAME) or in camel case (userName); enum values travel as constant names, dates as epoch
 * milliseconds (0 when unset).
 */
object RenterResumeAdapterUtil {

    /** The client's field name for a field the service names; an unknown name is kept as it is. */
    @JvmStatic
    fun convertServerFieldToClientField(serverField: String): String =
        findField(serverField)?.name ?: serverField

    /** The resume the service stores, as the client's [RenterResume]. */
    @JvmStatic
    fun convertServerResumeToClientResume(profile: RenterProfile): RenterResume {
        val builder = RenterResume.Builder()
            .setName(profile.userName)
            .setPhoneNumber(profile.phoneNumber)
            .setSelfDescription(profile.selfDescription)
            .setHouseholdSize(profile.householdSize)
            .setCurrentHousingType(enumOrNull<RenterResume.CurrentHousingType>(profile.currentHousingType))
            .setCurrentHousingSinceDate(calendarOrNull(profile.currentHousingSinceDate))
            .setCurrentHousingPostalCode(profile.currentHousingPostalCode)
            .setDesiredHousingTypes(
                profile.desiredHousingTypesList
                    .mapNotNull { enumOrNull<RenterResume.DesiredHousingType>(it) }
                    .toMutableSet()
            )
            .setReasonToMove(profile.reasonToMoveDescription)
            .setJobTitle(profile.jobTitleDescription)
            .setEmployerDescription(profile.employerDescription)
            .setEmployedSinceDate(calendarOrNull(profile.employedSinceDate))
            .setPastEmployersDesc(profile.pastEmployersDescription)
            .setCreditScoreType(enumOrNull<RenterResume.CreditScoreType>(profile.creditScoreType))
            .setMonthlyIncome(profile.monthlyIncomeAmount)
            .setMoveInPeriod(enumOrNull<RenterResume.MoveInPeriod>(profile.moveInPeriodType))
            .setLeaseDuration(enumOrNull<RenterResume.LeaseDuration>(profile.leaseDurationType))
            .setMinBedroom(profile.bedroomNumberMin)
            .setMaxBedroom(profile.bedroomNumberMax)
            .setParkingNeed(enumOrNull<RenterResume.ParkingNeedType>(profile.parkingNeedType))
            .setPets(
                profile.petsList.mapNotNull { pet ->
                    enumOrNull<RenterResume.PetType>(pet.petType)?.let {
                        RenterResume.RenterResumePet(it, pet.petDesc.ifEmpty { null })
                    }
                }.toMutableList()
            )
            .setRegionIds(ArrayList(profile.regionsList))
        builder.updateField(RenterResumeField.EMAIL_ADDRESS, profile.emailAddress)
        return builder.build()
    }

    /**
     * The service's progress points as the client's; field names that the client does not know
     * are dropped, and so is a point left with no field.
     */
    @JvmStatic
    fun convertServerProgressPointMapToClientProgressPointMap(
        maps: List<ProgressPointMap>
    ): List<RenterResumeProgressPoint> = maps.mapNotNull { map ->
        val fields = map.fieldNameList.mapNotNull { findField(it) }.toSet()
        if (fields.isEmpty()) null else RenterResumeProgressPoint(fields, map.progressPoint)
    }

    private fun findField(serverField: String): RenterResumeField? {
        val key = serverField.replace("_", "")
        return RenterResumeField.values().firstOrNull { it.name.replace("_", "").equals(key, ignoreCase = true) }
    }

    private inline fun <reified T : Enum<T>> enumOrNull(name: String?): T? =
        enumValues<T>().firstOrNull { it.name == name }

    private fun calendarOrNull(millis: Long): Calendar? =
        if (millis <= 0) null else Calendar.getInstance().apply { timeInMillis = millis }
}
