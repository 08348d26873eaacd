/*
 * Converts the details error view fragment between JSON and its data classes. The top adapter
 * reads five required keys. It passes reasons to a list of Reason objects, and passes inputs and
 * ctaButton to adapters that read __typename, rewind, and hand the same object to
 * BuyingPowerUsedInputsFragment or StandardButtonFragment. Those two are wrapped in obj(true) so
 * their reader is buffered and can go back; Reason is read once with plain obj(). At this level
 * only a reason's description may be null, so any other absent key throws through missingField.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes BuyingPowerDetailsErrorViewFragment; each spread is read by reading the same object again.
 */
object BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the details error view: title, heading, the reasons, the used inputs and the CTA button.
   */
  object BuyingPowerDetailsErrorViewFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment> {
    /**
     * The branch numbers in fromJson follow this list: reasons is 2, inputs 3 and ctaButton 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "heading", "reasons", "inputs", "ctaButton")

    /**
     * None of the five fields is optional, so whichever key is still null after the loop makes
     * missingField throw, with title checked first. A reasons array that is present but empty
     * reads as an empty list and passes, because only an absent key leaves the local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment {
      var title: String? = null
      var heading: String? = null
      var reasons: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Reason>? = null
      var inputs: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Inputs? = null
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.CtaButton? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() followed by list(): the array is read element by element, and each element is
          // read as an unbuffered object, since Reason never rewinds.
          2 -> reasons = BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.Reason.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the inputs object. Without it, Inputs.fromJson would reach rewind on
          // a streaming reader and fail.
          3 -> inputs = BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.Inputs.obj(true).fromJson(reader, customScalarAdapters)
          4 -> ctaButton = BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.CtaButton.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the view only after the whole object has been scanned, so the checks below see
      // every key no matter where it appeared.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment(
        title = title ?: missingField(reader, "title"),
        heading = heading ?: missingField(reader, "heading"),
        reasons = reasons ?: missingField(reader, "reasons"),
        inputs = inputs ?: missingField(reader, "inputs"),
        ctaButton = ctaButton ?: missingField(reader, "ctaButton")
      )
    }

    /**
     * Mirrors fromJson with the same keys, order and wrappers. The spreads' fields are merged into
     * the inputs and ctaButton objects, next to __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("reasons")
      BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.Reason.obj().list().toJson(writer, customScalarAdapters, value.reasons)
      writer.name("inputs")
      BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.Inputs.obj(true).toJson(writer, customScalarAdapters, value.inputs)
      writer.name("ctaButton")
      BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.CtaButton.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
    }
  }

  /**
   * One Reason: its label and optional description.
   */
  object Reason : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Reason> {
    /**
     * label is index 0 and description index 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "description")

    /**
     * label must be present, or missingField throws; description may be absent or JSON null.
     * Example: {"label":"Income"} gives Reason(label = "Income", description = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Reason {
      var label: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Reason(
        label = label ?: missingField(reader, "label"),
        description = description
      )
    }

    /**
     * Always writes description, as JSON null when it is empty.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Reason,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * The Inputs: its __typename, then the same object read again through BuyingPowerUsedInputsFragment.
   */
  object Inputs : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Inputs> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass finds only __typename. After the rewind, the BuyingPowerUsedInputsFragment
     * adapter reads the object from its first key, so both results describe the same JSON object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Inputs {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails before the fragment is read if the object has no __typename, even when the
      // fragment's own keys are complete.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerUsedInputsFragment = BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.BuyingPowerUsedInputsFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Inputs(
        __typename = __typename,
        buyingPowerUsedInputsFragment = buyingPowerUsedInputsFragment
      )
    }

    /**
     * The fragment adapter adds its fields to the object that obj(true) opened in the parent,
     * right after __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Inputs,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.BuyingPowerUsedInputsFragment.toJson(writer, customScalarAdapters, value.buyingPowerUsedInputsFragment)
    }
  }

  /**
   * The CtaButton: its __typename, then the same object read again through StandardButtonFragment.
   */
  object CtaButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.CtaButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as Inputs, with StandardButtonFragment taking the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.CtaButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A call-to-action object without __typename throws IllegalStateException here. The error
      // view has no nullable() around ctaButton, so the whole read fails.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.CtaButton(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    /**
     * __typename first, then the button fragment's keys, all in one JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.CtaButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }
}
