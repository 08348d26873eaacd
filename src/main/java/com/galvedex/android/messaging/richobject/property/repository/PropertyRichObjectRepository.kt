/*
 * Contract for saving and unsaving a property by zpid, with each outcome reported as a Result.
 */
package com.galvedex.android.messaging.richobject.property.repository

interface PropertyRichObjectRepository {
    suspend fun saveProperty(zpid: String): Result<Unit>

    suspend fun removeSaveProperty(zpid: String): Result<Unit>
}
