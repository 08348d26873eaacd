/*
 * Declares suspend operations to fetch contacted rentals, withdraw an application, and archive or
 * unarchive a conversation, each returning its payload wrapped in a RenterHubResult.
 */
package com.galvedex.android.renterhub.impl.network

import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

interface RenterHubRepository {

    suspend fun getContactedRentals(): RenterHubResult<ContactedRentalsQuery.Data>

    suspend fun withdrawApplication(applicationId: String): RenterHubResult<Unit>

    suspend fun archiveConversation(listingAlias: String): RenterHubResult<Boolean>

    suspend fun unArchiveConversation(listingAlias: String): RenterHubResult<Boolean>
}
