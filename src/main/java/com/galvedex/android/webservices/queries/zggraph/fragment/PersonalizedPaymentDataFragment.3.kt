/*
 * Defines nested, all-nullable data classes inside an Executable.Data class, each holding one row
 * of a monthly payment breakdown. Every row class has the same shape: a five-field primary
 * constructor, an instance init that logs an entry id through ReaperInternal, and a companion
 * whose init logs that same id when the companion is first loaded. The rows share no state and
 * need no call order, and each refers to its own tooltip type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

/**
 * Nested data holders for monthly payment breakdown rows, each with a copy, a percentage,
 * a value, a tooltip flag and a tooltip.
 */
@StabilityInferred(parameters = 0)
class PersonalizedPaymentDataFragment : Executable.Data {

  /**
   * No field has a default, so callers must pass every argument, even when it is null. The
   * generated equals, hashCode and componentN functions follow this declaration order.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyHOAFees(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val tooltip: Tooltip?,
    val value: String?,
  ) {
    init {
      // This runs on every construction, including copy(), so each new instance logs the same id
      // as the companion below.
      ReaperInternal.logMethodEntry(3699244557228037883)
    }

    companion object {
      const val `$stable`: Int = 8

      init {
        // A companion init runs once per class load, so this id is logged once here and again for
        // every instance.
        ReaperInternal.logMethodEntry(3699244557228037883)
      }
    }
  }
  /**
   * Here value comes before showTooltip, which differs from MonthlyHOAFees. As a result,
   * component3 and component4 swap types, and named arguments keep construction correct for both
   * classes.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyHOAFees1(
    val copy: String?,
    val percentageOfTotal: Int?,
    val value: String?,
    val showTooltip: Boolean?,
    val tooltip: Tooltip16?,
  ) {
    init {
      ReaperInternal.logMethodEntry(1841800208537586258)
    }

    companion object {
      const val `$stable`: Int = 8

      init {
        ReaperInternal.logMethodEntry(1841800208537586258)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class MonthlyHomeInsurance(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip11?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-866337241691072501)
    }

    companion object {
      const val `$stable`: Int = 8

      init {
        ReaperInternal.logMethodEntry(-866337241691072501)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class MonthlyPI(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip12?,
  ) {
    init {
      ReaperInternal.logMethodEntry(2364279022767823257)
    }

    companion object {
      const val `$stable`: Int = 8

      init {
        ReaperInternal.logMethodEntry(2364279022767823257)
      }
    }
  }

  /**
   * The layout matches MonthlyPI, but data class equality also checks the class, so a MonthlyPMI
   * never equals a MonthlyPI even when their fields match.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyPMI(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip13?,
  ) {
    init {
      ReaperInternal.logMethodEntry(904978442522109297)
    }

    companion object {
      const val `$stable`: Int = 8

      init {
        ReaperInternal.logMethodEntry(904978442522109297)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class MonthlyPrincipalAndInterest(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip1?,
  ) {
    init {
      ReaperInternal.logMethodEntry(3805530163749780258)
    }

    companion object {
      const val `$stable`: Int = 8

      init {
        ReaperInternal.logMethodEntry(3805530163749780258)
      }
    }
  }

  /**
   * This uses the value-before-showTooltip order of MonthlyHOAFees1, not the order of
   * MonthlyPrincipalAndInterest.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyPrincipalAndInterest1(
    val copy: String?,
    val percentageOfTotal: Int?,
    val value: String?,
    val showTooltip: Boolean?,
    val tooltip: Tooltip17?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-7216196670215241487)
    }

    companion object {
      const val `$stable`: Int = 8

      init {
        ReaperInternal.logMethodEntry(-7216196670215241487)
      }
    }
  }
}
