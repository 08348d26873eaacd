/*
 * Lists, as a tree of Apollo compiled selections, which fields the property lookup reads from the
 * response. The root selects one property by the zpid variable. The nested lists name what to take
 * from its attribution, listing provider, chip and photos. Each private list is hung under its
 * parent field through selections(), so __root is the only list other code reaches. Kotlin runs
 * these object initializers top to bottom, so every child list must stay declared above the field
 * that nests it, or the parent would capture null.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.FormattedChip
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.ListingProvider
import com.galvedex.android.webservices.queries.zggraph.type.ListingProviderLogo
import com.galvedex.android.webservices.queries.zggraph.type.MarketingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ResponsiveString

/**
 * Holds only immutable selection lists built once, when the object is first accessed, and shared
 * by every use of the operation afterwards.
 */
object MessagingRichObjectGetPropertyDataQuerySelections {
    /**
     * Child of property.attributionInfo. All seven entries are nullable strings with no
     * sub-selections, so any of them may come back null without failing the parse.
     */
    private val __attributionInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "agentName",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "brokerName",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "brokerPhoneNumber",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "mlsId",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "mlsName",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "providerLogo",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "attributionTitle",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Applied to each element of the logos list, because selections on a list-typed field describe
     * the item type rather than the list.
     */
    private val __logos: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "src",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Mixes a scalar title with the list-typed logos field. Only logos needs a child selection,
     * since scalars end the tree.
     */
    private val __listingProvider: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "logos",
            type = ListingProviderLogo.type.list()
        )
            .selections(__logos)
            .build()
    )

    /**
     * Read under formattedChip.status. It keeps both the full and abbreviated strings so either
     * can be read from the response.
     */
    private val __status: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "fullValue",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "abbreviatedValue",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Takes one level, status, which in turn nests __status. A chip value is therefore reached as
     * formattedChip.status.fullValue or .abbreviatedValue.
     */
    private val __formattedChip: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = ResponsiveString.type
        )
            .selections(__status)
            .build()
    )

    /**
     * Only url is taken from each photo, and the photo set itself is shaped by the fixed argument
     * given on the photos field below.
     */
    private val __photos: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Fields typed as scalars or enums, such as homeStatus or restrictedListingMarketingStatus,
     * carry no selections. The four object-typed fields attach the lists above, and photos is the
     * only field here with an argument. That argument is the string literal "M_CENTERED" rather
     * than a CompiledVariable, so every run of this query asks for the same value whatever
     * variables the caller supplies.
     */
    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bathrooms",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "bedrooms",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "streetAddress",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "zipcode",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "hdpUrl",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "abbreviatedAddress",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "livingAreaUnits",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "livingAreaValue",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "livingAreaUnitsShort",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "imageLink",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "mediumImageLink",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "homeStatus",
            type = HomeStatus.type
        )
            .build(),
        CompiledField.Builder(
            name = "attributionInfo",
            type = AttributionInfo.type
        )
            .selections(__attributionInfo)
            .build(),
        CompiledField.Builder(
            name = "listingProvider",
            type = ListingProvider.type
        )
            .selections(__listingProvider)
            .build(),
        CompiledField.Builder(
            name = "formattedChip",
            type = FormattedChip.type
        )
            .selections(__formattedChip)
            .build(),
        CompiledField.Builder(
            name = "photos",
            type = Photo.type.list()
        )
            .arguments(listOf(
                CompiledArgument.Builder(Property.__photos_size)
                    .value("M_CENTERED")
                    .build()
            ))
            .selections(__photos)
            .build(),
        CompiledField.Builder(
            name = "isSavedByCurrentSignedInUser",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "pslMarketingStatus",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "restrictedListingMarketingStatus",
            type = MarketingStatusType.type
        )
            .build()
    )

    /**
     * The single top-level field binds Query's zpid argument to the operation variable named
     * "zpid". That value is looked up from the variables at execution time, so the variable name
     * must match the one the operation declares. The result is nullable, so a missing property
     * gives null data rather than an error in parsing.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "property",
            type = Property.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(Query.__property_zpid)
                    .value(CompiledVariable("zpid"))
                    .build()
            ))
            .selections(__property)
            .build()
    )
}
