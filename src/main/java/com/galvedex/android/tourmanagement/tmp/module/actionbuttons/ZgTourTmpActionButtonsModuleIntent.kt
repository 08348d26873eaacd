/*
 * Defines the closed set of actions the tour action-buttons module can send into its
 * GtaCoreMviIntent-based MVI flow. Actions with no payload are singleton objects, and actions with
 * a payload are data classes compared by value. Because the hierarchy is sealed, a `when` over it
 * can be checked for exhaustiveness, so a new subtype must be handled wherever such a check
 * applies.
 */
package com.galvedex.android.tourmanagement.tmp.module.actionbuttons

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.tourmanagement.tmp.models.TmpSmsActionType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertyData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

@StabilityInferred(parameters = 1)
public sealed class ZgTourTmpActionButtonsModuleIntent : GtaCoreMviIntent {
  @StabilityInferred(parameters = 1)
  public object CancelTourIntent : ZgTourTmpActionButtonsModuleIntent() {
    /**
     * Equality is by type rather than by reference, so any CancelTourIntent instance matches this
     * one; the sibling objects below follow the same pattern.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CancelTourIntent) return false
      return true
    }

    /**
     * A fixed hash stays consistent with equals because every instance that compares equal returns
     * the same constant.
     */
    public override fun hashCode(): Int = -782990441

    public override fun toString(): String = "CancelTourIntent"
  }

  @StabilityInferred(parameters = 1)
  public object CancelTourModalIntent : ZgTourTmpActionButtonsModuleIntent() {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CancelTourModalIntent) return false
      return true
    }

    public override fun hashCode(): Int = 651771790

    public override fun toString(): String = "CancelTourModalIntent"
  }

  @StabilityInferred(parameters = 1)
  public object CancelTourReasonFormIntent : ZgTourTmpActionButtonsModuleIntent() {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CancelTourReasonFormIntent) return false
      return true
    }

    public override fun hashCode(): Int = 185238815

    public override fun toString(): String = "CancelTourReasonFormIntent"
  }

  @StabilityInferred(parameters = 1)
  public object RescheduleTourIntent : ZgTourTmpActionButtonsModuleIntent() {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RescheduleTourIntent) return false
      return true
    }

    public override fun hashCode(): Int = -517025177

    public override fun toString(): String = "RescheduleTourIntent"
  }

  /**
   * Data-class equality compares all three fields, so two sends with the same body, number and
   * action type are equal intents.
   */
  @StabilityInferred(parameters = 1)
  public data class SmsIntent(
    public val messageBody: String,
    public val recipientPhoneNumber: String,
    public val smsActionType: TmpSmsActionType,
  ) : ZgTourTmpActionButtonsModuleIntent()

  /**
   * conversationId is nullable, so any handler of this intent must accept a null value.
   */
  @StabilityInferred(parameters = 1)
  public data class MessagingTourIntent(
    public val conversationId: String?,
  ) : ZgTourTmpActionButtonsModuleIntent()

  /**
   * Has the same fields as SmsIntent but is a separate type, so data-class equals never treats one
   * as equal to the other even when all values match.
   */
  @StabilityInferred(parameters = 1)
  public data class RescheduleTourWithFallbackIntent(
    public val messageBody: String,
    public val recipientPhoneNumber: String,
    public val smsActionType: TmpSmsActionType,
  ) : ZgTourTmpActionButtonsModuleIntent()

  /**
   * Equality and hashing delegate to ZgTourTmpPropertyData's own equals and hashCode.
   */
  @StabilityInferred(parameters = 0)
  public data class ViewDirectionIntent(
    public val propertyData: ZgTourTmpPropertyData,
  ) : ZgTourTmpActionButtonsModuleIntent()

  @StabilityInferred(parameters = 1)
  public data class ViewPropertyDetailsIntent(
    public val zpid: Int,
  ) : ZgTourTmpActionButtonsModuleIntent()
}
