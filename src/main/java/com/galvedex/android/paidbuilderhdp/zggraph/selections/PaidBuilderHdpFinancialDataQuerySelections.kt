/*
 * Describes, for Apollo's runtime, what the PaidBuilderHdpFinancialData query selects. The same
 * property root field appears twice with identical arguments. The second carries an alias, so the
 * response holds two separate keys for one property, each filled from its own selection list.
 * __property and __refiEstimate must stay declared above __root, which nests them.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.selections.ListingSubTypeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyAbilityFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpRefiModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

/**
 * The selections of PaidBuilderHdpFinancialData, as its document gives them: the property with
 * its listing sub-type, country and BuyAbility data, and the same property again as refiEstimate
 * with the refinance module's fields.
 */
object PaidBuilderHdpFinancialDataQuerySelections {
  /**
   * Two fragments sit around one plain field. country is typed CountryCode with no notNull, so it
   * may be null even when the property is present.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(ListingSubTypeFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "country",
      type = CountryCode.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(BuyAbilityFragmentSelections.__root).build()
  )

  /**
   * Holds only __typename and the refinance fragment. The Property condition matches because the
   * aliased field returns the same Property type.
   */
  private val __refiEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpRefiModuleFragmentSelections.__root).build()
  )

  /**
   * Without the alias, both fields would share the response key property and GraphQL would merge
   * their selections into one object. The alias refiEstimate keeps the refinance fields under a
   * key of their own. Both fields pass ssid as palsId and zpid as zpid.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build(),
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).alias("refiEstimate").arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__refiEstimate).build()
  )
}
