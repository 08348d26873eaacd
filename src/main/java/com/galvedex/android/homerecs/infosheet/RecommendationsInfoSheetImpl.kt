/*
 * Supplies the body of the recommendations info sheet as a single styled text block. Anvil binds
 * it to RecommendationsInfoSheetContent in the app scope, so code that injects the interface
 * receives this class.
 */
package com.galvedex.android.homerecs.infosheet

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homerecs.impl.R
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class RecommendationsInfoSheetImpl @Inject constructor() : RecommendationsInfoSheetContent {
    @Composable
    override fun Content() {
        Text(
            text = stringResource(id = R.string.recommendations_info_body),
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tighter)
                .navigationBarsPadding(),
            style = Constellation.textStyle.body,
        )
    }
}
