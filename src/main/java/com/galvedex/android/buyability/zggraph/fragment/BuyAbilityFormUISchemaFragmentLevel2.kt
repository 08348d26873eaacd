/*
 * Models one node of a form UI schema as an immutable value. The node has its own widget, field
 * type, options, slots, messages and analytics. It also holds a non-null list of child Field
 * entries. Each Field carries the same per-element properties except slots and further children,
 * so nesting stops at this level. Every sub-object that refers to a shared fragment is wrapped in
 * a small holder that pairs the GraphQL __typename with that fragment instance. All classes define
 * equals, hashCode and toString over every constructor property, so two instances built from
 * identical data compare equal and hash alike.
 */
package com.galvedex.android.buyability.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIFieldType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

/**
 * Implementing Executable.Data lets the Apollo runtime treat an instance as response data. The
 * class declares only read-only properties, and the equals and hashCode below read every one of
 * them.
 */
@StabilityInferred(parameters = 0)
class BuyAbilityFormUISchemaFragmentLevel2(
    val id: String,
    val widgetType: BoltronUIWidgetType?,
    val fieldType: BoltronUIFieldType?,
    val options: Options?,
    val order: List<String?>?,
    val flowDirection: ZHLExperienceFlowDirection?,
    val readonly: Boolean?,
    val title: String?,
    val description: String?,
    val topSlot: TopSlot?,
    val bottomSlot: BottomSlot?,
    val help: String?,
    val placeholder: String?,
    val errorMessage: ErrorMessage?,
    val tooltip: Tooltip?,
    val analyticsEvents: List<AnalyticsEvent?>?,
    val fields: List<Field>,
) : Executable.Data {

    /**
     * Holder for the options union fragment of the top-level element. The __typename string
     * records which concrete GraphQL type came back alongside the fragment object.
     */
    @StabilityInferred(parameters = 0)
    class Options(
        val __typename: String,
        val boltronUIFieldOptionsUnionFragment: BoltronUIFieldOptionsUnionFragment,
    ) {
        /**
         * Two Options are equal only when both the type name and the wrapped fragment are equal.
         * The identity check short-circuits comparing an instance with itself. The is-check
         * rejects null and every other class, including the look-alike Options1.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Options) return false

            if (__typename != other.__typename) return false
            if (boltronUIFieldOptionsUnionFragment != other.boltronUIFieldOptionsUnionFragment) return false

            return true
        }

        /**
         * Combines the two property hashes as 31 * typenameHash + fragmentHash, with Int overflow
         * wrapping; for example, hashes 2 and 5 give 67. It uses the same two properties as
         * equals, so equal instances always hash equally.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIFieldOptionsUnionFragment.hashCode()
            return result
        }

        /**
         * Renders both properties; the fragment appears through its own toString.
         */
        override fun toString(): String {
            return "Options(__typename=$__typename, boltronUIFieldOptionsUnionFragment=$boltronUIFieldOptionsUnionFragment)"
        }
    }

    /**
     * Holder for the slot fragment above the element. It has the same shape as BottomSlot, but
     * because it is a separate type, a TopSlot never equals a BottomSlot even with identical
     * content.
     */
    @StabilityInferred(parameters = 0)
    class TopSlot(
        val __typename: String,
        val boltronUISlotFragment: BoltronUISlotFragment,
    ) {
        /**
         * Same two-step comparison as Options.equals: type name first, then the slot fragment.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopSlot) return false

            if (__typename != other.__typename) return false
            if (boltronUISlotFragment != other.boltronUISlotFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUISlotFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "TopSlot(__typename=$__typename, boltronUISlotFragment=$boltronUISlotFragment)"
        }
    }

    /**
     * Slot holder for the area below the element. Only the top-level node has slots; Field has
     * none.
     */
    @StabilityInferred(parameters = 0)
    class BottomSlot(
        val __typename: String,
        val boltronUISlotFragment: BoltronUISlotFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomSlot) return false

            if (__typename != other.__typename) return false
            if (boltronUISlotFragment != other.boltronUISlotFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUISlotFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "BottomSlot(__typename=$__typename, boltronUISlotFragment=$boltronUISlotFragment)"
        }
    }

    /**
     * Pairs the type name with the error-message fragment for the top-level element. A Field uses
     * the separate ErrorMessage1 type instead.
     */
    @StabilityInferred(parameters = 1)
    class ErrorMessage(
        val __typename: String,
        val boltronUIErrorMessageFragment: BoltronUIErrorMessageFragment,
    ) {
        /**
         * A change in either the type name or the message fragment makes two instances unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorMessage) return false

            if (__typename != other.__typename) return false
            if (boltronUIErrorMessageFragment != other.boltronUIErrorMessageFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIErrorMessageFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ErrorMessage(__typename=$__typename, boltronUIErrorMessageFragment=$boltronUIErrorMessageFragment)"
        }
    }

    /**
     * Holder for the tooltip fragment of the top-level element; Field uses Tooltip1.
     */
    @StabilityInferred(parameters = 0)
    class Tooltip(
        val __typename: String,
        val boltronUITooltipFragment: BoltronUITooltipFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tooltip) return false

            if (__typename != other.__typename) return false
            if (boltronUITooltipFragment != other.boltronUITooltipFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUITooltipFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tooltip(__typename=$__typename, boltronUITooltipFragment=$boltronUITooltipFragment)"
        }
    }

    /**
     * Wraps one analytics event fragment. In analyticsEvents, both the list itself and each of its
     * entries may be null.
     */
    @StabilityInferred(parameters = 0)
    class AnalyticsEvent(
        val __typename: String,
        val boltronUIUnifiedAnalyticsEventFragment: BoltronUIUnifiedAnalyticsEventFragment,
    ) {
        /**
         * Equal only when the type name and the analytics fragment both match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnalyticsEvent) return false

            if (__typename != other.__typename) return false
            if (boltronUIUnifiedAnalyticsEventFragment != other.boltronUIUnifiedAnalyticsEventFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIUnifiedAnalyticsEventFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "AnalyticsEvent(__typename=$__typename, boltronUIUnifiedAnalyticsEventFragment=$boltronUIUnifiedAnalyticsEventFragment)"
        }
    }

    /**
     * Child element of the form node. It repeats the top-level properties except topSlot,
     * bottomSlot and fields, so a Field cannot hold further children. Its nested values use the
     * numbered holder types Options1, ErrorMessage1, Tooltip1 and AnalyticsEvent1.
     */
    @StabilityInferred(parameters = 0)
    class Field(
        val id: String,
        val widgetType: BoltronUIWidgetType?,
        val fieldType: BoltronUIFieldType?,
        val options: Options1?,
        val order: List<String?>?,
        val flowDirection: ZHLExperienceFlowDirection?,
        val readonly: Boolean?,
        val title: String?,
        val description: String?,
        val help: String?,
        val placeholder: String?,
        val errorMessage: ErrorMessage1?,
        val tooltip: Tooltip1?,
        val analyticsEvents: List<AnalyticsEvent1?>?,
    ) {
        /**
         * Compares all fourteen properties in declaration order and returns false at the first
         * difference. Nullable properties compare with ==, so two nulls count as equal and null
         * never equals a value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Field) return false

            if (id != other.id) return false
            if (widgetType != other.widgetType) return false
            if (fieldType != other.fieldType) return false
            if (options != other.options) return false
            // List equality is element by element and order-sensitive: ["a","b"] and ["b","a"]
            // differ, and a null list differs from an empty one.
            if (order != other.order) return false
            if (flowDirection != other.flowDirection) return false
            if (readonly != other.readonly) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (help != other.help) return false
            if (placeholder != other.placeholder) return false
            if (errorMessage != other.errorMessage) return false
            if (tooltip != other.tooltip) return false
            if (analyticsEvents != other.analyticsEvents) return false

            return true
        }

        /**
         * Folds each property into result as result = 31 * result + h, starting from the id hash;
         * a null property contributes 0. A Field whose optional properties are all null therefore
         * hashes to id.hashCode() * 31^13, with Int wrapping.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (widgetType?.hashCode() ?: 0)
            result = 31 * result + (fieldType?.hashCode() ?: 0)
            result = 31 * result + (options?.hashCode() ?: 0)
            result = 31 * result + (order?.hashCode() ?: 0)
            result = 31 * result + (flowDirection?.hashCode() ?: 0)
            result = 31 * result + (readonly?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (help?.hashCode() ?: 0)
            result = 31 * result + (placeholder?.hashCode() ?: 0)
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            result = 31 * result + (tooltip?.hashCode() ?: 0)
            result = 31 * result + (analyticsEvents?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists every property; nested holders print through their own toString.
         */
        override fun toString(): String {
            return "Field(id=$id, widgetType=$widgetType, fieldType=$fieldType, options=$options, order=$order, flowDirection=$flowDirection, readonly=$readonly, title=$title, description=$description, help=$help, placeholder=$placeholder, errorMessage=$errorMessage, tooltip=$tooltip, analyticsEvents=$analyticsEvents)"
        }
    }

    /**
     * Options holder for a Field. It has the same shape as Options but is a distinct class, so an
     * Options never equals an Options1.
     */
    @StabilityInferred(parameters = 0)
    class Options1(
        val __typename: String,
        val boltronUIFieldOptionsUnionFragment: BoltronUIFieldOptionsUnionFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The is-check accepts only Options1, keeping this equality separate from the
            // top-level Options.
            if (other !is Options1) return false

            if (__typename != other.__typename) return false
            if (boltronUIFieldOptionsUnionFragment != other.boltronUIFieldOptionsUnionFragment) return false

            return true
        }

        /**
         * Same 31 * typenameHash + fragmentHash combination as Options.hashCode.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIFieldOptionsUnionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Options1(__typename=$__typename, boltronUIFieldOptionsUnionFragment=$boltronUIFieldOptionsUnionFragment)"
        }
    }

    /**
     * Error-message holder used only by Field.errorMessage.
     */
    @StabilityInferred(parameters = 1)
    class ErrorMessage1(
        val __typename: String,
        val boltronUIErrorMessageFragment: BoltronUIErrorMessageFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Rejects the top-level ErrorMessage type even when its content matches.
            if (other !is ErrorMessage1) return false

            if (__typename != other.__typename) return false
            if (boltronUIErrorMessageFragment != other.boltronUIErrorMessageFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIErrorMessageFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ErrorMessage1(__typename=$__typename, boltronUIErrorMessageFragment=$boltronUIErrorMessageFragment)"
        }
    }

    /**
     * Tooltip holder used only by Field.tooltip.
     */
    @StabilityInferred(parameters = 0)
    class Tooltip1(
        val __typename: String,
        val boltronUITooltipFragment: BoltronUITooltipFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Type name is compared first, then the tooltip fragment.
            if (other !is Tooltip1) return false

            if (__typename != other.__typename) return false
            if (boltronUITooltipFragment != other.boltronUITooltipFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUITooltipFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tooltip1(__typename=$__typename, boltronUITooltipFragment=$boltronUITooltipFragment)"
        }
    }

    /**
     * Analytics event holder used only inside Field.analyticsEvents.
     */
    @StabilityInferred(parameters = 0)
    class AnalyticsEvent1(
        val __typename: String,
        val boltronUIUnifiedAnalyticsEventFragment: BoltronUIUnifiedAnalyticsEventFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Rejects the top-level AnalyticsEvent type even when its content matches.
            if (other !is AnalyticsEvent1) return false

            if (__typename != other.__typename) return false
            if (boltronUIUnifiedAnalyticsEventFragment != other.boltronUIUnifiedAnalyticsEventFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIUnifiedAnalyticsEventFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "AnalyticsEvent1(__typename=$__typename, boltronUIUnifiedAnalyticsEventFragment=$boltronUIUnifiedAnalyticsEventFragment)"
        }
    }

    /**
     * Compares all seventeen properties of the top-level node. This includes the child fields
     * list, which compares each Field with Field.equals, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyAbilityFormUISchemaFragmentLevel2) return false

        if (id != other.id) return false
        if (widgetType != other.widgetType) return false
        if (fieldType != other.fieldType) return false
        if (options != other.options) return false
        if (order != other.order) return false
        if (flowDirection != other.flowDirection) return false
        if (readonly != other.readonly) return false
        if (title != other.title) return false
        if (description != other.description) return false
        // Slot holders are compared through their own equals, which checks the type name and the
        // fragment.
        if (topSlot != other.topSlot) return false
        if (bottomSlot != other.bottomSlot) return false
        if (help != other.help) return false
        if (placeholder != other.placeholder) return false
        if (errorMessage != other.errorMessage) return false
        if (tooltip != other.tooltip) return false
        if (analyticsEvents != other.analyticsEvents) return false
        // Two nodes with the same top-level properties but children in a different order are
        // unequal.
        if (fields != other.fields) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold as Field.hashCode over all seventeen properties. Covering
     * exactly the properties that equals checks keeps equal nodes hashing alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (widgetType?.hashCode() ?: 0)
        result = 31 * result + (fieldType?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (flowDirection?.hashCode() ?: 0)
        result = 31 * result + (readonly?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (topSlot?.hashCode() ?: 0)
        result = 31 * result + (bottomSlot?.hashCode() ?: 0)
        result = 31 * result + (help?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (tooltip?.hashCode() ?: 0)
        result = 31 * result + (analyticsEvents?.hashCode() ?: 0)
        // fields is non-null, so its hash is added directly without a null fallback. An empty list
        // still contributes the empty-list hash, which is 1 for standard List implementations.
        result = 31 * result + (fields.hashCode())
        return result
    }

    /**
     * The output includes every child Field in full, so it grows with the number of fields.
     */
    override fun toString(): String {
        return "BuyAbilityFormUISchemaFragmentLevel2(id=$id, widgetType=$widgetType, fieldType=$fieldType, options=$options, order=$order, flowDirection=$flowDirection, readonly=$readonly, title=$title, description=$description, topSlot=$topSlot, bottomSlot=$bottomSlot, help=$help, placeholder=$placeholder, errorMessage=$errorMessage, tooltip=$tooltip, analyticsEvents=$analyticsEvents, fields=$fields)"
    }
}
