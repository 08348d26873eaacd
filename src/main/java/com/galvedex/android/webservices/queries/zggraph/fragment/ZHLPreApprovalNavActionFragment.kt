/*
 * Models a pre-approval navigation action GraphQL fragment for Apollo, with an optional analytics
 * tag and a required section type and loan ID.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType

@StabilityInferred(parameters = 1)
data class ZHLPreApprovalNavActionFragment(
    val analyticsTag: String?,
    val sectionType: ZHLPreApprovalSectionType,
    val loanID: String
) : Executable.Data
