/*
 * The off-market data chip's selection tree: the address fragment, the formatted chip (facts, price
 * change, location and status lines), lot area, ownership flag, home type and new-construction type.
 */
package com.galvedex.android.off.market.hdp.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.AddressFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ChipElementFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.ChipElementType
import com.galvedex.android.webservices.queries.zggraph.type.FormattedChip
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.ResponsiveString

@StabilityInferred(0)
object OffMarketHdpDataChipModuleFragmentSelections {
	private val __quickFacts: List<CompiledSelection> =
			listOf(
				CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
				CompiledFragment.Builder(
					"ChipElementType",
					listOf("ChipElementType")
				).selections(ChipElementFragmentSelections.__root).build()
			)

	private val __additionalFacts: List<CompiledSelection> =
			listOf(
				CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
				CompiledFragment.Builder(
					"ChipElementType",
					listOf("ChipElementType")
				).selections(ChipElementFragmentSelections.__root).build()
			)

	private val __priceChange: List<CompiledSelection> =
			listOf(
				CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
				CompiledFragment.Builder(
					"ChipElementType",
					listOf("ChipElementType")
				).selections(ChipElementFragmentSelections.__root).build()
			)

	/**
	 * Asks for two nullable strings and no __typename, because no fragment spread here needs the
	 * concrete type to be resolved.
	 */
	private val __location: List<CompiledSelection> =
			listOf(
				CompiledField.Builder("abbreviatedValue", GraphQLString.type).build(),
				CompiledField.Builder("fullValue", GraphQLString.type).build()
			)

	private val __status: List<CompiledSelection> =
			listOf(
				CompiledField.Builder("abbreviatedValue", GraphQLString.type).build(),
				CompiledField.Builder("fullValue", GraphQLString.type).build()
			)

	/**
	 * priceChange are single nullable chips; quickFacts, additionalFacts and
	 * location are nullable lists, and their items are nullable too because list() wraps the type
	 * without notNull().
	 */
	private val __formattedChip: List<CompiledSelection> =
			listOf(
				CompiledField.Builder("quickFacts", ChipElementType.type.list()).selections(__quickFacts)
            .build(),
				CompiledField.Builder("additionalFacts", ChipElementType.type.list()).selections(__additionalFacts)
            .build(),
				CompiledField.Builder("priceChange", ChipElementType.type)
				.selections(__priceChange)
				.build(),
				CompiledField.Builder("location", ResponsiveString.type.list()).selections(__location)
            .build(),
				CompiledField.Builder("status", ResponsiveString.type).selections(__status).build()
			)

	/**
	 * The only public entry point; the non-null __typename lets the parser check the concrete type
	 * against the "Property" condition before applying either fragment, and the two Property
	 * fragments are merged into the same object alongside the plain fields.
	 */
	public val __root: List<CompiledSelection> =
			listOf(
				CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
				CompiledFragment.Builder(
					"Property",
					listOf("Property")
				).selections(AddressFragmentSelections.__root).build(),
				CompiledField.Builder("formattedChip", FormattedChip.type)
				.selections(__formattedChip)
				.build(),
				CompiledField.Builder("lotAreaUnits", GraphQLString.type).build(),
				CompiledField.Builder("lotAreaValue", GraphQLFloat.type).build(),
				CompiledField.Builder("isZillowOwned", GraphQLBoolean.type).build(),
				CompiledField.Builder("homeType", HomeType.type).build(),
				CompiledField.Builder("newConstructionType", NewConstructionType.type).build()
			)
}
