/*
 * Renders a preview of ManageTourListScaffold with a fixed title, a remembered no-op back handler,
 * and the header and content slots from the singletons object. The back handler is created on the
 * first composition and read back from the slot table afterward, so every recomposition passes the
 * same instance. Like the other lambdas, it skips its group when nothing changed and the composer
 * allows skipping.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.emergetools.reaper.ReaperInternal

internal object ManageTourListScaffoldLambda3 : Function2<Composer, Int, Unit> {
  init {
    ReaperInternal.logMethodEntry(-1952551780262362536L);
  }

  public override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 3) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1876371246, changed, -1,
            "com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold.ComposableSingletons${'$'}ManageTourListScaffoldKt.lambda${'$'}-1876371246.<anonymous> (ManageTourListScaffold.kt:53)")
      }
      // The replace group gives the remembered slot its own keyed group, and endReplaceGroup must
      // close it before the scaffold call.
      composer.startReplaceGroup(1849434622)

      val remembered = composer.rememberedValue()
      // Composer.Empty marks a slot with no stored value yet, which happens only on this group's
      // first composition.
      val value = if (remembered === Composer.Companion.Empty) {
        val created = { Unit }
        composer.updateRememberedValue(created)
        created
      } else {
        remembered
      }

      // The slot holds Any?, so this cast restores the function type. It holds because this group
      // only ever stores the lambda created above.
      @Suppress("UNCHECKED_CAST")
      val onBackPressed = value as Function0<Unit>

      composer.endReplaceGroup()
      // Parameters 1-4 are flagged static; the default mask makes the first parameter take its default.
      ManageTourListScaffold(
        null,
        "Manage Tour List",
        onBackPressed,
        `ComposableSingletons$ManageTourListScaffoldKt`.previewHeaderLambda,
        `ComposableSingletons$ManageTourListScaffoldKt`.previewContentLambda,
        composer,
        28080,
        1
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
