/*
 * Provides two fixed composable text blocks, a bold heading and a smaller body line, each
 * resolving its string resource at composition time so the text follows the current locale.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalsapplications.pub.R

/**
 * The heading semantics lets screen readers announce this text as a heading and jump to it.
 */
val titleLambda: @Composable () -> Unit = { 
    Text(text = stringResource(R.string.something_went_wrong), style = Constellation.textStyle.bodyBold, modifier = Modifier.semantics { heading() })
    Unit
}

val bodyLambda: @Composable () -> Unit = { 
    Text(text = stringResource(R.string.save_issue_previous_steps_saved), style = Constellation.textStyle.bodySmall)
    Unit
}
