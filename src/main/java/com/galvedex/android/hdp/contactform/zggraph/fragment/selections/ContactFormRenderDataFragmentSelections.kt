package com.galvedex.android.hdp.contactform.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyContactFormRenderData

object ContactFormRenderDataFragmentSelections {
  private val __contactFormRenderData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = JSON.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactFormRenderData",
      type = PropertyContactFormRenderData.type
    ).arguments(listOf(
      CompiledArgument.Builder(Property.__contactFormRenderData_zpid).value(CompiledVariable("zpid")).build(),
      CompiledArgument.Builder(Property.__contactFormRenderData_platform).value("ANDROID_APP").build()
    )).selections(__contactFormRenderData).build()
  )
}
