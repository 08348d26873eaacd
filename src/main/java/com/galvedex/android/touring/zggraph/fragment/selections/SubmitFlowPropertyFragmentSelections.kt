/*
 * Declares the property-level fields the submit flow reads: contact-form render data, tour
 * eligibility, and everything in PropertyFragmentSelections through a spread of the Property
 * fragment. Of the two leading fields, one takes the operation's zpid variable and the other fixed
 * literals, so an operation spreading this fragment must define zpid. Nested selections are kept
 * in private lists and wired into __root through selections().
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyContactFormRenderData
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourOptions
import com.galvedex.android.webservices.queries.zggraph.type.TourEligibility

@StabilityInferred(parameters = 0)
object SubmitFlowPropertyFragmentSelections {
  /**
   * Only the raw JSON payload is read; it is nullable, as is its parent field.
   */
  private val __contactFormRenderData: List<CompiledSelection> = listOf(
    CompiledField.Builder("data", JSON.type).build()
  )

  private val __propertyTourOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("tourType", GraphQLString.type).build()
  )

  /**
   * Both fields are nullable, and tourType is read as a plain string rather than an enum.
   */
  private val __tourEligibility: List<CompiledSelection> = listOf(
    CompiledField.Builder("isPropertyTourEligible", GraphQLBoolean.type).build(), 
    CompiledField.Builder("propertyTourOptions", PropertyTourOptions.type).selections(__propertyTourOptions).build()
  )

  /**
   * tourEligibility is aliased, so its result sits under the key tourData. Its arguments are
   * constants: the platform is always ANDROID, and the supported tour types are STANDARD, INSTANT
   * and INSTANT_BOOK. contactFormRenderData, by contrast, gets zpid from the variables when the
   * operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledField.Builder("contactFormRenderData", PropertyContactFormRenderData.type).arguments(listOf(
        CompiledArgument.Builder(Property.__contactFormRenderData_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__contactFormRenderData).build(), 
    CompiledField.Builder("tourEligibility", TourEligibility.type).alias("tourData").arguments(listOf(
        CompiledArgument.Builder(Property.__tourEligibility_platform).value("ANDROID").build(), 
        CompiledArgument.Builder(Property.__tourEligibility_supportedTourTypes).value(listOf(
            "STANDARD",
            "INSTANT",
            "INSTANT_BOOK"
          )).build()
    )).selections(__tourEligibility).build(), 
    CompiledFragment.Builder(
      "Property",
      listOf("Property")
    ).selections(
      PropertyFragmentSelections.__root
    ).build()
  )
}
