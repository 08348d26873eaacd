/*
 * Describes the "Collections" GraphQL query for Apollo: the query class carries its two variables,
 * writes them through the variables adapter, and parses the JSON reply through the response
 * adapter into the nested data classes below. Those classes mirror the selection set in
 * OPERATION_DOCUMENT level by level, from collections to modules to recs. Every class also calls
 * ReaperInternal.logMethodEntry from its instance init and its companion init, so creating an
 * object and first loading its class are both recorded.
 */
package com.galvedex.android.webservices.queries.gdp

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.gdp.adapter.CollectionsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.adapter.CollectionsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.gdp.selections.CollectionsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType

/**
 * cExperienceId is always sent. contentTypes separates Optional.Absent, where the variable is left
 * out, from a present null, which is sent as an explicit null.
 */
class CollectionsQuery(
  public val cExperienceId: String,
  public val contentTypes: Optional<List<CollectionContentType>?>,
) : Query<CollectionsQuery.Data> {
  init {
    ReaperInternal.logMethodEntry(-4447012799620390112)
  }

  /**
   * A fixed identifier that Apollo can send instead of the full document text; it is paired with
   * OPERATION_DOCUMENT, so editing only one of them puts the two out of step.
   */
  public override fun id(): String = "74b5ba5521dfa74fbb12fcec6a9cc585a3203cfe66c6cfc50127e6c5d6adf113"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "Collections"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Variable writing is delegated to the adapter, which reads cExperienceId and contentTypes
    // from this instance; withDefaultValues is passed through unchanged.
    CollectionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so that it reads the JSON object under "data" into Data.
   */
  public override fun adapter(): Adapter<Data> = CollectionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field joins the schema's Query type with the selection tree; Apollo walks it when it
   * normalizes responses for caching.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.webservices.queries.gdp.type.Query.type).selections(CollectionsQuerySelections.__root).build()

  /**
   * collections is nullable, so an empty or errored server field arrives as a null here rather
   * than as an exception.
   */
  public data class Data(
    public val collections: Collections?,
  ) : Query.Data {
    init {
      ReaperInternal.logMethodEntry(-8795116182051640511)
    }

    // The same number is logged here as in the instance init above, so a class load and each
    // construction both record it.
    private companion object {
      init {
        ReaperInternal.logMethodEntry(-8795116182051640511)
      }
    }
  }

  public data class Collections(
    public val modules: List<Module?>?,
    public val trackingTags: List<TrackingTag?>?,
  ) {
    init {
      ReaperInternal.logMethodEntry(2689961769167992685)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(2689961769167992685)
      }
    }
  }

  /**
   * __typename is always present. onCollection is filled only when the module's type matches the
   * "... on Collection" fragment: a module typed Collection gets name, recs and the other fields,
   * while any other type keeps only contentType and has onCollection as null.
   */
  public data class Module(
    public val __typename: String,
    public val contentType: CollectionContentType?,
    public val onCollection: OnCollection?,
  ) {
    init {
      ReaperInternal.logMethodEntry(4833111741397943795)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(4833111741397943795)
      }
    }
  }

  /**
   * Only name is guaranteed. The lists and their elements can each be null, so callers must check
   * both levels.
   */
  public data class OnCollection(
    public val name: String,
    public val caption: String?,
    public val feedback: List<Feedback?>?,
    public val recs: List<Rec?>?,
    public val regions: List<Region?>?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-1644801262732774912)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-1644801262732774912)
      }
    }
  }

  public data class Feedback(
    public val displayText: String,
  ) {
    init {
      ReaperInternal.logMethodEntry(3467565958314401948)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(3467565958314401948)
      }
    }
  }

  public data class Rec(
    public val id: Id?,
    public val recsTags: List<RecsTag?>?,
    public val heroImage: HeroImage?,
  ) {
    init {
      ReaperInternal.logMethodEntry(6928253815734466576)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(6928253815734466576)
      }
    }
  }

  public data class Id(
    public val type: String,
    public val value: String,
  ) {
    init {
      ReaperInternal.logMethodEntry(-5521272100409113734)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-5521272100409113734)
      }
    }
  }

  public data class RecsTag(
    public val type: String,
    public val value: String,
  ) {
    init {
      ReaperInternal.logMethodEntry(2723942618671386408)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(2723942618671386408)
      }
    }
  }

  /**
   * All three image sizes are optional and independent, so a caller that wants one size has to
   * fall back to another when it is null.
   */
  public data class HeroImage(
    public val id: String?,
    public val defaultLink: String?,
    public val mediumSizeLink: String?,
    public val highResolutionLink: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-6242254916526895181)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-6242254916526895181)
      }
    }
  }

  public data class Region(
    public val rid: Int?,
  ) {
    init {
      ReaperInternal.logMethodEntry(665815928885975283)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(665815928885975283)
      }
    }
  }

  public data class TrackingTag(
    public val type: String,
    public val value: String,
  ) {
    init {
      ReaperInternal.logMethodEntry(-3075489137010581343)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-3075489137010581343)
      }
    }
  }

  public companion object {
    // Logs both the class's static initialization and the companion's creation
    init {
      ReaperInternal.logMethodEntry(-4447012799620390112)
      ReaperInternal.logMethodEntry(-5082956325443034010)
    }

    public val OPERATION_DOCUMENT: String
      get() {
        // The dollar signs are escaped so that Kotlin does not treat them as string templates. Any
        // field added here also needs a matching property and adapter entry, or the parsing and
        // these classes will disagree.
        return "query Collections(\$cExperienceId: String!, \$contentTypes: [CollectionContentType]) { collections(cExperienceId: \$cExperienceId, contentTypes: \$contentTypes) { modules { __typename contentType ... on Collection { name caption feedback { displayText } recs { id { type value } recsTags { type value } heroImage { id defaultLink mediumSizeLink highResolutionLink } } regions { rid } } } trackingTags { type value } } }"
      }
  }
}
