/*
 * Holds one shared instance per composable lambda used by the scaffold previews. Each is built by
 * composableLambdaInstance from a lambda object and a key equal to the one that object passes to
 * traceEventStart. Properties are created in declaration order on first access to the object. The
 * preview lambda reads the header and content properties only when it is invoked, so that order
 * does not constrain it.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.emergetools.reaper.ReaperInternal

/**
 * The casts narrow each returned ComposableLambda to a plain function type, which this suppression
 * covers.
 */
@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$ManageTourListScaffoldKt` {
  init {
    ReaperInternal.logMethodEntry(-2666659145403460052L);
  }

  /**
   * JvmName fixes each getter's JVM name, so callers that refer to that name keep resolving.
   */
  @get:JvmName("getLambda\$_1819099493\$impl_release")
  internal val emptyLambda: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1819099493, false, ManageTourListScaffoldLambda2) as Function2<Composer, Int, Unit>

  @get:JvmName("getLambda\$_1595565101\$impl_release")
  internal val previewHeaderLambda: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1595565101, false, ManageTourListScaffoldLambda1) as Function2<Composer, Int, Unit>

  @get:JvmName("getLambda\$1276152727\$impl_release")
  internal val previewContentLambda: Function3<PaddingValues, Composer, Int, Unit> =
      composableLambdaInstance(1276152727, false, ManageTourListScaffoldLambda1276152727) as Function3<PaddingValues, Composer, Int, Unit>

  private val previewLambda: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1876371246, false, ManageTourListScaffoldLambda3) as Function2<Composer, Int, Unit>
}
