package com.galvedex.android.feature.savehomes.model.savehomes

/**
 * DTO class for SaveHomes
 */
data class SaveHomesContainer(
    val personalSavedHomeZpids: Set<Long>? = null,
    val sharedSavedHomeZpids: Set<Long>? = null
) {
    /** The user's saved zpids as the saved-homes call returns them; null until set. */
    var saveHomes: Set<Int>? = null

    /** A container holding the user's saved zpids, as the save-homes manager builds it. */
    constructor(saveHomes: Set<Int>?) : this() {
        this.saveHomes = saveHomes
    }

    /** The co-shopper's saved zpids, when the user shops with one. */
    var coshopperFavorites: CoshopperFavorites? = null
}
