/*
 * Describes, as an Apollo compiled selection tree, which fields a Property fragment asks for: its
 * typename, two shared Property fragments (address and bathroom), a formattedChip object with
 * nested chip elements and location strings, lot area, ownership flag, home type and
 * new-construction type. The private lists are leaves that __formattedChip nests, and
 * __formattedChip is nested in turn by the public __root. Kotlin initializes an object's
 * properties top to bottom, so each list must be declared above the list that uses it; otherwise
 * the reference would still be null when the outer list is built.
 */
package com.galvedex.android.hdp.datachip.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.AddressFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BathroomFragmentSelections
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
object HdpDataChipModuleFragmentSelections {
	/**
	 * Selects __typename plus a ChipElementType fragment that reuses
	 * ChipElementFragmentSelections.__root; the quickFacts, additionalFacts and priceChange lists
	 * below are identical, so all four chip fields are read with the same shape.
	 */
	private val __mainPrice: List<CompiledSelection> =
			listOf(
				CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
				CompiledFragment.Builder(
					"ChipElementType",
					listOf("ChipElementType")
				).selections(ChipElementFragmentSelections.__root).build()
			)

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

	/**
	 * mainPrice and priceChange are single nullable chips; quickFacts, additionalFacts and
	 * location are nullable lists, and their items are nullable too because list() wraps the type
	 * without notNull().
	 */
	private val __formattedChip: List<CompiledSelection> =
			listOf(
				CompiledField.Builder("mainPrice", ChipElementType.type)
				.selections(__mainPrice)
				.build(),
				CompiledField.Builder("quickFacts", ChipElementType.type.list()).selections(__quickFacts)
            .build(),
				CompiledField.Builder("additionalFacts", ChipElementType.type.list()).selections(__additionalFacts)
            .build(),
				CompiledField.Builder("priceChange", ChipElementType.type)
				.selections(__priceChange)
				.build(),
				CompiledField.Builder("location", ResponsiveString.type.list()).selections(__location)
            .build()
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
				CompiledField.Builder("newConstructionType", NewConstructionType.type).build(),
				CompiledField.Builder("listPriceIncludesRequiredMonthlyFees", GraphQLBoolean.type).build(),
				CompiledFragment.Builder(
					"Property",
					listOf("Property")
				).selections(BathroomFragmentSelections.__root).build()
			)
}
