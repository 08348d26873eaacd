package com.galvedex.android.invitation.gql.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewIcon

/**
 * An agent's card in the invite views: the header (photo, name, brokerage, rating, top-agent badge)
 * and a body of bullet points under a title. Every field is nullable.
 */
public data class InviteViewAgentCardFragment(
  public val body: Body?,
  public val header: Header?,
) : Fragment.Data {
  public data class Body(
    public val bulletPoints: List<BulletPoint>?,
    public val cardBodyTitle: String?,
  )

  public data class BulletPoint(
    public val icon: InviteViewIcon?,
    public val text: String?,
  )

  public data class Header(
    public val avatarImageURL: String?,
    public val averageRating: String?,
    public val brokerage: String?,
    public val isTopAgent: Boolean?,
    public val name: String?,
    public val ratingCount: String?,
    public val topAgentBadgeURL: String?,
  )
}
