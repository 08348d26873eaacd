/*
 * Defines the closed set of navigation events for the owner dashboard: an
 * OwnerDashboardNavigationReducer turns a domain state and view event into one of these values,
 * and an OwnerDashboardNavigator acts on it. Events that need no data are singleton objects, and
 * events tied to a property carry a zpid or other payload. Every type writes its own equals,
 * hashCode and toString. Objects compare by type, and classes compare by their constructor
 * properties, so events can be checked by value the same way data classes would be.
 */
package com.galvedex.android.owner.dashboard.navigation

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * A class that represents all possible navigation events from the OwnerDashboard.
 *
 * This is the output of the reducer.
 */
public sealed class OwnerDashboardNavigationEvent {

    /** Event for back action from owner dashboard FTUEs etc. which are part of dashboard activity */
    public object OnBackPressed : OwnerDashboardNavigationEvent() {
        /**
         * A type check is enough because OnBackPressed is an object, so the only instance that can
         * pass is this one.
         */
        override fun equals(other: Any?): Boolean {
            return other is OnBackPressed
        }

        override fun hashCode(): Int {
            // A fixed constant keeps hashCode consistent with equals, since every value that
            // compares equal is this same instance.
            return 67920887
        }

        override fun toString(): String {
            // Prints only the type name because the object has no properties to show.
            return "OnBackPressed"
        }
    }

    /** The reducer was unable to map to a navigation event */
    public object None : OwnerDashboardNavigationEvent() {
        /**
         * Same type-only equality as the other singletons, so any check against None succeeds only
         * for this object.
         */
        override fun equals(other: Any?): Boolean {
            return other is None
        }

        override fun hashCode(): Int {
            return -2012563779
        }

        override fun toString(): String {
            return "None"
        }
    }

    /** Navigate to the Claim workflow to edit facts for this property */
    public class OnEditFacts(
        public val zpid: String = "",
    ) : OwnerDashboardNavigationEvent() {
        /**
         * The identity check is a shortcut. The javaClass comparison returns false for null or for
         * any other event type, and that makes the cast below unable to fail.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnEditFacts

            // Equality rests on zpid alone, so two OnEditFacts built with the default empty zpid
            // compare equal.
            if (zpid != other.zpid) return false

            return true
        }

        override fun hashCode(): Int {
            // Derived from zpid only, matching the single field that equals compares.
            return zpid.hashCode()
        }

        override fun toString(): String {
            return "OnEditFacts(zpid=$zpid)"
        }
    }

    /** Navigate to the extend listing workflow */
    public class OnExtendListing(
        public val zpid: String = "",
    ) : OwnerDashboardNavigationEvent() {
        /**
         * Same pattern as OnEditFacts, so events of different types with the same zpid are never
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnExtendListing

            if (zpid != other.zpid) return false

            return true
        }

        override fun hashCode(): Int {
            return zpid.hashCode()
        }

        override fun toString(): String {
            return "OnExtendListing(zpid=$zpid)"
        }
    }

    /** Navigate to the for-sale by agent listing flow for this property */
    public class OnListForSaleByAgent(
        public val zpid: String = "",
    ) : OwnerDashboardNavigationEvent() {
        /**
         * Equal only to another OnListForSaleByAgent with the same zpid.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnListForSaleByAgent

            if (zpid != other.zpid) return false

            return true
        }

        override fun hashCode(): Int {
            return zpid.hashCode()
        }

        override fun toString(): String {
            return "OnListForSaleByAgent(zpid=$zpid)"
        }
    }

    /** Navigate to for-sale by owner activation workflow for this property */
    public class OnListForSaleByOwner(
        public val zpid: String = "",
    ) : OwnerDashboardNavigationEvent() {
        /**
         * Equal only to another OnListForSaleByOwner with the same zpid.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnListForSaleByOwner

            if (zpid != other.zpid) return false

            return true
        }

        override fun hashCode(): Int {
            return zpid.hashCode()
        }

        override fun toString(): String {
            return "OnListForSaleByOwner(zpid=$zpid)"
        }
    }

    /** Navigate to the report a problem workflow */
    public class OnReportAProblem(
        public val zpid: String = "",
    ) : OwnerDashboardNavigationEvent() {
        /**
         * Equal only to another OnReportAProblem with the same zpid.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnReportAProblem

            if (zpid != other.zpid) return false

            return true
        }

        override fun hashCode(): Int {
            return zpid.hashCode()
        }

        override fun toString(): String {
            return "OnReportAProblem(zpid=$zpid)"
        }
    }

    /** Navigate to cancel listing workflow for this property */
    public class OnCancelListing(
        public val zpid: String,
    ) : OwnerDashboardNavigationEvent() {
        /**
         * The zpid has no default here, unlike most sibling events, so every OnCancelListing must
         * be built with an explicit zpid.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnCancelListing

            if (zpid != other.zpid) return false

            return true
        }

        override fun hashCode(): Int {
            return zpid.hashCode()
        }

        override fun toString(): String {
            return "OnCancelListing(zpid=$zpid)"
        }
    }

    /** Navigate to the find seller agent experience */
    public class OnFindSellersAgent(
        public val searchUrl: String? = "",
    ) : OwnerDashboardNavigationEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnFindSellersAgent

            // A null searchUrl and the default empty string are different values, so
            // OnFindSellersAgent(null) is not equal to OnFindSellersAgent().
            if (searchUrl != other.searchUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // Null maps to 0. The empty string also hashes to 0, so the default and null values
            // share a hash code while equals still tells them apart.
            return searchUrl?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnFindSellersAgent(searchUrl=$searchUrl)"
        }
    }

    /** Navigate to the consumer view for the given home map item */
    public class OnGoToPublicView(
        public val homeMapItem: HomeMapItem? = null,
    ) : OwnerDashboardNavigationEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnGoToPublicView

            // Equality is delegated to HomeMapItem's own equals, and two null items compare equal.
            if (homeMapItem != other.homeMapItem) return false

            return true
        }

        override fun hashCode(): Int {
            // A null homeMapItem hashes to 0, the same as in the other nullable events.
            return homeMapItem?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnGoToPublicView(homeMapItem=$homeMapItem)"
        }
    }

    /** Navigate to edit listing for this property */
    public class OnEditListing(
        public val zpid: String,
        public val isRental: Boolean,
        public val isRentalManagerProperty: Boolean,
        public val providerListingId: String?,
        public val agentResponsible: Boolean,
    ) : OwnerDashboardNavigationEvent() {
        /**
         * All five constructor properties take part in equality. Events that differ only in a
         * flag, such as isRental, are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnEditListing

            if (zpid != other.zpid) return false
            if (isRental != other.isRental) return false
            if (isRentalManagerProperty != other.isRentalManagerProperty) return false
            if (providerListingId != other.providerListingId) return false
            if (agentResponsible != other.agentResponsible) return false

            return true
        }

        override fun hashCode(): Int {
            // The properties are folded in declaration order by multiplying by 31 at each step.
            // For example, zpid "", isRental true, isRentalManagerProperty false,
            // providerListingId null and agentResponsible false give 0, then 1231, then 39398,
            // then 1221338, then 37862715.
            var result = zpid.hashCode()
            result = 31 * result + isRental.hashCode()
            result = 31 * result + isRentalManagerProperty.hashCode()
            // A null providerListingId adds 0 at this step, which keeps the fold safe for the
            // nullable field.
            result = 31 * result + (providerListingId?.hashCode() ?: 0)
            result = 31 * result + agentResponsible.hashCode()
            return result
        }

        override fun toString(): String {
            // Lists every property in declaration order, matching the fields used by equals and
            // hashCode.
            return "OnEditListing(zpid=$zpid, isRental=$isRental, isRentalManagerProperty=$isRentalManagerProperty, providerListingId=$providerListingId, agentResponsible=$agentResponsible)"
        }
    }

    /** Navigate to release claim workflow  */
    public class OnReleaseVerifiedClaim(
        public val zpid: String = "",
    ) : OwnerDashboardNavigationEvent() {
        /**
         * Unlike the OnReleaseClaim object, this event carries a zpid and compares by it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnReleaseVerifiedClaim

            if (zpid != other.zpid) return false

            return true
        }

        override fun hashCode(): Int {
            return zpid.hashCode()
        }

        override fun toString(): String {
            return "OnReleaseVerifiedClaim(zpid=$zpid)"
        }
    }

    /** Release the current claim */
    public object OnReleaseClaim : OwnerDashboardNavigationEvent() {
        /**
         * Carries no zpid, so every release-claim event is this single object regardless of
         * property.
         */
        override fun equals(other: Any?): Boolean {
            return other is OnReleaseClaim
        }

        override fun hashCode(): Int {
            return -2124796615
        }

        public override fun toString(): String {
            return "OnReleaseClaim"
        }
    }

    /** Navigate to claim a new property FTUE flow  */
    public object OnAddNewClaim : OwnerDashboardNavigationEvent() {
        /**
         * Type-only equality, as with the other payload-free events.
         */
        override fun equals(other: Any?): Boolean {
            return other is OnAddNewClaim
        }

        override fun hashCode(): Int {
            return 2035213561
        }

        public override fun toString(): String {
            return "OnAddNewClaim"
        }
    }

    /** Navigate to the Profile page  */
    public object OnProfileClicked : OwnerDashboardNavigationEvent() {
        /**
         * Type-only equality, so any two profile events are interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            return other is OnProfileClicked
        }

        override fun hashCode(): Int {
            return 759410178
        }

        public override fun toString(): String {
            return "OnProfileClicked"
        }
    }

    /** Navigate to the list for rent flow */
    public object OnListForRent : OwnerDashboardNavigationEvent() {
        /**
         * Type-only equality. No zpid is passed, unlike the for-sale listing events.
         */
        override fun equals(other: Any?): Boolean {
            return other is OnListForRent
        }

        override fun hashCode(): Int {
            return 1292079072
        }

        override fun toString(): String {
            return "OnListForRent"
        }
    }
}
