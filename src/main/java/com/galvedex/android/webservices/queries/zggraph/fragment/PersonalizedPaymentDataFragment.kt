/*
 * Holds one GraphQL payment-data result as nested immutable data classes, where every field is
 * nullable, so any part of the response can be missing.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

/**
 * Implements Apollo's Executable.Data, so it can serve as the data type of a generated executable
 * fragment, and the whole payload itself may be null.
 */
data class PersonalizedPaymentDataFragment(
  val personalizedPaymentData: PersonalizedPaymentData?
) : Executable.Data {
  public data class Assumptions(
    val creditScore: CreditScore?,
    val downPayment: DownPayment?,
    val homePrice: HomePrice?,
    val interestRate: InterestRate?,
    val loanProgram: LoanProgram?,
    val title: String?
  )

  public data class Breakdown(
    val monthlyHOADues: MonthlyHOADues?,
    val monthlyHomeInsurance: MonthlyHomeInsurance?,
    val monthlyPI: MonthlyPI?,
    val monthlyPMI: MonthlyPMI?,
    val monthlyPropertyTaxes: MonthlyPropertyTaxes?,
    val title: String?,
    val tooltip: Tooltip15?
  )

  public data class BreakdownHero(
    val bodyText: String?,
    val estMonthlyPayment: String?,
    val showTitleTooltip: Boolean?,
    val title: String?
  )

  /**
   * Cta and Cta1 have identical fields but are distinct types, so equals never matches across them
   * and neither can stand in for the other.
   */
  public data class Cta(
    val ctaCopyText: String?,
    val routingURL: String?
  )

  public data class Cta1(
    val ctaCopyText: String?,
    val routingURL: String?
  )

  public data class CreditRangeSection(
    val labelCopy: String?,
    val rangeDropdownItems: RangeDropdownItems?,
    val tooltip: Tooltip3?
  )

  /**
   * percentageOfTotal is an Int, so a fractional share cannot be represented here.
   */
  public data class CreditScore(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip5?
  )

    /**
     * Cta2 and Cta3 have the same two fields but are distinct types, so data-class equality never
     * holds between them even with identical values.
     */
    data class Cta2(
        val ctaCopyText: String?,
        val routingURL: String?,
    ) {
        /**
         * Runs on every construction, copy() included, so each new instance adds one logging call.
         */
        init {
            ReaperInternal.logMethodEntry(-7693306988935165592L)
        }

        companion object {
            /**
             * Runs once, when the class is initialized, not once per instance.
             */
            init {
                ReaperInternal.logMethodEntry(-7693306988935165592L)
            }
        }
    }
    data class Cta3(
        val ctaCopyText: String?,
        val routingURL: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(7490940202645828590L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(7490940202645828590L)
            }
        }
    }
    /**
     * usePercentage is a nullable Boolean, so null is a third state beside true and false.
     */
    data class DowpaymentSection(
        val amountCopy: String?,
        val amountInCurrency: String?,
        val currencyHelperText: String?,
        val downpaymentCopy: String?,
        val helperText: String?,
        val inPercentage: String?,
        val percentageCopy: String?,
        val percentageHelperText: String?,
        val usePercentage: Boolean?,
        val tooltip: Tooltip4?,
    ) {
        init {
            ReaperInternal.logMethodEntry(8673922199231636724L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(8673922199231636724L)
            }
        }
    }
    /**
     * DownPayment and HomePrice share a field layout but differ in class and tooltip type, so one
     * cannot stand in for the other.
     */
    data class DownPayment(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip6?,
    ) {
        init {
            ReaperInternal.logMethodEntry(6441482840245407820L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(6441482840245407820L)
            }
        }
    }
    data class Hub(
        val hubHero: HubHero?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-284257827322012429L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-284257827322012429L)
            }
        }
    }
    data class HomePrice(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip7?,
    ) {
        init {
            ReaperInternal.logMethodEntry(6181767465686654586L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(6181767465686654586L)
            }
        }
    }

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
      init {
        ReaperInternal.logMethodEntry(-7216196670215241487)
      }
    }
  }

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


  data class OutputScreen(
    val address: String?,
    val assumptions: Assumptions?,
    val breakdown: Breakdown?,
    val breakdownHero: BreakdownHero?,
    val title: String?
  )

  /**
   * Either part, both or neither may be present, so readers must handle all four cases.
   */
  data class PersonalizedPaymentData(
    val hub: Hub?,
    val spoke: Spoke?
  )

  /**
   * Every numbered link class pairs display text with a link string. They share one shape but are
   * distinct types, so one cannot stand in for another, and equal values across two classes never
   * compare equal.
   */
  data class MortgageLink2(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink3(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink4(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink5(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink6(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink7(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink8(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink9(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink17(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink18(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink19(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink20(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink21(
    val copy: String?,
    val link: String?
  )

  data class PrivacyPolicyLink(
    val copy: String?,
    val link: String?
  )

  data class RangeDropdownItems(
    val highRangeCopy: String?,
    val highestRangeCopy: String?,
    val lowRangeCopy: String?,
    val lowestRangeCopy: String?,
    val middleRangeCopy: String?
  )

  /**
   * Refers to TitleTooltip2, not to the TitleTooltip classes declared below.
   */
  data class Spoke(
    val address: String?,
    val bodyText: String?,
    val inputScreen: InputScreen?,
    val outputScreen: OutputScreen?,
    val spokeHero: SpokeHero?,
    val stickyHeader: StickyHeader?,
    val title: String?,
    val titleTooltip: TitleTooltip2?
  )

  /**
   * showTitleTooltip is a nullable Boolean, so null is a third state separate from false.
   */
  data class SpokeHero(
    val bodyText: String?,
    val estMonthlyPayment: String?,
    val showTitleTooltip: Boolean?,
    val title: String?,
    val cta: Cta2?,
    val monthlyHOAFees: MonthlyHOAFees1?,
    val monthlyPrincipalAndInterest: MonthlyPrincipalAndInterest1?,
    val monthlyTaxesAndInsurance: MonthlyTaxesAndInsurance1?,
    val titleTooltip: TitleTooltip1?
  )

  data class StickyHeader(
    val monthlyCost: String?,
    val cta: Cta3?
  )

  /**
   * TitleTooltip and TitleTooltip1 differ only in the element type of mortgageLink, and the list
   * and its elements may each be null.
   */
  data class TitleTooltip(
    val bodyCopy: String?,
    val mortgageLink: List<MortgageLink3?>?,
    val title: String?
  )

  data class TitleTooltip1(
    val bodyCopy: String?,
    val mortgageLink: List<MortgageLink20?>?,
    val title: String?
  )

    /**
     * Constructor order is bodyCopy, title, mortgageLink, so destructuring yields them in that
     * order.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip(
        val bodyCopy: String?,
        val title: String?,
        val mortgageLink: List<MortgageLink?>?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip1(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink1?>?,
        val title: String?
    )

    /**
     * Both the list and its elements may be null, so check the list before iterating and each
     * entry before use.
     */
    @StabilityInferred(parameters = 0)
    data class TitleTooltip2(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink21?>?,
        val title: String?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip10(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink11?>?,
        val title: String?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip11(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink12?>?,
        val title: String?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip12(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink13?>?,
        val title: String?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip13(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink14?>?,
        val title: String?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip14(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink15?>?,
        val title: String?
    )

    /**
     * Title comes first here, so component1 is the title, unlike most sibling tooltips.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip15(
        val title: String?,
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink16?>?
    )

    /**
     * No field has a default, so every value, even null, must be passed when constructing.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip16(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink17?>?,
        val title: String?
    )

  // Value holder whose equality covers all three properties. Its links are typed as
  // MortgageLink17's sibling MortgageLink18, so it is never interchangeable with the other tooltip
  // classes even when the text matches.
  @StabilityInferred(parameters = 0)
  public class Tooltip17(
    public val bodyCopy: String?,
    public val mortgageLink: List<MortgageLink18>?,
    public val title: String?,
  ) {
    /**
     * Checks identity first as a shortcut. The `is` test then rejects every other tooltip class,
     * even one with identical fields. Two nulls count as equal, and the link lists compare element
     * by element under the standard List contract, so order matters.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tooltip17) return false
      if (bodyCopy != other.bodyCopy) return false
      if (mortgageLink != other.mortgageLink) return false
      if (title != other.title) return false
      return true
    }

    /**
     * Kotlin's hashCode on a nullable value returns 0 for null, so missing fields never throw. For
     * example, with all three fields null the result is 31 * (31 * 0 + 0) + 0 = 0. It stays
     * consistent with equals because it uses the same three fields.
     */
    public override fun hashCode(): Int {
      var result = bodyCopy.hashCode()
      result = 31 * result + mortgageLink.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    /**
     * Prints nested link lists through their own toString, so the output depends on how
     * MortgageLink18 renders.
     */
    public override fun toString(): String = "Tooltip17(bodyCopy=$bodyCopy, mortgageLink=$mortgageLink, title=$title)"

    /**
     * Runs on every construction, so each instance built reports one logMethodEntry call with this
     * class's constant.
     */
    init {
      ReaperInternal.logMethodEntry(-4384037398956860891L)
    }

    /**
     * The private companion exists only to hold this initializer. It runs once, when the class
     * itself is initialized, not per instance.
     */
    private companion object {
      init {
        ReaperInternal.logMethodEntry(-4384037398956860891L)
      }
    }
  }

  // Same shape and rules as Tooltip17, but with links typed MortgageLink19. Equality and hashing
  // are separate from every other tooltip class.
  @StabilityInferred(parameters = 0)
  public class Tooltip18(
    public val bodyCopy: String?,
    public val mortgageLink: List<MortgageLink19>?,
    public val title: String?,
  ) {
    /**
     * Follows the same field order as the constructor: body, links, title. Any field that differs
     * returns false at once.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tooltip18) return false
      if (bodyCopy != other.bodyCopy) return false
      if (mortgageLink != other.mortgageLink) return false
      if (title != other.title) return false
      return true
    }

    /**
     * Mixes the fields in the same order that equals compares them, starting from 0 for a null
     * body.
     */
    public override fun hashCode(): Int {
      var result = bodyCopy.hashCode()
      result = 31 * result + mortgageLink.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String = "Tooltip18(bodyCopy=$bodyCopy, mortgageLink=$mortgageLink, title=$title)"

    /**
     * Logs with Tooltip18's own constant, which is distinct from every other tooltip's.
     */
    init {
      ReaperInternal.logMethodEntry(-2317899803718513007L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-2317899803718513007L)
      }
    }
  }

  // Holds links typed MortgageLink2. Otherwise it matches the other tooltip holders in fields and
  // behavior.
  @StabilityInferred(parameters = 0)
  public class Tooltip2(
    public val bodyCopy: String?,
    public val mortgageLink: List<MortgageLink2>?,
    public val title: String?,
  ) {
    /**
     * A null list equals only another null list. An empty list is not equal to null.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tooltip2) return false
      if (bodyCopy != other.bodyCopy) return false
      if (mortgageLink != other.mortgageLink) return false
      if (title != other.title) return false
      return true
    }

    /**
     * A null link list contributes 0 here, while an empty list contributes the standard List hash
     * of 1, so the two hash differently.
     */
    public override fun hashCode(): Int {
      var result = bodyCopy.hashCode()
      result = 31 * result + mortgageLink.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String = "Tooltip2(bodyCopy=$bodyCopy, mortgageLink=$mortgageLink, title=$title)"

    init {
      ReaperInternal.logMethodEntry(-8873494717633053638L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-8873494717633053638L)
      }
    }
  }

  // Holds links typed MortgageLink4, with the usual body, links and title order.
  @StabilityInferred(parameters = 0)
  public class Tooltip3(
    public val bodyCopy: String?,
    public val mortgageLink: List<MortgageLink4>?,
    public val title: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tooltip3) return false
      if (bodyCopy != other.bodyCopy) return false
      if (mortgageLink != other.mortgageLink) return false
      if (title != other.title) return false
      return true
    }

    /**
     * Because of the multiplier 31, swapping the body and title values changes the result even
     * though the same strings are used.
     */
    public override fun hashCode(): Int {
      var result = bodyCopy.hashCode()
      result = 31 * result + mortgageLink.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String = "Tooltip3(bodyCopy=$bodyCopy, mortgageLink=$mortgageLink, title=$title)"

    init {
      ReaperInternal.logMethodEntry(5484426357827565752L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(5484426357827565752L)
      }
    }
  }

  // Unlike the other tooltips, this one declares title first. Its equals, hashCode and toString
  // all follow that order.
  @StabilityInferred(parameters = 0)
  public class Tooltip4(
    public val title: String?,
    public val bodyCopy: String?,
    public val mortgageLink: List<MortgageLink5>?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tooltip4) return false
      if (title != other.title) return false
      if (bodyCopy != other.bodyCopy) return false
      if (mortgageLink != other.mortgageLink) return false
      return true
    }

    /**
     * Seeds from title instead of body. For example, with title "a" (String hash 97) and the other
     * fields null, the result is 31 * (31 * 97 + 0) + 0 = 93217.
     */
    public override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + bodyCopy.hashCode()
      result = 31 * result + mortgageLink.hashCode()
      return result
    }

    /**
     * Lists title first, matching the constructor order, so its output reads differently from the
     * other tooltips.
     */
    public override fun toString(): String = "Tooltip4(title=$title, bodyCopy=$bodyCopy, mortgageLink=$mortgageLink)"

    init {
      ReaperInternal.logMethodEntry(49115415240826405L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(49115415240826405L)
      }
    }
  }

  // Holds links typed MortgageLink6, in the body, links, title order.
  @StabilityInferred(parameters = 0)
  public class Tooltip5(
    public val bodyCopy: String?,
    public val mortgageLink: List<MortgageLink6>?,
    public val title: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tooltip5) return false
      if (bodyCopy != other.bodyCopy) return false
      if (mortgageLink != other.mortgageLink) return false
      if (title != other.title) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = bodyCopy.hashCode()
      result = 31 * result + mortgageLink.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    /**
     * Null fields print as the text "null", so a missing value and a literal "null" string look
     * the same here.
     */
    public override fun toString(): String = "Tooltip5(bodyCopy=$bodyCopy, mortgageLink=$mortgageLink, title=$title)"

    init {
      ReaperInternal.logMethodEntry(2926878671069248546L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(2926878671069248546L)
      }
    }
  }

  // Holds links typed MortgageLink7. Two instances are equal only when all three fields are equal.
  @StabilityInferred(parameters = 0)
  public class Tooltip6(
    public val bodyCopy: String?,
    public val mortgageLink: List<MortgageLink7>?,
    public val title: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tooltip6) return false
      if (bodyCopy != other.bodyCopy) return false
      if (mortgageLink != other.mortgageLink) return false
      if (title != other.title) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = bodyCopy.hashCode()
      result = 31 * result + mortgageLink.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String = "Tooltip6(bodyCopy=$bodyCopy, mortgageLink=$mortgageLink, title=$title)"

    /**
     * Logs once per instance, in addition to the single class-level call from the companion below.
     */
    init {
      ReaperInternal.logMethodEntry(-7327641075826548159L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-7327641075826548159L)
      }
    }
  }

  // Holds links typed MortgageLink8, following the same equality and hashing scheme as its
  // siblings.
  @StabilityInferred(parameters = 0)
  public class Tooltip7(
    public val bodyCopy: String?,
    public val mortgageLink: List<MortgageLink8>?,
    public val title: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tooltip7) return false
      if (bodyCopy != other.bodyCopy) return false
      if (mortgageLink != other.mortgageLink) return false
      if (title != other.title) return false
      return true
    }

    /**
     * Integer overflow simply wraps, which is acceptable for a hash.
     */
    public override fun hashCode(): Int {
      var result = bodyCopy.hashCode()
      result = 31 * result + mortgageLink.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String = "Tooltip7(bodyCopy=$bodyCopy, mortgageLink=$mortgageLink, title=$title)"

    init {
      ReaperInternal.logMethodEntry(2369987306581172009L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(2369987306581172009L)
      }
    }
  }

  // Holds links typed MortgageLink9.
  @StabilityInferred(parameters = 0)
  public class Tooltip8(
    public val bodyCopy: String?,
    public val mortgageLink: List<MortgageLink9>?,
    public val title: String?,
  ) {
    /**
     * Because the list is compared with ==, its elements must define their own equals for two
     * separately built tooltips to match.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tooltip8) return false
      if (bodyCopy != other.bodyCopy) return false
      if (mortgageLink != other.mortgageLink) return false
      if (title != other.title) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = bodyCopy.hashCode()
      result = 31 * result + mortgageLink.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String = "Tooltip8(bodyCopy=$bodyCopy, mortgageLink=$mortgageLink, title=$title)"

    init {
      ReaperInternal.logMethodEntry(1536619408080691360L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(1536619408080691360L)
      }
    }
  }

  // Holds links typed MortgageLink10, and is the last of the tooltip holders. It behaves like the
  // others in field order and value semantics.
  @StabilityInferred(parameters = 0)
  public class Tooltip9(
    public val bodyCopy: String?,
    public val mortgageLink: List<MortgageLink10>?,
    public val title: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tooltip9) return false
      if (bodyCopy != other.bodyCopy) return false
      if (mortgageLink != other.mortgageLink) return false
      if (title != other.title) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = bodyCopy.hashCode()
      result = 31 * result + mortgageLink.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String = "Tooltip9(bodyCopy=$bodyCopy, mortgageLink=$mortgageLink, title=$title)"

    /**
     * Reports Tooltip9's own constant on every construction, as its siblings do with theirs.
     */
    init {
      ReaperInternal.logMethodEntry(-6089273710414598726L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-6089273710414598726L)
      }
    }
  }

  public data class InterestRate(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip8?
  )

  public data class LoanProgram(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip9?
  )

  public data class MonthlyHOADues(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip10?
  )

  public data class HubHero(
    val bodyText: String?,
    val cta: Cta?,
    val estMonthlyPayment: String?,
    val monthlyHOAFees: MonthlyHOAFees?,
    val monthlyPrincipalAndInterest: MonthlyPrincipalAndInterest?,
    val monthlyTaxesAndInsurance: MonthlyTaxesAndInsurance?,
    val showTitleTooltip: Boolean?,
    val title: String?,
    val titleTooltip: TitleTooltip?
  )

  public data class InputScreen(
    val creditRangeSection: CreditRangeSection?,
    val dowpaymentSection: DowpaymentSection?,
    val footerPersonalization: String?,
    val loginAndSaveActionButtonCopy: String?,
    val privacyPolicyLink: PrivacyPolicyLink?,
    val privacyPolicyText: String?,
    val saveActionButtonCopy: String?,
    val cta: Cta1?
  )
}
