package com.galvedex.android.hdp.homemetrics.data.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

/**
 * Implementation of [HomeMetricsDomainBuilder].
 *
 * Maps [HomeMetricsModuleFragment] → [HomeMetricsDomain]; `favoriteCount` becomes `saveCount`
 * and `resoFacts.offerReviewDate` is parsed into a [LocalDateTime].
 */
@ContributesBinding(AppScope::class)
class HomeMetricsDomainBuilderImpl @Inject constructor() : HomeMetricsDomainBuilder {

    override fun convertToDomain(data: HomeMetricsModuleFragment): HomeMetricsDomain {
        // A null resoFacts, a null offerReviewDate or an unparseable one all leave offerReviewDate
        // null; the other fields are copied as they are.
        return HomeMetricsDomain(
            timeOnZillow = data.timeOnZillow,
            daysOnZillow = data.daysOnZillow,
            viewCount = data.pageViewCount,
            saveCount = data.favoriteCount,
            offerReviewDate = data.resoFacts?.offerReviewDate?.let { parseDateWithOptionalTime(it) }
        )
    }

    /**
     * Parses `yyyy-MM-dd` with an optional ` HH:mm:ss` time part. A bare date is returned at the
     * start of that day. Returns null if the string doesn't match.
     */
    private fun parseDateWithOptionalTime(dateString: String): LocalDateTime? {
        return try {
            // LocalDateTime is tried first so a string with the time part keeps it; listing
            // LocalDate first would drop the time.
            when (val accessor = dateOptionalTimeFormatter.parseBest(dateString, LocalDateTime::from, LocalDate::from)) {
                is LocalDateTime -> accessor
                else -> (accessor as LocalDate).atStartOfDay()
            }
        } catch (e: DateTimeParseException) {
            // A malformed or partial string yields null instead of failing the whole conversion.
            null
        }
    }

    /**
     * The bracketed part makes the space and 24-hour time optional, so both "yyyy-MM-dd" and
     * "yyyy-MM-dd HH:mm:ss" are accepted.
     */
    private val dateOptionalTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd[ HH:mm:ss]")
}
