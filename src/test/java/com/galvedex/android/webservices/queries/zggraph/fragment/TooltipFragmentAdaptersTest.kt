/*
 * Reads a polymorphic tooltip fragment through its generated adapter and checks that the
 * __typename value decides which of the two on-type branches is filled, while the other stays
 * null. The breakdown case nests a value label, a button, a navigation action and another standard
 * tooltip inside its list, so one read passes through several adapters in turn. The closing
 * write-and-reread compares the whole object, so every nested field must survive serialization.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TooltipFragmentAdaptersTest {
  /**
   * obj(true) buffers each object before the fragment adapter reads it, so the __typename can be
   * checked first wherever it sits in the JSON.
   */
  private val adapter = ZHLTooltipFragmentImpl_ResponseAdapter.ZHLTooltipFragment.obj(true)

  private fun read(json: String) = adapter.fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

  @Test
  fun typenameChoosesTheTooltipKind() {
    val standard = read("""{"__typename":"ZHLStandardTooltip","title":"APR","heading":null,"body":"Annual rate"}""")
    assertNull(standard.onBuyingPowerBreakdownTooltip)
    assertEquals("APR", standard.onZHLStandardTooltip!!.zhlStandardTooltipFragment.title)
    assertEquals("Annual rate", standard.onZHLStandardTooltip!!.zhlStandardTooltipFragment.body)

    // ${'$'} puts a literal dollar sign into the raw string, which has no backslash escapes and
    // would otherwise take $ as the start of a template.
    val breakdown = read(
      """{"__typename":"BuyingPowerBreakdownTooltip","title":"Budget","body":null,"disclaimer":"Estimate",
          "breakdownHeaderItems":null,
          "breakdownItems":[null,{"__typename":"BuyingPowerValueLabel","fullValue":"${'$'}400,000","compactValue":"${'$'}400K",
            "label":"Home price","sublabel":null,"tooltip":null,
            "tooltipButton":{"icon":"ZHL","title":null,"navAction":{"analyticsTag":"tag",
              "tooltip":{"__typename":"ZHLStandardTooltip","title":"Why","heading":null,"body":"Because"}}}}]}"""
    )
    assertNull(breakdown.onZHLStandardTooltip)
    val fragment = breakdown.onBuyingPowerBreakdownTooltip!!.buyingPowerBreakdownTooltipFragment
    assertEquals("Budget", fragment.title)
    assertNull(fragment.breakdownHeaderItems)
    // The first list entry is null and stays null in the result, so list indices line up with the
    // JSON array and the value label is at index 1.
    val item = fragment.breakdownItems!![1]!!.buyingPowerValueLabelFragment
    assertNull(fragment.breakdownItems!![0])
    assertEquals("\$400,000", item.fullValue)
    assertEquals("\$400K", item.compactValue)
    // The icon text is read into the ZHLRatesSource enum constant rather than kept as a string.
    assertEquals(ZHLRatesSource.ZHL, item.tooltipButton!!.icon)
    // The innermost tooltip is a second polymorphic read, chosen by its own __typename.
    assertEquals("Why", item.tooltipButton!!.navAction.tooltip!!.onZHLStandardTooltip!!.title)

    val written = buildJsonString { adapter.toJson(this, CustomScalarAdapters.Empty, breakdown) }
    assertEquals(breakdown, read(written))
  }
}
