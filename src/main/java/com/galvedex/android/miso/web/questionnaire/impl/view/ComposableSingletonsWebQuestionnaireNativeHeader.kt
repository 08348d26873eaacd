/*
 * Holds reusable composable lambdas for the questionnaire header: a heading-styled exit dialog
 * title, an empty text, and a header whose exit does nothing. As object fields, the same lambda
 * instances are reused on every recomposition.
 */
package com.galvedex.android.miso.web.questionnaire.impl.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.web.questionnaire.impl.R

internal object ComposableSingletonsWebQuestionnaireNativeHeaderKt {
  internal var lambda1082879516: @Composable () -> Unit = {
        Text(stringResource(R.string.miso_questionnaire_exit_dialog_title), modifier =
            Modifier.semantics {
                // Marks the title as a heading for accessibility services, so screen readers can
                // jump to it.
                heading()
            },
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingXS)
      }

  internal var lambda674855901: @Composable () -> Unit = {
        Text(text = "")
      }

  private var lambda111885749: @Composable () -> Unit = {
        WebQuestionnaireNativeHeader(onExit = {})
      }
}
