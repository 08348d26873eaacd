package com.galvedex.android.messaging.richobject

/**
 * A home-details link: a host with "zillow" in it, a "/homedetails/" path and a "<digits>_zpid"
 * segment, as the home-details link handler matches them.
 */
private val HDP_URL_ZPID_REGEX =
    Regex("""https?://[^\s/]*zillow[^\s/]*/homedetails/(?:[^\s/]+/)*?(\d+)_zpid""", RegexOption.IGNORE_CASE)

/**
 * The zpids of the home-details links in this text, in the order they appear, each once. A null
 * text, a text with no such link, or an id too large for an Int gives none.
 */
fun String?.parseZpidsFromZillowHdpUrls(): List<Int> =
    this?.let { text ->
        HDP_URL_ZPID_REGEX.findAll(text)
            .mapNotNull { it.groupValues[1].toIntOrNull() }
            .distinct()
            .toList()
    } ?: emptyList()
