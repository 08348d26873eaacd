/*
 * Describes, as Apollo compiled selections, what the contact form data query requests: the
 * viewer's name and email, a long set of property fields looked up by zpid, and, only when
 * includeAgentData is true, the agent selections from ShowcaseAgentModuleFragmentSelections.
 * Private lists hold each nested object's selection set and are declared before the lists that
 * nest them, ending in the public __root. Three operation variables feed it: zpid (used three
 * times), formType and includeAgentData. The two polymorphic fields, submitFlow and showcase, each
 * pair a non-null __typename with a type-conditioned fragment so the returned concrete type
 * decides which selections apply.
 */
package com.galvedex.android.showcase.module.contactform.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.showcase.module.contactform.apollo.fragment.selections.ShowcaseAgentModuleFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.PropertyLeadSubmitFormFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyContactFormRenderData
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Showcase
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

/**
 * Only __root is public; every other list is reachable only through it, and the two fragment roots
 * it splices in come from other selection objects.
 */
object ShowcaseContactFormDataQuerySelections {
  /**
   * Both viewer fields are nullable strings, and viewer itself is nullable at the root.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The render data is one opaque JSON scalar, so its inner shape is not described by any
   * selection here and is left to whatever reads data.
   */
  private val __contactFormRenderData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = JSON.type
    )
    .build()
  )

  /**
   * Each submitFlow entry is a SubmitFlowComponent; __typename is requested alongside the fragment
   * because only entries whose type is PropertyLeadSubmitForm receive the
   * PropertyLeadSubmitFormFragmentSelections fields, while any other entry carries just
   * __typename.
   */
  private val __submitFlow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyLeadSubmitForm",
      possibleTypes = listOf("PropertyLeadSubmitForm")
    )
    .selections(PropertyLeadSubmitFormFragmentSelections.__root)
    .build()
  )

  /**
   * All eight flags are nullable booleans, so an unknown flag stays distinct from false.
   */
  private val __listing_sub_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_FSBA",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_FSBO",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_pending",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_newHome",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_foreclosure",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_comingSoon",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_bankOwned",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_forAuction",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Most property fields are nullable scalars. Only contactFormRenderData and submitFlow take
   * arguments: both pass the fixed platform value ANDROID_APP, while their zpid and formType come
   * from operation variables at execution time.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ouid",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "palsId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "contactFormRenderData",
      type = PropertyContactFormRenderData.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Property.__contactFormRenderData_platform)
      .value("ANDROID_APP")
      .build(),
      CompiledArgument.Builder(Property.__contactFormRenderData_zpid)
      .value(CompiledVariable("zpid"))
      .build()
    ))
    .selections(__contactFormRenderData)
    .build(),
    CompiledField.Builder(
      name = "submitFlow",
      type = SubmitFlowComponent.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Property.__submitFlow_formType)
      .value(CompiledVariable("formType"))
      .build(),
      CompiledArgument.Builder(Property.__submitFlow_platform)
      .value("ANDROID_APP")
      .build()
    ))
    .selections(__submitFlow)
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    )
    .build(),
    CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    )
    .build(),
    CompiledField.Builder(
      name = "hdpTypeDimension",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "hdpUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "mlsid",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyTypeDimension",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isZillowOwned",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isPremierBuilder",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "enhancedBrokerImageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "listingAccountUserId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ssid",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "brokerId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype1.type
    )
    .selections(__listing_sub_type)
    .build()
  )

  /**
   * Handled like submitFlow: a non-null __typename plus a fragment on Showcase whose body is the
   * agent module root, so agent fields are read only when the returned type is Showcase.
   */
  private val __showcase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Showcase",
      possibleTypes = listOf("Showcase")
    )
    .selections(ShowcaseAgentModuleFragmentSelections.__root)
    .build()
  )

  /**
   * Three root fields: viewer, property and showcase, the last two keyed by the same zpid
   * variable. The showcase condition is CompiledCondition with inverted false, tying it to
   * includeAgentData: the field is requested only when that variable is true. Example: with
   * includeAgentData = false the showcase field and all its agent fields drop out, while viewer
   * and property are still fetched.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    )
    .selections(__viewer)
    .build(),
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__property_zpid)
      .value(CompiledVariable("zpid"))
      .build()
    ))
    .selections(__property)
    .build(),
    CompiledField.Builder(
      name = "showcase",
      type = Showcase.type
    )
    .condition(listOf(CompiledCondition("includeAgentData", false)))
    .arguments(listOf(
      CompiledArgument.Builder(Query.__showcase_zpid)
      .value(CompiledVariable("zpid"))
      .build()
    ))
    .selections(__showcase)
    .build()
  )
}
