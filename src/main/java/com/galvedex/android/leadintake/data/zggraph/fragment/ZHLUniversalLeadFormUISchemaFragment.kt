/*
 * Holds one lead-form UI schema response as immutable value objects that Apollo's
 * `Executable.Data` contract lets the client hand back as result data. The top-level object
 * carries an id, a required list of `Field` entries, and optional analytics events, ordering
 * strings, top and bottom slots and an error message. Each nested wrapper pairs a `__typename`
 * string with one fragment object. Every class defines equality over all of its constructor
 * properties and derives its hash from those same properties, so instances can be compared,
 * deduplicated or used as map keys by content.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType

/**
 * Every property is a read-only `val`, so an instance never changes after construction; only `id`
 * and `fields` must be present.
 */
@StabilityInferred(parameters = 0)
public class ZHLUniversalLeadFormUISchemaFragment(
  public val id: String,
  public val analyticsEvents: List<AnalyticsEvent>?,
  public val fields: List<Field>,
  public val order: List<String>?,
  public val uiTopSlot: UiTopSlot?,
  public val uiBottomSlot: UiBottomSlot?,
  public val errorMessage: ErrorMessage1?,
) : Executable.Data {
  /**
   * Compares properties in declaration order and returns false at the first mismatch, so later,
   * heavier comparisons run only when earlier ones match.
   */
  public override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    // The `!is` check rejects null and any other type; the class is final by Kotlin default, so no
    // subclass can match.
    if (other !is ZHLUniversalLeadFormUISchemaFragment) return false
    if(id != other.id) {
      return false
    }
    // A null list and an empty list are not equal here, so a response that omits `analyticsEvents`
    // differs from one that sends an empty array.
    if(analyticsEvents != other.analyticsEvents) {
      return false
    }
    // List equality is element by element through `Field.equals` and depends on order, so the same
    // fields in a different order make the objects unequal.
    if(fields != other.fields) {
      return false
    }
    if(order != other.order) {
      return false
    }
    if(uiTopSlot != other.uiTopSlot) {
      return false
    }
    if(uiBottomSlot != other.uiBottomSlot) {
      return false
    }
    if(errorMessage != other.errorMessage) {
      return false
    }
    return true
  }

  /**
   * Multiplies by 31 before adding each property, so the order of properties changes the result.
   * For example, if `id.hashCode()` is 1, `fields` is empty and every optional is null, the result
   * is 1, then 31, 962, 29822, 924482, 28658942 and finally 888427202. Larger inputs overflow and
   * wrap silently in `Int` arithmetic, which is harmless for hashing.
   */
  public override fun hashCode(): kotlin.Int {
    var result = id.hashCode()
    // A null property contributes 0, while an empty list contributes that list's own hash, so the
    // hash stays consistent with `equals` in keeping null and empty apart.
    result = (result * 31) + (analyticsEvents?.hashCode() ?: 0)
    result = (result * 31) + fields.hashCode()
    result = (result * 31) + (order?.hashCode() ?: 0)
    result = (result * 31) + (uiTopSlot?.hashCode() ?: 0)
    result = (result * 31) + (uiBottomSlot?.hashCode() ?: 0)
    result = (result * 31) + (errorMessage?.hashCode() ?: 0)
    return result
  }

  /**
   * Nested lists and wrappers print through their own `toString`, so the whole tree appears in one
   * string.
   */
  public override fun toString(): kotlin.String =
      ("ZHLUniversalLeadFormUISchemaFragment(id=$id, analyticsEvents=$analyticsEvents, fields=$fields,"
      + " order=$order, uiTopSlot=$uiTopSlot, uiBottomSlot=$uiBottomSlot, errorMessage=$errorMessage)")

  /**
   * Carries only an identifier, so equality and hashing reduce to that single string.
   */
  @StabilityInferred(parameters = 1)
  public class AnalyticsEvent(
    public val id: String,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsEvent) return false
      if(id != other.id) {
        return false
      }
      return true
    }

    // The local `var` is never combined with anything else, so this returns exactly
    // `id.hashCode()`.
    public override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      return result
    }

    public override fun toString(): kotlin.String = "AnalyticsEvent(id=$id)"
  }

  /**
   * One form field. Apart from `id`, every property is optional, and a null property is treated as
   * a distinct value by both `equals` and `hashCode`.
   */
  @StabilityInferred(parameters = 0)
  public class Field(
    public val id: String,
    public val widgetType: BoltronUIWidgetType?,
    public val title: String?,
    public val help: String?,
    public val readonly: Boolean?,
    public val errorMessage: ErrorMessage?,
    public val uiOptions: UiOptions?,
    public val topSlot: TopSlot?,
    public val bottomSlot: BottomSlot?,
  ) {
    /**
     * Checks all nine properties in constructor order and returns false at the first difference.
     */
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is Field) return false
      if(id != other.id) {
        return false
      }
      if(widgetType != other.widgetType) {
        return false
      }
      if(title != other.title) {
        return false
      }
      if(help != other.help) {
        return false
      }
      // `readonly` is a nullable Boolean, so null, false and true are three distinct states here.
      if(readonly != other.readonly) {
        return false
      }
      if(errorMessage != other.errorMessage) {
        return false
      }
      if(uiOptions != other.uiOptions) {
        return false
      }
      if(topSlot != other.topSlot) {
        return false
      }
      if(bottomSlot != other.bottomSlot) {
        return false
      }
      return true
    }

    /**
     * Uses the same 31-multiplier chain as the outer class. Here the chain covers nine properties,
     * and each null one adds 0.
     */
    public override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = (result * 31) + (widgetType?.hashCode() ?: 0)
      result = (result * 31) + (title?.hashCode() ?: 0)
      result = (result * 31) + (help?.hashCode() ?: 0)
      result = (result * 31) + (readonly?.hashCode() ?: 0)
      result = (result * 31) + (errorMessage?.hashCode() ?: 0)
      result = (result * 31) + (uiOptions?.hashCode() ?: 0)
      result = (result * 31) + (topSlot?.hashCode() ?: 0)
      result = (result * 31) + (bottomSlot?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): kotlin.String =
        ("Field(id=$id, widgetType=$widgetType, title=$title, help=$help, readonly=$readonly, errorMessage=$errorMessage,"
        + " uiOptions=$uiOptions, topSlot=$topSlot, bottomSlot=$bottomSlot)")
  }

  /**
   * Field-level error wrapper. Its `__typename` is compared along with the fragment, so two
   * wrappers whose fragments match but whose type names differ are unequal.
   */
  @StabilityInferred(parameters = 1)
  public class ErrorMessage(
    public val __typename: String,
    public val boltronUIErrorMessageFragment: BoltronUIErrorMessageFragment,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      // Because of this type check, an `ErrorMessage` never equals an `ErrorMessage1`, even when
      // both hold the same type name and fragment.
      if (other !is ErrorMessage) return false
      if(__typename != other.__typename) {
        return false
      }
      if(boltronUIErrorMessageFragment != other.boltronUIErrorMessageFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = (result * 31) + boltronUIErrorMessageFragment.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        ("ErrorMessage(__typename=$__typename, boltronUIErrorMessageFragment=$boltronUIErrorMessageFragment)")
  }

  /**
   * Wraps the options fragment for one field. Both properties are required, so `hashCode` needs no
   * null handling.
   */
  @StabilityInferred(parameters = 1)
  public class UiOptions(
    public val __typename: String,
    public val boltronUIOptionsFragment: BoltronUIOptionsFragment,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is UiOptions) return false
      if(__typename != other.__typename) {
        return false
      }
      if(boltronUIOptionsFragment != other.boltronUIOptionsFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = (result * 31) + boltronUIOptionsFragment.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        "UiOptions(__typename=$__typename, boltronUIOptionsFragment=$boltronUIOptionsFragment)"
  }

  /**
   * Per-field top slot. It has the same shape as `BottomSlot` but is a separate type, so the two
   * can never be equal to each other.
   */
  @StabilityInferred(parameters = 0)
  public class TopSlot(
    public val __typename: String,
    public val leadIntakeBoltronUISlotFragment: LeadIntakeBoltronUISlotFragment,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      // The type check keeps a `TopSlot` and a `BottomSlot` with identical contents from comparing
      // equal.
      if (other !is TopSlot) return false
      if(__typename != other.__typename) {
        return false
      }
      if(leadIntakeBoltronUISlotFragment != other.leadIntakeBoltronUISlotFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = (result * 31) + leadIntakeBoltronUISlotFragment.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        ("TopSlot(__typename=$__typename, leadIntakeBoltronUISlotFragment=$leadIntakeBoltronUISlotFragment)")
  }

  /**
   * Per-field bottom slot, compared and hashed the same way as `TopSlot`.
   */
  @StabilityInferred(parameters = 0)
  public class BottomSlot(
    public val __typename: String,
    public val leadIntakeBoltronUISlotFragment: LeadIntakeBoltronUISlotFragment,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is BottomSlot) return false
      if(__typename != other.__typename) {
        return false
      }
      if(leadIntakeBoltronUISlotFragment != other.leadIntakeBoltronUISlotFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = (result * 31) + leadIntakeBoltronUISlotFragment.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        ("BottomSlot(__typename=$__typename, leadIntakeBoltronUISlotFragment=$leadIntakeBoltronUISlotFragment)")
  }

  /**
   * Form-level top slot. It holds a `BoltronUISlotRootFragment` rather than the per-field slot
   * fragment used by `TopSlot`.
   */
  @StabilityInferred(parameters = 0)
  public class UiTopSlot(
    public val __typename: String,
    public val boltronUISlotRootFragment: BoltronUISlotRootFragment,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is UiTopSlot) return false
      if(__typename != other.__typename) {
        return false
      }
      if(boltronUISlotRootFragment != other.boltronUISlotRootFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = (result * 31) + boltronUISlotRootFragment.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        ("UiTopSlot(__typename=$__typename, boltronUISlotRootFragment=$boltronUISlotRootFragment)")
  }

  /**
   * Form-level bottom slot, the counterpart of `UiTopSlot`. It has the same structure and equality
   * rules.
   */
  @StabilityInferred(parameters = 0)
  public class UiBottomSlot(
    public val __typename: String,
    public val boltronUISlotRootFragment: BoltronUISlotRootFragment,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is UiBottomSlot) return false
      if(__typename != other.__typename) {
        return false
      }
      if(boltronUISlotRootFragment != other.boltronUISlotRootFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = (result * 31) + boltronUISlotRootFragment.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        ("UiBottomSlot(__typename=$__typename, boltronUISlotRootFragment=$boltronUISlotRootFragment)")
  }

  /**
   * Form-level error wrapper used by the outer `errorMessage`. It has the same shape as the
   * per-field `ErrorMessage` but is a separate type.
   */
  @StabilityInferred(parameters = 1)
  public class ErrorMessage1(
    public val __typename: String,
    public val boltronUIErrorMessageFragment: BoltronUIErrorMessageFragment,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      // A per-field `ErrorMessage` fails this check, so errors at the two levels never compare
      // equal.
      if (other !is ErrorMessage1) return false
      if(__typename != other.__typename) {
        return false
      }
      if(boltronUIErrorMessageFragment != other.boltronUIErrorMessageFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = (result * 31) + boltronUIErrorMessageFragment.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        ("ErrorMessage1(__typename=$__typename, boltronUIErrorMessageFragment=$boltronUIErrorMessageFragment)")
  }
}
