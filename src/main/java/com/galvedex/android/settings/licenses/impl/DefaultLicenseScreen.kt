/*
 * Renders the dependency-license screen from a LicensesViewModel's state stream. It shows a
 * scaffold with a top bar and, below it, either a grouped, scrollable license list or an error
 * message with a retry button. DefaultLicenseScreen collects the state and supplies the side
 * effects: finishing the hosting Activity on back, calling the view model's retry, and opening a
 * license URL with an ACTION_VIEW intent. The composables below it hold no state and only report
 * clicks upward through callbacks, so navigation and retry are handled in one place.
 */
package com.galvedex.android.settings.licenses.impl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * Default composable screen for displaying dependency licenses.
 * Handles its own state observation and navigation.
 *
 * @param viewModel The ViewModel providing the state.
 * @param modifier Modifier for the screen.
 */
@Composable
public fun DefaultLicenseScreen(
  viewModel: LicensesViewModel,
  modifier: Modifier = Modifier
) {
  // Collection follows the lifecycle, so the state is only gathered while the screen is at least
  // started; the value is passed on as nullable, and LicenseScreenContent draws no body for null.
  val state by viewModel.viewState.collectAsStateWithLifecycle()
  val context = LocalContext.current

  // Back uses a safe cast, so when the composition's context is not an Activity itself, the back
  // arrow does nothing.
  LicenseScreenContent(
    state = state,
    onBackClick = { (context as? Activity)?.finish() },
    onRetryClick = viewModel::retry,
    onArtifactClick = { url ->
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      context.startActivity(intent)
    },
    modifier = modifier
  )
}

@Composable
private fun LicenseScreenContent(
  state: LicensesViewState?,
  onBackClick: () -> Unit,
  onRetryClick: () -> Unit,
  onArtifactClick: (url: String) -> Unit,
  modifier: Modifier = Modifier
) {
  Scaffold(
    modifier = modifier.fillMaxSize(),
    topBar = {
      StyledTopAppBar(
        title = stringResource(R.string.licenses_screen_title),
        modifier = Modifier.shadow(elevation = Constellation.size.elevation.sm),
        navigationIconRes = drawable.ic_cn_arrow_left_outline,
        onNavigationClick = onBackClick,
        colors = getTopAppBarColors(
          containerColor = Constellation.color.bg.neutral_0,
          navigationIconContentColor = Constellation.color.text.neutral_0
        )
      )
    }
  ) { paddingValues ->
    when (state) {
      // With no state yet, only the top bar is drawn, so the user can still leave while waiting.
      null -> {}

      is LicensesViewState.Loaded -> {
        // The scaffold padding keeps the list from sliding under the top bar; the error branch
        // applies it the same way.
        LicenseGroupList(
          licenseGroups = state.licenseGroups,
          onArtifactClick = onArtifactClick,
          modifier = Modifier.padding(paddingValues)
        )
      }

      is LicensesViewState.Error -> {
        ErrorState(
          message = state.message,
          onRetryClick = onRetryClick,
          modifier = Modifier.padding(paddingValues)
        )
      }
    }
  }
}

@Composable
private fun ErrorState(
  message: String,
  onRetryClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    Column(
      modifier = Modifier.padding(Constellation.size.spacing.default),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
        text = message,
        modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
        color = Constellation.color.text.feedback.critical.strong,
        style = Constellation.textStyle.body
      )
      // The retry button only forwards the click; what the view model does next comes back through
      // the same state stream and replaces this error view.
      StyledFilledButton(
        state = ButtonState(text = stringResource(R.string.licenses_retry_button)),
        onClick = onRetryClick
      )
    }
  }
}

@Composable
private fun LicenseGroupList(
  licenseGroups: List<LicenseGroup>,
  onArtifactClick: (url: String) -> Unit,
  modifier: Modifier = Modifier
) {
  LazyColumn(modifier = modifier.fillMaxSize()) {
    // Each group adds one header item followed by its rows, and keys must be unique across the
    // whole list, so headers get a "header_" prefix. Row keys join group and artifact, for example
    // group "androidx.core" with artifact "core-ktx" gives "androidx.core_core-ktx", which means
    // artifact names must be unique within a group.
    licenseGroups.forEach { group ->
      item(key = "header_${group.groupId}") {
        GroupHeader(title = group.groupId)
      }

      items(
        items = group.licenseList,
        key = @Suppress("COMPOSE_APPLIER_CALL_MISMATCH") { licenseItem -> "${group.groupId}_${licenseItem.artifactName}" }
      ) { licenseItem ->
        LicenseItemRow(
          item = licenseItem,
          // Only items with a license URL are clickable
          onClick = { licenseItem.licenseUrl?.let { onArtifactClick(it) } }
        )
        // The divider is part of each row's item, so it scrolls with the row and follows every
        // row, including the last one in a group.
        HorizontalLineDivider()
      }
    }
  }
}

@Composable
private fun GroupHeader(
  title: String,
  modifier: Modifier = Modifier
) {
  Text(
    text = title,
    modifier = modifier
      .fillMaxWidth()
      .padding(
        horizontal = Constellation.size.spacing.default,
        vertical = Constellation.size.spacing.default
      ),
    color = Constellation.color.text.neutral_0,
    style = Constellation.textStyle.bodyBold
  )
}

@Composable
internal fun LicenseItemRow(
  item: LicenseItem,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Clicking is enabled only when a license URL exists, which matches the null check in the row's
  // click lambda. Padding comes after clickable so the touch area and ripple cover the padded
  // space too.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clickable(
        enabled = item.licenseUrl != null,
        onClick = onClick
      )
      .padding(
        horizontal = Constellation.size.spacing.default,
        vertical = Constellation.size.spacing.default
      ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Weight gives the artifact name all leftover width, pushing the license name and arrow to the
    // row's end.
    Text(
      text = item.artifactName,
      modifier = Modifier.weight(1f),
      color = Constellation.color.text.neutral_0,
      style = Constellation.textStyle.body
    )
    // Horizontal padding on an empty Spacer gives it a width of twice the tighter spacing.
    Spacer(modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter))
    Text(
      text = item.licenseName,
      color = Constellation.color.text.subtle,
      style = Constellation.textStyle.bodySmall
    )
    // The arrow appears under the same condition that enables clicking, so only rows that open a
    // link show it.
    if (item.licenseUrl != null) {
      Spacer(modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter))
      Icon(
        painter = painterResource(id = drawable.ic_cn_arrow_right_outline),
        contentDescription = stringResource(R.string.licenses_open_license),
        tint = Constellation.color.text.subtle
      )
    }
  }
}
