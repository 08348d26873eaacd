/*
 * Converts between the JSON response of AgentDirectoryFinderQuery and its Kotlin model, with one
 * adapter object per object type in the response tree, starting at Data. Each fromJson loops over
 * selectName against its RESPONSE_NAMES, reads each value with the adapter for that field's type,
 * and builds the model once the loop ends; missingField fails the parse when a required field
 * never arrived. Results and ResultsCard are polymorphic: they read __typename, then rewind and
 * read the same object again through each fragment adapter whose type matches. Each toJson writes
 * name/value pairs without braces, which obj() adds.
 */
package com.galvedex.android.agentdirectory.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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
import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryIcon
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryTag
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AgentDirectoryIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AgentDirectoryTag_ResponseAdapter

/**
 * The nested objects keep no state beyond their fixed RESPONSE_NAMES lists, so one instance of
 * each can be reused for every response, and each adapter reaches the others by name.
 */
object AgentDirectoryFinderQuery_ResponseAdapter {
  /**
   * Reads and writes the agentDirectoryFinderDisplay object. All four fields are nullable objects,
   * so a JSON null or a missing key becomes null rather than an error.
   */
  public object AgentDirectoryFinderDisplay : Adapter<AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay> {
    /**
     * selectName returns an index into this list. The when branches 0 to 3 below depend on this
     * order, so reordering or inserting a name here means renumbering them.
     */
    private val RESPONSE_NAMES: List<String> = listOf("areYouAnAgentResourceCard", "findAnAgentResourceCard", "searchBar",
          "searchResults")

    /**
     * Each local starts as null and is set only by its own branch; if selectName reports the same
     * index twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay {
      var _areYouAnAgentResourceCard: AgentDirectoryFinderQuery.AreYouAnAgentResourceCard? = null
      var _findAnAgentResourceCard: AgentDirectoryFinderQuery.FindAnAgentResourceCard? = null
      var _searchBar: AgentDirectoryFinderQuery.SearchBar? = null
      var _searchResults: AgentDirectoryFinderQuery.SearchResults? = null
      while (true) {
        // Any result outside 0 to 3 ends the loop, and the object is then built from whatever has
        // been read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The card adapters never open or close an object themselves. obj() consumes the braces
          // around the card, and nullable() checks for a JSON null first, so the inner adapter
          // only ever sees a real object. The next three branches wrap their adapters the same
          // way.
          0 -> _areYouAnAgentResourceCard = AgentDirectoryFinderQuery_ResponseAdapter.AreYouAnAgentResourceCard.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _findAnAgentResourceCard = AgentDirectoryFinderQuery_ResponseAdapter.FindAnAgentResourceCard.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _searchBar = AgentDirectoryFinderQuery_ResponseAdapter.SearchBar.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _searchResults = AgentDirectoryFinderQuery_ResponseAdapter.SearchResults.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field whose key never appeared stays at its initial null.
      return AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay(
        areYouAnAgentResourceCard = _areYouAnAgentResourceCard,
        findAnAgentResourceCard = _findAnAgentResourceCard,
        searchBar = _searchBar,
        searchResults = _searchResults
      )
    }

    /**
     * Writes only the four name/value pairs, always in this fixed order and including null values.
     * The surrounding object braces are left to whatever wraps this adapter, such as obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay) {
      writer.name("areYouAnAgentResourceCard")
      // nullable() writes a null card as an explicit JSON null, so the key is always present in
      // the output and fromJson reads it back as null.
      AgentDirectoryFinderQuery_ResponseAdapter.AreYouAnAgentResourceCard.obj().nullable().toJson(writer, customScalarAdapters, value.areYouAnAgentResourceCard)
      writer.name("findAnAgentResourceCard")
      AgentDirectoryFinderQuery_ResponseAdapter.FindAnAgentResourceCard.obj().nullable().toJson(writer, customScalarAdapters, value.findAnAgentResourceCard)
      writer.name("searchBar")
      AgentDirectoryFinderQuery_ResponseAdapter.SearchBar.obj().nullable().toJson(writer, customScalarAdapters, value.searchBar)
      writer.name("searchResults")
      AgentDirectoryFinderQuery_ResponseAdapter.SearchResults.obj().nullable().toJson(writer, customScalarAdapters, value.searchResults)
    }
  }

  /**
   * Root of the tree: the data object holds only agentDirectoryFinderDisplay, and every other
   * adapter here is reached through it.
   */
  public object Data : Adapter<AgentDirectoryFinderQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("agentDirectoryFinderDisplay")

    /**
     * Because the field is nullable and has no missingField check, a data object without
     * agentDirectoryFinderDisplay still parses and gives a Data with a null display.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.Data {
      var _agentDirectoryFinderDisplay: AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agentDirectoryFinderDisplay = AgentDirectoryFinderQuery_ResponseAdapter.AgentDirectoryFinderDisplay.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.Data(
        agentDirectoryFinderDisplay = _agentDirectoryFinderDisplay
      )
    }

    /**
     * Writes the single key and its value; the braces around the data object come from whatever
     * wraps this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.Data) {
      writer.name("agentDirectoryFinderDisplay")
      AgentDirectoryFinderQuery_ResponseAdapter.AgentDirectoryFinderDisplay.obj().nullable().toJson(writer, customScalarAdapters, value.agentDirectoryFinderDisplay)
    }
  }

  /**
   * Card with eight keys, all of them required: each has a missingField fallback, so a card
   * lacking any one of them fails the whole parse instead of giving a partial card.
   */
  public object AreYouAnAgentResourceCard : Adapter<AgentDirectoryFinderQuery.AreYouAnAgentResourceCard> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "imageUrlLight", "imageUrlDark", "description", "buttonActionLink", "buttonActionText", "secondaryActionLink", "secondaryActionText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.AreYouAnAgentResourceCard {
      var _title: String? = null
      var _imageUrlLight: String? = null
      var _imageUrlDark: String? = null
      // description is a list of Description objects, each a piece of text with an optional link.
      // In FindAnAgentResourceCard, by contrast, description is a single string.
      var _description: List<AgentDirectoryFinderQuery.Description>? = null
      var _buttonActionLink: String? = null
      var _buttonActionText: String? = null
      var _secondaryActionLink: String? = null
      var _secondaryActionText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrlLight = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageUrlDark = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj().list() expects a JSON array and reads each element as an object through
          // Description. With no nullable() in the chain, neither the array nor an element may be
          // a JSON null. An empty array gives an empty list, which passes the missingField check.
          3 -> _description = AgentDirectoryFinderQuery_ResponseAdapter.Description.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _buttonActionLink = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _buttonActionText = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _secondaryActionLink = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _secondaryActionText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the loop, and Kotlin evaluates these arguments left to
      // right, so missingField reports the first absent key in this order. For example, a card
      // missing both title and description fails naming title. The same holds for every adapter
      // below that uses missingField.
      return AgentDirectoryFinderQuery.AreYouAnAgentResourceCard(
        title = _title ?: missingField(reader, "title"),
        imageUrlLight = _imageUrlLight ?: missingField(reader, "imageUrlLight"),
        imageUrlDark = _imageUrlDark ?: missingField(reader, "imageUrlDark"),
        description = _description ?: missingField(reader, "description"),
        buttonActionLink = _buttonActionLink ?: missingField(reader, "buttonActionLink"),
        buttonActionText = _buttonActionText ?: missingField(reader, "buttonActionText"),
        secondaryActionLink = _secondaryActionLink ?: missingField(reader, "secondaryActionLink"),
        secondaryActionText = _secondaryActionText ?: missingField(reader, "secondaryActionText")
      )
    }

    /**
     * Writes the eight keys in RESPONSE_NAMES order, so reading the output back visits branches 0
     * to 7 in sequence; the description list is written as an array of objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.AreYouAnAgentResourceCard) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageUrlLight")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrlLight)
      writer.name("imageUrlDark")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrlDark)
      writer.name("description")
      AgentDirectoryFinderQuery_ResponseAdapter.Description.obj().list().toJson(writer, customScalarAdapters, value.description)
      writer.name("buttonActionLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonActionLink)
      writer.name("buttonActionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonActionText)
      writer.name("secondaryActionLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryActionLink)
      writer.name("secondaryActionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryActionText)
    }
  }

  /**
   * A piece of description text with an optional link; only text is required.
   */
  public object Description : Adapter<AgentDirectoryFinderQuery.Description> {
    private val RESPONSE_NAMES: List<String> = listOf("link", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.Description {
      var _link: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // link goes through NullableStringAdapter, so a JSON null and a missing key both leave
          // it null. text uses the non-null StringAdapter, and a missing text key fails at
          // missingField.
          0 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.Description(
        link = _link,
        text = _text ?: missingField(reader, "text")
      )
    }

    /**
     * link is always written, as null when absent, so a round trip turns a missing key into an
     * explicit null without changing the parsed value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.Description) {
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Mixes required and optional fields. currentPage, loadMoreResultsButtonText, results and
   * resultsFoundLabel must be present, while description, resultsFound, title and titleLocation
   * may be null or absent. For example, an object holding only the four required keys parses with
   * the other four fields null.
   */
  public object SearchResults : Adapter<AgentDirectoryFinderQuery.SearchResults> {
    private val RESPONSE_NAMES: List<String> = listOf("currentPage", "description", "loadMoreResultsButtonText", "results", "resultsFound", "resultsFoundLabel", "title", "titleLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.SearchResults {
      var _currentPage: Int? = null
      var _description: String? = null
      var _loadMoreResultsButtonText: String? = null
      var _results: AgentDirectoryFinderQuery.Results? = null
      var _resultsFound: Int? = null
      var _resultsFoundLabel: String? = null
      var _title: String? = null
      var _titleLocation: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currentPage uses IntAdapter and must be a JSON number, while resultsFound at branch 4
          // uses NullableIntAdapter and may be null, so the count can be missing while the page
          // number cannot.
          0 -> _currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _loadMoreResultsButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
          // results is read with obj() but no nullable(), so it must arrive as an object; Results
          // then decides from its __typename whether it holds the error or the success outcome.
          3 -> _results = AgentDirectoryFinderQuery_ResponseAdapter.Results.obj().fromJson(reader, customScalarAdapters)
          4 -> _resultsFound = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _resultsFoundLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _titleLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.SearchResults(
        currentPage = _currentPage ?: missingField(reader, "currentPage"),
        description = _description,
        loadMoreResultsButtonText = _loadMoreResultsButtonText ?: missingField(reader, "loadMoreResultsButtonText"),
        results = _results ?: missingField(reader, "results"),
        resultsFound = _resultsFound,
        resultsFoundLabel = _resultsFoundLabel ?: missingField(reader, "resultsFoundLabel"),
        title = _title,
        titleLocation = _titleLocation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.SearchResults) {
      writer.name("currentPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("loadMoreResultsButtonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.loadMoreResultsButtonText)
      writer.name("results")
      // Results writes __typename and then the matched fragment's keys inside these same braces,
      // so the written object has the shape fromJson expects.
      AgentDirectoryFinderQuery_ResponseAdapter.Results.obj().toJson(writer, customScalarAdapters, value.results)
      writer.name("resultsFound")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.resultsFound)
      writer.name("resultsFoundLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.resultsFoundLabel)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleLocation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleLocation)
    }
  }

  /**
   * Holds a search outcome whose shape depends on __typename: the raw type name plus one field per
   * fragment, and each fragment field stays null when its type does not match.
   */
  public object Results : Adapter<AgentDirectoryFinderQuery.Results> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.Results {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message if no __typename was read, since both
      // fragment tests below need it; the object is then not parsed any further.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onAgentDirectoryFinderSearchError: AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchError? = null
      // possibleTypes lists the type names this fragment applies to, and evaluate is true when
      // __typename is one of them. For example, with __typename AgentDirectoryFinderSearchSuccess
      // this test fails, the error fragment stays null, and the test below passes.
      if (possibleTypes("AgentDirectoryFinderSearchError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns the reader to the start of the current object, so the fragment adapter
        // reads its keys from the beginning even though the __typename pass has already moved
        // through them.
        reader.rewind()
        // Called directly, without obj(), because the object's braces are already open; the
        // fragment's keys are read from the Results object itself, not from a nested object.
        _onAgentDirectoryFinderSearchError = AgentDirectoryFinderQuery_ResponseAdapter.OnAgentDirectoryFinderSearchError.fromJson(reader, customScalarAdapters)
      }

      var _onAgentDirectoryFinderSearchSuccess: AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchSuccess? = null
      // Tested independently of the error fragment, so an unknown __typename matches neither.
      // Results then carries only __typename with both fragment fields null, and callers must
      // handle that case.
      if (possibleTypes("AgentDirectoryFinderSearchSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onAgentDirectoryFinderSearchSuccess = AgentDirectoryFinderQuery_ResponseAdapter.OnAgentDirectoryFinderSearchSuccess.fromJson(reader, customScalarAdapters)
      }

      // Returns even when no fragment matched; __typename is kept, so a caller can still see which
      // type arrived.
      return AgentDirectoryFinderQuery.Results(
        __typename = __typename,
        onAgentDirectoryFinderSearchError = _onAgentDirectoryFinderSearchError,
        onAgentDirectoryFinderSearchSuccess = _onAgentDirectoryFinderSearchSuccess
      )
    }

    /**
     * Fragment adapters write their keys without braces, so their fields land beside __typename in
     * the same JSON object. A null fragment writes nothing, not even a key, and the output then
     * holds only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.Results) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onAgentDirectoryFinderSearchError != null) {
        AgentDirectoryFinderQuery_ResponseAdapter.OnAgentDirectoryFinderSearchError.toJson(writer, customScalarAdapters, value.onAgentDirectoryFinderSearchError)
      }

      if (value.onAgentDirectoryFinderSearchSuccess != null) {
        AgentDirectoryFinderQuery_ResponseAdapter.OnAgentDirectoryFinderSearchSuccess.toJson(writer, customScalarAdapters, value.onAgentDirectoryFinderSearchSuccess)
      }
    }
  }

  /**
   * Fields of the failed search outcome, read from the Results object itself. It has the same five
   * required keys as EmptyView, but EmptyView sits as a nested object under the success outcome.
   */
  public object OnAgentDirectoryFinderSearchError : Adapter<AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchError> {
    private val RESPONSE_NAMES: List<String> = listOf("buttonText", "imageUrlLight", "imageUrlDark", "shortDescription", "shortTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchError {
      var _buttonText: String? = null
      var _imageUrlLight: String? = null
      var _imageUrlDark: String? = null
      var _shortDescription: String? = null
      var _shortTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrlLight = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageUrlDark = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shortDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shortTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five keys are required: an object typed as the error but missing shortTitle fails at
      // missingField, naming shortTitle.
      return AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchError(
        buttonText = _buttonText ?: missingField(reader, "buttonText"),
        imageUrlLight = _imageUrlLight ?: missingField(reader, "imageUrlLight"),
        imageUrlDark = _imageUrlDark ?: missingField(reader, "imageUrlDark"),
        shortDescription = _shortDescription ?: missingField(reader, "shortDescription"),
        shortTitle = _shortTitle ?: missingField(reader, "shortTitle")
      )
    }

    /**
     * Writes no braces, since Results.toJson calls it while the Results object is open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchError) {
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("imageUrlLight")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrlLight)
      writer.name("imageUrlDark")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrlDark)
      writer.name("shortDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("shortTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
    }
  }

  /**
   * Fields of the successful search outcome, also read straight from the Results object: an
   * emptyView object and a list of result cards, both required.
   */
  public object OnAgentDirectoryFinderSearchSuccess : Adapter<AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchSuccess> {
    private val RESPONSE_NAMES: List<String> = listOf("emptyView", "resultsCards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchSuccess {
      var _emptyView: AgentDirectoryFinderQuery.EmptyView? = null
      var _resultsCards: List<AgentDirectoryFinderQuery.ResultsCard>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // emptyView is read with obj() and no nullable(). Even a success outcome that has cards
          // must carry an emptyView object, or missingField fails the parse.
          0 -> _emptyView = AgentDirectoryFinderQuery_ResponseAdapter.EmptyView.obj().fromJson(reader, customScalarAdapters)
          // Each array element goes through ResultsCard, which checks that element's own
          // __typename, so one list can mix PLC cards and profile cards; an empty array is
          // accepted and gives an empty list.
          1 -> _resultsCards = AgentDirectoryFinderQuery_ResponseAdapter.ResultsCard.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchSuccess(
        emptyView = _emptyView ?: missingField(reader, "emptyView"),
        resultsCards = _resultsCards ?: missingField(reader, "resultsCards")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchSuccess) {
      writer.name("emptyView")
      AgentDirectoryFinderQuery_ResponseAdapter.EmptyView.obj().toJson(writer, customScalarAdapters, value.emptyView)
      writer.name("resultsCards")
      AgentDirectoryFinderQuery_ResponseAdapter.ResultsCard.obj().list().toJson(writer, customScalarAdapters, value.resultsCards)
    }
  }

  /**
   * Five required strings read from the nested emptyView object. obj() at the call site consumes
   * its braces, unlike the error fragment with the same keys, which is read inside Results.
   */
  public object EmptyView : Adapter<AgentDirectoryFinderQuery.EmptyView> {
    private val RESPONSE_NAMES: List<String> = listOf("buttonText", "imageUrlLight", "imageUrlDark", "shortDescription", "shortTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.EmptyView {
      var _buttonText: String? = null
      var _imageUrlLight: String? = null
      var _imageUrlDark: String? = null
      var _shortDescription: String? = null
      var _shortTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrlLight = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageUrlDark = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shortDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shortTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.EmptyView(
        buttonText = _buttonText ?: missingField(reader, "buttonText"),
        imageUrlLight = _imageUrlLight ?: missingField(reader, "imageUrlLight"),
        imageUrlDark = _imageUrlDark ?: missingField(reader, "imageUrlDark"),
        shortDescription = _shortDescription ?: missingField(reader, "shortDescription"),
        shortTitle = _shortTitle ?: missingField(reader, "shortTitle")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.EmptyView) {
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("imageUrlLight")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrlLight)
      writer.name("imageUrlDark")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrlDark)
      writer.name("shortDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("shortTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
    }
  }

  /**
   * Applies the same two-pass scheme as Results to each element of resultsCards. For example, a
   * card whose __typename is AgentDirectoryFinderProfileResultsCard comes back with
   * onAgentDirectoryFinderPLCCard null and the profile fragment filled. A card type matching
   * neither fragment gives a ResultsCard with both fields null.
   */
  public object ResultsCard : Adapter<AgentDirectoryFinderQuery.ResultsCard> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.ResultsCard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A card without __typename cannot be given a fragment, so check throws, and the parse of
      // the whole resultsCards list stops with it.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onAgentDirectoryFinderPLCCard: AgentDirectoryFinderQuery.OnAgentDirectoryFinderPLCCard? = null
      if (possibleTypes("AgentDirectoryFinderPLCCard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onAgentDirectoryFinderPLCCard = AgentDirectoryFinderQuery_ResponseAdapter.OnAgentDirectoryFinderPLCCard.fromJson(reader, customScalarAdapters)
      }

      var _onAgentDirectoryFinderProfileResultsCard: AgentDirectoryFinderQuery.OnAgentDirectoryFinderProfileResultsCard? = null
      if (possibleTypes("AgentDirectoryFinderProfileResultsCard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onAgentDirectoryFinderProfileResultsCard = AgentDirectoryFinderQuery_ResponseAdapter.OnAgentDirectoryFinderProfileResultsCard.fromJson(reader, customScalarAdapters)
      }

      return AgentDirectoryFinderQuery.ResultsCard(
        __typename = __typename,
        onAgentDirectoryFinderPLCCard = _onAgentDirectoryFinderPLCCard,
        onAgentDirectoryFinderProfileResultsCard = _onAgentDirectoryFinderProfileResultsCard
      )
    }

    /**
     * Writes __typename and then the matched fragment's keys flat in the card object; a card with
     * neither fragment is written as just its __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.ResultsCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onAgentDirectoryFinderPLCCard != null) {
        AgentDirectoryFinderQuery_ResponseAdapter.OnAgentDirectoryFinderPLCCard.toJson(writer, customScalarAdapters, value.onAgentDirectoryFinderPLCCard)
      }

      if (value.onAgentDirectoryFinderProfileResultsCard != null) {
        AgentDirectoryFinderQuery_ResponseAdapter.OnAgentDirectoryFinderProfileResultsCard.toJson(writer, customScalarAdapters, value.onAgentDirectoryFinderProfileResultsCard)
      }
    }
  }

  /**
   * Five required fields. cardIcon is read through AgentDirectoryIcon_ResponseAdapter into the
   * AgentDirectoryIcon type, while the other four stay plain strings.
   */
  public object OnAgentDirectoryFinderPLCCard : Adapter<AgentDirectoryFinderQuery.OnAgentDirectoryFinderPLCCard> {
    private val RESPONSE_NAMES: List<String> = listOf("cardActionLink", "cardActionText", "cardDescription", "cardIcon", "cardTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.OnAgentDirectoryFinderPLCCard {
      var _cardActionLink: String? = null
      var _cardActionText: String? = null
      var _cardDescription: String? = null
      var _cardIcon: AgentDirectoryIcon? = null
      var _cardTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardActionLink = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cardActionText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cardDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _cardIcon = AgentDirectoryIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _cardTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.OnAgentDirectoryFinderPLCCard(
        cardActionLink = _cardActionLink ?: missingField(reader, "cardActionLink"),
        cardActionText = _cardActionText ?: missingField(reader, "cardActionText"),
        cardDescription = _cardDescription ?: missingField(reader, "cardDescription"),
        cardIcon = _cardIcon ?: missingField(reader, "cardIcon"),
        cardTitle = _cardTitle ?: missingField(reader, "cardTitle")
      )
    }

    /**
     * cardIcon is written back through the same icon adapter that read it, so fromJson and toJson
     * stay symmetric for that field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.OnAgentDirectoryFinderPLCCard) {
      writer.name("cardActionLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardActionLink)
      writer.name("cardActionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardActionText)
      writer.name("cardDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardDescription)
      writer.name("cardIcon")
      AgentDirectoryIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.cardIcon)
      writer.name("cardTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardTitle)
    }
  }

  /**
   * The largest card, with ten keys. Only logoUrl may be null or absent; the other nine, including
   * the reviewInformation object and the profileData and tags arrays, fail at missingField when
   * missing.
   */
  public object OnAgentDirectoryFinderProfileResultsCard : Adapter<AgentDirectoryFinderQuery.OnAgentDirectoryFinderProfileResultsCard> {
    private val RESPONSE_NAMES: List<String> = listOf("cardActionLink", "cardTitle", "encodedZuid", "imageUrl", "logoUrl", "isTopAgent", "profileData", "reviewInformation", "secondaryCardTitle", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.OnAgentDirectoryFinderProfileResultsCard {
      var _cardActionLink: String? = null
      var _cardTitle: String? = null
      var _encodedZuid: String? = null
      var _imageUrl: String? = null
      var _logoUrl: String? = null
      var _isTopAgent: Boolean? = null
      var _profileData: List<AgentDirectoryFinderQuery.ProfileDatum>? = null
      var _reviewInformation: AgentDirectoryFinderQuery.ReviewInformation? = null
      var _secondaryCardTitle: String? = null
      var _tags: List<AgentDirectoryFinderQuery.Tag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardActionLink = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cardTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _encodedZuid = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isTopAgent uses BooleanAdapter, so it must be a JSON boolean; a missing key fails at
          // missingField rather than defaulting to false.
          5 -> _isTopAgent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // profileData and tags are arrays of objects, read element by element through
          // ProfileDatum and Tag; an empty array passes and gives an empty list.
          6 -> _profileData = AgentDirectoryFinderQuery_ResponseAdapter.ProfileDatum.obj().list().fromJson(reader, customScalarAdapters)
          // reviewInformation is a required object even when there are no reviews. Its own adapter
          // requires only noReviewsText, so such a card can send just that key inside it.
          7 -> _reviewInformation = AgentDirectoryFinderQuery_ResponseAdapter.ReviewInformation.obj().fromJson(reader, customScalarAdapters)
          8 -> _secondaryCardTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _tags = AgentDirectoryFinderQuery_ResponseAdapter.Tag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.OnAgentDirectoryFinderProfileResultsCard(
        cardActionLink = _cardActionLink ?: missingField(reader, "cardActionLink"),
        cardTitle = _cardTitle ?: missingField(reader, "cardTitle"),
        encodedZuid = _encodedZuid ?: missingField(reader, "encodedZuid"),
        imageUrl = _imageUrl ?: missingField(reader, "imageUrl"),
        logoUrl = _logoUrl,
        isTopAgent = _isTopAgent ?: missingField(reader, "isTopAgent"),
        profileData = _profileData ?: missingField(reader, "profileData"),
        reviewInformation = _reviewInformation ?: missingField(reader, "reviewInformation"),
        secondaryCardTitle = _secondaryCardTitle ?: missingField(reader, "secondaryCardTitle"),
        tags = _tags ?: missingField(reader, "tags")
      )
    }

    /**
     * Writes the ten keys in RESPONSE_NAMES order, with logoUrl written as an explicit null when
     * absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.OnAgentDirectoryFinderProfileResultsCard) {
      writer.name("cardActionLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardActionLink)
      writer.name("cardTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardTitle)
      writer.name("encodedZuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.encodedZuid)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("isTopAgent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTopAgent)
      writer.name("profileData")
      AgentDirectoryFinderQuery_ResponseAdapter.ProfileDatum.obj().list().toJson(writer, customScalarAdapters, value.profileData)
      writer.name("reviewInformation")
      AgentDirectoryFinderQuery_ResponseAdapter.ReviewInformation.obj().toJson(writer, customScalarAdapters, value.reviewInformation)
      writer.name("secondaryCardTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCardTitle)
      writer.name("tags")
      AgentDirectoryFinderQuery_ResponseAdapter.Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * A labelled piece of profile data: label is required and data is optional, so an object holding
   * only label parses with data null.
   */
  public object ProfileDatum : Adapter<AgentDirectoryFinderQuery.ProfileDatum> {
    private val RESPONSE_NAMES: List<String> = listOf("data", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.ProfileDatum {
      var _data: String? = null
      var _label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.ProfileDatum(
        `data` = _data,
        label = _label ?: missingField(reader, "label")
      )
    }

    /**
     * The key written is data; the backticks around the property name are only Kotlin quoting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.ProfileDatum) {
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`data`)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Only noReviewsText is required; an object holding just that key parses with reviewAverage,
   * reviewAverageText and reviewCountText all null.
   */
  public object ReviewInformation : Adapter<AgentDirectoryFinderQuery.ReviewInformation> {
    private val RESPONSE_NAMES: List<String> = listOf("noReviewsText", "reviewAverage", "reviewAverageText", "reviewCountText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.ReviewInformation {
      var _noReviewsText: String? = null
      var _reviewAverage: Double? = null
      var _reviewAverageText: String? = null
      var _reviewCountText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _noReviewsText = StringAdapter.fromJson(reader, customScalarAdapters)
          // reviewAverage goes through NullableDoubleAdapter, so an integer in the JSON such as 4
          // is read as 4.0, and a JSON null leaves it null.
          1 -> _reviewAverage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reviewAverageText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reviewCountText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.ReviewInformation(
        noReviewsText = _noReviewsText ?: missingField(reader, "noReviewsText"),
        reviewAverage = _reviewAverage,
        reviewAverageText = _reviewAverageText,
        reviewCountText = _reviewCountText
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.ReviewInformation) {
      writer.name("noReviewsText")
      StringAdapter.toJson(writer, customScalarAdapters, value.noReviewsText)
      writer.name("reviewAverage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.reviewAverage)
      writer.name("reviewAverageText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewAverageText)
      writer.name("reviewCountText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewCountText)
    }
  }

  /**
   * A tag on a profile card: its kind, read through AgentDirectoryTag_ResponseAdapter into
   * AgentDirectoryTag, and its text; both are required.
   */
  public object Tag : Adapter<AgentDirectoryFinderQuery.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("tagType", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.Tag {
      var _tagType: AgentDirectoryTag? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagType = AgentDirectoryTag_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.Tag(
        tagType = _tagType ?: missingField(reader, "tagType"),
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.Tag) {
      writer.name("tagType")
      AgentDirectoryTag_ResponseAdapter.toJson(writer, customScalarAdapters, value.tagType)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Search bar content: an icon and a placeholder for each of the location and name fields, plus a
   * title, all required. It also carries the searched location and name texts, which may be null
   * or absent.
   */
  public object SearchBar : Adapter<AgentDirectoryFinderQuery.SearchBar> {
    private val RESPONSE_NAMES: List<String> = listOf("locationIcon", "locationPlaceholder", "nameIcon", "namePlaceholder", "searchedLocationText", "searchedNameText", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.SearchBar {
      var _locationIcon: AgentDirectoryIcon? = null
      var _locationPlaceholder: String? = null
      var _nameIcon: AgentDirectoryIcon? = null
      var _namePlaceholder: String? = null
      var _searchedLocationText: String? = null
      var _searchedNameText: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The location and name icons use the same AgentDirectoryIcon adapter as the PLC card's
          // cardIcon.
          0 -> _locationIcon = AgentDirectoryIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _locationPlaceholder = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameIcon = AgentDirectoryIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _namePlaceholder = StringAdapter.fromJson(reader, customScalarAdapters)
          // searchedLocationText and searchedNameText use NullableStringAdapter, so a search bar
          // with neither text still parses; toJson writes both back as explicit nulls.
          4 -> _searchedLocationText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _searchedNameText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentDirectoryFinderQuery.SearchBar(
        locationIcon = _locationIcon ?: missingField(reader, "locationIcon"),
        locationPlaceholder = _locationPlaceholder ?: missingField(reader, "locationPlaceholder"),
        nameIcon = _nameIcon ?: missingField(reader, "nameIcon"),
        namePlaceholder = _namePlaceholder ?: missingField(reader, "namePlaceholder"),
        searchedLocationText = _searchedLocationText,
        searchedNameText = _searchedNameText,
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.SearchBar) {
      writer.name("locationIcon")
      AgentDirectoryIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.locationIcon)
      writer.name("locationPlaceholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationPlaceholder)
      writer.name("nameIcon")
      AgentDirectoryIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.nameIcon)
      writer.name("namePlaceholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.namePlaceholder)
      writer.name("searchedLocationText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchedLocationText)
      writer.name("searchedNameText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchedNameText)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Six required strings. Unlike AreYouAnAgentResourceCard, its description is a single string
   * rather than a list, and its button keys are buttonLink and buttonText, with no secondary
   * action.
   */
  public object FindAnAgentResourceCard : Adapter<AgentDirectoryFinderQuery.FindAnAgentResourceCard> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "imageUrlLight", "imageUrlDark", "description", "buttonLink", "buttonText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.FindAnAgentResourceCard {
      var _title: String? = null
      var _imageUrlLight: String? = null
      var _imageUrlDark: String? = null
      var _description: String? = null
      var _buttonLink: String? = null
      var _buttonText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrlLight = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageUrlDark = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _buttonLink = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first absent key in argument order is the one reported: a card missing both buttonLink
      // and buttonText fails naming buttonLink.
      return AgentDirectoryFinderQuery.FindAnAgentResourceCard(
        title = _title ?: missingField(reader, "title"),
        imageUrlLight = _imageUrlLight ?: missingField(reader, "imageUrlLight"),
        imageUrlDark = _imageUrlDark ?: missingField(reader, "imageUrlDark"),
        description = _description ?: missingField(reader, "description"),
        buttonLink = _buttonLink ?: missingField(reader, "buttonLink"),
        buttonText = _buttonText ?: missingField(reader, "buttonText")
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order, so a written card read back through fromJson
     * visits branches 0 to 5 in turn.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentDirectoryFinderQuery.FindAnAgentResourceCard) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageUrlLight")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrlLight)
      writer.name("imageUrlDark")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrlDark)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("buttonLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonLink)
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
    }
  }
}
