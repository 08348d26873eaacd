package com.galvedex.android.messaging.richobject.property

/**
 * Contract for saving and unsaving properties.
 * Returning [Result.failure] when save fails for any reason.
 */
interface PropertyFavoriteAdapter {
    /**
     * Saves a property to the user's favorites.
     * @param zpid The property ID.
     * @return Success with Unit if saved, Failure otherwise.
     */
    suspend fun saveProperty(zpid: String): Result<Unit>

    /**
     * Removes a property from the user's favorites.
     * @param zpid The property ID.
     * @return Success with Unit if removed, Failure otherwise.
     */
    suspend fun removeSaveProperty(zpid: String): Result<Unit>
}
