/*
 * Puts a WebQuestionnaireWebViewFragment into Compose below the native header. An AndroidView
 * factory creates a FragmentContainerView and adds the fragment to it through the given
 * FragmentManager. The update block is empty, so later parameter changes never reach the existing
 * view.
 */
package com.galvedex.android.miso.web.questionnaire.impl.view

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

import com.galvedex.android.miso.web.questionnaire.impl.R

@Composable
fun WebQuestionnaireContainer(
    fragmentManager: FragmentManager,
    fragment: WebQuestionnaireWebViewFragment,
    onExit: () -> Unit,
) {
    Column(
        modifier =
        Modifier
            .testTag("web_questionnaire_container_column")
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WebQuestionnaireNativeHeader(
            onExit = { onExit() },
        )
        val fragmentContainerId = R.id.web_questionnaire_fragment_container
        // The tag is the class name plus the container id, for example
        // "WebQuestionnaireWebViewFragment.123" for id 123. remember keeps this tag the same
        // across recompositions.
        val state = remember { mutableStateOf("${fragment::class.simpleName}.$fragmentContainerId") }
        AndroidView(
            factory = { context ->
                createFragmentContainerView(
                    id = fragmentContainerId,
                    fragmentManager = fragmentManager,
                    fragment = fragment,
                    state = state,
                    context = context,
                )
            },
            update = {
                // Explicit NOOP
            },
        )
    }
}

private fun fragmentTag(state: MutableState<String>): String {
    return state.value
}

private fun createFragmentContainerView(
    id: Int,
    fragmentManager: FragmentManager,
    fragment: WebQuestionnaireWebViewFragment,
    context: Context,
    state: MutableState<String>,
): FragmentContainerView {
    val view = FragmentContainerView(context)
    // The id must be set before the commit, because add places the fragment into the container
    // that has this id.
    view.id = id
    // allowStateLoss lets the commit run even after the host has saved its state, but then this
    // add may be lost on restore.
    fragmentManager.commit(allowStateLoss = true) {
        add(view.id, fragment, fragmentTag(state))
    }
    return view
}
