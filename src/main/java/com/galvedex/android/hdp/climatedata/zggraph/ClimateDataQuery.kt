/*
 * Describes one GraphQL query for the Apollo client that fetches climate-risk data and a
 * hide-score flag for a single property id. The Apollo runtime writes the one variable through
 * serializeVariables, sends the text from document(), and parses the reply through adapter() into
 * the nested Data classes. rootField() supplies the compiled selection tree for the "data" root.
 * The query text, the selections object and the response adapter must name and nest fields the
 * same way.
 */
package com.galvedex.android.hdp.climatedata.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.climatedata.zggraph.adapter.ClimateDataQuery_ResponseAdapter
import com.galvedex.android.hdp.climatedata.zggraph.adapter.ClimateDataQuery_VariablesAdapter
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment
import com.galvedex.android.hdp.climatedata.zggraph.selections.ClimateDataQuerySelections

data class ClimateDataQuery(
    val propertyId: String
) : Query<ClimateDataQuery.Data> {

    companion object {
        /**
         * The one $propertyId variable feeds two root fields: zgProperty takes it as propertyId
         * and property takes it as zpid, so both halves of the reply describe the same property.
         */
        val OPERATION_DOCUMENT: String =
      "query ClimateDataQuery(\$propertyId: ID!) { zgProperty(propertyId: \$propertyId) { odpPropertyModels { __typename ...ClimateDataFragment } } property(zpid: \$propertyId) { hideClimateRiskScore } }  fragment ClimateDataFragment on OdpPropertyModels { climate { zpid fireSources { primary { source { name url } riskScore { value min max label } riskGrowth probability { relativeYear probability } historicCountAll historicCount10Year insuranceRecommendation insuranceSeparatePolicy } } floodSources { primary { source { name url } riskScore { value min max label } probability { relativeYear probability } riskGrowth femaZone historicCountPropertyAll historicCountProperty10Year historicCountAll historicCount10Year insuranceRecommendation insuranceSeparatePolicy } } airSources { primary { source { name url } riskScore { value min max label } riskGrowth badAirDays { relativeYear dayCount } } } windSources { primary { source { name url } riskScore { value min max label } probability { relativeYear probability } riskGrowth historicCountAll historicCount10Year insuranceRecommendation insuranceSeparatePolicy } } heatSources { primary { source { name url } riskScore { value min max label } riskGrowth percentile98Temp hotDays { relativeYear dayCount } } } } }"

    }

    override fun id(): String = "3de0832dc8f4a2d417453ef40b86a4d5729c3dccd05d3b533640a2184255f4a5"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "ClimateDataQuery"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The adapter writes each variable as a name/value pair into the writer.
        ClimateDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the field-by-field adapter so that it reads a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = ClimateDataQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed with the schema's Query type; its selections mirror
     * the fields requested in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data", 
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        )
         .selections(selections = ClimateDataQuerySelections.__root)
         .build()

    /**
     * Both roots are nullable, so either may be missing from a reply while the other is still
     * present.
     */
    data class Data(
            val zgProperty: ZgProperty?,
            val property: Property?
    ) : Query.Data

    data class ZgProperty(
      val odpPropertyModels: OdpPropertyModels?) 

    /**
     * The fragment's fields are read from the same JSON object as __typename and held as one
     * ClimateDataFragment value.
     */
    data class OdpPropertyModels(
      val __typename: String,
      val climateDataFragment: ClimateDataFragment
    )

    /**
     * This is a nullable Boolean, so null (no value sent) is separate from false.
     */
    data class Property(
      val hideClimateRiskScore: Boolean?) 
    
}
