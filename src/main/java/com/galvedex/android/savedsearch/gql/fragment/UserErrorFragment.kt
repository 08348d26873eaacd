package com.galvedex.android.savedsearch.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The UserErrorFragment fragment: the message the server gives a user for a failed request.
 */
public data class UserErrorFragment(
  public val message: String?,
) : Fragment.Data
