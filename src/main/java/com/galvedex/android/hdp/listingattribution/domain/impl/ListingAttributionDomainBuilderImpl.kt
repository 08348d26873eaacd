/*
 * Assembles a ListingAttributionDomain from the listing attribution query fragment and is bound as
 * the AppScope ListingAttributionDomainBuilder. Plain fields are copied straight across, listed-by
 * sections go to ListedBySectionDomainBuilder, and pals are mapped inline. The two date strings
 * are parsed into LocalDateTime. A date that fails to parse is reported through ErrorReporter and
 * becomes null instead of failing the whole conversion.
 */
package com.galvedex.android.hdp.listingattribution.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.listingattribution.domain.PalsDomain
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ListingAttributionDomainBuilderImpl @Inject constructor(private val listedBySectionDomainBuilder: ListedBySectionDomainBuilder, private val errorReporter: ErrorReporter) :
	ListingAttributionDomainBuilder {
	// accepts dates with or without a time part
	private val dateOptionalTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd[ HH:mm:ss]")

	override fun convertToDomain(data: HdpListingAttributionFragment): ListingAttributionDomain {
		// A missing attributionInfo yields null for every field read from it, with no error
		// raised.
		return ListingAttributionDomain(
			timeZoneId = data.timeZone,
			attributionTitle = data.attributionInfo?.attributionTitle,
			mlsId = data.attributionInfo?.mlsId,
			mlsName = data.attributionInfo?.mlsName,
			mlsDisclaimer = data.attributionInfo?.mlsDisclaimer,
			providerLogo = data.attributionInfo?.providerLogo,
			lastChecked = data.attributionInfo?.lastChecked?.let { parseDateWithOptionalTime(it) },
			lastUpdated = data.attributionInfo?.lastUpdated?.let { parseDateWithOptionalTime(it) },
			listedBy = listedBySectionDomainBuilder.createDomainList(data.listedByFragment),
			pals = convertToPalsDomainList(data.pals),
			mustDisplayDisclaimerBelowAttribution = data.listingMetadata?.mustDisplayDisclaimerBelowAttribution,
			listAOR = data.resoFacts?.listAOR,
			isFSBO = data.listing_sub_type?.is_FSBO
		)
	}

	private fun parseDateWithOptionalTime(dateString: String): LocalDateTime? {
		try {
			// parseBest tries LocalDateTime first, so a value that includes the bracketed time
			// part yields a LocalDateTime. A bare yyyy-MM-dd value lacks time fields and falls
			// back to LocalDate.
			val parsedTime = dateOptionalTimeFormatter.parseBest(dateString, LocalDateTime::from, LocalDate::from)
			return when (parsedTime) {
				is LocalDateTime -> parsedTime
				// date-only values get a midnight time
				else -> (parsedTime as LocalDate).atStartOfDay()
			}
		} catch (e: DateTimeParseException) {
			// Only parse errors are caught; the failure is logged and the field is left null.
			errorReporter.logException(e)
			return null
		}
	}

	private fun convertToPalsDomainList(palList: List<HdpListingAttributionFragment.Pal?>?): List<PalsDomain>? {
		// Null pals are skipped, and a null list stays null.
		return palList?.mapNotNull { pal -> pal?.let { PalsDomain(it.name, it.palsId) } }
	}
}
