package com.galvedex.android.tourmanagement.touragreement.pub.model

import com.galvedex.android.webservices.queries.zggraph.type.TouringAgreementWorkflowStatus

/**
 * Where a touring agreement stands: created, signed by the agent (waiting for the buyer),
 * completed, expired, or unknown when the server sent none or a value this app does not know.
 */
enum class WorkFlowStatus {
    CREATED,
    SIGNED_BY_AGENT,
    COMPLETED,
    EXPIRED,
    UNKNOWN;

    companion object {
        fun fromFragment(status: TouringAgreementWorkflowStatus?): WorkFlowStatus =
            entries.find { it.name == status?.rawValue } ?: UNKNOWN
    }
}
