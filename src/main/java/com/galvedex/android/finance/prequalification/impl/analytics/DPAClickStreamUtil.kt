/*
 * Builds analytics Clickstream events for the loan contact and pre-approval dashboard screens.
 * Each factory picks one envelope, one trigger and one semantic preset from the datablocks types.
 * It also builds a Zhlpurchaseverify payload that carries the loan id, plus a status text in the
 * section-entry and L1 methods. It then passes all four to createClickStream, which turns the
 * presets into schema objects and assembles the event. The object keeps no state, so the factories
 * can be called in any order and each call returns a new event.
 */
package com.galvedex.android.finance.prequalification.impl.analytics

import com.galvedex.android.finance.prequalification.impl.analytics.datablocks.DPAClickStreamEnvelopeInfo
import com.galvedex.android.finance.prequalification.impl.analytics.datablocks.DPAClickStreamSemanticInfo
import com.galvedex.android.finance.prequalification.impl.analytics.datablocks.DPAClickStreamTriggerInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.Zhlpurchaseverify

object DPAClickStreamUtil {
    /**
     * Shared assembly step that every factory below ends in. Each preset is converted through its
     * own toEnvelope, toTrigger or toSemantic method, while the payload goes to the builder
     * unchanged. Callers that need a combination no factory offers can call this directly.
     */
    fun createClickStream(
        envelope: DPAClickStreamEnvelopeInfo,
        trigger: DPAClickStreamTriggerInfo,
        semantic: DPAClickStreamSemanticInfo,
        zhlPurchaseVerify: Zhlpurchaseverify,
    ): Clickstream {
        // A fresh Builder per call means no field set for one event can leak into the next.
        val clickStream = Clickstream.Builder()
            .envelope(envelope.toEnvelope())
            .clickstreamTrigger(trigger.toTrigger())
            .semantic(semantic.toSemantic())
            .zhlpurchaseverify(zhlPurchaseVerify)
            .build()
        return clickStream
    }

    /**
     * This event and createViewContactPageClickStream share the ZHL_CONTACT semantic. Only their
     * envelope and trigger tell a click on contact info apart from a view of the contact page.
     */
    fun createClickContactUsClickStream(loanId: String): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.CLICK_VIEW_CONTACT_INFO
        val triggerInfo = DPAClickStreamTriggerInfo.CLICK_VIEW_CONTACT_INFO
        val semanticInfo = DPAClickStreamSemanticInfo.ZHL_CONTACT
        // The payload holds only the loan id; the pre-approval status text is never set on these
        // contact events.
        val purchaseVerify = Zhlpurchaseverify.Builder().zhlLoanId(loanId).build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    /**
     * Same pattern as the contact click, with the VIEW_CONTACT_PAGE envelope and trigger.
     */
    fun createViewContactPageClickStream(loanId: String): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.VIEW_CONTACT_PAGE
        val triggerInfo = DPAClickStreamTriggerInfo.VIEW_CONTACT_PAGE
        val semanticInfo = DPAClickStreamSemanticInfo.ZHL_CONTACT
        val purchaseVerify = Zhlpurchaseverify.Builder().zhlLoanId(loanId).build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    /**
     * Uses the ZHL_CALL semantic, which no other factory here uses.
     */
    fun createCallGenericZhlNumberClickStream(loanId: String): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.CLICK_GENERIC_ZHL_NUMBER
        val triggerInfo = DPAClickStreamTriggerInfo.CLICK_GENERIC_ZHL_NUMBER
        val semanticInfo = DPAClickStreamSemanticInfo.ZHL_CALL
        val purchaseVerify = Zhlpurchaseverify.Builder().zhlLoanId(loanId).build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    /**
     * Pairs the CLICK_SPECIFIC_LO_CONTACT_DETAIL presets with ZHL_LO_CONTACT. This keeps it apart
     * from the generic number call above, which uses ZHL_CALL.
     */
    fun createCallOrTextLOClickStream(loanId: String): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.CLICK_SPECIFIC_LO_CONTACT_DETAIL
        val triggerInfo = DPAClickStreamTriggerInfo.CLICK_SPECIFIC_LO_CONTACT_DETAIL
        val semanticInfo = DPAClickStreamSemanticInfo.ZHL_LO_CONTACT
        val purchaseVerify = Zhlpurchaseverify.Builder().zhlLoanId(loanId).build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    /**
     * Email click; the ZHL_EMAIL semantic is used only here.
     */
    fun createEmailLOClickStream(loanId: String): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.CLICK_LO_EMAIL
        val triggerInfo = DPAClickStreamTriggerInfo.CLICK_LO_EMAIL
        val semanticInfo = DPAClickStreamSemanticInfo.ZHL_EMAIL
        val purchaseVerify = Zhlpurchaseverify.Builder().zhlLoanId(loanId).build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    /**
     * JvmStatic lets Java callers write
     * DPAClickStreamUtil.createNewLaneEventPreApprovalDashboardViewed(...). The contact factories
     * above lack it, so from Java they must be reached through INSTANCE.
     */
    @JvmStatic
    fun createNewLaneEventPreApprovalDashboardViewed(loanId: String): Clickstream {
        // The preset names do not line up one to one: the envelope is DASHBOARD_VIEWED while the
        // trigger and semantic are DASHBOARD_VIEW. A change to one preset has to be matched by
        // hand in the others.
        val envelopeInfo = DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_VIEWED
        val triggerInfo = DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_VIEW
        val semanticInfo = DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_VIEW
        val purchaseVerify = Zhlpurchaseverify.Builder().zhlLoanId(loanId).build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    @JvmStatic
    fun createNewLaneEventPreApprovalDashboardFAQSection(loanId: String): Clickstream {
        // FAQ click; the semantic is FAQ_VIEW even though the envelope and trigger describe a
        // click.
        val envelopeInfo = DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_FAQ_CLICKED
        val triggerInfo = DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_CLICK_FAQ
        val semanticInfo = DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_FAQ_VIEW
        val purchaseVerify = Zhlpurchaseverify.Builder().zhlLoanId(loanId).build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    /**
     * The four section-entry methods share the SECTION_ENTERED envelope and the ENTER_SECTION
     * semantic. Only the trigger records which section was opened, for example income here and
     * asset below.
     */
    @JvmStatic
    fun createNewLaneEventPreApprovalEnterIncomeSection(
        statusText: String?,
        loanId: String,
    ): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_SECTION_ENTERED
        val triggerInfo = DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_ENTER_INCOME_SECTION
        val semanticInfo = DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_ENTER_SECTION
        // statusText is nullable and goes to the builder as given, with no default or check in
        // this code.
        val purchaseVerify = Zhlpurchaseverify.Builder()
            .zhlPreapprovalStatusTxt(statusText)
            .zhlLoanId(loanId)
            .build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    @JvmStatic
    fun createNewLaneEventPreApprovalEnterAssetSection(
        statusText: String?,
        loanId: String,
    ): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_SECTION_ENTERED
        // Only this trigger differs from the income-section method.
        val triggerInfo = DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_ENTER_ASSET_SECTION
        val semanticInfo = DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_ENTER_SECTION
        val purchaseVerify = Zhlpurchaseverify.Builder()
            .zhlPreapprovalStatusTxt(statusText)
            .zhlLoanId(loanId)
            .build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    @JvmStatic
    fun createNewLaneEventPreApprovalEnterPersonalInfoSection(
        statusText: String?,
        loanId: String,
    ): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_SECTION_ENTERED
        // Personal-info section; the envelope, semantic and payload match the other section
        // methods.
        val triggerInfo = DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_ENTER_PERSONAL_INFO_SECTION
        val semanticInfo = DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_ENTER_SECTION
        val purchaseVerify = Zhlpurchaseverify.Builder()
            .zhlPreapprovalStatusTxt(statusText)
            .zhlLoanId(loanId)
            .build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    @JvmStatic
    fun createNewLaneEventPreApprovalEnterReviewSection(
        statusText: String?,
        loanId: String,
    ): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_SECTION_ENTERED
        // Review section; the last of the four trigger-only variants.
        val triggerInfo = DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_ENTER_REVIEW_SECTION
        val semanticInfo = DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_ENTER_SECTION
        val purchaseVerify = Zhlpurchaseverify.Builder()
            .zhlPreapprovalStatusTxt(statusText)
            .zhlLoanId(loanId)
            .build()
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }

    @JvmStatic
    fun createDashboardL1(statusText: String?, loanId: String): Clickstream {
        // Shares the DASHBOARD_VIEW semantic with createNewLaneEventPreApprovalDashboardViewed. It
        // differs in its L1 envelope and trigger and in also carrying the status text.
        val envelopeInfo = DPAClickStreamEnvelopeInfo.PRE_APPROVAL_VIEW_L1
        val triggerInfo = DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_VIEW_L1
        val semanticInfo = DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_VIEW
        val purchaseVerify = Zhlpurchaseverify.Builder()
            .zhlPreapprovalStatusTxt(statusText)
            .zhlLoanId(loanId)
            .build()
        // Like every factory, it returns the result of createClickStream without further changes.
        return createClickStream(
            envelopeInfo,
            triggerInfo,
            semanticInfo,
            purchaseVerify,
        )
    }
}
