/*
 * Describes one Apollo GraphQL query that fetches, for a single zpid, the showcase agent, the
 * rich-media tour data and the property photos in one request. A caller builds an ImxQuery with
 * its variables and gives it to an Apollo client. The client sends document() or id(), writes the
 * variables through serializeVariables, and parses the reply through adapter() into Data and its
 * nested Showcase, RichMedia and Property classes. The three include flags turn optional parts of
 * the selection on or off on the server, so the matching Kotlin fields are nullable.
 */
package com.galvedex.android.imx.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.imx.gql.adapter.ImxQuery_ResponseAdapter
import com.galvedex.android.imx.gql.adapter.ImxQuery_VariablesAdapter
import com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment
import com.galvedex.android.imx.gql.fragment.ImxFloorsFragment
import com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment
import com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment
import com.galvedex.android.imx.gql.fragment.ImxPanosFragment
import com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment
import com.galvedex.android.imx.gql.fragment.ImxRoomsFragment
import com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment
import com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment
import com.galvedex.android.imx.gql.fragment.ImxUfoFragment
import com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment
import com.galvedex.android.imx.gql.selections.ImxQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

/**
 * Optional.Absent leaves a variable out of the request. The flags then fall back to the document's
 * default of false, and palsId, which has no default, is null. Optional.Present(null) instead
 * sends an explicit null.
 */
@StabilityInferred(parameters = 0)
class ImxQuery(
    public val zpid: String,
    public val palsId: Optional<String?> = Optional.Absent,
    public val includeUfo: Optional<Boolean?> = Optional.Absent,
    public val includeHighResPhotographer: Optional<Boolean?> = Optional.Absent,
    public val includeBlueprintFloorPlan: Optional<Boolean?> = Optional.Absent,
) : Query<ImxQuery.Data> {
    public companion object {
        /**
         * This getter rebuilds the whole string on each read. The ${'$'} pieces emit literal
         * dollar signs for the GraphQL variables. Every fragment the operation spreads is appended
         * after it, so the document is self-contained.
         */
        public val OPERATION_DOCUMENT: kotlin.String
            get() = "query ImxQuery(${'$'}zpid: ID!, ${'$'}palsId: ID, ${'$'}includeUfo: Boolean = false , ${'$'}includeHighResPhotographer: Boolean = false , ${'$'}includeBlueprintFloorPlan: Boolean = false ) { showcase(zpid: ${'$'}zpid) { __typename ...ImxShowingTimeAgentFragment } richMedia(zpid: ${'$'}zpid, palsId: ${'$'}palsId) { __typename blueprintFloorPlanUrl @include(if: ${'$'}includeBlueprintFloorPlan) defaultStartingFloor isLms isShowcase lmsToMlsPhotoKeys mlsToLmsPhotoKeys ...ImxCarouselPhotosFragment ...ImxPanosFragment ...ImxPanoLocFragment ...ImxPhotoLocFragment ...ImxFloorsFragment ...ImxRoomsFragment ...ImxVisualizationsFragment ...ImxTourPhotographerFragment ...ImxUfoFragment @include(if: ${'$'}includeUfo) ...ImxHighResPhotographerFragment @include(if: ${'$'}includeHighResPhotographer) } property(zpid: ${'$'}zpid, palsId: ${'$'}palsId) { __typename isShowcaseListing livingAreaValue homeStatus listingAccountUserId ...MediaFragment } }  fragment ImxShowingTimeAgentFragment on Showcase { showingTimePlusAgent { agentId firstName lastName description agentPhotoUrl brokerageName } }  fragment ImxCarouselPhotosFragment on RichMedia { carouselPhotos(aspectRatio: Original) { highRes { alt isShowcased id mixedSources { jpeg { url width } } } mls { id url } } }  fragment ImxPanosFragment on RichMedia { panos { destinations { departureAngle destEntityId title } entityId floorId startAngle title textureFileUrls { pano4k } } }  fragment ImxPanoLocFragment on RichMedia { panoLoc { world { center { x y z cameraHeight } horizontalAngle order panoId } } }  fragment ImxPhotoLocFragment on RichMedia { photoLoc { pixel { floorId horizontalFov photoId position { x y } viewAngle } } }  fragment ImxFloorsFragment on RichMedia { floors { entrancePanoId floorNumber id name objUrl id sqft visualizationId } }  fragment ImxRoomsFragment on RichMedia { rooms { floorId id name panoIds photoIds } }  fragment ImxVisualizationsFragment on RichMedia { visualizations { floorId id svg { bounds { xMax xMin yMax yMin } offset { x y z } rotation scale { x y z } withFixturesSource withoutFixturesSource } png { primaryAssetSource sidebarAssetSource thumbnailAssetSource bounds { xMax xMin yMax yMin } offset { x y z } scale { x y z } rotation } } }  fragment ImxTourPhotographerFragment on RichMedia { photographers { tour { name photoUrl } } }  fragment ImxUfoFragment on RichMedia { ufo { uxSchemaVersion ufoGuid ufoRevisionId splatUrl rendering { scenes { home { poses { initial { angleDegrees heightParam } startAnimation { angleDegrees heightParam } } viewExtent { cone { position { x y z } bottomHeight bottomRadius topHeight topRadius } } } } } } }  fragment ImxHighResPhotographerFragment on RichMedia { photographers { highResPhotos { name photoUrl websiteUrl } } }  fragment MediaFragment on Property { hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes: photos(size: XXL) { photoKey url subjectType } }"
    }

    /**
     * This fixed identifier stands for the exact text of OPERATION_DOCUMENT. If that text is
     * edited while this value stays the same, the two no longer match.
     */
    override fun id(): kotlin.String = "591bcc3a1cd64656a6af3422521e47b4f9a6639ec450d77b9b17d4f618e2fc21"

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    override fun name(): kotlin.String = "ImxQuery"

    /**
     * Writing is delegated to the generated variables adapter, which reads this instance's five
     * properties. withDefaultValues is passed through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit = ImxQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)

    /**
     * Wraps the generated Data response adapter as an object adapter, which parses the three
     * nullable root fields and their fragments.
     */
    override fun adapter(): Adapter<Data> = ImxQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the "data" root, typed as the schema's Query type, with the generated selection
     * tree. Apollo can use it to walk the response, for example when normalizing into a cache.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(ImxQuerySelections.__root).build()

    /**
     * Two queries are equal only when all five variables match. Optional compares the wrapper, so
     * Absent and Present(false) are not equal even though the server treats them the same.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = false ||
        (other is ImxQuery && zpid == other.zpid && palsId == other.palsId && includeUfo ==
            other.includeUfo && includeHighResPhotographer == other.includeHighResPhotographer &&
            includeBlueprintFloorPlan == other.includeBlueprintFloorPlan)

    /**
     * Uses the usual 31-multiplier chain over the same five values as equals. If every part hashed
     * to 1, the result would be 31^4+31^3+31^2+31+1 = 954305. Larger values wrap around in Int
     * arithmetic.
     */
    public override fun hashCode(): kotlin.Int = ((((zpid.hashCode() * 31 + palsId.hashCode()) *
        31 + includeUfo.hashCode()) * 31 + includeHighResPhotographer.hashCode()) * 31 +
        includeBlueprintFloorPlan.hashCode())

    public override fun toString(): kotlin.String = "ImxQuery(zpid=$zpid, palsId=$palsId, " +
        "includeUfo=$includeUfo, includeHighResPhotographer=$includeHighResPhotographer, " +
        "includeBlueprintFloorPlan=$includeBlueprintFloorPlan)"

    /**
     * Each root field is nullable on its own, so a reply can carry, for example, property while
     * richMedia is null.
     */
    @StabilityInferred(parameters = 0)
    public data class Data(
        public val showcase: Showcase?,
        public val richMedia: RichMedia?,
        public val property: Property?,
    ) : Query.Data

    /**
     * The agent fragment is spread on Showcase with no condition, so it is never null here.
     */
    @StabilityInferred(parameters = 1)
    public data class Showcase(
        public val __typename: kotlin.String,
        public val imxShowingTimeAgentFragment: ImxShowingTimeAgentFragment,
    ) {
        /**
         * Checks identity first, then the type name, then the fragment. The outcome matches what
         * the data class would generate for these two fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Showcase) return false
            if (__typename != other.__typename) return false
            if (imxShowingTimeAgentFragment != other.imxShowingTimeAgentFragment) return false
            return true
        }
        /**
         * Combines the same two fields that equals compares, so equal instances hash alike.
         */
        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + imxShowingTimeAgentFragment.hashCode()
        }
    }

    /**
     * blueprintFloorPlanUrl, imxUfoFragment and imxHighResPhotographerFragment are selected only
     * when their include flag is true, and are null otherwise. The other fragments are spread with
     * no condition and are non-null. The two photo-key maps are typed Any?, so callers must
     * inspect or cast them.
     */
    @StabilityInferred(parameters = 0)
    public data class RichMedia(
        public val __typename: kotlin.String,
        public val blueprintFloorPlanUrl: kotlin.String?,
        public val defaultStartingFloor: kotlin.String?,
        public val isLms: kotlin.Boolean?,
        public val isShowcase: kotlin.Boolean?,
        public val lmsToMlsPhotoKeys: kotlin.Any?,
        public val mlsToLmsPhotoKeys: kotlin.Any?,
        public val imxCarouselPhotosFragment: ImxCarouselPhotosFragment,
        public val imxPanosFragment: ImxPanosFragment,
        public val imxPanoLocFragment: ImxPanoLocFragment,
        public val imxPhotoLocFragment: ImxPhotoLocFragment,
        public val imxFloorsFragment: ImxFloorsFragment,
        public val imxRoomsFragment: ImxRoomsFragment,
        public val imxVisualizationsFragment: ImxVisualizationsFragment,
        public val imxTourPhotographerFragment: ImxTourPhotographerFragment,
        public val imxUfoFragment: ImxUfoFragment?,
        public val imxHighResPhotographerFragment: ImxHighResPhotographerFragment?,
    )

    /**
     * mediaFragment holds the same photos selected twice, once at size S as photoUrls and once at
     * size XXL as photoUrlsHighRes.
     */
    @StabilityInferred(parameters = 0)
    public data class Property(
        public val __typename: kotlin.String,
        public val isShowcaseListing: kotlin.Boolean?,
        public val livingAreaValue: kotlin.Double?,
        public val homeStatus: HomeStatus?,
        public val listingAccountUserId: kotlin.String?,
        public val mediaFragment: MediaFragment,
    )
}
