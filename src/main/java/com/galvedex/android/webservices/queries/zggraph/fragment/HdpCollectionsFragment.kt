/*
 * Models a GraphQL fragment result as nested immutable value classes. The fragment holds a
 * nullable list of modules, each module may carry collection details, and those details list
 * property entries built from two other fragment types. Every class defines equals, hashCode and
 * toString over all of its fields. Whole trees therefore compare structurally, with each level
 * delegating to the equals and hashCode of its children.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.ModulePlacement

class HdpCollectionsFragment(
  val modules: kotlin.collections.List<Module?>?
) : Executable.Data {
  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is HdpCollectionsFragment) return false
    // List equality is element by element in order, so the same modules in a different order make
    // two fragments unequal, and an empty list does not equal null.
    if (modules != other.modules) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    // A null list hashes to 0, while an empty list hashes to 1, so these two cases hash
    // differently.
    var __result = modules.hashCode()
    return __result
  }

  override fun toString(): kotlin.String  = "HdpCollectionsFragment(modules=$modules)"

  /**
   * One entry of modules. contentType and onCollection are nullable but compared like any other
   * field, so a module without collection details equals another module only if that one also
   * lacks them.
   */
  class Module(
    val __typename: kotlin.String,
    val contentType: CollectionContentType?,
    val onCollection: OnCollection?
  ) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Module) return false
      if (__typename != other.__typename) return false
      if (contentType != other.contentType) return false
      if (onCollection != other.onCollection) return false
      return true
    }

    override fun hashCode(): kotlin.Int {
      // Seeding with 0 yields the same value as seeding with the __typename hash. For example, if
      // __typename hashes to h and both nullable fields are null, the result is 31 * 31 * h, which
      // is 961h.
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + contentType.hashCode()
      __result = 31 * __result + onCollection.hashCode()
      return __result
    }

    override fun toString(): kotlin.String  =
        "Module(__typename=$__typename, contentType=$contentType, onCollection=$onCollection)"
  }

  /**
   * Collection details for a module. name is required, while placement and the propertyDetails
   * list, whose entries may themselves be null, are optional.
   */
  class OnCollection(
    val name: kotlin.String,
    val placement: ModulePlacement?,
    val propertyDetails: kotlin.collections.List<PropertyDetail?>?
  ) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OnCollection) return false
      if (name != other.name) return false
      if (placement != other.placement) return false
      if (propertyDetails != other.propertyDetails) return false
      return true
    }

    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + name.hashCode()
      __result = 31 * __result + placement.hashCode()
      __result = 31 * __result + propertyDetails.hashCode()
      return __result
    }

    override fun toString(): kotlin.String  =
        "OnCollection(name=$name, placement=$placement, propertyDetails=$propertyDetails)"
  }

  /**
   * Pairs two required fragment values under one __typename, so equality and hashing depend on the
   * equals and hashCode of HdpMiniCardFragment and BathroomFragment.
   */
  class PropertyDetail(
    val __typename: kotlin.String,
    val hdpMiniCardFragment: HdpMiniCardFragment,
    val bathroomFragment: BathroomFragment
  ) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is PropertyDetail) return false
      if (__typename != other.__typename) return false
      if (hdpMiniCardFragment != other.hdpMiniCardFragment) return false
      if (bathroomFragment != other.bathroomFragment) return false
      return true
    }

    override fun hashCode(): kotlin.Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + hdpMiniCardFragment.hashCode()
      __result = 31 * __result + bathroomFragment.hashCode()
      return __result
    }

    override fun toString(): kotlin.String  =
        "PropertyDetail(__typename=$__typename, hdpMiniCardFragment=$hdpMiniCardFragment, bathroomFragment=$bathroomFragment)"
  }
}
