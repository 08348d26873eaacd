/*
 * Lists, as Apollo compiled selections built once in init, the flat set of scalar property
 * attributes this fragment reads, followed by the address fragment. Only __typename is non-null.
 * Every other field is nullable, so a response may leave any of them out. The address fields are
 * taken from AddressFragmentSelections.__root, and reading it initializes that object first. No
 * private sub-lists are needed because nothing here selects a nested object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

@StabilityInferred(parameters = 0)
public object PropertyInfoFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    // The only non-null field. It also lets the Property-conditioned fragment at the end be
    // matched against the object's type.
    val __typename = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()

    val __mlsid = CompiledField.Builder(
      name = "mlsid",
      type = GraphQLString.type
    ).build()

    // zestimate and price are ints, while bedrooms, bathrooms and living area are floats. A type
    // changed here must match the schema type of that field.
    val __zestimate = CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    ).build()

    // homeStatus and homeType use schema-defined types from the type package rather than plain
    // strings.
    val __homeStatus = CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    ).build()

    val __homeType = CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    ).build()

    val __hdpTypeDimension = CompiledField.Builder(
      name = "hdpTypeDimension",
      type = GraphQLString.type
    ).build()

    val __propertyTypeDimension = CompiledField.Builder(
      name = "propertyTypeDimension",
      type = GraphQLString.type
    ).build()

    val __bathrooms = CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    ).build()

    val __bedrooms = CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    ).build()

    val __livingAreaValue = CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    ).build()

    val __price = CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build()

    // Nullable booleans, so each of these flags can be true, false or absent.
    val __isZillowOwned = CompiledField.Builder(
      name = "isZillowOwned",
      type = GraphQLBoolean.type
    ).build()

    val __isPremierBuilder = CompiledField.Builder(
      name = "isPremierBuilder",
      type = GraphQLBoolean.type
    ).build()

    val __hdpUrl = CompiledField.Builder(
      name = "hdpUrl",
      type = GraphQLString.type
    ).build()

    val __hiResImageLink = CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    ).build()

    val __timeZone = CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).build()

    // The Address fragment's fields are merged in through a spread whose only possible type is
    // Property.
    val __propertyrealEstate_frontAddressFragment = CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = AddressFragmentSelections.__root
    ).build()

    // __root is the only public member. Operations embed it wherever this fragment is spread, and
    // the order of this list is the order the fields are declared in.
    __root = listOf(
      __typename,
      __mlsid,
      __zestimate,
      __homeStatus,
      __homeType,
      __hdpTypeDimension,
      __propertyTypeDimension,
      __bathrooms,
      __bedrooms,
      __livingAreaValue,
      __price,
      __isZillowOwned,
      __isPremierBuilder,
      __hdpUrl,
      __hiResImageLink,
      __timeZone,
      __propertyrealEstate_frontAddressFragment
    )
  }
}
