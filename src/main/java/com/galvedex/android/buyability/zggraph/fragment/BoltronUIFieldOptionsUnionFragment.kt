/*
 * Holds a parsed union selection for field options: the concrete __typename plus one nullable
 * wrapper per possible member type. Each wrapper pairs its own __typename with the fragment
 * selected for it. Readers find the concrete type by testing which wrapper is non-null; nothing
 * here checks how many wrappers are set. Every class in this file compares, hashes and prints by
 * value over all of its properties.
 */
package com.galvedex.android.buyability.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Implements Executable.Data so it can be returned as operation data. All properties are read-only
 * vals, so equality and hash stay fixed after construction.
 */
@StabilityInferred(parameters = 0)
class BoltronUIFieldOptionsUnionFragment(
  public val __typename: String,
  public val onBoltronUIFieldOptions: OnBoltronUIFieldOptions?,
  public val onBoltronUIArrayOptions: OnBoltronUIArrayOptions?,
  public val onBoltronUIButtonToggleWidgetOptions: OnBoltronUIButtonToggleWidgetOptions?,
  public val onBoltronUISelectWidgetOptions: OnBoltronUISelectWidgetOptions?,
  public val onBoltronUICheckboxOptions: OnBoltronUICheckboxOptions?,
) : Executable.Data {
  /**
   * Two instances are equal only when both are this class and every property matches. Properties
   * are checked in declaration order, stopping at the first difference, and two null wrappers
   * count as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BoltronUIFieldOptionsUnionFragment) return false

    // __typename is compared first, so objects of different concrete types differ even when all
    // their wrappers match.
    if (__typename != other.__typename) return false
    if (onBoltronUIFieldOptions != other.onBoltronUIFieldOptions) return false
    if (onBoltronUIArrayOptions != other.onBoltronUIArrayOptions) return false
    if (onBoltronUIButtonToggleWidgetOptions != other.onBoltronUIButtonToggleWidgetOptions) return false
    if (onBoltronUISelectWidgetOptions != other.onBoltronUISelectWidgetOptions) return false
    if (onBoltronUICheckboxOptions != other.onBoltronUICheckboxOptions) return false

    return true
  }

  public override fun hashCode(): Int {
    // Folds each property into result with the usual multiply-by-31 step, and a null wrapper adds
    // 0, so equal objects hash equally. For example, with hash h for __typename and all five
    // wrappers null, the result is h times 31^5, that is h times 28629151, wrapped to Int.
    var result = __typename.hashCode()
    result = 31 * result + (onBoltronUIFieldOptions?.hashCode() ?: 0)
    result = 31 * result + (onBoltronUIArrayOptions?.hashCode() ?: 0)
    result = 31 * result + (onBoltronUIButtonToggleWidgetOptions?.hashCode() ?: 0)
    result = 31 * result + (onBoltronUISelectWidgetOptions?.hashCode() ?: 0)
    result = 31 * result + (onBoltronUICheckboxOptions?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists every property, printing nested wrappers through their own toString, so an absent
   * wrapper shows as null.
   */
  override fun toString(): String =
      "BoltronUIFieldOptionsUnionFragment(__typename=$__typename, onBoltronUIFieldOptions=$onBoltronUIFieldOptions, onBoltronUIArrayOptions=$onBoltronUIArrayOptions, onBoltronUIButtonToggleWidgetOptions=$onBoltronUIButtonToggleWidgetOptions, onBoltronUISelectWidgetOptions=$onBoltronUISelectWidgetOptions, onBoltronUICheckboxOptions=$onBoltronUICheckboxOptions)"

  /**
   * Pairs a __typename with a required BoltronUIFieldOptionsFragment; only the parent's reference
   * to this wrapper may be null.
   */
  @StabilityInferred(parameters = 1)
  public class OnBoltronUIFieldOptions(
    public val __typename: String,
    public val boltronUIFieldOptionsFragment: BoltronUIFieldOptionsFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnBoltronUIFieldOptions) return false

      if (__typename != other.__typename) return false
      if (boltronUIFieldOptionsFragment != other.boltronUIFieldOptionsFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      // The fragment is non-null, so no null fallback is needed. For example, a typename hash of 7
      // and a fragment hash of 2 give 31*7+2 = 219.
      result = 31 * result + boltronUIFieldOptionsFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnBoltronUIFieldOptions(__typename=$__typename, boltronUIFieldOptionsFragment=$boltronUIFieldOptionsFragment)"
  }

  /**
   * Same shape as the other wrappers, but it carries a required BoltronUIArrayOptionsFragment.
   */
  @StabilityInferred(parameters = 1)
  public class OnBoltronUIArrayOptions(
    public val __typename: String,
    public val boltronUIArrayOptionsFragment: BoltronUIArrayOptionsFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnBoltronUIArrayOptions) return false

      if (__typename != other.__typename) return false
      if (boltronUIArrayOptionsFragment != other.boltronUIArrayOptionsFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + boltronUIArrayOptionsFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnBoltronUIArrayOptions(__typename=$__typename, boltronUIArrayOptionsFragment=$boltronUIArrayOptionsFragment)"
  }

  /**
   * Carries a required BoltronUIButtonToggleWidgetOptionsFragment; equality needs both __typename
   * and the fragment to match.
   */
  @StabilityInferred(parameters = 0)
  public class OnBoltronUIButtonToggleWidgetOptions(
    public val __typename: String,
    public val boltronUIButtonToggleWidgetOptionsFragment: BoltronUIButtonToggleWidgetOptionsFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnBoltronUIButtonToggleWidgetOptions) return false

      if (__typename != other.__typename) return false
      if (boltronUIButtonToggleWidgetOptionsFragment !=
          other.boltronUIButtonToggleWidgetOptionsFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + boltronUIButtonToggleWidgetOptionsFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnBoltronUIButtonToggleWidgetOptions(__typename=$__typename, boltronUIButtonToggleWidgetOptionsFragment=$boltronUIButtonToggleWidgetOptionsFragment)"
  }

  /**
   * Carries a required BoltronUISelectWidgetOptionsFragment, compared and hashed like the other
   * wrappers.
   */
  @StabilityInferred(parameters = 0)
  public class OnBoltronUISelectWidgetOptions(
    public val __typename: String,
    public val boltronUISelectWidgetOptionsFragment: BoltronUISelectWidgetOptionsFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnBoltronUISelectWidgetOptions) return false

      if (__typename != other.__typename) return false
      if (boltronUISelectWidgetOptionsFragment != other.boltronUISelectWidgetOptionsFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + boltronUISelectWidgetOptionsFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnBoltronUISelectWidgetOptions(__typename=$__typename, boltronUISelectWidgetOptionsFragment=$boltronUISelectWidgetOptionsFragment)"
  }

  /**
   * Carries a required BoltronUICheckboxOptionsFragment; it is the last of the five option
   * wrappers the parent may hold.
   */
  @StabilityInferred(parameters = 0)
  public class OnBoltronUICheckboxOptions(
    public val __typename: String,
    public val boltronUICheckboxOptionsFragment: BoltronUICheckboxOptionsFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnBoltronUICheckboxOptions) return false

      if (__typename != other.__typename) return false
      if (boltronUICheckboxOptionsFragment != other.boltronUICheckboxOptionsFragment) return false

      return true
    }

    /**
     * __typename is folded in first and the fragment second, the same order in which equals
     * compares them.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + boltronUICheckboxOptionsFragment.hashCode()
      return result
    }

    /**
     * Prints the fragment through its own toString.
     */
    override fun toString(): String =
        "OnBoltronUICheckboxOptions(__typename=$__typename, boltronUICheckboxOptionsFragment=$boltronUICheckboxOptionsFragment)"
  }
}
