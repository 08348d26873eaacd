/*
 * Holds the Apollo schema metadata for the GraphQL object type BridgeMove: a companion object that
 * builds one CompiledArgumentDefinition per argument of each list-style field, plus the ObjectType
 * that names the type. Each definition carries only the argument's name string, built through the
 * library's Builder with no other options set. Every value is created once, when the companion is
 * first initialized, and is only read after that. The field each argument belongs to appears only
 * as the prefix of the Kotlin property, so field and argument are paired by naming alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Has no instance state; the empty primary constructor only gives the class a place to own the
 * companion, and all the data sits in companion members.
 */
public class BridgeMove() {

  public companion object {
    /**
     * Properties follow the pattern __<field>_<argument>, and for most fields that means a filter,
     * limit and sortMethod trio. The Builder string must equal the GraphQL argument name exactly,
     * since the property name is never passed to Apollo.
     */
    private val __finance_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __finance_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __finance_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    /**
     * This is a second definition named filter, separate from the one for finance. Definitions are
     * not shared between fields even when their names match, so renaming one field's argument
     * touches only its own property.
     */
    private val __buy_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __buy_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __buy_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __agentCrmContact_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __agentCrmContact_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __agentCrmContact_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    /**
     * The collections trio is declared in the order limit, sortMethod, filter rather than filter
     * first. Each definition is built on its own from its name alone, so declaration order does
     * not change what any of them holds.
     */
    private val __collections_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __collections_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __collections_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __lead_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __lead_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __lead_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __leadArrival_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __leadArrival_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __leadArrival_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __leadDeparture_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __leadDeparture_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __leadDeparture_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __closingBuy_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __closingBuy_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __closingBuy_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __closingSell_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __closingSell_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __closingSell_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __misoOffer_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __misoOffer_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __misoOffer_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __zillowTransactionBuy_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __zillowTransactionBuy_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __zillowTransactionBuy_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __zillowTransactionSell_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __zillowTransactionSell_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __zillowTransactionSell_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __tourAppointments_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __tourAppointments_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __tourAppointments_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    private val __components_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    private val __components_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    private val __components_sortMethod: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortMethod").build()

    /**
     * goals takes a single argument named types instead of the filter, limit and sortMethod trio
     * used by the other fields.
     */
    private val __goals_types: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("types").build()

    /**
     * This value is public and is built from the string BridgeMove, which has to match the
     * schema's type name, because Apollo refers to the type by that name and not by the Kotlin
     * class.
     */
    val type: ObjectType = ObjectType.Builder("BridgeMove").build()
  }
}
