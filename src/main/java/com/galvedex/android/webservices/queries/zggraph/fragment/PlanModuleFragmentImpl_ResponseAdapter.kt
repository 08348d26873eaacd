/*
 * Converts PlanModuleFragment to and from Apollo JSON. fromJson reads keys in any order by
 * matching them against RESPONSE_NAMES, fills nullable locals, checks that every required field
 * arrived and then builds the data class. toJson writes the same seven fields in a fixed order.
 * Nested values go through the ChangePlanModule, OverviewStage and DetailStage adapters, wrapped
 * by obj, list and nullable, while goal goes through HubMoveGoal_ResponseAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubMoveGoal_ResponseAdapter

object PlanModuleFragmentImpl_ResponseAdapter {
  object PlanModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment {
      // Every local starts null, so a null after the loop means its key never appeared; only
      // changePlanModule may legally stay null.
      var overviewTitle: String? = null
      var detailsTitle: String? = null
      var goal: HubMoveGoal? = null
      var planId: Int? = null
      var changePlanModule:
          com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.ChangePlanModule? =
          null
      var overviewStages:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.OverviewStage>? =
          null
      var detailStages:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.DetailStage>? =
          null
      // selectName gives the position of the next key within RESPONSE_NAMES, so the branch numbers
      // must follow that list's order; for example the key "planId" yields 3. Any other result
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> overviewTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> detailsTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> goal = HubMoveGoal_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> planId = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through here, unlike every other field.
          4 -> changePlanModule = ChangePlanModule.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) wraps each stage adapter with its buffered flag set, and list() reads a JSON
          // array of stages, keeping their order.
          5 -> overviewStages = OverviewStage.obj(
              true).list().fromJson(reader, customScalarAdapters)
          6 -> detailStages = DetailStage.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error that names the absent key, so the !! operators below never
      // meet null for these six fields.
      if (overviewTitle == null) {
        missingField(reader, "overviewTitle")
      }
      if (detailsTitle == null) {
        missingField(reader, "detailsTitle")
      }
      if (goal == null) {
        missingField(reader, "goal")
      }
      if (planId == null) {
        missingField(reader, "planId")
      }
      if (overviewStages == null) {
        missingField(reader, "overviewStages")
      }
      if (detailStages == null) {
        missingField(reader, "detailStages")
      }
      // Arguments are positional and must follow the constructor's parameter order.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment(
        overviewTitle!!,
        detailsTitle!!,
        goal!!,
        planId!!,
        changePlanModule,
        overviewStages!!,
        detailStages!!
      )
    }

    /**
     * Writes only names and values, so the caller must already have opened the enclosing object;
     * an absent changePlanModule is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment) {
      writer.name("overviewTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.overviewTitle)
      writer.name("detailsTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.detailsTitle)
      writer.name("goal")
      HubMoveGoal_ResponseAdapter.toJson(writer, customScalarAdapters, value.goal)
      writer.name("planId")
      IntAdapter.toJson(writer, customScalarAdapters, value.planId)
      writer.name("changePlanModule")
      ChangePlanModule.obj().nullable().toJson(writer, customScalarAdapters, value.changePlanModule)
      writer.name("overviewStages")
      OverviewStage.obj(true).list().toJson(writer, customScalarAdapters,
          value.overviewStages)
      writer.name("detailStages")
      DetailStage.obj(true).list().toJson(writer, customScalarAdapters,
          value.detailStages)
    }

    /**
     * The position of each name here fixes its branch number in fromJson, so reordering or
     * inserting names requires renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("overviewTitle", "detailsTitle", "goal",
        "planId", "changePlanModule", "overviewStages", "detailStages")
  }

  public object ChangePlanModule : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.ChangePlanModule> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "subText", "confirmOption", "dismissOption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.ChangePlanModule {
      var _title: String? = null
      var _subText: String? = null
      var _confirmOption: String? = null
      var _dismissOption: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _confirmOption = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _dismissOption = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.ChangePlanModule(
        title = _title ?: missingField(reader, "title"),
        subText = _subText ?: missingField(reader, "subText"),
        confirmOption = _confirmOption ?: missingField(reader, "confirmOption"),
        dismissOption = _dismissOption ?: missingField(reader, "dismissOption")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.ChangePlanModule) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subText")
      StringAdapter.toJson(writer, customScalarAdapters, value.subText)
      writer.name("confirmOption")
      StringAdapter.toJson(writer, customScalarAdapters, value.confirmOption)
      writer.name("dismissOption")
      StringAdapter.toJson(writer, customScalarAdapters, value.dismissOption)
    }
  }

  public object OverviewStage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.OverviewStage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.OverviewStage {
      var ___typename: String? = null
      var _stageOverViewModuleFragment: com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _stageOverViewModuleFragment = StageOverViewModuleFragmentImpl_ResponseAdapter.StageOverViewModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.OverviewStage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stageOverViewModuleFragment = _stageOverViewModuleFragment ?: missingField(reader, "stageOverViewModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.OverviewStage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StageOverViewModuleFragmentImpl_ResponseAdapter.StageOverViewModuleFragment.toJson(writer, customScalarAdapters, value.stageOverViewModuleFragment)
    }
  }

  public object DetailStage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.DetailStage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.DetailStage {
      var ___typename: String? = null
      var _stageDetailModuleFragment: com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _stageDetailModuleFragment = StageDetailModuleFragmentImpl_ResponseAdapter.StageDetailModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.DetailStage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stageDetailModuleFragment = _stageDetailModuleFragment ?: missingField(reader, "stageDetailModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.DetailStage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StageDetailModuleFragmentImpl_ResponseAdapter.StageDetailModuleFragment.toJson(writer, customScalarAdapters, value.stageDetailModuleFragment)
    }
  }
}
