/*
 * Holds the parsed data for one custom slot widget: a component kind, a string id and optional
 * props. The props carry a __typename plus one nullable slot per widget-props variant: text,
 * button, heading, divider, container, icon and image. Each variant class wraps its own __typename
 * and a nested fragment object, so a consumer finds the populated variant field to reach the
 * matching fragment. Every class here hand-writes field-by-field equality, a 31-based hash and a
 * field-listing toString, so instances act as values when compared, used as map keys or logged.
 * All fields are read-only after construction, and no call order is required.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType

/**
 * Top-level value for one slot. It implements Apollo's Executable.Data so it can serve as the data
 * type of an Apollo executable. A null props is an allowed state and takes part in equality and
 * hashing like any other value.
 */
@StabilityInferred(parameters = 0)
class LeadIntakeBoltronUICustomSlotWidgetFragment(
    val component: BoltronUICustomComponentType,
    val id: String,
    val props: Props?
) : Executable.Data {

    /**
     * Checks identity first as a shortcut, then the type, then each field in declaration order;
     * the first mismatch returns false. props uses ==, so two nulls are equal and a null never
     * equals a non-null, and non-null props defer to Props.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LeadIntakeBoltronUICustomSlotWidgetFragment) return false

        if (component != other.component) return false
        if (id != other.id) return false
        if (props != other.props) return false

        return true
    }

    /**
     * Must stay in step with equals: a field added to equals but not folded in here lets equal
     * objects hash differently, which breaks their lookup in hash sets and maps.
     */
    override fun hashCode(): Int {
        var result = component.hashCode()
        result = 31 * result + id.hashCode()
        // A null props contributes 0. Example: if component hashes to 1 and id to 2 with no props,
        // result goes 1, then 31*1+2 = 33, then 31*33+0 = 1023. Larger values wrap on Int overflow
        // without error.
        result = 31 * result + (props?.hashCode() ?: 0)

        return result
    }

    /**
     * Prints every field, and nested props render through their own toString, so one log line
     * shows the whole nested structure.
     */
    override fun toString(): String =
        "LeadIntakeBoltronUICustomSlotWidgetFragment(component=$component, id=$id, props=$props)"

    /**
     * All eight fields count toward equality and hashing, so two Props with the same __typename
     * but different populated variants are unequal. The code here does not check which variants,
     * or how many, are non-null.
     */
    @StabilityInferred(parameters = 0)
    class Props(
        val __typename: String,
        val onBoltronUITextWidgetProps: OnBoltronUITextWidgetProps?,
        val onBoltronUIButtonWidgetProps: OnBoltronUIButtonWidgetProps?,
        val onBoltronUIHeadingWidgetProps: OnBoltronUIHeadingWidgetProps?,
        val onBoltronUIDividerWidgetProps: OnBoltronUIDividerWidgetProps?,
        val onBoltronUIContainerWidgetProps: OnBoltronUIContainerWidgetProps?,
        val onBoltronUIIconWidgetProps: OnBoltronUIIconWidgetProps?,
        val onBoltronUIImageWidgetProps: OnBoltronUIImageWidgetProps?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Props) return false

            // The non-null __typename is compared first; each variant after it compares through
            // its own equals, with two nulls counting as equal.
            if (__typename != other.__typename) return false
            if (onBoltronUITextWidgetProps != other.onBoltronUITextWidgetProps) return false
            if (onBoltronUIButtonWidgetProps != other.onBoltronUIButtonWidgetProps) return false
            if (onBoltronUIHeadingWidgetProps != other.onBoltronUIHeadingWidgetProps) return false
            if (onBoltronUIDividerWidgetProps != other.onBoltronUIDividerWidgetProps) return false
            if (onBoltronUIContainerWidgetProps != other.onBoltronUIContainerWidgetProps) return false
            if (onBoltronUIIconWidgetProps != other.onBoltronUIIconWidgetProps) return false
            if (onBoltronUIImageWidgetProps != other.onBoltronUIImageWidgetProps) return false

            return true
        }

        /**
         * Folds the eight fields in the same order as equals. Each null variant adds 0, so with
         * only __typename set the result is that string's hash times 31 to the seventh power,
         * wrapped to Int.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onBoltronUITextWidgetProps?.hashCode() ?: 0)
            result = 31 * result + (onBoltronUIButtonWidgetProps?.hashCode() ?: 0)
            result = 31 * result + (onBoltronUIHeadingWidgetProps?.hashCode() ?: 0)
            result = 31 * result + (onBoltronUIDividerWidgetProps?.hashCode() ?: 0)
            result = 31 * result + (onBoltronUIContainerWidgetProps?.hashCode() ?: 0)
            result = 31 * result + (onBoltronUIIconWidgetProps?.hashCode() ?: 0)
            result = 31 * result + (onBoltronUIImageWidgetProps?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Props(__typename=$__typename, onBoltronUITextWidgetProps=$onBoltronUITextWidgetProps, onBoltronUIButtonWidgetProps=$onBoltronUIButtonWidgetProps, onBoltronUIHeadingWidgetProps=$onBoltronUIHeadingWidgetProps, onBoltronUIDividerWidgetProps=$onBoltronUIDividerWidgetProps, onBoltronUIContainerWidgetProps=$onBoltronUIContainerWidgetProps, onBoltronUIIconWidgetProps=$onBoltronUIIconWidgetProps, onBoltronUIImageWidgetProps=$onBoltronUIImageWidgetProps)"
    }

    /**
     * Text variant: pairs a __typename with a non-null nested fragment, so an instance always
     * carries its text props fragment.
     */
    @StabilityInferred(parameters = 1)
    class OnBoltronUITextWidgetProps(
        val __typename: String,
        val boltronUITextWidgetPropsFragment: BoltronUITextWidgetPropsFragment
    ) {
        /**
         * Both fields are non-null, so neither comparison meets a null. The result rests on the
         * nested fragment's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnBoltronUITextWidgetProps) return false

            if (__typename != other.__typename) return false
            if (boltronUITextWidgetPropsFragment != other.boltronUITextWidgetPropsFragment) return false

            return true
        }

        /**
         * Two-field hash. For a __typename hash of 5 and a fragment hash of 7, the result is
         * 31*5+7 = 162.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUITextWidgetPropsFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "OnBoltronUITextWidgetProps(__typename=$__typename, boltronUITextWidgetPropsFragment=$boltronUITextWidgetPropsFragment)"
    }

    /**
     * Button variant: it has the same shape and the same equality, hashing and toString rules as
     * the text variant, but around a button props fragment.
     */
    @StabilityInferred(parameters = 0)
    class OnBoltronUIButtonWidgetProps(
        val __typename: String,
        val boltronUIButtonWidgetPropsFragment: BoltronUIButtonWidgetPropsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnBoltronUIButtonWidgetProps) return false

            if (__typename != other.__typename) return false
            // A difference anywhere inside the nested button fragment makes the wrappers unequal,
            // as far as that fragment's equals detects it.
            if (boltronUIButtonWidgetPropsFragment != other.boltronUIButtonWidgetPropsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIButtonWidgetPropsFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "OnBoltronUIButtonWidgetProps(__typename=$__typename, boltronUIButtonWidgetPropsFragment=$boltronUIButtonWidgetPropsFragment)"
    }

    /**
     * Heading variant: it has the same two-field pattern as the text variant, with a non-null
     * heading props fragment.
     */
    @StabilityInferred(parameters = 1)
    class OnBoltronUIHeadingWidgetProps(
        val __typename: String,
        val boltronUIHeadingWidgetPropsFragment: BoltronUIHeadingWidgetPropsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnBoltronUIHeadingWidgetProps) return false

            if (__typename != other.__typename) return false
            if (boltronUIHeadingWidgetPropsFragment != other.boltronUIHeadingWidgetPropsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIHeadingWidgetPropsFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "OnBoltronUIHeadingWidgetProps(__typename=$__typename, boltronUIHeadingWidgetPropsFragment=$boltronUIHeadingWidgetPropsFragment)"
    }

    /**
     * Divider variant: it has the same two-field pattern, with a non-null divider props fragment.
     */
    @StabilityInferred(parameters = 1)
    class OnBoltronUIDividerWidgetProps(
        val __typename: String,
        val boltronUIDividerWidgetPropsFragment: BoltronUIDividerWidgetPropsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnBoltronUIDividerWidgetProps) return false

            if (__typename != other.__typename) return false
            if (boltronUIDividerWidgetPropsFragment != other.boltronUIDividerWidgetPropsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIDividerWidgetPropsFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "OnBoltronUIDividerWidgetProps(__typename=$__typename, boltronUIDividerWidgetPropsFragment=$boltronUIDividerWidgetPropsFragment)"
    }

    /**
     * Container variant: it has the same two-field pattern, with a non-null container props
     * fragment.
     */
    @StabilityInferred(parameters = 0)
    class OnBoltronUIContainerWidgetProps(
        val __typename: String,
        val boltronUIContainerWidgetPropsFragment: BoltronUIContainerWidgetPropsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnBoltronUIContainerWidgetProps) return false

            if (__typename != other.__typename) return false
            if (boltronUIContainerWidgetPropsFragment != other.boltronUIContainerWidgetPropsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIContainerWidgetPropsFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "OnBoltronUIContainerWidgetProps(__typename=$__typename, boltronUIContainerWidgetPropsFragment=$boltronUIContainerWidgetPropsFragment)"
    }

    /**
     * Icon variant: it has the same two-field pattern, with a non-null icon props fragment.
     */
    @StabilityInferred(parameters = 1)
    class OnBoltronUIIconWidgetProps(
        val __typename: String,
        val boltronUIIconWidgetPropsFragment: BoltronUIIconWidgetPropsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnBoltronUIIconWidgetProps) return false

            if (__typename != other.__typename) return false
            if (boltronUIIconWidgetPropsFragment != other.boltronUIIconWidgetPropsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + boltronUIIconWidgetPropsFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "OnBoltronUIIconWidgetProps(__typename=$__typename, boltronUIIconWidgetPropsFragment=$boltronUIIconWidgetPropsFragment)"
    }

    /**
     * Image variant: it has the same two-field pattern as the others, but holds a
     * LeadIntake-prefixed image props fragment type instead of a Boltron-prefixed one.
     */
    @StabilityInferred(parameters = 1)
    class OnBoltronUIImageWidgetProps(
        val __typename: String,
        val leadIntakeBoltronUIImageWidgetPropsFragment: LeadIntakeBoltronUIImageWidgetPropsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnBoltronUIImageWidgetProps) return false

            if (__typename != other.__typename) return false
            if (leadIntakeBoltronUIImageWidgetPropsFragment != other.leadIntakeBoltronUIImageWidgetPropsFragment) return false

            return true
        }

        /**
         * Hash is 31 times the __typename hash plus the fragment hash. It matches equals, which
         * compares the same two fields.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + leadIntakeBoltronUIImageWidgetPropsFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "OnBoltronUIImageWidgetProps(__typename=$__typename, leadIntakeBoltronUIImageWidgetPropsFragment=$leadIntakeBoltronUIImageWidgetPropsFragment)"
    }
}
