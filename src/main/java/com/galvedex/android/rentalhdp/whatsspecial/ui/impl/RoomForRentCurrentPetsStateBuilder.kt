/*
 * Turns a map of pet counts into a titled line that lists cats and then dogs, or into null when
 * neither has a nonzero count. Each count arrives as a string. A numeric one selects a plural
 * form, while a value that toInt cannot parse falls back to a plain format string that shows the
 * raw text.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import com.galvedex.android.hdp.framework.ui.TitledTextState
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider

internal class RoomForRentCurrentPetsStateBuilder(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider
) {
    /**
     * Only the "cat" and "dog" keys are read, and any other key is ignored.
     */
    fun build(petCounts: Map<String, String>): TitledTextState? {
        val currentPets = mutableListOf<String>()
        petCounts["cat"]?.let { cats ->
            if (cats != "0") {
                // For "3", toInt gives 3, which both picks the plural form and fills the format
                // argument. For "5+", toInt throws, and plus_cats receives "5+".
                try {
                    currentPets.add(
                        quantityStringProvider.getQuantityString(R.plurals.num_cats, cats.toInt(), cats.toInt())
                    )
                } catch (e: NumberFormatException) {
                    // Non-numeric counts are shown as given
                    currentPets.add(
                        stringProvider.getString(R.string.plus_cats, cats)
                    )
                }
            }
        }
        // Dogs get the same parse-or-fallback handling as cats, using the dog resources, and are
        // added after the cat entry.
        petCounts["dog"]?.let { dogs ->
            if (dogs != "0") {
                try {
                    currentPets.add(
                        quantityStringProvider.getQuantityString(R.plurals.num_dogs, dogs.toInt(), dogs.toInt())
                    )
                } catch (e: NumberFormatException) {
                    // Non-numeric counts are shown as given
                    currentPets.add(
                        stringProvider.getString(R.string.plus_dogs, dogs)
                    )
                }
            }
        }

        // Entries are joined with joinToString's default ", " separator. When the list is empty,
        // there is no section to show and null is returned.
        return if (currentPets.isNotEmpty()) {
            TitledTextState(
                stringProvider.getString(R.string.current_pets),
                currentPets.joinToString(),
            )
        } else {
            null
        }
    }
}
