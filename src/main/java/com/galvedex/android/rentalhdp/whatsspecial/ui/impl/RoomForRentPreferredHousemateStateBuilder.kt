package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import com.galvedex.android.hdp.framework.ui.TitledTextState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.toSentenceCase

class RoomForRentPreferredHousemateStateBuilder(private val stringProvider: StringProvider) {
    /**
     * Builds the "Preferred new housemate" state from the non-blank entries of the list,
     * or returns null if the list is empty.
     */
    fun build(preferredHousemateList: List<String>): TitledTextState? {
        // A list of only blank strings still yields a state, with an empty join. Entries join with
        // ", ": ["pets", " ", "quiet"] gives "pets, quiet" before sentence casing.
        return preferredHousemateList.ifEmpty { null }?.let { preferredHousemateList ->
            TitledTextState(
                title = stringProvider.getString(R.string.preferred_new_housemate),
                description = preferredHousemateList.filter { it.isNotBlank() }.joinToString().toSentenceCase()
            )
        }
    }
}
