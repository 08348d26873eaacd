/*
 * Models one collection shown in the updates tab, with value equality written out by hand over
 * every constructor property, private ones included. Two instances are equal, hash alike and print
 * alike only when all eighteen properties match, so a copy that changes only isHidden or
 * feedbackState counts as different. propertyCards are compared through List equality, element by
 * element. feedbackState is compared by its data-class values, so its dismissed flag never affects
 * the result.
 */
package com.galvedex.android.updatestab

import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState

class UpdatesTabCollectionState(
    val collectionId: String,
    val collectionType: UpdatesTabCollectionType,
    val title: String = "",
    val description: String = "",
    val filtersCount: Int = 0,
    val notificationCount: Int = 0,
    val propertyCards: List<UpdatesTabPropertyCardState> = emptyList(),
    val showSeeAllItem: Boolean = false,
    val isScrolled: Boolean = false,
    val isLoaded: Boolean = false,
    val isTracked: Boolean = false,
    val contentType: String? = null,
    private val collectionTypename: String? = null,
    private val moduleRank: Int? = null,
    private val tracingId: String? = null,
    private val feedbackOptions: List<String>? = null,
    val feedbackState: CollectionFeedbackState? = null,
    val isHidden: Boolean = false
) {
    /**
     * Returns true at once when both references are the same object, then checks each property in
     * the same order that hashCode folds them. Any new constructor property must be added here, in
     * hashCode and in toString to keep the three in step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatesTabCollectionState) return false

        if (collectionId != other.collectionId) return false
        if (collectionType != other.collectionType) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (filtersCount != other.filtersCount) return false
        if (notificationCount != other.notificationCount) return false
        if (propertyCards != other.propertyCards) return false
        if (showSeeAllItem != other.showSeeAllItem) return false
        if (isScrolled != other.isScrolled) return false
        if (isLoaded != other.isLoaded) return false
        if (isTracked != other.isTracked) return false
        if (contentType != other.contentType) return false
        // Private properties are compared too, so two states that differ only in typename, rank or
        // tracing values are unequal.
        if (collectionTypename != other.collectionTypename) return false
        if (moduleRank != other.moduleRank) return false
        if (tracingId != other.tracingId) return false
        if (feedbackOptions != other.feedbackOptions) return false
        if (feedbackState != other.feedbackState) return false
        if (isHidden != other.isHidden) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next hash, wrapping on Int
        // overflow. For example, seeds of 1 and 2 give 31 * 1 + 2 = 33.
        var result = collectionId.hashCode()
        result = 31 * result + collectionType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + filtersCount.hashCode()
        result = 31 * result + notificationCount.hashCode()
        result = 31 * result + propertyCards.hashCode()
        result = 31 * result + showSeeAllItem.hashCode()
        result = 31 * result + isScrolled.hashCode()
        result = 31 * result + isLoaded.hashCode()
        result = 31 * result + isTracked.hashCode()
        // A null property contributes 0, which matches equals, where two nulls compare equal.
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (collectionTypename?.hashCode() ?: 0)
        result = 31 * result + (moduleRank?.hashCode() ?: 0)
        result = 31 * result + (tracingId?.hashCode() ?: 0)
        result = 31 * result + (feedbackOptions?.hashCode() ?: 0)
        result = 31 * result + (feedbackState?.hashCode() ?: 0)
        result = 31 * result + isHidden.hashCode()
        return result
    }

    /**
     * Prints the private properties as well, so logged output shows the typename, rank and tracing
     * values.
     */
    override fun toString(): String {
        return "UpdatesTabCollectionState(collectionId=$collectionId, collectionType=$collectionType" +
            ", title=$title, description=$description, filtersCount=$filtersCount" +
            ", notificationCount=$notificationCount, propertyCards=$propertyCards, showSeeAllItem=" +
            "$showSeeAllItem, isScrolled=$isScrolled, isLoaded=$isLoaded, isTracked=$isTracked" +
            ", contentType=$contentType, collectionTypename=$collectionTypename, moduleRank=" +
            "$moduleRank, tracingId=$tracingId, feedbackOptions=$feedbackOptions, feedbackState=" +
            "$feedbackState, isHidden=$isHidden)"
    }
}
