/*
 * Describes, as Apollo compiled selections, the fields a building media fragment asks for: two
 * photo lists at different sizes, signed Street View and static map URLs, address and coordinates,
 * virtual tours, the best matched unit's VR viewer and the amenity VR viewers. Small private lists
 * hold the sub-selections of nested objects, and __root places them under their parent fields, so
 * they must be initialized before __root. The Street View and map fields read the operation
 * variables svFeatureArea, svHeight and svWidth, which any operation using this fragment has to
 * supply. Tour entries carry an inline fragment chosen by __typename.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.BuildingVRModel
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyVirtualTour1
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

/**
 * Holds only immutable lists, built once when the object is initialized and not changed
 * afterwards.
 */
@StabilityInferred(parameters = 0)
public object BuildingMediaStreamModuleFragmentSelections {
    init {
        // Runs once, on first access to the object, before any of the lists below are built,
        // because Kotlin runs an object's initializers in declaration order. The long constant is
        // passed through unchanged.
        ReaperInternal.logMethodEntry(-5435220550191087774L)
    }

    /**
     * These are the fields read for each photo in the small-size list. All three are nullable, so
     * a photo may come back with any of them null.
     */
    private val __photos: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "caption",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "subjectType",
            type = ImageSubjectType.type
        ).build()
    )

    /**
     * Holds the same three fields as __photos but as a separate list, used by the XXL alias in
     * __root. Editing one list does not change the other.
     */
    private val __photos1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "caption",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "subjectType",
            type = ImageSubjectType.type
        ).build()
    )

    /**
     * __typename is non-null here so the response parser can always test it against the fragment's
     * type condition. The BuildingThirdPartyVirtualTourFragmentSelections fields are read only for
     * entries whose typename is thirdPartyVirtualTour. Reading that object's __root here
     * initializes that object first.
     */
    private val __thirdPartyVirtualTours: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "thirdPartyVirtualTour",
            possibleTypes = listOf("thirdPartyVirtualTour")
        ).selections(BuildingThirdPartyVirtualTourFragmentSelections.__root).build()
    )

    /**
     * Only the viewer URL is read from the best matched unit's VR model.
     */
    private val __unitVRModel: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewerUrl",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Nests __unitVRModel under unitVRModel; the unit itself contributes no scalar fields of its
     * own.
     */
    private val __bestMatchedUnit: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unitVRModel",
            type = BuildingVRModel.type
        ).selections(__unitVRModel)
            .build()
    )

    /**
     * Each amenity VR model in the list yields just its viewer URL, which may be null.
     */
    private val __amenitiesVRModels: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewerUrl",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Photos and googleStaticMapSignedUrl each appear twice with different arguments, so aliases
     * give them distinct response keys: photoUrls for size S and photoUrlsHighRes for XXL, then
     * googleStaticMapSignedUrl for SATELLITE and googleStaticMapTerrainSingedUrl for TERRAIN.
     * GraphQL rejects two same-named fields with differing arguments unless they are aliased.
     * CompiledVariable values are bound from the operation's variables at execution, while string
     * values such as BUILDING_ADDRESS are fixed. The metadata URL takes only feature area and
     * location type, with no size. For example, svWidth = 600 sets width 600 on the Street View
     * image and on both map URLs at once.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "photos",
            type = Photo.type.list()
        ).alias("photoUrls")
            .arguments(listOf(
                CompiledArgument.Builder(Building.__photos_size).value("S")
                    .build()
            ))
            .selections(__photos)
            .build(),
        CompiledField.Builder(
            name = "photos",
            type = Photo.type.list()
        ).alias("photoUrlsHighRes")
            .arguments(listOf(
                CompiledArgument.Builder(Building.__photos_size).value("XXL")
                    .build()
            ))
            .selections(__photos1)
            .build(),
        CompiledField.Builder(
            name = "googleStreetViewImageSignedUrl",
            type = GraphQLString.type
        ).arguments(listOf(
            CompiledArgument.Builder(Building.__googleStreetViewImageSignedUrl_featureArea).value(CompiledVariable("svFeatureArea"))
                .build(),
            CompiledArgument.Builder(Building.__googleStreetViewImageSignedUrl_height).value(CompiledVariable("svHeight"))
                .build(),
            CompiledArgument.Builder(Building.__googleStreetViewImageSignedUrl_locationType).value("BUILDING_ADDRESS")
                .build(),
            CompiledArgument.Builder(Building.__googleStreetViewImageSignedUrl_width).value(CompiledVariable("svWidth"))
                .build()
        )).build(),
        CompiledField.Builder(
            name = "googleStreetViewMetadataSignedUrl",
            type = GraphQLString.type
        ).arguments(listOf(
            CompiledArgument.Builder(Building.__googleStreetViewMetadataSignedUrl_featureArea).value(CompiledVariable("svFeatureArea"))
                .build(),
            CompiledArgument.Builder(Building.__googleStreetViewMetadataSignedUrl_locationType).value("BUILDING_ADDRESS")
                .build()
        )).build(),
        CompiledField.Builder(
            name = "googleStaticMapSignedUrl",
            type = GraphQLString.type
        ).arguments(listOf(
            CompiledArgument.Builder(Building.__googleStaticMapSignedUrl_featureArea).value(CompiledVariable("svFeatureArea"))
                .build(),
            CompiledArgument.Builder(Building.__googleStaticMapSignedUrl_height).value(CompiledVariable("svHeight"))
                .build(),
            CompiledArgument.Builder(Building.__googleStaticMapSignedUrl_type).value("SATELLITE")
                .build(),
            CompiledArgument.Builder(Building.__googleStaticMapSignedUrl_width).value(CompiledVariable("svWidth"))
                .build()
        )).build(),
        CompiledField.Builder(
            name = "googleStaticMapSignedUrl",
            type = GraphQLString.type
        ).alias("googleStaticMapTerrainSingedUrl")
            .arguments(listOf(
                CompiledArgument.Builder(Building.__googleStaticMapSignedUrl_featureArea).value(CompiledVariable("svFeatureArea"))
                    .build(),
                CompiledArgument.Builder(Building.__googleStaticMapSignedUrl_height).value(CompiledVariable("svHeight"))
                    .build(),
                CompiledArgument.Builder(Building.__googleStaticMapSignedUrl_type).value("TERRAIN")
                    .build(),
                CompiledArgument.Builder(Building.__googleStaticMapSignedUrl_width).value(CompiledVariable("svWidth"))
                    .build()
            ))
            .build(),
        CompiledField.Builder(
            name = "streetAddress",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "latitude",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "longitude",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "thirdPartyVirtualTours",
            type = ThirdPartyVirtualTour1.type.list()
        ).selections(__thirdPartyVirtualTours)
            .build(),
        CompiledField.Builder(
            name = "bestMatchedUnit",
            type = UnitV2.type
        ).selections(__bestMatchedUnit)
            .build(),
        CompiledField.Builder(
            name = "amenitiesVRModels",
            type = BuildingVRModel.type.list()
        ).selections(__amenitiesVRModels)
            .build()
    )
}
