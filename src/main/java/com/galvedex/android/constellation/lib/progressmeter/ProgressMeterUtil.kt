package com.galvedex.android.constellation.lib.progressmeter

/**
 * Converts a String composed of integer steps separated with comma (,)
 * into a [List] of Int. If the String contains any non-numeric values
 * (except for comma) they will be removed first.
 *
 *  Example: "1,2,3" will turn into a List containing [1, 2, 3]
 */
internal fun parseStepsConfig(steps: String?) = steps
    ?.replace("[^0-9,]".toRegex(), "")
    ?.takeIf { it.isNotBlank() }
    ?.split(",")
    ?.filter { it.isNotEmpty() }
    ?.map { it.toInt() }
    ?: emptyList()
