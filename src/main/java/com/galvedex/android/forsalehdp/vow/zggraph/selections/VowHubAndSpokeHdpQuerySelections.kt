/*
 * Holds the compiled selection tree Apollo uses to read the result of a single-property query. The
 * root field property takes palsId from the variable ssid and zpid from the variable zpid. Its
 * nested selections ask for __typename plus three fragments reused from the media stream, data
 * chip and at-a-glance module selections.
 */
package com.galvedex.android.forsalehdp.vow.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.hdp.ataglance.zggraph.fragment.selections.HdpAtAGlanceModuleFragmentSelections
import com.galvedex.android.hdp.datachip.zggraph.fragment.selections.HdpDataChipModuleFragmentSelections
import com.galvedex.android.hdp.mediastream.zggraph.fragment.selections.HdpMediaStreamModuleFragmentSelections
import com.galvedex.android.hdp.palsid.zggraph.fragment.selections.PalsIdFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object VowHubAndSpokeHdpQuerySelections {
  /**
   * All three fragments have Property as their only possible type, so each applies to every
   * returned property object, and the required __typename lets that type be matched.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
      .selections(PalsIdFragmentSelections.__root)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
      .selections(HdpMediaStreamModuleFragmentSelections.__root)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
      .selections(HdpDataChipModuleFragmentSelections.__root)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
      .selections(HdpAtAGlanceModuleFragmentSelections.__root)
      .build()
  )

  /**
   * Argument names come from Query while the values stay variable references, filled in from the
   * operation's variables when it runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
        CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
      ))
      .selections(__property)
      .build()
  )
}
