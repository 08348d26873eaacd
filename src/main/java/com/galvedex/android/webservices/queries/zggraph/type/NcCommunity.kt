/*
 * Describes the NcCommunity object type and the argument definitions for its fields, each named in
 * the pattern __<field>_<argument>. The string given to each builder is the argument name itself.
 * That is why five separate properties build "count" yet belong to five different fields: images,
 * nearbyCommunities, nearbyCommunitiesLite, sharedBuilderCommunities and
 * sharedBuilderCommunitiesLite. Every value is built once, in declaration order, when the
 * companion is first accessed.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class NcCommunity {
  public companion object {
    /**
     * images takes count, from and size. Of these, only count and size are public, so code outside
     * this companion can reach just those two.
     */
    public val __images_count: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("count").build()

    private val __images_from: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("from").build()

    public val __images_size: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("size").build()

    /**
     * ---------------------------------- Nearby Communities ----------------------------------
     */
    private val __nearbyCommunities_count: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("count").build()

    /**
     * ---------------------------------- Nearby Communities Light ----------------------------------
     */
    private val __nearbyCommunitiesLite_count: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("count").build()

    /**
     * reviews is paged through two separate arguments, pageNumber and pageSize, each with its own
     * definition.
     */
    private val __reviews_pageNumber: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageNumber").build()

    private val __reviews_pageSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageSize").build()

    /**
     * ---------------------------------- Shared Builder Communities ----------------------------------
     */
    private val __sharedBuilderCommunities_count: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("count").build()

    /**
     * ---------------------------------- Shared Builder Communities Light ----------------------------------
     */
    private val __sharedBuilderCommunitiesLite_count: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("count").build()

    /**
     * staticMap takes four arguments: featureArea, key, type and zoom. Its "type" argument has
     * nothing to do with the type property below, which describes the object itself.
     */
    private val __staticMap_featureArea: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("featureArea").build()

    private val __staticMap_key: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("key").build()

    private val __staticMap_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    private val __staticMap_zoom: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zoom").build()

    /**
     * Evaluating this reads NcCommunityCore.type, which initialises that class's companion first.
     * The interfaces list declares NcCommunity an implementation of NcCommunityCore, so selections
     * written against that interface also apply to NcCommunity results.
     */
    public val type: ObjectType = ObjectType.Builder("NcCommunity").interfaces(listOf(
        NcCommunityCore.type)).build()
  }
}
