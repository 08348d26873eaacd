/*
 * Holds nested, immutable data classes for an Apollo GraphQL fragment result, since the class
 * implements Apollo's Executable.Data. Each nested class carries only nullable fields, so any
 * field may be absent. Every nested class also calls ReaperInternal.logMethodEntry with its own
 * fixed constant, once in its companion initializer and again on each construction.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
class PersonalizedPaymentDataFragment : Executable.Data {

  /**
   * The `copy` property is a plain string field and is separate from the copy() method that the
   * data class generates, so `x.copy` reads the value while `x.copy(...)` builds a changed
   * instance.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyPropertyTaxes(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip14?,
  ) {
    /**
     * Runs on every construction, so building three instances logs this id three times.
     */
    init {
      ReaperInternal.logMethodEntry(-8614363073435463437L)
    }

    /**
     * Runs once, when the class is first initialized, so the first construction logs the id twice:
     * first from here, then from the instance init.
     */
    companion object {
      init {
        ReaperInternal.logMethodEntry(-8614363073435463437L)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class MonthlyTaxesAndInsurance(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip2?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-6004561814874342811L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-6004561814874342811L)
      }
    }
  }

  /**
   * The constructor order differs from MonthlyTaxesAndInsurance: `value` comes before
   * `showTooltip`, so positional arguments do not carry over between the two.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyTaxesAndInsurance1(
    val copy: String?,
    val percentageOfTotal: Int?,
    val value: String?,
    val showTooltip: Boolean?,
    val tooltip: Tooltip18?,
  ) {
    init {
      ReaperInternal.logMethodEntry(281738127957979961L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(281738127957979961L)
      }
    }
  }

  /**
   * The MortgageLink classes share the same two fields but are distinct types. Generated equals
   * compares types first, so a MortgageLink and a MortgageLink1 with equal `copy` and `link` are
   * never equal.
   */
  @StabilityInferred(parameters = 1)
  data class MortgageLink(
    val copy: String?,
    val link: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(2581297344725280694L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(2581297344725280694L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class MortgageLink1(
    val copy: String?,
    val link: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-3318601028445160746L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-3318601028445160746L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class MortgageLink10(
    val copy: String?,
    val link: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-2825672945796436429L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-2825672945796436429L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class MortgageLink11(
    val copy: String?,
    val link: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(1114939570326279150L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(1114939570326279150L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class MortgageLink12(
    val copy: String?,
    val link: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-6387683777506910170L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-6387683777506910170L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class MortgageLink13(
    val copy: String?,
    val link: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-7148986818351074599L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-7148986818351074599L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class MortgageLink14(
    val copy: String?,
    val link: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(7332050919752210869L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(7332050919752210869L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class MortgageLink15(
    val copy: String?,
    val link: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(7186309089796549017L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(7186309089796549017L)
      }
    }
  }

  /**
   * Follows the same pattern as the earlier links, with its own constant passed to both
   * initializers.
   */
  @StabilityInferred(parameters = 1)
  data class MortgageLink16(
    val copy: String?,
    val link: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(490853894941240600L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(490853894941240600L)
      }
    }
  }

}
