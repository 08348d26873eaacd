/*
 * Turns a collection of special-offer domain objects into display state. It keeps only offers that
 * are active today and have a non-blank description. Start and end dates arrive as strings and are
 * parsed to calendar dates, and a missing or unparseable date leaves that side of the window open.
 * Each kept offer gets a fallback headline when none is set and, when an end date exists, a
 * localized expiration line.
 */
package com.galvedex.android.hdp.rentals.ui.specialoffers

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.time.TimeProvider

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SpecialOffersStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val timeProvider: TimeProvider,
) : SpecialOffersStateBuilder {
    override fun build(domain: SpecialOffersCollectionDomain): SpecialOffersCollectionState {
        return SpecialOffersCollectionState(
            specialOffers = domain.specialOffers.mapNotNull { offerDomain ->
                val today = timeProvider.currentLocalDate()
                val startDate = offerDomain.startDate?.toDate()
                val endDate = offerDomain.endDate?.toDate()
                val description = offerDomain.description

                // The checks run in order: start, then end, then description. A null bound makes
                // its check false, so an offer with no dates passes the window and is dropped only
                // for a blank description.
                if (today.safeIsBefore(startDate)) {
                    null // Only show special offers that started on or before today.
                } else if (today.safeIsAfter(endDate)) {
                    null // Only show special offers that end on or after today.
                } else if (description.isNullOrBlank()) {
                    null // Only show special offers that have a description.
                } else {
                    val headline = offerDomain.headline
                        ?: stringProvider.getString(R.string.special_offer_headline_fallback)
                    // Without a usable end date, no expiration text is shown for the offer.
                    val expirationString = endDate?.toFormattedString()?.let {
                        stringProvider.getString(R.string.expiration_string, it)
                    }

                    SpecialOfferState(headline, description, expirationString)
                }
            }
        )
    }

    // Unparseable dates are treated as absent.
    private fun String?.toDate(): LocalDate? {
        return this?.let {
            try {
                // The pattern requires a time part, so a date-only string throws and yields null;
                // once a string parses, its time of day is discarded.
                LocalDate.parse(
                    it,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                )
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }

    private fun LocalDate.toFormattedString(): String {
        // Produces the full month name in the device locale, the day without zero padding and a
        // four-digit year.
        return DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.getDefault()).format(this)
    }

    /**
     * A null comparator means an open bound, so this returns false instead of throwing;
     * safeIsAfter below follows the same rule.
     */
    private fun LocalDate.safeIsBefore(comparator: LocalDate?): Boolean {
        return when {
            comparator == null -> false
            else -> this.isBefore(comparator)
        }
    }

    private fun LocalDate.safeIsAfter(comparator: LocalDate?): Boolean {
        return when {
            comparator == null -> false
            else -> this.isAfter(comparator)
        }
    }
}
