/*
 * Holds the parsed content of the invitee's error screen: three optional texts plus optional
 * click-stream data whose view impression wraps an InviteClickStreamEventFragment.
 * InviteViewErrorFragmentImpl_ResponseAdapter reads and writes it.
 */
package com.galvedex.android.invitation.gql.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience
import com.galvedex.android.webservices.queries.zggraph.type.InvitePersona
import com.galvedex.android.webservices.queries.zggraph.type.InviteStatus

/**
 * The invitee landing when the invite cannot be shown: image, title, description and its view impression.
 */
public data class InviteViewErrorFragment(
  public val clickstreamEvents: ClickstreamEvents?,
  public val description: String?,
  public val imageURL: String?,
  public val title: String?,
) : Fragment.Data {
  public data class ClickstreamEvents(
    public val viewImpression: ViewImpression?,
  )

  /**
   * __typename is non-null here, so reading a view impression fails when the response omits it.
   */
  public data class ViewImpression(
    public val __typename: String,
    public val inviteClickStreamEventFragment: InviteClickStreamEventFragment,
  )
}
