package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment FfConstructionGroupFragment on Property { resoFacts { homeType architecturalStyle
 * propertySubType hasAttachedProperty constructionMaterials foundationDetails roofType
 * propertyCondition isNewConstruction yearBuilt yearBuiltEffective builderModel builderName
 * hasHomeWarranty } }. Every field may be null.
 */
data class FfConstructionGroupFragment(
  val resoFacts: ResoFacts?,
) : Executable.Data {
  data class ResoFacts(
    val homeType: String?,
    val architecturalStyle: String?,
    val propertySubType: List<String?>?,
    val hasAttachedProperty: Boolean?,
    val constructionMaterials: List<String?>?,
    val foundationDetails: List<String?>?,
    val roofType: String?,
    val propertyCondition: String?,
    val isNewConstruction: Boolean?,
    val yearBuilt: Int?,
    val yearBuiltEffective: Int?,
    val builderModel: String?,
    val builderName: String?,
    val hasHomeWarranty: Boolean?,
  )
}
