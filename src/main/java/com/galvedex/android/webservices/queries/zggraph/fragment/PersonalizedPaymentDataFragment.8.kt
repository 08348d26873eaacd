/*
 * Holds a set of personalized payment figures, loan options and display text as an Apollo
 * Executable.Data value, so it can be returned as the data of an executable GraphQL operation.
 * Every property except __typename is nullable, so any value missing from the response stays null
 * and each reader must handle that. The nested tooltip classes each pair optional title and body
 * text with an optional list of mortgage links, and give value semantics through hand-written
 * equals, hashCode and toString. Their instance and companion initializers both call
 * ReaperInternal.logMethodEntry with that class's own fixed constant.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

/**
 * Declares only constructor properties and the Executable.Data marker with no body of its own, so
 * two instances compare by identity, not by content. __typename is the one non-null property and
 * carries the GraphQL type name of the returned object.
 */
@StabilityInferred(parameters = 0)
public class PersonalizedPaymentDataFragment(
  public val __typename: String,
  public val apr: Float?,
  public val creditScore: Float?,
  public val congratsHeader: String?,
  public val headerCopy: String?,
  public val personalizedDataHeader: String?,
  public val calculatorExplainer: String?,
  public val downPayment: Float?,
  public val e3RequestType: Float?,
  public val initiallyShowOnboarding: Boolean?,
  public val interestRate: Float?,
  public val interestRateDescription: String?,
  public val interestRateExplainer: String?,
  public val initialNumberOfMembers: Int?,
  public val downpaymentOptions: List<Int>?,
  public val estimatedCreditScore: Int?,
  public val loanTerm: Int?,
  public val loanTypeHeader: String?,
  public val mortgageTypeExplainer: String?,
  public val onboardingIncomeHeading: String?,
  public val optionsHeader: String?,
  public val personalizedPaymentDataHeader: String?,
  public val income: Int?,
  public val insurance: Float?,
  public val loanTypeOptions: List<LoanTypeOption?>?,
  public val monthlyFees: Float?,
  public val estimatedMonthlyPayment: Int?,
  public val homeValue: Float?,
  public val monthlyExpenseDescription: String?,
  public val estimatedMonthlyExpense: Float?,
  public val monthlyExpenseExplainer: String?,
  public val monthlyExpenses: MonthlyExpenses?,
  public val notificationsExplainer: String?,
  public val staticApr: Float?,
  public val taxes: Float?,
  public val tooltip: Tooltip?,
  public val ventureSource: String?,
) : Executable.Data {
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
}
