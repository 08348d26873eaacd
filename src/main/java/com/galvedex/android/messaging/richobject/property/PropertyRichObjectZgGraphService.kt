/*
 * Declares suspend calls keyed by zpid that load a property's data and save or unsave it, with
 * each outcome wrapped in Result.
 */
package com.galvedex.android.messaging.richobject.property

import com.galvedex.android.messaging.richobject.model.PropertyData

interface PropertyRichObjectZgGraphService {

    suspend fun fetchPropertyData(zpid: String): Result<PropertyData>

    suspend fun saveProperty(zpid: String): Result<Boolean>

    suspend fun removeSaveProperty(zpid: String): Result<Boolean>
}
