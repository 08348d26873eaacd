/*
 * The US states, the District of Columbia and the US territories the application forms offer in
 * their state dropdowns, as two-letter codes and as names, in one order, so a dropdown that shows
 * names can store the code at the same index. The names are the ones util/StateCodesUtilKt gives.
 */
package com.galvedex.android.rentalsapplications.common.pub.util

import com.galvedex.android.util.StateCodesUtilKt

private val usStatesAndTerritoriesCodes = listOf(
    "AL", "AK", "AS", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "GU", "HI", "ID", "IL",
    "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH",
    "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "PR", "RI", "SC", "SD", "TN", "TX", "UT",
    "VT", "VI", "VA", "WA", "WV", "WI", "WY",
)

/** The codes a residence's state dropdown offers; the dropdown shows and stores the code. */
val residenceHistoryStateCodes: List<String> = usStatesAndTerritoriesCodes

fun getUsStatesAndTerritoriesCodes(): List<String> = usStatesAndTerritoriesCodes

fun getUsStatesAndTerritoriesDisplayNames(): List<String> =
    usStatesAndTerritoriesCodes.map { StateCodesUtilKt.getStateNameFromCode(it) }

/** The name of a state code, or "" for a blank or unknown code. */
fun toStateDisplayName(code: String): String =
    if (code in usStatesAndTerritoriesCodes) StateCodesUtilKt.getStateNameFromCode(code) else ""
