/*
 * Builds the open house sticker text from a schedule. It takes the first open house that has both
 * times and rejects it if it starts after it ends. It then formats a day label and the start and
 * end clock times into a string resource. It returns null when there is no usable entry.
 */
package com.galvedex.android.showcase.module.openhouse.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.openhouse.OpenHouse
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerState
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerStateBuilder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
class OpenHouseStickerStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : OpenHouseStickerStateBuilder {

    override fun build(schedule: List<OpenHouse>?): OpenHouseStickerState? {
        if (schedule.isNullOrEmpty()) {
            return null
        }

        // Entries are taken in list order, so a later entry is skipped even if it starts sooner.
        val openHouse = schedule.filter { openHouse ->
            openHouse.startTime != null && openHouse.endTime != null
        }.firstOrNull() ?: return null

        val startTimeValue = openHouse.startTime ?: return null
        val endTimeValue = openHouse.endTime ?: return null
        if (startTimeValue.isAfter(endTimeValue)) {
            return null
        }

        val dayOfWeekFormatter = DateTimeFormatter.ofPattern("E")
        val hourlyFormatter = DateTimeFormatter.ofPattern("h:mma")
        val now = LocalDateTime.now()
        // A start more than six whole days ahead shows month/day, for example 7/14. A start that
        // is nearer, or already past, shows the weekday, for example Sat, in the default locale.
        val startDisplayDate = if (ChronoUnit.DAYS.between(now, startTimeValue) > 6) {
            startTimeValue.format(DateTimeFormatter.ofPattern("M/d"))
        } else {
            startTimeValue.format(dayOfWeekFormatter)
        }

        // h:mma gives, for example, 2:00PM, which becomes 2:00pm. Locale.ROOT keeps the
        // lowercasing independent of the device locale.
        val startFormatted = startTimeValue.format(hourlyFormatter).lowercase(Locale.ROOT)
        val endFormatted = endTimeValue.format(hourlyFormatter).lowercase(Locale.ROOT)

        val openHouseStickerString = stringProvider.getString(
            R.string.open_house_sticker_text,
            startDisplayDate,
            startFormatted,
            endFormatted,
        )

        return OpenHouseStickerState(openHouseStickerString)
    }
}
