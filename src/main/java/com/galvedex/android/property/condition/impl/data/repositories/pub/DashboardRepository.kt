/*
 * Declares the suspend lookups for a property condition job and the users tied to it, plus the
 * call that links a user to a job by account id. Each method wraps its value in RepoResult, so
 * callers must branch on the result type to reach the data.
 */
package com.galvedex.android.property.condition.impl.data.repositories.pub

import com.galvedex.android.property.condition.impl.data.response.PropertyConditionDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserRole
import com.callano.networking.models.RepoResult

/**
 * Only getPropertyCondition has defaulted parameters, and its three include flags default to null
 * so a caller may omit any of them. getPropertyConditionUser takes just the job id and resolves
 * the user from the logged-in account, while getPropertyConditionUserFromOuid takes the account id
 * explicitly. getPropertyConditionUsers has a required role, so every call filters to a single
 * role. associatePropertyConditionUser returns Unit inside RepoResult, so success is known only
 * from the result type.
 */
interface DashboardRepository {
    /**
     * Provides details about a single Property Condition Job.
     *
     * @param propertyConditionId id of the condition user we are interested in.
     * @param includeFieldsData Indicates whether or not Fields Data should be included in the response.
     * @param includeSigningParticipants Indicates whether or not Signing Participants should be included in the response.
     * @param includeAssociations Indicates whether or not Associations should be included in the response.
     *
     * @return a single [PropertyConditionDto] encapsulated by a [RepoResult].
     */
    suspend fun getPropertyCondition(
        propertyConditionId: Long,
        includeFieldsData: Boolean? = null,
        includeSigningParticipants: Boolean? = null,
        includeAssociations: Boolean? = null
    ) : RepoResult<PropertyConditionDto>

    /**
     * Provides the Property Condition User associated with the logged in account for a given Property
     * Condition Job.
     *
     * @param propertyConditionId id of the condition user we are interested in.
     *
     * @return a single [PropertyConditionUserDto] encapsulated by a [RepoResult].
     */
    suspend fun getPropertyConditionUser(
        propertyConditionId: Long
    ): RepoResult<PropertyConditionUserDto>

    /**
     * Provides the Property Condition Users associated with a given Property Condition Job.
     *
     * @param reportId id of Property Condition Job we are interested in.
     * @param filterByUserRole filters users to only return one role type
     *
     * @return a List<PropertyConditionUserDto> encapsulated by a [RepoResult].
     */
    suspend fun getPropertyConditionUsers(
        reportId: Long,
        filterByUserRole: PropertyConditionUserRole,
    ): RepoResult<List<PropertyConditionUserDto>>

    /**
     * Provides the Property Condition User for a given account id (OUID).
     *
     * @param ouid user's account id (OUID)
     *
     * @return a single [PropertyConditionUserDto] encapsulated by a [RepoResult].
     */
    suspend fun getPropertyConditionUserFromOuid(
        ouid: String
    ): RepoResult<PropertyConditionUserDto>

    /**
     * Reassociate the user to the report using their account id (OUID).
     *
     * @param propertyConditionId id of the condition user we are interested in.
     * @param ouid user's account id (OUID)
     *
     * @return a [Unit] encapsulated by a [RepoResult].
     */
    suspend fun associatePropertyConditionUser(
        propertyConditionId: Long,
         ouid: String
    ): RepoResult<Unit>
}
