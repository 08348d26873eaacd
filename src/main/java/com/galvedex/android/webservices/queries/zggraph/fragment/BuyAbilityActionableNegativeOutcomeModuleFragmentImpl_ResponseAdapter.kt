/*
 * Maps the negative outcome module between JSON and its model through one adapter object per model
 * type. The top adapter reads five keys and hands each nested object to a child adapter, which
 * hands its own nested values down in turn. Most children are typename-led: they first scan their
 * object for __typename, then rewind and read the same object again, either for an inline fragment
 * whose type matches or for a named fragment that applies to any type. Every rewind relies on the
 * caller having wrapped that child with obj(true), which buffers the object. Each toJson writes
 * keys into an object its caller opens, mirroring fromJson.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidConstellation8Icon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLExperienceAndroidConstellation8Icon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLExperienceConstellationVersion_ResponseAdapter

/**
 * Reads and writes BuyAbilityActionableNegativeOutcomeModuleFragment.
 */
object BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the negative outcome module: typename, id, the blocks by name, the actions lookup and the analytics lookup.
   */
  object BuyAbilityActionableNegativeOutcomeModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment> {
    /**
     * Branch numbers in fromJson are positions in this list: 0 typename, 1 id, 2 blocksByName, 3
     * actionsLookup, 4 analyticsLookup. Inserting or reordering a name here without renumbering
     * the when branches would send values to the wrong variables, and the object keys to adapters
     * of the wrong type. The list and the branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("typename", "id", "blocksByName", "actionsLookup", "analyticsLookup")

    /**
     * Each local starts null and is assigned only when selectName returns its index, so the JSON
     * keys may arrive in any order. Any result that is not 0 to 4 ends the loop. Only after the
     * loop are the values checked: the four non-null model properties go through missingField,
     * while typename is passed on as read, null included.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment {
      var typename: String? = null
      var id: String? = null
      var blocksByName: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.BlocksByName? = null
      var actionsLookup: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.ActionsLookup? = null
      var analyticsLookup: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.AnalyticsLookup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // typename uses NullableStringAdapter, so a JSON null and an absent key both leave it
          // null without error. id on the next line uses StringAdapter and becomes required
          // through missingField after the loop.
          0 -> typename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps each of the three required objects in a buffered object adapter.
          // BlocksByName, ActionsLookup and AnalyticsLookup each scan their object for __typename
          // and then call rewind, which needs that buffer. The adapters are not wrapped with
          // nullable(), matching the non-null model properties.
          2 -> blocksByName = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.BlocksByName.obj(true).fromJson(reader, customScalarAdapters)
          3 -> actionsLookup = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.ActionsLookup.obj(true).fromJson(reader, customScalarAdapters)
          4 -> analyticsLookup = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.AnalyticsLookup.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Worked case: a response with id "m1" and all three objects but no typename key builds the
      // model with typename null. The same response without blocksByName reaches
      // missingField(reader, "blocksByName"), which returns Nothing, so the read ends with an
      // error instead of a model.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment(
        typename = typename,
        id = id ?: missingField(reader, "id"),
        blocksByName = blocksByName ?: missingField(reader, "blocksByName"),
        actionsLookup = actionsLookup ?: missingField(reader, "actionsLookup"),
        analyticsLookup = analyticsLookup ?: missingField(reader, "analyticsLookup")
      )
    }

    /**
     * Writes the five keys in the order of RESPONSE_NAMES and has no beginObject or endObject of
     * its own, so the caller supplies the surrounding object. A null typename is written as a JSON
     * null rather than being left out, so the key appears in every output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment,
    ) {
      writer.name("typename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("blocksByName")
      // Because this is obj(true), the child writes __typename and its inline fields into a nested
      // object that this call opens and closes under the blocksByName key.
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.BlocksByName.obj(true).toJson(writer, customScalarAdapters, value.blocksByName)
      writer.name("actionsLookup")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.ActionsLookup.obj(true).toJson(writer, customScalarAdapters, value.actionsLookup)
      writer.name("analyticsLookup")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.AnalyticsLookup.obj(true).toJson(writer, customScalarAdapters, value.analyticsLookup)
    }
  }

  /**
   * The BlocksByName: its __typename, then the object read again when it is a BuyAbilityActionableNegativeOutcomeBlocksByName.
   */
  object BlocksByName : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.BlocksByName> {
    /**
     * Only __typename is listed, so only branch 0 can assign anything during the first pass below.
     * The block fields are read later, after the rewind, by the inline adapter with its own list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The top adapter calls this through its buffered obj(true) wrapper, so the reader is inside
     * the blocksByName object and can be rewound. The result always carries __typename; the inline
     * part depends on the gate below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.BlocksByName {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws an IllegalStateException with this message. The inline
      // fragment is then never attempted, and the whole module read stops, since the top adapter
      // does not catch the exception.
      check(__typename != null) {
        "__typename was not found"
      }


      var onBuyAbilityActionableNegativeOutcomeBlocksByName: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeBlocksByName? = null
      // possibleTypes(...).evaluate tests __typename against the one listed type name;
      // falseVariables and deferredFragmentIdentifiers are taken from customScalarAdapters and
      // passed through, with null as the last argument. Trace:
      // "BuyAbilityActionableNegativeOutcomeBlocksByName" gives true, and the block fields are
      // read. Any other typename gives false, the property stays null and no error is raised.
      if (possibleTypes("BuyAbilityActionableNegativeOutcomeBlocksByName").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass moved the reader through the object. rewind puts it back at the first
        // field of this buffered object so the inline adapter can look for all seven of its keys
        // from the start.
        reader.rewind()
        onBuyAbilityActionableNegativeOutcomeBlocksByName = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnBuyAbilityActionableNegativeOutcomeBlocksByName.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.BlocksByName(
        __typename = __typename,
        onBuyAbilityActionableNegativeOutcomeBlocksByName = onBuyAbilityActionableNegativeOutcomeBlocksByName
      )
    }

    /**
     * The written object has the shape fromJson reads: __typename first, then the seven block keys
     * at the same level, written only when the inline part is non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.BlocksByName,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null inline part writes nothing after __typename. Otherwise its fields are written
      // straight into this same object with no key of their own, matching how fromJson read them
      // from one object.
      if (value.onBuyAbilityActionableNegativeOutcomeBlocksByName != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnBuyAbilityActionableNegativeOutcomeBlocksByName.toJson(writer, customScalarAdapters, value.onBuyAbilityActionableNegativeOutcomeBlocksByName)
      }
    }
  }

  /**
   * The blocks: module, hero, heading, content, subheading, cards and buttons.
   */
  object OnBuyAbilityActionableNegativeOutcomeBlocksByName : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeBlocksByName> {
    /**
     * Branch order in fromJson: 0 module, 1 hero, 2 heading, 3 content, 4 subheading, 5 cards, 6
     * buttons. The list and the when branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("module", "hero", "heading", "content", "subheading", "cards", "buttons")

    /**
     * Nothing here is required: no missingField call follows the loop. An object with none of
     * these keys yields a model whose seven properties are all null, and each value that is
     * present is handed to its own adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeBlocksByName {
      var module: String? = null
      var hero: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Hero? = null
      var heading: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Heading? = null
      var content: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Content>? = null
      var subheading: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Subheading? = null
      var cards: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card>? = null
      var buttons: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> module = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Hero, heading and subheading are single nullable objects. nullable() turns a JSON null
          // into null before the buffered adapter is reached, so Hero.fromJson is not called for a
          // null hero.
          1 -> hero = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Hero.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> heading = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Heading.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The adapter chain for a list works in three layers: nullable() maps a JSON null to
          // null, list() reads the array, and obj(true) buffers each element for Content's rewind.
          // Trace: null gives null, [] gives an empty list, and two text elements give two Content
          // entries, each read on its own.
          3 -> content = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Content.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          4 -> subheading = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Subheading.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // cards is the one list here built with obj() instead of obj(true). The Card adapter
          // reads id, icon, heading, content and callToAction in a single pass and never rewinds,
          // while its nested values are buffered by their own obj(true) adapters.
          5 -> cards = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Card.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // buttons goes back to obj(true), since each Button element is scanned for __typename
          // and then rewound.
          6 -> buttons = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Button.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeBlocksByName(
        module = module,
        hero = hero,
        heading = heading,
        content = content,
        subheading = subheading,
        cards = cards,
        buttons = buttons
      )
    }

    /**
     * Writes all seven keys in the order of RESPONSE_NAMES, each null property as a JSON null
     * through its nullable adapter. Each adapter chain matches the one fromJson uses for that key,
     * including the unbuffered obj() on cards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeBlocksByName,
    ) {
      writer.name("module")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.module)
      writer.name("hero")
      // nullable().toJson writes a JSON null for a null hero. Otherwise obj(true) opens a nested
      // object, and Hero writes __typename and any image fields into it.
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Hero.obj(true).nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("heading")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Heading.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("content")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Content.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("subheading")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Subheading.obj(true).nullable().toJson(writer, customScalarAdapters, value.subheading)
      writer.name("cards")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Card.obj().list().nullable().toJson(writer, customScalarAdapters, value.cards)
      writer.name("buttons")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Button.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.buttons)
    }
  }

  /**
   * The Hero: its __typename, then the object read again when it is a ZHLExperienceAndroidImage.
   */
  object Hero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Hero> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Trace: {"__typename":"ZHLExperienceAndroidImage","id":"h1"} gives a Hero whose image part
     * has id h1 and four null strings. {"__typename":"SomeOtherType"} gives a Hero with a null
     * image part and no error. {"id":"h1"} without __typename fails the check below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Hero {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onZHLExperienceAndroidImage: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidImage? = null
      // When this gate is false, nothing after __typename is parsed, so the id that is required
      // inside the image part is not checked for heroes of other types.
      if (possibleTypes("ZHLExperienceAndroidImage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceAndroidImage = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidImage.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Hero(
        __typename = __typename,
        onZHLExperienceAndroidImage = onZHLExperienceAndroidImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Hero,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // toJson does not test __typename against the image type. It writes the image fields
      // whenever the property is non-null, so the model's two values alone decide the output.
      if (value.onZHLExperienceAndroidImage != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidImage.toJson(writer, customScalarAdapters, value.onZHLExperienceAndroidImage)
      }
    }
  }

  /**
   * The hero image: id, sources, content description and scale.
   */
  object OnZHLExperienceAndroidImage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidImage> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "src", "errorSrc", "contentDescription", "contentScale")

    /**
     * Called directly after Hero's rewind rather than through obj(). It reads the keys of the Hero
     * object that is already open and buffered, instead of expecting a nested object of its own.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidImage {
      var id: String? = null
      var src: String? = null
      var errorSrc: String? = null
      var contentDescription: String? = null
      var contentScale: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Of the five, only id uses StringAdapter. src, errorSrc, contentDescription and
          // contentScale use NullableStringAdapter and may be absent or null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> errorSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contentDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> contentScale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so this elvis either yields the id or ends the read with an
      // error naming the id field. The other four values pass through unchecked.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidImage(
        id = id ?: missingField(reader, "id"),
        src = src,
        errorSrc = errorSrc,
        contentDescription = contentDescription,
        contentScale = contentScale
      )
    }

    /**
     * No beginObject here: the five keys go into the Hero object right after the __typename that
     * Hero writes, mirroring the single object fromJson read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidImage,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
      writer.name("errorSrc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorSrc)
      writer.name("contentDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentDescription)
      writer.name("contentScale")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentScale)
    }
  }

  /**
   * One Heading: its __typename, then the object read again when it is a ZHLExperienceAndroidText.
   */
  object Heading : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The same two-pass read as Hero, but gated on ZHLExperienceAndroidText. It serves both the
     * heading of the blocks and the heading of each card, so a change here affects both.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Heading {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onZHLExperienceAndroidText: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidText? = null
      // A heading that passes this gate is read three times from its start: here for __typename,
      // again inside OnZHLExperienceAndroidText for __typename, and finally by
      // BuyAbilityAndroidTextFragment for the text fields.
      if (possibleTypes("ZHLExperienceAndroidText").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceAndroidText = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidText.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Heading(
        __typename = __typename,
        onZHLExperienceAndroidText = onZHLExperienceAndroidText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Heading,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The heading object receives the __typename key from this method and then a second
      // __typename key from OnZHLExperienceAndroidText.toJson, since both write that name into the
      // same object.
      if (value.onZHLExperienceAndroidText != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidText.toJson(writer, customScalarAdapters, value.onZHLExperienceAndroidText)
      }
    }
  }

  /**
   * One Content: its __typename, then the object read again when it is a ZHLExperienceAndroidText.
   */
  object Content : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Called once for each element of the content lists, both in the blocks and in each card.
     * Every element must be an object with __typename; otherwise the check below throws, and the
     * whole list read fails with it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onZHLExperienceAndroidText: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidText? = null
      // Trace: a content list of three elements whose second typename is not
      // ZHLExperienceAndroidText yields three Content entries. The second holds only __typename
      // and a null text part.
      if (possibleTypes("ZHLExperienceAndroidText").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceAndroidText = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidText.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Content(
        __typename = __typename,
        onZHLExperienceAndroidText = onZHLExperienceAndroidText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called once per element. list().nullable() around this call writes the array, and
      // obj(true) opens and closes each element's object.
      if (value.onZHLExperienceAndroidText != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidText.toJson(writer, customScalarAdapters, value.onZHLExperienceAndroidText)
      }
    }
  }

  /**
   * One Subheading: its __typename, then the object read again when it is a ZHLExperienceAndroidText.
   */
  object Subheading : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Subheading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached only for the subheading key of the blocks. nullable() handles a JSON null before
     * this runs, so the reader is inside an opened, buffered object whenever this method starts.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Subheading {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The check comes before the gate, so even a subheading of some other type must carry
      // __typename, or the read fails.
      check(__typename != null) {
        "__typename was not found"
      }


      var onZHLExperienceAndroidText: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidText? = null
      if (possibleTypes("ZHLExperienceAndroidText").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceAndroidText = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidText.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Subheading(
        __typename = __typename,
        onZHLExperienceAndroidText = onZHLExperienceAndroidText
      )
    }

    /**
     * Writes __typename, then the text part's own __typename and text fields, all into the
     * subheading object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Subheading,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLExperienceAndroidText != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidText.toJson(writer, customScalarAdapters, value.onZHLExperienceAndroidText)
      }
    }
  }

  /**
   * One CallToAction: its __typename, then the object read again when it is a ZHLExperienceAndroidText.
   */
  object CallToAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.CallToAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached only from Card, at most once per card. A card without a callToAction key keeps the
     * null its local started with and never calls this.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.CallToAction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onZHLExperienceAndroidText: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidText? = null
      // Only the text type is recognised here. A call to action of any other typename keeps
      // __typename alone, with no error and its other keys left unread.
      if (possibleTypes("ZHLExperienceAndroidText").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceAndroidText = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidText.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.CallToAction(
        __typename = __typename,
        onZHLExperienceAndroidText = onZHLExperienceAndroidText
      )
    }

    /**
     * Card.toJson calls this through obj(true).nullable(), so a null call to action is written as
     * a JSON null before this method is reached.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.CallToAction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLExperienceAndroidText != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidText.toJson(writer, customScalarAdapters, value.onZHLExperienceAndroidText)
      }
    }
  }

  /**
   * One OnZHLExperienceAndroidText: its __typename, then the same object read again through BuyAbilityAndroidTextFragment.
   */
  object OnZHLExperienceAndroidText : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidText> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Called right after the parent's rewind, so this scan starts again at the first field of the
     * object the parent already scanned. Heading, Content, Subheading and CallToAction all reach
     * this method only after their own gate matched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // The named fragment adapter is called directly, not through obj(), so it reads its fields
      // from this same object rather than from a nested one. Its result is non-null.
      val buyAbilityAndroidTextFragment = BuyAbilityAndroidTextFragmentImpl_ResponseAdapter.BuyAbilityAndroidTextFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidText(
        __typename = __typename,
        buyAbilityAndroidTextFragment = buyAbilityAndroidTextFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidText,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // BuyAbilityAndroidTextFragment writes its fields into the same object right after
      // __typename, matching the single-object read.
      BuyAbilityAndroidTextFragmentImpl_ResponseAdapter.BuyAbilityAndroidTextFragment.toJson(writer, customScalarAdapters, value.buyAbilityAndroidTextFragment)
    }
  }

  /**
   * One Card: id, icon, heading, content and call to action.
   */
  object Card : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "icon", "heading", "content", "callToAction")

    /**
     * A single pass with no rewind: each key is read where it stands. icon, heading, content and
     * callToAction each open a nested object handled by its own buffered adapter, and id is the
     * one required key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card {
      var id: String? = null
      var icon: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Icon? = null
      var heading: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Heading? = null
      var content: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Content>? = null
      var callToAction: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.CallToAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Icon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // heading and content reuse the Heading and Content adapters of the blocks. Cards and
          // blocks therefore produce the same model types and share the same typename gates.
          2 -> heading = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Heading.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> content = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Content.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          4 -> callToAction = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.CallToAction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Trace: the card {"id":"c1","heading":null} builds Card with id c1 and everything else
      // null. A card without id reaches missingField, which fails the card list and, through it,
      // the blocks and the whole module.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card(
        id = id ?: missingField(reader, "id"),
        icon = icon,
        heading = heading,
        content = content,
        callToAction = callToAction
      )
    }

    /**
     * Writes id first, then the four nested values in RESPONSE_NAMES order, null ones as JSON
     * null. The caller's obj() opens the card's object around them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("icon")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Icon.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("heading")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Heading.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("content")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Content.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("callToAction")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.CallToAction.obj(true).nullable().toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

  /**
   * The Icon: its __typename, then the object read again when it is a ZHLExperienceAndroidIcon.
   */
  object Icon : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Icon> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Trace: {"__typename":"ZHLExperienceAndroidIcon","id":"i1","configuration":null} yields an
     * Icon whose icon part holds id i1 and a null configuration. A different typename yields an
     * Icon with only __typename set.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Icon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onZHLExperienceAndroidIcon: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidIcon? = null
      // When this gate is false, the id and configuration keys are left unread, so neither the
      // required id nor the configuration object is checked.
      if (possibleTypes("ZHLExperienceAndroidIcon").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceAndroidIcon = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidIcon.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Icon(
        __typename = __typename,
        onZHLExperienceAndroidIcon = onZHLExperienceAndroidIcon
      )
    }

    /**
     * Writes __typename and, for a non-null icon part, its id and configuration keys into the same
     * icon object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Icon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLExperienceAndroidIcon != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidIcon.toJson(writer, customScalarAdapters, value.onZHLExperienceAndroidIcon)
      }
    }
  }

  /**
   * The icon: id and configuration.
   */
  object OnZHLExperienceAndroidIcon : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidIcon> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "configuration")

    /**
     * Reads the keys of the Icon object after Icon's rewind. configuration opens one more nested
     * object, buffered by obj(true) so that Configuration can rewind it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidIcon {
      var id: String? = null
      var configuration: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Configuration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> configuration = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Configuration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required here, but only for icons whose typename passed the gate in Icon.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidIcon(
        id = id ?: missingField(reader, "id"),
        configuration = configuration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidIcon,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("configuration")
      // configuration is written with the same obj(true).nullable() chain it was read with. A null
      // configuration becomes a JSON null, and a non-null one gets its own object.
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Configuration.obj(true).nullable().toJson(writer, customScalarAdapters, value.configuration)
    }
  }

  /**
   * The Configuration: its __typename, then the object read again when it is a ZHLExperienceAndroidIconConstellation8Configuration.
   */
  object Configuration : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Configuration> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Under a card this is the deepest typename-led level: card, then icon, then configuration,
     * each read by its own adapter from its own object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Configuration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onZHLExperienceAndroidIconConstellation8Configuration: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidIconConstellation8Configuration? = null
      // A matching typename leads to the icon, platform and constellationVersion keys. Any other
      // typename leaves the inner part null and those keys unread.
      if (possibleTypes("ZHLExperienceAndroidIconConstellation8Configuration").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceAndroidIconConstellation8Configuration = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidIconConstellation8Configuration.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Configuration(
        __typename = __typename,
        onZHLExperienceAndroidIconConstellation8Configuration = onZHLExperienceAndroidIconConstellation8Configuration
      )
    }

    /**
     * Writes __typename and, if the Constellation 8 part is non-null, its three keys into the same
     * configuration object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Configuration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLExperienceAndroidIconConstellation8Configuration != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidIconConstellation8Configuration.toJson(writer, customScalarAdapters, value.onZHLExperienceAndroidIconConstellation8Configuration)
      }
    }
  }

  /**
   * The Constellation 8 configuration: icon, platform and constellation version.
   */
  object OnZHLExperienceAndroidIconConstellation8Configuration : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidIconConstellation8Configuration> {
    private val RESPONSE_NAMES: List<String> = listOf("icon", "platform", "constellationVersion")

    /**
     * Nothing here is required, and no missingField follows the loop. icon and
     * constellationVersion go through their enum response adapters wrapped with nullable(), so a
     * JSON null gives null; platform is a nullable string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidIconConstellation8Configuration {
      var icon: ZHLExperienceAndroidConstellation8Icon? = null
      var platform: String? = null
      var constellationVersion: ZHLExperienceConstellationVersion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> icon = ZHLExperienceAndroidConstellation8Icon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> constellationVersion = ZHLExperienceConstellationVersion_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidIconConstellation8Configuration(
        icon = icon,
        platform = platform,
        constellationVersion = constellationVersion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidIconConstellation8Configuration,
    ) {
      // Writes the three keys into the configuration object after the __typename that
      // Configuration wrote, each null value as a JSON null.
      writer.name("icon")
      ZHLExperienceAndroidConstellation8Icon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("constellationVersion")
      ZHLExperienceConstellationVersion_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.constellationVersion)
    }
  }

  /**
   * One Button: its __typename, then the object read again when it is a ZHLExperienceAndroidButton.
   */
  object Button : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Called once per element of the blocks' buttons list. Each element is its own buffered
     * object, because that list is built with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onZHLExperienceAndroidButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidButton? = null
      // Trace: a buttons list of two elements where the second has another typename yields two
      // Button entries. The first has its button part read; the second has only __typename.
      if (possibleTypes("ZHLExperienceAndroidButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceAndroidButton = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidButton.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button(
        __typename = __typename,
        onZHLExperienceAndroidButton = onZHLExperienceAndroidButton
      )
    }

    /**
     * Writes __typename and, when present, the button part's __typename and button fields, all
     * into the element's own object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLExperienceAndroidButton != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceAndroidButton.toJson(writer, customScalarAdapters, value.onZHLExperienceAndroidButton)
      }
    }
  }

  /**
   * One OnZHLExperienceAndroidButton: its __typename, then the same object read again through BuyAbilityAndroidButtonFragment.
   */
  object OnZHLExperienceAndroidButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The button object is scanned from its start a second time here, after Button's scan, and a
     * third time by the named fragment. Each pass begins at the start because of rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // The result is non-null. Nothing here catches a failure inside the button fragment adapter,
      // so any such failure propagates and ends the read of the whole module.
      val buyAbilityAndroidButtonFragment = BuyAbilityAndroidButtonFragmentImpl_ResponseAdapter.BuyAbilityAndroidButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidButton(
        __typename = __typename,
        buyAbilityAndroidButtonFragment = buyAbilityAndroidButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceAndroidButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The button fragment's fields follow __typename in the same element object.
      BuyAbilityAndroidButtonFragmentImpl_ResponseAdapter.BuyAbilityAndroidButtonFragment.toJson(writer, customScalarAdapters, value.buyAbilityAndroidButtonFragment)
    }
  }

  /**
   * The ActionsLookup: its __typename, then the object read again when it is a BuyAbilityActionableNegativeOutcomeActionsLookUp.
   */
  object ActionsLookup : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.ActionsLookup> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached from the top adapter through obj(true) for the required actionsLookup key. The
     * lookup object is required but its contents are not: a non-matching typename leaves the inner
     * part null, and the module still builds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.ActionsLookup {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onBuyAbilityActionableNegativeOutcomeActionsLookUp: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeActionsLookUp? = null
      if (possibleTypes("BuyAbilityActionableNegativeOutcomeActionsLookUp").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBuyAbilityActionableNegativeOutcomeActionsLookUp = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnBuyAbilityActionableNegativeOutcomeActionsLookUp.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.ActionsLookup(
        __typename = __typename,
        onBuyAbilityActionableNegativeOutcomeActionsLookUp = onBuyAbilityActionableNegativeOutcomeActionsLookUp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.ActionsLookup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // With a null inner part, the actionsLookup object written holds only __typename.
      if (value.onBuyAbilityActionableNegativeOutcomeActionsLookUp != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnBuyAbilityActionableNegativeOutcomeActionsLookUp.toJson(writer, customScalarAdapters, value.onBuyAbilityActionableNegativeOutcomeActionsLookUp)
      }
    }
  }

  /**
   * The actions: module, the card actions and the button actions.
   */
  object OnBuyAbilityActionableNegativeOutcomeActionsLookUp : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeActionsLookUp> {
    private val RESPONSE_NAMES: List<String> = listOf("module", "cards", "buttons")

    /**
     * Three optional keys. cards and buttons are lists whose elements each hold navigation actions
     * chosen by their typename, and module is a nullable string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeActionsLookUp {
      var module: String? = null
      var cards: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card1>? = null
      var buttons: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> module = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each card element is buffered by obj(true) because Card1 calls rewind when either of
          // its two navigation gates matches.
          1 -> cards = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Card1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Button elements are buffered for the same reason, since Button1 rewinds when its
          // native gate matches.
          2 -> buttons = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Button1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeActionsLookUp(
        module = module,
        cards = cards,
        buttons = buttons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeActionsLookUp,
    ) {
      writer.name("module")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.module)
      writer.name("cards")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Card1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.cards)
      writer.name("buttons")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Button1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.buttons)
    }
  }

  /**
   * One card action: its __typename, then the native or web navigation action it is.
   */
  object Card1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Trace: __typename ZHLExperienceWebNavigationAction fails the native gate and passes the web
     * gate, so Card1 has only the web part set. A typename matching neither yields both parts null
     * without error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onZHLExperienceNativeNavigationAction: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceNativeNavigationAction? = null
      // The two gates are separate if statements, not else-if. One typename string equals at most
      // one of the two listed names, so at most one of them rewinds and reads.
      if (possibleTypes("ZHLExperienceNativeNavigationAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceNativeNavigationAction = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceNativeNavigationAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLExperienceWebNavigationAction: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceWebNavigationAction? = null
      if (possibleTypes("ZHLExperienceWebNavigationAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceWebNavigationAction = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceWebNavigationAction.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card1(
        __typename = __typename,
        onZHLExperienceNativeNavigationAction = onZHLExperienceNativeNavigationAction,
        onZHLExperienceWebNavigationAction = onZHLExperienceWebNavigationAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null part is written into the same object after __typename. A Card1 built by
      // fromJson has at most one part set, but this method writes whatever the model holds.
      if (value.onZHLExperienceNativeNavigationAction != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceNativeNavigationAction.toJson(writer, customScalarAdapters, value.onZHLExperienceNativeNavigationAction)
      }
      if (value.onZHLExperienceWebNavigationAction != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceWebNavigationAction.toJson(writer, customScalarAdapters, value.onZHLExperienceWebNavigationAction)
      }
    }
  }

  /**
   * One button action: its __typename, then the native navigation action when it is one.
   */
  object Button1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Works like Card1 with the native gate alone: a web navigation typename in the buttons list
     * yields a Button1 with a null action and no error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onZHLExperienceNativeNavigationAction: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceNativeNavigationAction? = null
      if (possibleTypes("ZHLExperienceNativeNavigationAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLExperienceNativeNavigationAction = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceNativeNavigationAction.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button1(
        __typename = __typename,
        onZHLExperienceNativeNavigationAction = onZHLExperienceNativeNavigationAction
      )
    }

    /**
     * Writes __typename and, when present, the native action fields into the button element's
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLExperienceNativeNavigationAction != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnZHLExperienceNativeNavigationAction.toJson(writer, customScalarAdapters, value.onZHLExperienceNativeNavigationAction)
      }
    }
  }

  /**
   * One OnZHLExperienceNativeNavigationAction: its __typename, then the same object read again through NativeNavigationActionFragment.
   */
  object OnZHLExperienceNativeNavigationAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceNativeNavigationAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Shared by Card1 and Button1, so a change here affects both the card actions and the button
     * actions of the lookup.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceNativeNavigationAction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // NativeNavigationActionFragment reads the same object after the rewind, so its keys sit
      // next to __typename rather than under a nested key.
      val nativeNavigationActionFragment = NativeNavigationActionFragmentImpl_ResponseAdapter.NativeNavigationActionFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceNativeNavigationAction(
        __typename = __typename,
        nativeNavigationActionFragment = nativeNavigationActionFragment
      )
    }

    /**
     * Writes __typename and then the native action fields into the object that the card or button
     * element's obj(true) opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceNativeNavigationAction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NativeNavigationActionFragmentImpl_ResponseAdapter.NativeNavigationActionFragment.toJson(writer, customScalarAdapters, value.nativeNavigationActionFragment)
    }
  }

  /**
   * One OnZHLExperienceWebNavigationAction: its __typename, then the same object read again through WebNavigationActionFragment.
   */
  object OnZHLExperienceWebNavigationAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceWebNavigationAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached only from Card1, after its web gate matched. The object is scanned for __typename
     * once more here, before the named fragment reads it again from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceWebNavigationAction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val webNavigationActionFragment = WebNavigationActionFragmentImpl_ResponseAdapter.WebNavigationActionFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceWebNavigationAction(
        __typename = __typename,
        webNavigationActionFragment = webNavigationActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnZHLExperienceWebNavigationAction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The web action fields follow __typename in the same card element object.
      WebNavigationActionFragmentImpl_ResponseAdapter.WebNavigationActionFragment.toJson(writer, customScalarAdapters, value.webNavigationActionFragment)
    }
  }

  /**
   * The AnalyticsLookup: its __typename, then the object read again when it is a BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2.
   */
  object AnalyticsLookup : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.AnalyticsLookup> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The third required top-level object. As with the other two lookups, only its __typename is
     * guaranteed: for any typename other than the analytics lookup type, the inner part is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.AnalyticsLookup {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }


      var onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2? = null
      if (possibleTypes("BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2 = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.AnalyticsLookup(
        __typename = __typename,
        onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2 = onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2
      )
    }

    /**
     * Writes __typename, then the four analytics keys only when the inner part is non-null, into
     * the analyticsLookup object the top adapter opens.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.AnalyticsLookup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2 != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2.toJson(writer, customScalarAdapters, value.onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2)
      }
    }
  }

  /**
   * The analytics: module, the view event, the card events and the button events.
   */
  object OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2> {
    private val RESPONSE_NAMES: List<String> = listOf("module", "view", "cards", "buttons")

    /**
     * Four optional keys: view is a single object, while cards and buttons are lists. Each of
     * their values is parsed by an adapter that reads UnifiedAnalyticsEventFragment without any
     * typename gate.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2 {
      var module: String? = null
      var view: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.View? = null
      var cards: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card2>? = null
      var buttons: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> module = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // view uses obj(true) and nullable(): a JSON null gives null, and an object is buffered
          // so that View can rewind it.
          1 -> view = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.View.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Card2 and Button2 elements are buffered for the same reason, with one rewind each.
          2 -> cards = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Card2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> buttons = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Button2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2(
        module = module,
        view = view,
        cards = cards,
        buttons = buttons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2,
    ) {
      writer.name("module")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.module)
      writer.name("view")
      // Each analytics value is written through the same chain fromJson read it with: nulls as
      // JSON null, and list elements as separate objects.
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.View.obj(true).nullable().toJson(writer, customScalarAdapters, value.view)
      writer.name("cards")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Card2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.cards)
      writer.name("buttons")
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.Button2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.buttons)
    }
  }

  /**
   * One View: its __typename, then the same object read again through UnifiedAnalyticsEventFragment.
   */
  object View : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.View> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Unlike the gated adapters, View has no typename test. Any object carrying __typename is read
     * in full as an analytics event, whatever that typename is, and a missing __typename still
     * fails the check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.View {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val unifiedAnalyticsEventFragment = UnifiedAnalyticsEventFragmentImpl_ResponseAdapter.UnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.View(
        __typename = __typename,
        unifiedAnalyticsEventFragment = unifiedAnalyticsEventFragment
      )
    }

    /**
     * Writes __typename and then the event fragment's fields into the view object with no
     * condition, as the event fragment is non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.View,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UnifiedAnalyticsEventFragmentImpl_ResponseAdapter.UnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.unifiedAnalyticsEventFragment)
    }
  }

  /**
   * One Card2: its __typename, then the same object read again through UnifiedAnalyticsEventFragment.
   */
  object Card2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * One element of the analytics cards list. An element without __typename makes the list read
     * fail, and the exception reaches the top adapter uncaught, ending the module read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val unifiedAnalyticsEventFragment = UnifiedAnalyticsEventFragmentImpl_ResponseAdapter.UnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card2(
        __typename = __typename,
        unifiedAnalyticsEventFragment = unifiedAnalyticsEventFragment
      )
    }

    /**
     * No null check is needed here: unifiedAnalyticsEventFragment is non-null in the model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Card2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UnifiedAnalyticsEventFragmentImpl_ResponseAdapter.UnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.unifiedAnalyticsEventFragment)
    }
  }

  /**
   * One Button2: its __typename, then the same object read again through UnifiedAnalyticsEventFragment.
   */
  object Button2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * One element of the analytics buttons list, parsed the same way as View and Card2. All three
     * hand the same object to the UnifiedAnalyticsEventFragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val unifiedAnalyticsEventFragment = UnifiedAnalyticsEventFragmentImpl_ResponseAdapter.UnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button2(
        __typename = __typename,
        unifiedAnalyticsEventFragment = unifiedAnalyticsEventFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment.Button2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the event fields into the element's own object after __typename. list() writes the
      // array, and obj(true) opens each element around this call.
      UnifiedAnalyticsEventFragmentImpl_ResponseAdapter.UnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.unifiedAnalyticsEventFragment)
    }
  }
}
