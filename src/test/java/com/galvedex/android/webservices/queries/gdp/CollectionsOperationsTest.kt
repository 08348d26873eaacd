/*
 * Feeds literal GraphQL response JSON to the Apollo adapters of SimilarHomesQuery and
 * CollectionsQuery and checks the data classes they produce. Each module is read by its
 * __typename: a Collection fills onCollection, while a Banner leaves it null but still carries
 * contentType. The tests also show that recs ids and tags are read as type-and-value objects, that
 * a tracking tag without a type fails the read, and that an unrecognised content type becomes
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.gdp

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.jsonReader
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

class CollectionsOperationsTest {
  /**
   * Wraps the JSON in an okio Buffer so that Apollo's JsonReader can read it. Every read here
   * passes CustomScalarAdapters.Empty, so no custom scalar adapters are registered.
   */
  private fun reader(json: String) = Buffer().writeUtf8(json).jsonReader()

  @Test
  fun similarHomes_readsCollectionFragmentOnlyForCollectionModules() {
    val query = SimilarHomesQuery(cExperienceId = "seeSimilar", zpid = Optional.present("123"))
    // The second propertyDetails entry is an explicit null and the second module is a Banner, so
    // both null paths are covered.
    val data = query.adapter().fromJson(
      reader(
        """{"property":{"collections":{"modules":[
          {"__typename":"Collection","contentType":null,"name":"Nearby","propertyDetails":[
            {"address":{"streetAddress":"1 Main","state":"WA","city":"Seattle"},"zpid":7,"bathrooms":1.5,
             "bedrooms":2.0,"livingAreaValue":900.0,"currency":null,"homeStatus":"FOR_RENT","homeStatusForHDP":null,
             "homeType":null,"price":2100,"hiResImageLink":"h","mediumImageLink":"m"},null]},
          {"__typename":"Banner","contentType":null}]}}}"""
      ),
      CustomScalarAdapters.Empty,
    )

    val modules = data.property!!.collections!!.modules!!
    val collection = modules[0]!!.onCollection!!
    assertEquals("Nearby", collection.name)
    val home = collection.propertyDetails!![0]!!
    assertEquals(7, home.zpid)
    assertEquals(HomeStatus.FOR_RENT, home.homeStatus)
    assertEquals("Seattle", home.address!!.city)
    // A null list entry stays in the list as null instead of being dropped.
    assertNull(collection.propertyDetails!![1])
    assertNull(modules[1]!!.onCollection)
  }

  @Test
  fun collections_readsRecIdsAndTagsAsTypeValueObjects() {
    val query = CollectionsQuery("collectionsUpdatesTab", Optional.Absent)
    val data = query.adapter().fromJson(
      reader(
        """{"collections":{"modules":[{"__typename":"Collection","contentType":null,"name":"For you",
          "caption":null,"feedback":[{"displayText":"Not for me"}],
          "recs":[{"id":{"type":"zpid","value":"42"},"recsTags":[{"type":"tag","value":"new"}],"heroImage":null}],
          "regions":[{"rid":9}]}],"trackingTags":[{"type":"t","value":"v"}]}}"""
      ),
      CustomScalarAdapters.Empty,
    )
    val collection = data.collections!!.modules!!.single()!!.onCollection!!
    // Id is compared by value, so a freshly built Id with the same type and value equals the one
    // that was read.
    assertEquals(CollectionsQuery.Id("zpid", "42"), collection.recs!!.single()!!.id)
    assertEquals("new", collection.recs!!.single()!!.recsTags!!.single()!!.value)
    assertEquals("Not for me", collection.feedback!!.single()!!.displayText)
    assertEquals("v", data.collections!!.trackingTags!!.single()!!.value)

    // fail throws AssertionError, which the catch of Exception does not swallow, so a read that
    // succeeds still fails the test.
    try {
      query.adapter().fromJson(
        reader("""{"collections":{"modules":[],"trackingTags":[{"value":"v"}]}}"""),
        CustomScalarAdapters.Empty,
      )
      fail("a tracking tag without its type must not be read")
    } catch (expected: Exception) {
    }
  }

  @Test
  fun collections_readsModuleContentTypesTheCallersFilterOn() {
    val data = CollectionsQuery("jumpBackIn", Optional.Absent).adapter().fromJson(
      reader(
        """{"collections":{"modules":[{"__typename":"Banner","contentType":"FOR_SALE"},
          {"__typename":"Banner","contentType":"FOR_RENT"},{"__typename":"Banner","contentType":"SOLD"}],
          "trackingTags":null}}"""
      ),
      CustomScalarAdapters.Empty,
    )
    // SOLD is read as UNKNOWN__, the value Apollo gives an enum string it does not recognise,
    // instead of throwing.
    assertEquals(
      listOf(CollectionContentType.FOR_SALE, CollectionContentType.FOR_RENT, CollectionContentType.UNKNOWN__),
      data.collections!!.modules!!.map { it!!.contentType },
    )
  }
}
