/*
 * Adds open-house events and caller-described events to the device calendar through CalendarUtil,
 * using whichever activity is in the foreground when the work runs. The open-house path reads the
 * loaded HomeDomain out of a PropertyDomain and picks a showing by number. It then builds the
 * title, location and description from the home's address, plus a home-details link under the web
 * host's URI. The detailed path takes raw strings and parses the start and end times itself. Both
 * paths do nothing when there is no foreground activity, and the class is bound as
 * HdpAddToCalendarUseCase in the app scope.
 */
package com.galvedex.android.hdp.webview.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.webview.ui.usecase.HdpAddToCalendarUseCase
import com.galvedex.android.util.CalendarUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@ContributesBinding(
    scope = AppScope::class,
)
internal class HdpAddToCalendarUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val webHost: WebHost,
) : HdpAddToCalendarUseCase {

    /**
     * Every required piece is optional: if the home part is not a Success holding a HomeDomain, no
     * showing matches the number, or the address is null, no event is added and nothing is
     * reported.
     */
    override fun addToCalendar(domain: PropertyDomain, showingNumber: Int) {
        activityProvider.useForegroundActivity {
            // A null activity means nothing is in the foreground, so the request is silently
            // dropped.
            it?.let { activity ->
                val homeDomain = when (val result = domain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? HomeDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
                homeDomain?.let {
                    homeDomain.openHouseInfo?.getOpenHouseShowing(showingNumber)?.let { openHouseShowing ->
                        homeDomain.address?.let { address ->
                            CalendarUtil.addToCalendar(
                                activity = activity,
                                eventTitle = activity.getString(
                                    R.string.calendar_open_house_event_title_fmt,
                                    address.streetAddress1,
                                ),
                                location = createFormattedAddress(address),
                                description = activity.getString(
                                    R.string.calendar_open_house_event_description_fmt,
                                    createAddressText(address),
                                    getViewOnZillowUrlForHome(webHost.uri, domain),
                                ),
                                startDateTime = openHouseShowing.openHouseStart,
                                endDateTime = openHouseShowing.openHouseEnd,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getViewOnZillowUrlForHome(hostDomain: String, propertyDomain: PropertyDomain): String? {
        val homeDomain = when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        homeDomain?.let {
            val addressUrl = homeDomain.address?.let { address -> getAddressUrl(address) }

            addressUrl?.let {
                val zpidValue = homeDomain.zpid
                if (zpidValue != null) {
                    return "$hostDomain/homedetails/$addressUrl/${zpidValue}_zpid/"
                }
            }
        }
        return null
    }

    override fun addToCalendarDetailed(
        timeZone: String?,
        summary: String?,
        description: String?,
        locationText: String?,
        startTime: String?,
        endTime: String?,
    ) {
        activityProvider.useForegroundActivity {
            try {
                it?.let { activity ->
                    val datePattern = "MM-dd-yyyy HH:mm"
                    val format = SimpleDateFormat(datePattern, Locale.US)
                    // An empty or null zone leaves the formatter on the default zone, while an ID
                    // that Java does not recognise makes TimeZone.getTimeZone fall back to GMT.
                    val tz = timeZone?.takeIf { it.isNotEmpty() }
                    tz?.let { format.timeZone = TimeZone.getTimeZone(it) }
                    // A null start or end time becomes 0 epoch milliseconds rather than cancelling
                    // the event.
                    CalendarUtil.addToCalendar(
                        activity = activity,
                        eventTitle = summary,
                        location = locationText,
                        description = description,
                        startDateTime = startTime?.let { format.parse(it)?.time } ?: 0,
                        endDateTime = endTime?.let { (format.parse(it)?.time) } ?: 0,
                    )
                }
            } catch (e: ParseException) {
                // Parsing happens while the call's arguments are built, so one malformed time
                // aborts the whole add and only the message is logged.
                ZLog.error("Time parse exception: ${e.message}")
            }
        }
    }

    /**
     * Joins the non-null street, city and state with ", " and appends the zip after one space. For
     * example, "1 Main St", "Town", "WA" and "98101" give "1 Main St, Town, WA 98101", and with no
     * zip the postfix is empty.
     */
    private fun createAddressText(address: AddressInfo): String {
        val components = listOfNotNull(
            address.streetAddress1,
            address.city,
            address.state,
        )

        val zipSection = address.zipCode?.let { zip -> " $zip" } ?: ""

        return components.joinToString(", ", postfix = zipSection)
    }

    /**
     * Hyphen-joins the non-null parts and then turns every space into a hyphen, so "1 Main St",
     * "Town", "WA" and "98101" give "1-Main-St-Town-WA-98101".
     */
    private fun getAddressUrl(address: AddressInfo): String {
        return listOfNotNull(
            address.streetAddress1,
            address.city,
            address.state,
            address.zipCode,
        ).joinToString("-")
            .replace(' ', '-')
            .replace("#", "%23") // encode # for use in the URL path
    }

    /**
     * Yields the same comma-joined text as createAddressText, and its result is used as the event
     * location.
     */
    private fun createFormattedAddress(address: AddressInfo): String {
        val components = listOfNotNull(
            address.streetAddress1,
            address.city,
            address.state,
        )

        val zipSection = address.zipCode?.let { zip -> " $zip" } ?: ""

        return components.joinToString(", ", postfix = zipSection)
    }

    private companion object
}
