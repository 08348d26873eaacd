/*
 * Declares the contract for fetching several properties in one call, wrapped in a Result.
 */
package com.galvedex.android.propertylookup

import com.galvedex.android.propertylookup.data.Property

interface PropertyBulkLookupDataSource {
    suspend fun getPropertyData(zpids: List<String>): Result<List<Property>>
}
