/*
 * Holds schema metadata for the GraphQL object type Building: one ObjectType named "Building" and
 * a set of argument definitions that each carry only an argument name. The class has an internal
 * constructor and no members of its own, so callers use it through its companion, for example
 * Building.type. Each field name joins the schema field the argument belongs to with the argument
 * name. As a result, photos' "from" and amenityPhotos' "from" are separate definitions that share
 * one name. Only the public definitions can be referenced from outside the companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Building
 */
public class Building internal constructor() {
  /**
   * Every value here is a read-only val, built once when the companion is initialized and shared
   * by all readers.
   */
  public companion object {
    /**
     * Only the argument name is passed before build(), and no definition in this companion sets
     * anything else.
     */
    private val __photos_from: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("from")
        .build()

    private val __photos_count: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("count")
        .build()

    private val __rentalCostsAndFees_floorplanZpid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("floorplanZpid")
        .build()

    /**
     * The five homeRecommendations arguments are private, so code outside the companion cannot
     * reach them as Building members.
     */
    private val __homeRecommendations_maxRecs: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxRecs")
        .build()

    private val __homeRecommendations_queryType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("queryType")
        .build()

    private val __homeRecommendations_excludeZpids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("excludeZpids")
        .build()

    private val __homeRecommendations_zpid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zpid")
        .build()

    private val __homeRecommendations_clientName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("clientName")
        .build()

    private val __homeRecommendations_placement: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("placement")
        .build()

    /**
     * Unlike the photos and homeRecommendations definitions above, this one is public and readable
     * as Building.__googleStaticMapSignedUrl_height.
     */
    public val __googleStaticMapSignedUrl_height: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("height")
        .build()

    public val __googleStaticMapSignedUrl_featureArea: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("featureArea")
        .build()

    public val __googleStaticMapSignedUrl_width: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("width")
        .build()

    /**
     * The key, zoom and scale arguments of googleStaticMapSignedUrl stay private, while height,
     * width, featureArea and type are public.
     */
    private val __googleStaticMapSignedUrl_key: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key")
        .build()

    private val __googleStaticMapSignedUrl_zoom: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zoom")
        .build()

    public val __googleStaticMapSignedUrl_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type")
        .build()

    private val __googleStaticMapSignedUrl_scale: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("scale")
        .build()

    /**
     * The street view image field reuses the names height, width, key and featureArea, but each
     * gets its own instance.
     */
    public val __googleStreetViewImageSignedUrl_height: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("height")
        .build()

    public val __googleStreetViewImageSignedUrl_featureArea: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("featureArea")
        .build()

    public val __googleStreetViewImageSignedUrl_width: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("width")
        .build()

    private val __googleStreetViewImageSignedUrl_key: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key")
        .build()

    public val __googleStreetViewImageSignedUrl_locationType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locationType")
        .build()

    private val __amenityPhotos_from: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("from")
        .build()

    private val __amenityPhotos_size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size")
        .build()

    private val __amenityPhotos_count: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("count")
        .build()

    /**
     * The metadata field has no height or width argument, only featureArea, key and locationType.
     */
    public val __googleStreetViewMetadataSignedUrl_featureArea: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("featureArea")
        .build()

    private val __googleStreetViewMetadataSignedUrl_key: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key")
        .build()

    public val __googleStreetViewMetadataSignedUrl_locationType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locationType")
        .build()

    /**
     * This belongs with __photos_from and __photos_count, though it is declared apart from them,
     * and unlike them it is public.
     */
    public val __photos_size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size")
        .build()

    /**
     * The object type Building.
     */
    public val type: ObjectType = ObjectType.Builder("Building")
        .build()
  }
}
