/*
 * Turns repository results for a property condition report into the summary screen's state, which
 * is either an error screen holding a message resource or a content screen. buildState checks the
 * report result first and then the component result. It builds the content from both, and when
 * move-in conditions are passed it hands that content to getStateWithMoveInConditions, which can
 * still turn it into an error. Noted components and the full report come from the same component
 * list: the first keeps only repair and cosmetic items, the second keeps every item whose
 * condition matches an ItemStatus. Signing progress is filled only for signing-stage statuses.
 */
package com.galvedex.android.property.condition.impl.ui.summary.state

import android.net.Uri

import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.model.PropertyConditionStatus
import com.galvedex.android.property.condition.impl.data.response.AttributeType
import com.galvedex.android.property.condition.impl.data.response.NotedComponentDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionComponent
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserRole
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionsAction
import com.galvedex.android.property.condition.impl.data.response.PropertyItem
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.impl.util.getCompleteByDate
import com.galvedex.android.property.condition.impl.util.toComponentType
import com.callano.networking.models.RepoResult
import javax.inject.Inject

/**
 * Has no fields, so each buildState result depends only on its arguments.
 */
class SummaryScreenStateBuilder @Inject constructor() {

    // Groups items by their condition attribute and keeps only repair and cosmetic groups
    private fun getConditions(items: List<PropertyItem>): List<Condition> {
        // Items with a null attributes list or no Condition attribute are grouped under a null
        // key, which the filter then drops. For example, two Repair items and one item without
        // attributes give a single Repair group of two.
        return items
            .groupBy { item ->
                item.attributes
                    ?.find { it.type == AttributeType.Condition }
                    ?.value
            }
            .filterKeys { key ->
                key == ItemStatus.Repair.backendName ||
                        key == ItemStatus.Cosmetic.backendName
            }
            .map { (statusBackendName, groupItems) ->
                val status = ItemStatus.entries.first { it.backendName == statusBackendName }

                // The status lookup above cannot fail, because the filter left only the Repair and
                // Cosmetic backend names. Items with no display name add no label, so there can be
                // fewer labels than items.
                val notes = groupItems.mapNotNull { it.displayName }
                // Only the first image of each item is used, and items with no image or URL add
                // nothing, so this list does not line up index by index with notes.
                val images = groupItems.mapNotNull { item -> item.images?.firstOrNull()?.imageUrl?.let { Uri.parse(it) } }

                // Conditions come out in the order each one first appears among the items, because
                // groupBy keeps insertion order.
                Condition(
                    condition = status,
                    notedItemLabels = notes,
                    imageUris = images
                )
            }
    }

    /**
     * An Error or NetworkError here discards the content already built and returns an error
     * screen. On success, every field is copied from state and only moveInConditions is
     * filled.
     */
    private fun getStateWithMoveInConditions(
        state: SummaryScreenState.Content,
        moveInConditions: RepoResult<List<NotedComponentDto>>
    ): SummaryScreenState =
        when (moveInConditions) {
            // These are the same message resources buildState uses, so a failure type shows the
            // same text whichever request failed.
            RepoResult.Error -> SummaryScreenState.Error(R.string.pcr_something_went_wrong)
            RepoResult.NetworkError -> SummaryScreenState.Error(R.string.pcr_network_error)
            is RepoResult.Content -> SummaryScreenState.Content(
                signByDate = state.signByDate,
                signingProgress = state.signingProgress,
                notedComponents = state.notedComponents,
                status = state.status,
                primaryButtonAction = state.primaryButtonAction,
                propertyConditionPhase = state.propertyConditionPhase,
                isPrimaryButtonEnabled = state.isPrimaryButtonEnabled,
                moveInConditions = moveInConditions.data.map { notedComponentDto ->
                    NotedComponent(
                        id = notedComponentDto.component.propertyComponentId,
                        componentType = notedComponentDto.component.type.toComponentType(),
                        label = notedComponentDto.component.name ?: "",
                        conditions = notedComponentDto.notedConditions.mapNotNull { notedConditionDto ->
                            Condition(
                                condition = ItemStatus.entries.firstOrNull {
                                    // A condition type that matches no ItemStatus backendName
                                    // leaves this condition out.
                                    it.backendName == notedConditionDto.itemAttributeConditionType.itemAttributeConditionType
                                } ?: return@mapNotNull null,
                                notedItemLabels = notedConditionDto.items.mapNotNull { it.displayName },
                                imageUris = notedConditionDto.images.map { Uri.parse(it.imageUrl) }
                            )
                        }
                    )
                },
                fullReport = state.fullReport
            )
        }

    /**
     * The report result is checked before the component result, so a failed report wins. For
     * example, a NetworkError report with Content components gives the network error screen.
     */
    fun buildState(
        propertyConditionComponentResult: RepoResult<List<PropertyConditionComponent>>,
        propertyConditionResult: RepoResult<PropertyConditionDto>,
        moveInConditions: RepoResult<List<NotedComponentDto>>?
    ): SummaryScreenState =
        when (propertyConditionResult) {
            is RepoResult.Content -> {
                // A null fieldsData, or a null date from it, leaves signByDate as an empty string.
                val completeByDate = propertyConditionResult.data.fieldsData?.getCompleteByDate() ?: ""

                when (propertyConditionComponentResult) {
                    // Component failures are only reached once the report has loaded, and they map
                    // to the same messages as the report failures below.
                    RepoResult.Error -> SummaryScreenState.Error(R.string.pcr_something_went_wrong)
                    RepoResult.NetworkError -> SummaryScreenState.Error(R.string.pcr_network_error)
                    is RepoResult.Content -> {
                        // A missing status is treated as Deleted, and this same value decides
                        // below whether the primary button is enabled.
                        val status = propertyConditionResult.data.propertyConditionStatus ?: PropertyConditionStatus.Deleted
                        // The primary action is the first summary action. It falls back to
                        // PreviewPdf when summaryActions is null or empty, and the phase falls
                        // back to MoveIn.
                        val contentState = SummaryScreenState.Content(
                            signByDate = completeByDate,
                            signingProgress = propertyConditionResult.data.getSigningProgress(),
                            notedComponents = getNotedComponents(propertyConditionComponentResult.data),
                            status = status,
                            primaryButtonAction = propertyConditionResult.data.summaryActions
                                ?.firstOrNull()?.actionName ?: PropertyConditionsAction.PreviewPdf,
                            propertyConditionPhase = propertyConditionResult.data.phase
                                ?: PropertyConditionPhase.MoveIn,
                            isPrimaryButtonEnabled = !status.isCancelled,
                            fullReport = getFullReport(propertyConditionComponentResult.data)
                        )

                        // A null argument skips the move-in step and returns the content as built.
                        // A non-null failed result replaces the whole content with an error even
                        // though both other results succeeded.
                        moveInConditions?.let { getStateWithMoveInConditions(contentState, moveInConditions) }
                            ?: contentState
                    }
                }
            }

            // These mirror the component failure branches above.
            RepoResult.Error -> SummaryScreenState.Error(R.string.pcr_something_went_wrong)
            RepoResult.NetworkError -> SummaryScreenState.Error(R.string.pcr_network_error)
        }

    /**
     * A null items list counts as empty. Components with no repair or cosmetic item are filtered
     * out, so three input components where one holds only other conditions give two noted
     * components.
     */
    private fun getNotedComponents(resultData: List<PropertyConditionComponent>) =
        resultData
            .map { component ->
                NotedComponent(
                    id = component.propertyComponentId,
                    componentType = component.type.toComponentType(),
                    label = component.name ?: "",
                    conditions = getConditions(component.items ?: emptyList())
                )
            }
            .filter { it.conditions.isNotEmpty() }

    /**
     * The full report lists every item that has a known status, whatever that status is.
     */
    private fun getFullReport(resultData: List<PropertyConditionComponent>) =
        FullReport(components = resultData
            .map { component ->
                Component(
                    label = component.name ?: "",
                    componentType = component.type.toComponentType(),
                    items = component.items?.mapNotNull { item ->
                        val status = ItemStatus.entries.firstOrNull {
                            // An item with no condition attribute matches NotReviewed; one whose
                            // value matches no ItemStatus backendName is left out of the report.
                            it.backendName == item.attributes?.find { attr ->
                                attr.type == AttributeType.Condition
                            }?.value
                        } ?: return@mapNotNull null

                        // An item without a display name stays in the report with an empty label,
                        // whereas the noted-component labels drop such items.
                        Item(
                            label = item.displayName ?: "",
                            status = status
                        )
                    } ?: emptyList()
                )
            })

    /**
     * Returns null for every status outside the listed signing stages, and also when the status is
     * null, since null falls to the else branch.
     */
    private fun PropertyConditionDto.getSigningProgress() =
        when (propertyConditionStatus) {
            // The first five statuses are the move-in signing stages and the last four are their
            // move-out counterparts.
            PropertyConditionStatus.SentForSigning,
            PropertyConditionStatus.SignedByTenant,
            PropertyConditionStatus.Countersigning,
            PropertyConditionStatus.SigningComplete,
            PropertyConditionStatus.SigningInProgress,

            PropertyConditionStatus.MoveOutSentForSigning,
            PropertyConditionStatus.MoveOutSigningCompleted,
            PropertyConditionStatus.MoveOutCountersigning,
            PropertyConditionStatus.MoveOutSignedByTenant -> {
                // A null participants list gives null progress. The title joins first and last
                // name with a space, and every role other than Landlord maps to Tenant.
                signingParticipants?.map { participant ->
                    PropertyConditionSigningProgress(
                        title = "${participant.firstName} ${participant.lastName}",
                        status = if (participant.hasSigned == true) {
                            PropertyConditionSigningStatus.Completed
                        } else {
                            // Both false and null hasSigned land here, so a participant counts as
                            // signed only when hasSigned is true.
                            PropertyConditionSigningStatus.InProgress
                        },
                        userType = when (participant.userType) {
                            // Only the landlord with order 0 is the main landlord
                            PropertyConditionUserRole.Landlord -> if (participant.order != 0) {
                                // Any landlord whose order is not 0 is shown as a co-landlord.
                                PropertyConditionUserType.CoLandlord
                            } else {
                                PropertyConditionUserType.Landlord
                            }

                            else -> PropertyConditionUserType.Tenant
                        }
                    )
                }
            }
            else -> null
        }
}
