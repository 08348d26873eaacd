package com.galvedex.android.permutation.generator.config

import java.time.LocalDateTime

/**
 * The standard dates a parameter can be tried with: some relative to now (taken when the enum is first used), some
 * fixed.
 */
enum class DateTimeVariation(override val value: LocalDateTime) : InternalVariation<LocalDateTime> {
    TODAY(LocalDateTime.now()),
    YESTERDAY(LocalDateTime.now().minusDays(1)),
    LAST_WEEK(LocalDateTime.now().minusWeeks(1)),
    LAST_MONTH(LocalDateTime.now().minusMonths(1)),
    SIX_MONTHS_AGO(LocalDateTime.now().minusMonths(6)),
    LAST_YEAR(LocalDateTime.now().minusYears(1)),
    THREE_YEARS_AGO(LocalDateTime.now().minusYears(3)),
    JANUARY_FIRST_2024(LocalDateTime.of(2024, 1, 1, 0, 0)),
    DECEMBER_TWENTY_FIFTH_2023(LocalDateTime.of(2023, 12, 25, 0, 0)),
}
