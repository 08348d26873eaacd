package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchMessageQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MessagingFetchMessageQuery_ResponseAdapter {
  /*
   * Turns the JSON object for a fetched message into a ZimGetMessage holding __typename and up to
   * three fragment views, and writes it back out. Parsing is two-phase. A first pass reads only
   * __typename. Then, for each fragment whose type condition matches, the reader is rewound and the
   * fragment adapter re-reads the whole object. Because of this, the reader handed in must support
   * rewind. When writing, the fragment fields are merged flat into the same object beside
   * __typename.
   */
  @StabilityInferred(parameters = 0)
  public object ZimGetMessage : Adapter<MessagingFetchMessageQuery.ZimGetMessage> {
    init {
      // Usage instrumentation: one entry for class init, one for construction
      ReaperInternal.logMethodEntry(3809770454419531920L)
      ReaperInternal.logMethodEntry(3809770454419531920L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessagingFetchMessageQuery.ZimGetMessage {
      var __typename: String? = null
      var zimStandardUserMessageFragment: ZimStandardUserMessageFragment? = null
      var zimSystemConfirmationMessageFragment: ZimSystemConfirmationMessageFragment? = null
      var zimSystemBannerMessageFragment: ZimSystemBannerMessageFragment? = null
      // selectName matches field names against RESPONSE_NAMES. The loop stops at the first field not
      // in that list, or at the end of the object. This means __typename is only found if it comes
      // before any other field.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename is fatal, because it alone decides which fragment adapters run.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // The type check also receives the false variables and deferred fragment identifiers from
      // customScalarAdapters. For example, __typename "ZIMSystemConfirmationMessage" skips this
      // branch and fills only the confirmation fragment. A type not listed in any check leaves
      // every fragment null without an error.
      if (possibleTypes("ZIMStandardUserMessage").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of the object. Without it, the fragment adapter
        // would miss the fields the first pass already went past.
        reader.rewind()
        zimStandardUserMessageFragment =
            ZimStandardUserMessageFragmentImpl_ResponseAdapter.ZimStandardUserMessageFragment.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("ZIMSystemConfirmationMessage").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        zimSystemConfirmationMessageFragment =
            ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter.ZimSystemConfirmationMessageFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZIMSystemBannerMessage").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        zimSystemBannerMessageFragment =
            ZimSystemBannerMessageFragmentImpl_ResponseAdapter.ZimSystemBannerMessageFragment.fromJson(reader, customScalarAdapters)
      }
      return MessagingFetchMessageQuery.ZimGetMessage(
          __typename = __typename,
          zimStandardUserMessageFragment = zimStandardUserMessageFragment,
          zimSystemConfirmationMessageFragment = zimSystemConfirmationMessageFragment,
          zimSystemBannerMessageFragment = zimSystemBannerMessageFragment
      )
    }

    /**
     * Each non-null fragment writes its fields into the current object rather than under a key of
     * its own. The output is therefore one flat object, and at most the fragments that were parsed
     * reappear.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessagingFetchMessageQuery.ZimGetMessage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.zimStandardUserMessageFragment != null) {
        ZimStandardUserMessageFragmentImpl_ResponseAdapter.ZimStandardUserMessageFragment.toJson(writer, customScalarAdapters, value.zimStandardUserMessageFragment)
      }
      if (value.zimSystemConfirmationMessageFragment != null) {
        ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter.ZimSystemConfirmationMessageFragment.toJson(writer, customScalarAdapters, value.zimSystemConfirmationMessageFragment)
      }
      if (value.zimSystemBannerMessageFragment != null) {
        ZimSystemBannerMessageFragmentImpl_ResponseAdapter.ZimSystemBannerMessageFragment.toJson(writer, customScalarAdapters, value.zimSystemBannerMessageFragment)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object Data : Adapter<MessagingFetchMessageQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zimGetMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchMessageQuery.Data {
      var _zimGetMessage: MessagingFetchMessageQuery.ZimGetMessage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zimGetMessage = MessagingFetchMessageQuery_ResponseAdapter.ZimGetMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingFetchMessageQuery.Data(
        zimGetMessage = _zimGetMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchMessageQuery.Data) {
      writer.name("zimGetMessage")
      MessagingFetchMessageQuery_ResponseAdapter.ZimGetMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.zimGetMessage)
    }
  }
}
