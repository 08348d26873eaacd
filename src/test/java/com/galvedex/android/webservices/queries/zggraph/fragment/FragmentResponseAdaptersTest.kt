/*
 * Checks two generated Apollo response adapters by reading JSON text through an okio buffer and
 * comparing the fragment objects that come out. The commute fragment is read and checked field by
 * field. It is then written back to JSON with the same adapter and read again, so equality of the
 * two objects shows that the round trip keeps every field. The legal-protections fragment is read
 * three times to pin down its nullability: a null list is accepted, a listed entry is read, and a
 * null entry inside the list must make reading fail.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

class FragmentResponseAdaptersTest {
  /**
   * Each call wraps a fresh Buffer, so every fromJson gets its own reader positioned at the start
   * of the text.
   */
  private fun reader(json: String) = Buffer().writeUtf8(json).jsonReader()

  private val commuteJson = """
    {"address":"1 Main St","label":"Work","modesOfCommute":null,"latitude":47.6,"longitude":-122.3,
     "locationId":7,"utcOffset":-8,"timeOfCommuteDeparture":"08:00","googlePlaceId":"g1",
     "commuteDetails":{"status":"OK","modes":[{"status":"OK","name":null,"duration":{"text":"25 min"},"route":"I-5"}]}}
  """

  @Test
  fun commuteFragment_readsNestedDetailsAndWritesThemBack() {
    val adapter = CommuteFragmentImpl_ResponseAdapter.CommuteFragment.obj()
    val commute = adapter.fromJson(reader(commuteJson), CustomScalarAdapters.Empty)

    assertEquals("Work", commute.label)
    assertEquals(7, commute.locationId)
    assertNull(commute.modesOfCommute)
    val mode = commute.commuteDetails!!.modes!!.single()
    assertEquals("25 min", mode.duration!!.text)
    assertEquals("I-5", mode.route)

    // The same adapter serializes the object it produced, so any field it reads but does not
    // write, or writes differently, makes the reread object unequal to the first one.
    val written = buildJsonString { adapter.toJson(this, CustomScalarAdapters.Empty, commute) }
    assertEquals(commute, adapter.fromJson(reader(written), CustomScalarAdapters.Empty))
  }

  @Test
  fun legalProtections_listMayBeNullButNotItsEntries() {
    val adapter = HdpLocalLegalProtectionsFragmentImpl_ResponseAdapter.HdpLocalLegalProtectionsFragment.obj()
    val absent = adapter.fromJson(
      reader("""{"city":"Seattle","county":null,"state":"WA","country":null,"homeStatus":null,"localProtections":{"protectionLevels":null,"protections":null}}"""),
      CustomScalarAdapters.Empty,
    )
    assertEquals("Seattle", absent.city)
    assertNull(absent.localProtections!!.protections)

    // This JSON leaves out every field except localProtections and still reads, so the missing
    // top-level fields come back as null.
    val withCover = adapter.fromJson(
      reader("""{"localProtections":{"protections":[{"covers":{"sourceOfIncome":true},"description":"SOI","type":"CITY"}]}}"""),
      CustomScalarAdapters.Empty,
    )
    assertEquals(true, withCover.localProtections!!.protections!!.single().covers!!.sourceOfIncome)

    // The empty catch takes any Exception, but fail() throws AssertionError, which is an Error, so
    // a read that wrongly succeeds still fails the test.
    try {
      adapter.fromJson(reader("""{"localProtections":{"protections":[null]}}"""), CustomScalarAdapters.Empty)
      fail("a null protection entry must not be read")
    } catch (expected: Exception) {
    }
  }
}
