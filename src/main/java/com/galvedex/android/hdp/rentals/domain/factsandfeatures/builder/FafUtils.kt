/*
 * Two helpers for nullable data: one trims a string list and joins the non-null items with ", "
 * (or returns null if none remain), and the other reads a Long as epoch milliseconds in the
 * device's time zone.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Example: [" Brick", null, "Wood "] gives "Brick, Wood". A blank item trims to "" and stays in
 * the output.
 */
fun List<String?>?.toDomainStr(): String? =
    this?.mapNotNull { it?.trim() }?.takeIf { it.isNotEmpty() }?.joinToString(", ")

fun Any?.toZonedDate(): ZonedDateTime? =
    (this as? Long)?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()) }
