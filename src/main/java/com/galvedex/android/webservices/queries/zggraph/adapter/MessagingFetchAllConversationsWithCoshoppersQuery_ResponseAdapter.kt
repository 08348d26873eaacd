/*
 * Converts the response of MessagingFetchAllConversationsWithCoshoppersQuery between JSON and
 * model types. Data holds two independent, nullable roots: zimGetAllConversations, whose
 * conversations are parsed per element through the shared conversation fragment, and
 * bridgeContainer, which leads through moves to each move's team and that team's coshoppers. Every
 * adapter collects fields in a selectName loop, then builds the model and calls missingField for
 * any required field that never appeared. Conversation objects are buffered with obj(true) because
 * their parser rewinds, while the bridgeContainer branch is read once without buffering. Adapters
 * used through obj() get their surrounding braces from that wrapper, so their toJson methods emit
 * only names and values.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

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
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsWithCoshoppersQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragmentImpl_ResponseAdapter

public object MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter {
  /**
   * Reads the single conversations key; if it is absent the whole object fails through
   * missingField, while an empty array gives an empty list.
   */
  public object ZimGetAllConversations : Adapter<MessagingFetchAllConversationsWithCoshoppersQuery.ZimGetAllConversations> {
    private val RESPONSE_NAMES: List<String> = listOf("conversations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsWithCoshoppersQuery.ZimGetAllConversations {
      var _conversations: List<MessagingFetchAllConversationsWithCoshoppersQuery.Conversation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each conversation so the rewind in Conversation.fromJson can return
          // to that element's start.
          0 -> _conversations = MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.Conversation.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingFetchAllConversationsWithCoshoppersQuery.ZimGetAllConversations(
        conversations = _conversations ?: missingField(reader, "conversations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchAllConversationsWithCoshoppersQuery.ZimGetAllConversations) {
      writer.name("conversations")
      MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.Conversation.obj(true).list().toJson(writer, customScalarAdapters, value.conversations)
    }
  }

  /**
   * Parses one conversation in two passes: a first loop reads __typename, then the reader rewinds
   * and the conversation fragment adapter reads the whole object again.
   */
  public object Conversation : Adapter<MessagingFetchAllConversationsWithCoshoppersQuery.Conversation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsWithCoshoppersQuery.Conversation {
      var ___typename: String? = null
      var _zimConversationFragment: ZimConversationFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would begin after the fields the first pass
      // consumed and miss them.
      reader.rewind()
      _zimConversationFragment = ZimConversationFragmentImpl_ResponseAdapter.ZimConversationFragment.fromJson(reader, customScalarAdapters)

      return MessagingFetchAllConversationsWithCoshoppersQuery.Conversation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zimConversationFragment = _zimConversationFragment ?: missingField(reader, "zimConversationFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchAllConversationsWithCoshoppersQuery.Conversation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into this same object, next to __typename, rather than
      // under its own key.
      ZimConversationFragmentImpl_ResponseAdapter.ZimConversationFragment.toJson(writer, customScalarAdapters, value.zimConversationFragment)
    }
  }

  /**
   * Maps bridgeContainer to its required moves list; a JSON null bridgeContainer never reaches
   * this adapter because Data's nullable() wrapper returns null first, but an object lacking moves
   * throws through missingField.
   */
  public object BridgeContainer : Adapter<MessagingFetchAllConversationsWithCoshoppersQuery.BridgeContainer> {
    private val RESPONSE_NAMES: List<String> = listOf("moves")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsWithCoshoppersQuery.BridgeContainer {
      var _moves: List<MessagingFetchAllConversationsWithCoshoppersQuery.Move>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Moves are read with plain obj(), unbuffered, since none of Move, Team or Coshopper
          // calls rewind.
          0 -> _moves = MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.Move.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingFetchAllConversationsWithCoshoppersQuery.BridgeContainer(
        moves = _moves ?: missingField(reader, "moves")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchAllConversationsWithCoshoppersQuery.BridgeContainer) {
      writer.name("moves")
      MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.Move.obj().list().toJson(writer, customScalarAdapters, value.moves)
    }
  }

  public object Move : Adapter<MessagingFetchAllConversationsWithCoshoppersQuery.Move> {
    /**
     * Index 0 is id and index 1 is team, matching the when branches below; reordering this list
     * without changing the branches would swap which adapter reads which field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsWithCoshoppersQuery.Move {
      var _id: String? = null
      var _team: MessagingFetchAllConversationsWithCoshoppersQuery.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // team has no nullable() wrapper, so it is expected to be a JSON object, and a move
          // lacking it fails in missingField below.
          1 -> _team = MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.Team.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a move with an id but no team key leaves _team null and throws from missingField
      // for team.
      return MessagingFetchAllConversationsWithCoshoppersQuery.Move(
        id = _id ?: missingField(reader, "id"),
        team = _team ?: missingField(reader, "team")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchAllConversationsWithCoshoppersQuery.Move) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("team")
      MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.Team.obj().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Holds a required coshoppers list; each element goes through Coshopper with plain obj().
   */
  public object Team : Adapter<MessagingFetchAllConversationsWithCoshoppersQuery.Team> {
    private val RESPONSE_NAMES: List<String> = listOf("coshoppers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsWithCoshoppersQuery.Team {
      var _coshoppers: List<MessagingFetchAllConversationsWithCoshoppersQuery.Coshopper>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _coshoppers = MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.Coshopper.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingFetchAllConversationsWithCoshoppersQuery.Team(
        coshoppers = _coshoppers ?: missingField(reader, "coshoppers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchAllConversationsWithCoshoppersQuery.Team) {
      writer.name("coshoppers")
      MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.Coshopper.obj().list().toJson(writer, customScalarAdapters, value.coshoppers)
    }
  }

  /**
   * zuid is the one nullable leaf in this chain: a coshopper whose zuid is null or absent still
   * parses, giving Coshopper(zuid = null).
   */
  public object Coshopper : Adapter<MessagingFetchAllConversationsWithCoshoppersQuery.Coshopper> {
    private val RESPONSE_NAMES: List<String> = listOf("zuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsWithCoshoppersQuery.Coshopper {
      var _zuid: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField here, so an empty object and one with a null zuid both produce a Coshopper
      // with a null zuid.
      return MessagingFetchAllConversationsWithCoshoppersQuery.Coshopper(
        zuid = _zuid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchAllConversationsWithCoshoppersQuery.Coshopper) {
      writer.name("zuid")
      // The key is always written, so a null zuid goes out as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zuid)
    }
  }

  /**
   * Both roots are optional and parsed independently: for example, zimGetAllConversations present
   * and bridgeContainer null gives Data with conversations and a null bridgeContainer, and a
   * response missing either key leaves that field null instead of failing.
   */
  public object Data : Adapter<MessagingFetchAllConversationsWithCoshoppersQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zimGetAllConversations", "bridgeContainer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsWithCoshoppersQuery.Data {
      var _zimGetAllConversations: MessagingFetchAllConversationsWithCoshoppersQuery.ZimGetAllConversations? = null
      var _bridgeContainer: MessagingFetchAllConversationsWithCoshoppersQuery.BridgeContainer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer object is not buffered here; buffering happens one level down, per
          // conversation element.
          0 -> _zimGetAllConversations = MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.ZimGetAllConversations.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _bridgeContainer = MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.BridgeContainer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingFetchAllConversationsWithCoshoppersQuery.Data(
        zimGetAllConversations = _zimGetAllConversations,
        bridgeContainer = _bridgeContainer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchAllConversationsWithCoshoppersQuery.Data) {
      // Both keys are written in this fixed order, with JSON null for any null root.
      writer.name("zimGetAllConversations")
      MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.ZimGetAllConversations.obj().nullable().toJson(writer, customScalarAdapters, value.zimGetAllConversations)
      writer.name("bridgeContainer")
      MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.BridgeContainer.obj().nullable().toJson(writer, customScalarAdapters, value.bridgeContainer)
    }
  }
}

