package com.galvedex.android.zhl.mortgage.impl.section.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView

/** A section's form: the form's root view, filling the screen, its events handed to onEvent. */
@Composable
fun NeutronFormScreen(
    formView: FormView,
    onEvent: (BoltronEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    formView.GetView(modifier.fillMaxSize(), onEvent)
}
