/*
 * Builds the compiled GraphQL selection tree for a property's location and local legal
 * protections. It has five plain location fields and a nested localProtections object. The init
 * block assigns the private lists leaf-first and passes each one into its parent through
 * selections(...). The public __root that results is a three-level tree that other selection
 * objects embed. Apollo's runtime walks this tree to learn which fields and nested objects a
 * response holds. No field here is wrapped in notNull(), so every one is nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.Covers
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.LevelType
import com.galvedex.android.webservices.queries.zggraph.type.LocalProtections1
import com.galvedex.android.webservices.queries.zggraph.type.ProtectionLevels1
import com.galvedex.android.webservices.queries.zggraph.type.Protections1

/**
 * Only __root is public. The private lists exist to be nested inside it, and none is reassigned
 * after init.
 */
@StabilityInferred(parameters = 0)
public object HdpLocalLegalProtectionsFragmentSelections {
  private val __lgbt: List<CompiledSelection>

  private val __soi: List<CompiledSelection>

  private val __voucher: List<CompiledSelection>

  private val __protectionLevels: List<CompiledSelection>

  private val __covers: List<CompiledSelection>

  private val __protections: List<CompiledSelection>

  private val __localProtections: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // Children are assigned before parents because each parent builder reads its child list when
    // it runs. lgbt takes the same level string as soi and voucher, plus statePageUrl. Each
    // sibling gets its own list so that statePageUrl stays under lgbt alone.
    __lgbt = listOf(
      CompiledField.Builder(
        name = "level",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "statePageUrl",
        type = GraphQLString.type
      ).build()
    )
    __soi = listOf(
      CompiledField.Builder(
        name = "level",
        type = GraphQLString.type
      ).build()
    )
    __voucher = listOf(
      CompiledField.Builder(
        name = "level",
        type = GraphQLString.type
      ).build()
    )
    // The three fields share LevelType but take different sub-selections, so the selection list is
    // attached to each field rather than to the type.
    __protectionLevels = listOf(
      CompiledField.Builder(
        name = "lgbt",
        type = LevelType.type
      ).selections(__lgbt).build(),
      CompiledField.Builder(
        name = "soi",
        type = LevelType.type
      ).selections(__soi).build(),
      CompiledField.Builder(
        name = "voucher",
        type = LevelType.type
      ).selections(__voucher).build()
    )
    __covers = listOf(
      CompiledField.Builder(
        name = "genderIdentity",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "sexualOrientation",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "housingChoiceVoucher",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "sourceOfIncome",
        type = GraphQLBoolean.type
      ).build()
    )
    // protections is declared below as a list of Protections1, so this selection applies to every
    // element. covers expands to the four booleans above.
    __protections = listOf(
      CompiledField.Builder(
        name = "covers",
        type = Covers.type
      ).selections(__covers).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "type",
        type = GraphQLString.type
      ).build()
    )
    __localProtections = listOf(
      CompiledField.Builder(
        name = "protectionLevels",
        type = ProtectionLevels1.type
      ).selections(__protectionLevels).build(),
      CompiledField.Builder(
        name = "protections",
        type = Protections1.type.list()
      ).selections(__protections).build()
    )
    // This root has no __typename field and no type-conditioned fragment, unlike the other roots
    // in this package. It therefore adds its fields directly to whatever selection includes it.
    __root = listOf(
      CompiledField.Builder(
        name = "city",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "county",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "state",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "country",
        type = CountryCode.type
      ).build(),
      CompiledField.Builder(
        name = "homeStatus",
        type = HomeStatus.type
      ).build(),
      CompiledField.Builder(
        name = "localProtections",
        type = LocalProtections1.type
      ).selections(__localProtections).build()
    )
  }
}
