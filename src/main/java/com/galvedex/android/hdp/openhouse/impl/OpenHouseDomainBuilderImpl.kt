/*
 * Maps the open-house query fragment into domain objects. Each non-null schedule entry becomes an
 * OpenHouse with parsed start and end times. The address fragment is handed to the injected
 * AddressInfoBuilder. A null fragment yields an OpenHouseDomain whose schedule, address and hdpUrl
 * are all null.
 */
package com.galvedex.android.hdp.openhouse.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.openhouse.OpenHouse
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Anvil binds this class as the OpenHouseDomainBuilder in AppScope.
 */
@ContributesBinding(AppScope::class)
class OpenHouseDomainBuilderImpl @Inject constructor(
    private val addressInfoBuilder: AddressInfoBuilder
) : OpenHouseDomainBuilder {
    override fun convertToDomain(data: HdpOpenHouseModuleFragment?) =
        OpenHouseDomain(
            schedule = data
                ?.openHouseSchedule
                ?.mapNotNull { schedule ->
                    schedule?.let {
                        // mapNotNull drops null schedule entries, while a null fragment or list
                        // leaves schedule null rather than empty.
                        OpenHouse(
                            startTime = schedule.startTime?.replace(" ", "T")?.let {
                                LocalDateTime.parse(
                                    it,
                                    DateTimeFormatter.ISO_LOCAL_DATE_TIME,
                                )
                            },
                            endTime = schedule.endTime?.replace(" ", "T")?.let {
                                LocalDateTime.parse(
                                    it,
                                    DateTimeFormatter.ISO_LOCAL_DATE_TIME,
                                )
                            },
                        )
                    }
                },
            address = data?.addressFragment?.let { addressInfoBuilder.convertToDomain(it) },
            hdpUrl = data?.hdpUrl,
        )
}
