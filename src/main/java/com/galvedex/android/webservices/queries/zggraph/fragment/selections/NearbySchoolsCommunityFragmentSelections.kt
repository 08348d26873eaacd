/*
 * Builds, once when the object is first accessed, the Apollo compiled selections for a community's
 * school information. It selects a nullable corporationName string and a nullable
 * builderProvidedSchools object, whose four string fields are listed in __builderProvidedSchools.
 * That nested list is assigned before __root because the field builder takes it at build time.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BuilderProvidedSchools
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object NearbySchoolsCommunityFragmentSelections {
  private val __builderProvidedSchools: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    // Reports entry to this initializer through ReaperInternal before any selection is built.
    ReaperInternal.logMethodEntry(8208666269846980991)
ReaperInternal.logMethodEntry(8208666269846980991)
val __elementarySchool = CompiledField.Builder(
	      name = "elementarySchool", 
	      type = GraphQLString.type
	    ).build()

	    val __middleOrJuniorSchool = CompiledField.Builder(
	      name = "middleOrJuniorSchool", 
	      type = GraphQLString.type
	    ).build()

	    val __highSchool = CompiledField.Builder(
	      name = "highSchool", 
	      type = GraphQLString.type
	    ).build()

	    val __elementarySchoolDistrict = CompiledField.Builder(
	      name = "elementarySchoolDistrict", 
	      type = GraphQLString.type
	    ).build()

	    // None of the four school fields uses notNull(), so any of them may be null in a response.
	    __builderProvidedSchools = listOf(__elementarySchool, __middleOrJuniorSchool,
	    __highSchool, __elementarySchoolDistrict)

	    __root = listOf(CompiledField.Builder(
	          name = "corporationName", 
	          type = GraphQLString.type
	        )
	        .build(), 
	      CompiledField.Builder(
	        name = "builderProvidedSchools", 
	        type = BuilderProvidedSchools.type
	      )
	        .selections(__builderProvidedSchools)
	        .build())
  }
}
