/*
 * Models each kind of tour action button as a subclass of one sealed class, so a `when` on the
 * subclass can cover every case. Each subclass passes its label and a fixed
 * ZgTourTmpActionButtonType to the base constructor. tag and fallbackAction default to null and
 * are overridden where a button carries them. The SMS subclass also serves as the fallback type,
 * so a reschedule button can nest a full SMS button.
 */
package com.galvedex.android.tourmanagement.tmp.models

/**
 * Sealed class that models the different types of button
 * data that can be specified by TMP. All buttons specify a label and a type;
 * the subclasses carry the extra data each kind of button needs.
 */
sealed class ZgTourTmpActionButtonData(
    open val labelText: String,
    open val tag: ZgTourTmpTagState? = null,
    val type: ZgTourTmpActionButtonType,
    open val fallbackAction: ZgTourTmpActionSmsTourButtonData? = null,
) {

    /**
     * The three cancel variants all report CANCEL_TOUR, so type cannot tell them apart; callers
     * must match on the subclass itself.
     */
    data class ZgTourTmpActionCancelTourButtonData(
        override val labelText: String,
    ) : ZgTourTmpActionButtonData(
        labelText = labelText,
        type = ZgTourTmpActionButtonType.CANCEL_TOUR,
    )

    data class ZgTourTmpActionCancelTourRequestFormButtonData(
        override val labelText: String,
    ) : ZgTourTmpActionButtonData(
        labelText = labelText,
        type = ZgTourTmpActionButtonType.CANCEL_TOUR,
    )

    data class ZgTourTmpActionCancelTourModalButtonData(
        override val labelText: String,
    ) : ZgTourTmpActionButtonData(
        labelText = labelText,
        type = ZgTourTmpActionButtonType.CANCEL_TOUR,
    )

    /**
     * tag is not passed to the base constructor, yet reading tag returns this override's value;
     * conversationId may be null.
     */
    data class ZgTourTmpActionMessagingTourButtonData(
        override val labelText: String,
        override val tag: ZgTourTmpTagState?,
        val conversationId: String?,
    ) : ZgTourTmpActionButtonData(
        labelText = labelText,
        type = ZgTourTmpActionButtonType.MESSAGING,
    )

    data class ZgTourTmpActionSmsTourButtonData(
        override val labelText: String,
        val messageBody: String,
        val recipientPhoneNumber: String,
        val resIconId: Int,
        val smsActionType: TmpSmsActionType
    ) : ZgTourTmpActionButtonData(
        labelText = labelText,
        type = ZgTourTmpActionButtonType.SMS,
    )

    /**
     * fallbackAction is both overridden and passed to the base, so either path gives the same
     * nested SMS button or null.
     */
    data class ZgTourTmpActionRescheduleTourButtonData(
        override val labelText: String,
        override val fallbackAction: ZgTourTmpActionSmsTourButtonData?,
    ) : ZgTourTmpActionButtonData(
        labelText = labelText,
        type = ZgTourTmpActionButtonType.RESCHEDULE_TOUR,
        fallbackAction = fallbackAction,
    )

    data class ZgTourTmpActionPropertyDetailsButtonData(
        override val labelText: String,
        val zpid: Int,
    ) : ZgTourTmpActionButtonData(
        labelText = labelText,
        type = ZgTourTmpActionButtonType.VIEW_PROPERTY,
    )
    data class ZgTourTmpActionDirectionButtonData(
        override val labelText: String,
        val propertyData: ZgTourTmpPropertyData
    ) : ZgTourTmpActionButtonData(
        labelText = labelText,
        type = ZgTourTmpActionButtonType.VIEW_DIRECTIONS,
    )

}
