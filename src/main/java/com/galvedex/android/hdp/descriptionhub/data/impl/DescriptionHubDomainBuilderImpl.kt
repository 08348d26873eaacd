/*
 * Converts an HdpDescriptionHubFragment into a DescriptionHubDomain, copying description and time
 * zone, delegating phrases to HomeInsightsDomainBuilder, and parsing both attribution timestamps
 * through one shared formatter; missing or malformed timestamps become null instead of failing the
 * conversion.
 */
package com.galvedex.android.hdp.descriptionhub.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment
import com.galvedex.android.hdp.homeinsights.data.HomeInsightsDomainBuilder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DescriptionHubDomainBuilderImpl @Inject constructor(
    private val homeInsightsDomainBuilder: HomeInsightsDomainBuilder
) : DescriptionHubDomainBuilder {

    /**
     * The bracketed section is optional, so input may be a bare date or a date followed by a space
     * and a time with seconds.
     */
    private val dateOptionalTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd[ HH:mm:ss]")
    /**
     * Parsed timestamps carry no zone; the fragment's timeZone is passed alongside them without
     * being applied.
     */
    override suspend fun convertToDomain(data: HdpDescriptionHubFragment): DescriptionHubDomain {
        return DescriptionHubDomain(
            description = data.description,
            phrases = homeInsightsDomainBuilder.convertToDomain(data),
            lastUpdated = data.attributionInfo?.lastUpdated?.let(::parseDateWithOptionalTime),
            lastChecked = data.attributionInfo?.lastChecked?.let(::parseDateWithOptionalTime),
            timeZoneId = data.timeZone
        )
    }

    private fun parseDateWithOptionalTime(dateString: String): LocalDateTime? =
        try {
            // parseBest tries LocalDateTime first and falls back to LocalDate when no time was
            // present, so the returned type shows which form matched.
            when (val accessor = dateOptionalTimeFormatter.parseBest(
                dateString,
                { temporal -> LocalDateTime.from(temporal) },
                { temporal -> LocalDate.from(temporal) }
            )) {
                is LocalDateTime -> accessor
                // Date-only values start at midnight
                else -> (accessor as LocalDate).atStartOfDay()
            }
        } catch (e: DateTimeParseException) {
            null
        }
}
