/*
 * Describes the shape of the personalized shopping response as Apollo compiled selections. The
 * root field passes the allowedPropertyIdTypes variable and returns a list of shopper properties.
 * Each shopper property carries ids, an optional property, an optional building and per-user data,
 * namely a saved home and tags. Four nested objects are each read as a non-null __typename plus a
 * fragment whose fields come from a shared fragment selection list. Those fragment fields apply
 * only when the returned type name matches the fragment's possible types.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PropertyResultFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PropertyTagFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SavedHomeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShopping
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShoppingForUser
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyResult
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTag
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ShopperProperty
import com.galvedex.android.webservices.queries.zggraph.type.ShopperSavedHome
import com.galvedex.android.webservices.queries.zggraph.type.VL_Building

object PersonalizedShoppingQuerySelections {
    /**
     * The __typename entry must be present, non-null, for the parser to decide whether the
     * PropertyResult fragment's fields apply. If the server returned another type name, only
     * __typename would be read.
     */
    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "PropertyResult",
            possibleTypes = listOf("PropertyResult")
        )
            .selections(PropertyResultFragmentSelections.__root)
            .build()
    )

    /**
     * Same type-gated pattern as __property, with the fragment limited to VL_Building and its
     * fields taken from BuildingFragmentSelections.
     */
    private val __building: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "VL_Building",
            possibleTypes = listOf("VL_Building")
        )
            .selections(BuildingFragmentSelections.__root)
            .build()
    )

    /**
     * Gated on ShopperSavedHome, so the saved-home fields come entirely from
     * SavedHomeFragmentSelections.
     */
    private val __savedHome: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ShopperSavedHome",
            possibleTypes = listOf("ShopperSavedHome")
        )
            .selections(SavedHomeFragmentSelections.__root)
            .build()
    )

    /**
     * Used per element of the tags list, so each tag is checked against PropertyTag independently.
     */
    private val __tags: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "PropertyTag",
            possibleTypes = listOf("PropertyTag")
        )
            .selections(PropertyTagFragmentSelections.__root)
            .build()
    )

    /**
     * Both fields are nullable. A user with no saved home or no tags yields null here rather than
     * a parse error.
     */
    private val __personalizedShoppingForUser: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "savedHome",
            type = ShopperSavedHome.type
        )
            .selections(__savedHome)
            .build(),
        CompiledField.Builder(
            name = "tags",
            type = PropertyTag.type.list()
        )
            .selections(__tags)
            .build()
    )

    /**
     * propertyId is the only non-null field in this operation apart from the __typename entries,
     * so a shopper property without an id fails the parse while every other field may be absent.
     */
    private val __shopperProperty: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "propertyIdType",
            type = PropertyIdType.type
        )
            .build(),
        CompiledField.Builder(
            name = "propertyId",
            type = GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "property",
            type = PropertyResult.type
        )
            .selections(__property)
            .build(),
        CompiledField.Builder(
            name = "building",
            type = VL_Building.type
        )
            .selections(__building)
            .build(),
        CompiledField.Builder(
            name = "personalizedShoppingForUser",
            type = PersonalizedShoppingForUser.type
        )
            .selections(__personalizedShoppingForUser)
            .build()
    )

    /**
     * shopperProperty is a list, so __shopperProperty is applied to each returned item.
     */
    private val __personalizedShopping: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "shopperProperty",
            type = ShopperProperty.type.list()
        )
            .selections(__shopperProperty)
            .build()
    )

    /**
     * Binds Query's allowedPropertyIdTypes argument to the operation variable of the same name.
     * That value is resolved from the variables supplied when the query runs.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "personalizedShopping",
            type = PersonalizedShopping.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(Query.__personalizedShopping_allowedPropertyIdTypes)
                    .value(CompiledVariable("allowedPropertyIdTypes"))
                    .build()
            ))
            .selections(__personalizedShopping)
            .build()
    )
}
