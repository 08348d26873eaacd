/*
 * Holds the parsed result of a contact-agent form fragment, combining the form variant and submit
 * steps with the embedded property-info and user-info fragments; submit steps and their entries
 * may each be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.touring.zggraph.fragment.PropertyInfoFragment
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant

public data class ContactFormFragment(
  public val __typename: kotlin.String,
  public val contactAgentFormVariant: ContactAgentFormVariant?,
  public val submitFlow: kotlin.collections.List<SubmitFlow?>?,
  public val propertyInfoFragment: PropertyInfoFragment,
  public val userInfoFragment: UserInfoFragment,
) : Executable.Data {
  /**
   * Each submit step keeps its concrete GraphQL type name and carries the lead-submit-form
   * fragment only when that type matched during parsing.
   */
  public data class SubmitFlow(
    public val __typename: kotlin.String,
    public val propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment?,
  )
}
