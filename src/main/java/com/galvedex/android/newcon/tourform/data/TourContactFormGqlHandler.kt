/*
 * Declares a suspending loader that turns a zpid into a contact form load result.
 */
package com.galvedex.android.newcon.tourform.data

interface TourContactFormGqlHandler {
    suspend fun load(zpid: String): TourFormContactFormLoadResult
}
