/*
 * Turns a map of housemate counts keyed by gender label into one titled line of text, or into null
 * when there is nothing to show. Only the four keys checked below are read, in a fixed order, and
 * each count string goes unchanged into its format string.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import com.galvedex.android.hdp.framework.ui.TitledTextState
import com.galvedex.android.resource.provider.StringProvider

internal class RoomForRentCurrentHousematesStateBuilder(
    private val stringProvider: StringProvider
) {
    /**
     * Keys missing from the map, or mapped to "0", add nothing. For example, {"female": "2",
     * "male": "0"} yields only the num_female entry with "2".
     */
    fun build(genderCounts: Map<String, String>): TitledTextState? {
        val currentHousemates = mutableListOf<String>()
        genderCounts["female"]?.let { numFemale ->
            if (numFemale != "0") {
                currentHousemates.add(stringProvider.getString(R.string.num_female, numFemale))
            }
        }
        genderCounts["male"]?.let { numMale ->
            if (numMale != "0") {
                currentHousemates.add(stringProvider.getString(R.string.num_male, numMale))
            }
        }
        genderCounts["non-binary"]?.let { numNonBinary ->
            if (numNonBinary != "0") {
                currentHousemates.add(stringProvider.getString(R.string.num_non_binary, numNonBinary))
            }
        }
        genderCounts["prefer not to identify"]?.let { numPreferNotToIdentify ->
            if (numPreferNotToIdentify != "0") {
                currentHousemates.add(stringProvider.getString(R.string.num_prefer_not_to_identify, numPreferNotToIdentify))
            }
        }

        // Entries are joined with joinToString's default ", " separator. No TitledTextState is
        // built when every count was missing or "0", so the title never appears without text.
        return if (currentHousemates.isNotEmpty()) {
            TitledTextState(
                stringProvider.getString(R.string.current_housemates),
                currentHousemates.joinToString(),
            )
        } else {
            null
        }
    }
}
