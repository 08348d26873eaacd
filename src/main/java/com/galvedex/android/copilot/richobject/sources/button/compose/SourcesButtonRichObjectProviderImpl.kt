package com.galvedex.android.copilot.richobject.sources.button.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.copilot.richobject.sources.button.impl.R
import javax.inject.Inject

/**
 * Anvil binds this class as the SourcesButtonRichObjectProvider implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class SourcesButtonRichObjectProviderImpl @Inject constructor() : SourcesButtonRichObjectProvider {

    /**
     * A small bare "Sources" button; a tap hands over to the caller, which shows the sources.
     */
    @Composable
    override fun SourcesButtonRichObject(modifier: Modifier, onSourcesSelected: () -> Unit) {
        StyledBareButton(
            state = ButtonState(text = stringResource(R.string.sources)),
            modifier = modifier,
            size = ButtonSize.Small,
            onClick = onSourcesSelected,
        )
    }
}
