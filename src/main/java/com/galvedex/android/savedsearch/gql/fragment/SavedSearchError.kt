package com.galvedex.android.savedsearch.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The SavedSearchError fragment: the server's message and error code for a failed saved-search
 * operation.
 */
public data class SavedSearchError(
  public val message: String?,
  public val errorCode: Int?,
) : Fragment.Data
