/*
 * Converts PromptMetadata to and from a JSON object with keys trigger, page, uxTools and
 * latestState, handing each value to a Moshi adapter fetched once in the constructor. fromJson
 * records in a bit mask which defaulted fields the JSON supplied. When all of them arrived it
 * calls the primary constructor; otherwise it calls the Kotlin defaults constructor through
 * reflection, cached in constructorRef. toJson writes all four keys even when they hold default
 * values.
 */
package com.galvedex.android.copilot.voyager.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.galvedex.android.copilot.voyager.data.request.TriggerType
import com.galvedex.android.copilot.voyager.events.agent.UxTool
import com.galvedex.android.voyager.ui.context.VoyagerOmnibarSurface
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class PromptMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromptMetadata>() {
  /**
   * The key order fixes the indices selectName returns in fromJson: 0 trigger, 1 page, 2 uxTools,
   * 3 latestState.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trigger", "page", "uxTools",
      "latestState")

  private val triggerTypeAdapter: JsonAdapter<TriggerType> =
      moshi.adapter(TriggerType::class.java, emptySet(), "trigger")

  private val voyagerOmnibarSurfaceAdapter: JsonAdapter<VoyagerOmnibarSurface> =
      moshi.adapter(VoyagerOmnibarSurface::class.java, emptySet(), "page")

  private val listOfUxToolAdapter: JsonAdapter<List<UxTool>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UxTool::class.java), emptySet(),
          "uxTools")

  private val listOfUpdateContextAdapter: JsonAdapter<List<UpdateContext>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UpdateContext::class.java),
          emptySet(), "latestState")

  @Volatile
  private var constructorRef: Constructor<PromptMetadata>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PromptMetadata").append(')')
  }

  override fun fromJson(reader: JsonReader): PromptMetadata {
    var trigger: TriggerType? = null
    var page: VoyagerOmnibarSurface? = null
    var uxTools: List<UxTool>? = null
    var latestState: List<UpdateContext>? = null
    // Each bit starts set, meaning "use the default"; reading trigger, uxTools or latestState
    // clears bit 0, 2 or 3. page has no default, so bit 1 is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          trigger = triggerTypeAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while an absent key leaves the default in
          // place.
          if (trigger == null) {
            throw Util.unexpectedNull("trigger", "trigger", reader)
          }
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          // An explicit null fails here; a missing page key fails only after endObject, with
          // missingProperty.
          page = voyagerOmnibarSurfaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
              "page", reader)
        }
        2 -> {
          uxTools = listOfUxToolAdapter.fromJson(reader)
          if (uxTools == null) {
            throw Util.unexpectedNull("uxTools", "uxTools", reader)
          }
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          latestState = listOfUpdateContextAdapter.fromJson(reader)
          if (latestState == null) {
            throw Util.unexpectedNull("latestState", "latestState", reader)
          }
          mask0 = mask0 and 0x0008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff2 has every bit set except 0, 2 and 3, so it means all three defaulted fields
    // arrived. A duplicate key overwrites the earlier value and clears the same bit again.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val trigger = trigger as TriggerType
      return PromptMetadata(
          trigger = trigger,
          page = page ?: throw Util.missingProperty("page", "page", reader),
          uxTools = uxTools as List<UxTool>,
          latestState = latestState as List<UpdateContext>
      )
    } else {
      // The defaults constructor takes the mask and a marker, and each set bit selects that
      // parameter's default. For example, JSON holding only trigger and page gives mask0
      // 0xfffffffe, so bits 2 and 3 make uxTools and latestState emptyList().
      @Suppress("DEPRECATION")
      val localConstructor = constructorRef ?: PromptMetadata::class.java.getDeclaredConstructor(
          TriggerType::class.java,
          VoyagerOmnibarSurface::class.java,
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      return localConstructor.newInstance(
          trigger,
          page ?: throw Util.missingProperty("page", "page", reader),
          uxTools,
          latestState,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromptMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trigger")
    triggerTypeAdapter.toJson(writer, value_.trigger)
    writer.name("page")
    voyagerOmnibarSurfaceAdapter.toJson(writer, value_.page)
    writer.name("uxTools")
    listOfUxToolAdapter.toJson(writer, value_.uxTools)
    writer.name("latestState")
    listOfUpdateContextAdapter.toJson(writer, value_.latestState)
    writer.endObject()
  }
}
