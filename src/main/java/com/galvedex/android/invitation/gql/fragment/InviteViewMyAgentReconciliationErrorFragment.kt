package com.galvedex.android.invitation.gql.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience
import com.galvedex.android.webservices.queries.zggraph.type.InvitePersona
import com.galvedex.android.webservices.queries.zggraph.type.InviteStatus

/**
 * The agent-confirmation step when it cannot be shown: its title.
 */
public data class InviteViewMyAgentReconciliationErrorFragment(
  public val title: String?,
) : Fragment.Data {}
