/*
 * Reads a report and its users from the property condition service, and links a user to a report.
 * Each method makes one call and passes its NetworkResponse, with its own event name, to
 * toRepoResult or toUnitRepoResult. Those functions log API and unknown errors and map the
 * envelope's data. No state is kept between calls.
 */
package com.galvedex.android.property.condition.impl.data.repositories.impl

import com.callano.networking.models.RepoResult
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.impl.api.PropertyConditionRetrofitService
import com.galvedex.android.property.condition.impl.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserRole
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** The report and its users from the property condition service. */
@ContributesBinding(AppScope::class)
class DashboardRepositoryImpl @Inject internal constructor(
    private val service: PropertyConditionRetrofitService,
    private val loggingHandler: LoggingHandler,
) : DashboardRepository {

    /**
     * The three include flags are passed by position, so their order must follow the service's
     * parameters. A reply without a propertyCondition is Error.
     */
    override suspend fun getPropertyCondition(
        propertyConditionId: Long,
        includeFieldsData: Boolean?,
        includeSigningParticipants: Boolean?,
        includeAssociations: Boolean?,
    ): RepoResult<PropertyConditionDto> = loggingHandler.toRepoResult(
        service.getPropertyCondition(propertyConditionId, includeFieldsData, includeSigningParticipants, includeAssociations),
        "PropertyConditionGetPropertyConditionError",
    ) { it.propertyCondition }

    /**
     * The result is Error when the payload carries no propertyConditionUser.
     */
    override suspend fun getPropertyConditionUser(propertyConditionId: Long): RepoResult<PropertyConditionUserDto> =
        loggingHandler.toRepoResult(
            service.getPropertyConditionUser(propertyConditionId),
            "PropertyConditionGetPropertyConditionUserError",
        ) { it.propertyConditionUser }

    /**
     * The role goes out as its backendValue, and a payload without users gives Content(emptyList).
     */
    override suspend fun getPropertyConditionUsers(
        reportId: Long,
        filterByUserRole: PropertyConditionUserRole,
    ): RepoResult<List<PropertyConditionUserDto>> = loggingHandler.toRepoResult(
        service.getPropertyConditionUsers(reportId, filterByUserRole.backendValue),
        "PropertyConditionGetPropertyConditionUsersError",
    ) { it.propertyConditionUsers.orEmpty() }

    /**
     * This has the same payload shape as getPropertyConditionUser but looks the user up by ouid
     * instead of by report id; a missing user is Error.
     */
    override suspend fun getPropertyConditionUserFromOuid(ouid: String): RepoResult<PropertyConditionUserDto> =
        loggingHandler.toRepoResult(
            service.getPropertyConditionUserFromOuid(ouid),
            "PropertyConditionGetPropertyConditionUserFromOuidError",
        ) { it.propertyConditionUser }

    /**
     * The body is not read, so any success is Content(Unit).
     */
    override suspend fun associatePropertyConditionUser(propertyConditionId: Long, ouid: String): RepoResult<Unit> =
        loggingHandler.toUnitRepoResult(
            service.associatePropertyConditionUser(propertyConditionId, ouid),
            "PropertyConditionAssociatePropertyConditionUserError",
        )
}
