/*
 * Converts the JSON of a MortgageSpoke object to and from the MortgageSpokeFragment data class and
 * its five nested object types. The outer adapter reads the three string fields itself and hands
 * each object-valued field to one of the nested adapters. Each of those is wrapped with obj(true),
 * so the whole object is buffered, and with nullable(), so a JSON null gives a null property. Each
 * nested adapter first reads only __typename, requires it, rewinds the buffered object and lets a
 * fragment adapter from another file read every field of that same object. Writing mirrors this:
 * __typename and the fragment's fields go into one flat JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Holds one adapter per generated type, and the nested adapters share the simple names of the data
 * classes they convert. Inside this object, InputScreen and the other bare names refer to
 * adapters, while the fully qualified names refer to the data classes.
 */
public object MortgageSpokeFragmentImpl_ResponseAdapter {
  public object MortgageSpokeFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment> {
    /**
     * selectName returns the position of a matched key in this list, so the when branches in
     * fromJson depend on this order. Moving or inserting a name here means renumbering those
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("address", "bodyText", "inputScreen", "outputScreen", "stickyHeader", "spokeHero", "title", "titleTooltip")

    /**
     * Every field starts null. A key absent from the JSON leaves its property null, and a key that
     * appears twice keeps the last value read, because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment {
      var _address: String? = null
      var _bodyText: String? = null
      var _inputScreen: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.InputScreen? = null
      var _outputScreen: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.OutputScreen? = null
      var _stickyHeader: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.StickyHeader? = null
      var _spokeHero: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.SpokeHero? = null
      var _title: String? = null
      var _titleTooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.TitleTooltip? = null

      // Repeats until selectName yields an index outside 0..7, which the else branch turns into a
      // break. Only then is the data class built, so key order in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole inputScreen object before InputScreen.fromJson runs, and
          // that buffering is what lets that adapter rewind. nullable() handles a JSON null itself
          // and returns null without calling the inner adapter.
          2 -> _inputScreen = InputScreen.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _outputScreen = OutputScreen.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _stickyHeader = StickyHeader.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _spokeHero = SpokeHero.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _titleTooltip = TitleTooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every argument is nullable, so this construction cannot fail for lack of data. Afterwards,
      // a null property may mean either an absent key or an explicit JSON null; the two cannot be
      // told apart.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment(
        address = _address,
        bodyText = _bodyText,
        inputScreen = _inputScreen,
        outputScreen = _outputScreen,
        stickyHeader = _stickyHeader,
        spokeHero = _spokeHero,
        title = _title,
        titleTooltip = _titleTooltip,
      )
    }

    /**
     * Writes all eight names in RESPONSE_NAMES order, including those whose value is null, which
     * come out as JSON null. This method opens and closes no object itself, so the caller must
     * already have one open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment,
    ) {
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.address)
      writer.name("bodyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.bodyText)
      writer.name("inputScreen")
      // Uses the same obj(true).nullable() chain as fromJson. obj surrounds the InputScreen
      // adapter's output with its own begin and end of object, and nullable writes a JSON null
      // instead when the property is null.
      InputScreen.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.inputScreen)
      writer.name("outputScreen")
      OutputScreen.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.outputScreen)
      writer.name("stickyHeader")
      StickyHeader.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.stickyHeader)
      writer.name("spokeHero")
      SpokeHero.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.spokeHero)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.title)
      writer.name("titleTooltip")
      TitleTooltip.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.titleTooltip)
    }
  }

  public object InputScreen : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.InputScreen> {
    /**
     * Lists only __typename, so the first scan in fromJson passes over every other key of the
     * buffered object. Those keys are read after the rewind by the fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.InputScreen {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires __typename even though the fragment below is read unconditionally. An object
      // without it throws IllegalStateException with this message instead of producing an
      // InputScreen.
      check(___typename != null) { "__typename was not found" }

      // Moves the buffered reader back to the start of this object. Without it, the fragment
      // adapter would start after the fields already consumed and miss them. This works only
      // because the parent adapter wraps InputScreen in obj(true).
      reader.rewind()
      // The fragment adapter reads the same JSON object, so the fragment's fields sit beside
      // __typename at one level rather than under a nested key.
      val _mortgagePersonalizedPaymentInputScreenFragment = MortgagePersonalizedPaymentInputScreenFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentInputScreenFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.InputScreen(
        __typename = ___typename,
        mortgagePersonalizedPaymentInputScreenFragment = _mortgagePersonalizedPaymentInputScreenFragment,
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its own names to the same open
     * object, which mirrors the rewind in fromJson. No begin or end of object is written here,
     * because the obj wrapper in the parent adapter writes them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.InputScreen,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgagePersonalizedPaymentInputScreenFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentInputScreenFragment.toJson(writer, customScalarAdapters, `value`.mortgagePersonalizedPaymentInputScreenFragment)
    }
  }

  /**
   * Has the same shape as InputScreen: read __typename, require it, rewind, then hand the same
   * object to the output-screen fragment adapter.
   */
  public object OutputScreen : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.OutputScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.OutputScreen {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      // The rewind relies on the parent adapter wrapping outputScreen in obj(true); called on an
      // unbuffered reader, this path would not reach the earlier fields.
      reader.rewind()
      val _mortgagePersonalizedPaymentOutputScreenFragment = MortgagePersonalizedPaymentOutputScreenFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentOutputScreenFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.OutputScreen(
        __typename = ___typename,
        mortgagePersonalizedPaymentOutputScreenFragment = _mortgagePersonalizedPaymentOutputScreenFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.OutputScreen,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgagePersonalizedPaymentOutputScreenFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentOutputScreenFragment.toJson(writer, customScalarAdapters, `value`.mortgagePersonalizedPaymentOutputScreenFragment)
    }
  }

  /**
   * Follows the InputScreen pattern for the stickyHeader object, delegating its fields to the
   * sticky-header fragment adapter after the typename check.
   */
  public object StickyHeader : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.StickyHeader> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.StickyHeader {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      // Restarts this object so the sticky-header fragment adapter sees every key, including any
      // that came before __typename.
      reader.rewind()
      val _stickyHeaderFragment = StickyHeaderFragmentImpl_ResponseAdapter.StickyHeaderFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.StickyHeader(
        __typename = ___typename,
        stickyHeaderFragment = _stickyHeaderFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.StickyHeader,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      StickyHeaderFragmentImpl_ResponseAdapter.StickyHeaderFragment.toJson(writer, customScalarAdapters, `value`.stickyHeaderFragment)
    }
  }

  /**
   * Follows the InputScreen pattern for the spokeHero object, with the hero fragment adapter
   * reading the rest of the fields.
   */
  public object SpokeHero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.SpokeHero> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.SpokeHero {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _mortgageHeroFragment = MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.SpokeHero(
        __typename = ___typename,
        mortgageHeroFragment = _mortgageHeroFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.SpokeHero,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.toJson(writer, customScalarAdapters, `value`.mortgageHeroFragment)
    }
  }

  /**
   * Follows the InputScreen pattern for titleTooltip. The tooltip fragment adapter it calls is
   * MortgageTooltipInlineFragmentImpl_ResponseAdapter, which in turn reads a list of MortgageLink
   * objects the same way.
   */
  public object TitleTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.TitleTooltip> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.TitleTooltip {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      // Needed for the same reason as in InputScreen: without returning to the object's start, the
      // tooltip fragment would see only the keys after __typename.
      reader.rewind()
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.TitleTooltip(
        __typename = ___typename,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.TitleTooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, `value`.mortgageTooltipInlineFragment)
    }
  }
}
