/*
 * Shows a modal bottom sheet for one saved search, with a bold-prefixed filter description, an
 * edit row, email and push notification toggles, and a delete row. The public Content turns the
 * incoming EditSearchState into a view model and hands off to ModalBottomSheet. ModalBottomSheet
 * collects the view model's state while the lifecycle is RESUMED and shows a loading indicator,
 * the sheet body or an error. Edit and delete clicks go to the caller's eventHandler and then
 * close the sheet, while notification toggles and OS prompt choices go to the view model as
 * events. One-shot events from the view model are collected in a coroutine tied to the sheet
 * content and are handled together with the remembered flag that shows the OS
 * notification-settings dialog.
 */
package com.galvedex.android.updatestab.updates.bottomsheet

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.notifications.NotificationSettingAction
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.presentation.ui.SavedSearchTogglesProvider
import com.galvedex.android.ui.R as UiR
import com.galvedex.android.updatestab.R
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchBottomSheet
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchEvent
import com.galvedex.android.updatestab.searcheditor.EditSearchState
import com.galvedex.android.updatestab.updates.util.toSavedSearchState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the EditSavedSearchBottomSheet in AppScope, so callers get it through
 * the interface; the toggles provider and settings launcher come in by constructor injection.
 */
@ContributesBinding(AppScope::class)
class EditSavedSearchBottomSheetImpl @Inject constructor(
    private val savedSearchTogglesProvider: SavedSearchTogglesProvider,
    private val notificationSettingsLauncher: NotificationSettingsLauncher
) : EditSavedSearchBottomSheet {

    @Composable
    override fun Content(
        state: EditSearchState,
        eventHandler: (EditSavedSearchEvent) -> Unit,
        closeAction: () -> Unit
    ) {
        // If the state cannot be converted, or no view model is returned for it, this composable
        // returns early and draws nothing at all, not even an empty sheet.
        val savedSearch = state.toSavedSearchState() ?: return
        val model = injectEditSavedSearchViewModel(savedSearch) ?: return
        ModalBottomSheet(
            viewModel = model,
            savedSearchName = state.savedSearchName,
            eventHandler = eventHandler,
            closeAction = closeAction,
        )
    }

    @Composable
    internal fun ModalBottomSheet(
        viewModel: EditSavedSearchViewModel,
        savedSearchName: String,
        eventHandler: (EditSavedSearchEvent) -> Unit,
        closeAction: () -> Unit,
    ) {
        // With minActiveState RESUMED, collection pauses whenever the lifecycle drops below
        // RESUMED; the last collected value stays in place until collection resumes.
        val state = viewModel.viewState.collectAsStateWithLifecycle(
            minActiveState = Lifecycle.State.RESUMED
        ).value
        // Without a current activity the whole sheet is skipped, since the OS settings dialog
        // below needs an activity to be shown.
        val activity = LocalActivity.current ?: return

        // The flag lives in remember, so it survives recomposition but is lost if the composition
        // is recreated; it is handed to the one-shot event handler below.
        val showNotificationOsPrompt = remember { mutableStateOf(false) }

        if (showNotificationOsPrompt.value) {
            // The dialog exists only while the flag is true. The callback clears the flag first,
            // so the dialog leaves the composition, and then forwards the chosen action to the
            // view model.
            notificationSettingsLauncher.ShowDialog(activity) { action: NotificationSettingAction ->
                showNotificationOsPrompt.value = false
                viewModel.onEvent(
                    EditSavedSearchEvents.OnNotificationSettingOSPromptSelection(
                        action
                    )
                )
            }
        }

        ConstellationThemedSurface {
            // Dismissing the sheet runs closeAction directly, so the view model gets no event of
            // its own for a plain dismissal.
            ModalBottomSheetContent(
                savedSearchName,
                false,
                modifier = Modifier.navigationBarsPadding(),
                onDismiss = { closeAction() },
                contentPadding = PaddingValues(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.loose,
                )
            ) {
                // Each view state gets its own body: Show draws the sheet content, Error closes
                // the sheet, and Loading shows a spinner.
                when (val stateValue = state) {
                    is EditSavedSearchViewState.Show -> {
                        Content(
                            pushInSavedSearchFeatureFlag = stateValue.isPushInSavedSearchFeatureFlag,
                            state = stateValue.savedSearchData,
                            eventHandler = eventHandler,
                            onNotificationSettingToggled = { notificationSetting ->
                                viewModel.onEvent(
                                    EditSavedSearchEvents.OnNotificationToggled(
                                        notificationSetting
                                    )
                                )
                            },
                            closeAction = closeAction
                        )
                    }

                    is EditSavedSearchViewState.Error -> {
                        // closeAction runs during composition of the error branch, and the message
                        // is still composed in that same pass.
                        closeAction()
                        Text(
                            text = stateValue.message,
                            style = Constellation.textStyle.body,
                            modifier = Modifier
                                .padding(start = Constellation.size.spacing.default)
                                .fillMaxWidth()
                        )
                    }
                    EditSavedSearchViewState.Loading -> {
                        CenteredLoadingIndicator()
                    }
                }
                // The collector sits inside the sheet content, so it starts when the content first
                // composes and stops when the content leaves the composition.
                OneShotEventProcessor(flow = viewModel.uiOneShotEvent) { event ->
                    modalBottomSheetOneShotHandler(eventHandler, showNotificationOsPrompt)(
                        event
                    )
                }
            }
        }
    }

    /**
     * This overload supplies the click callbacks. Edit sends the encoded enrollment id, and delete
     * sends the id together with the saved search name. In both cases the event is sent before
     * closeAction, so the caller receives it while the sheet is still open.
     */
    @Composable
    internal fun Content(
        pushInSavedSearchFeatureFlag: Boolean,
        state: SavedSearch,
        eventHandler: (EditSavedSearchEvent) -> Unit,
        onNotificationSettingToggled: (NotificationSetting?) -> Unit = {},
        closeAction: () -> Unit,
    ) {
        EditSavedSearchContent(
            state = state,
            savedSearchTogglesProvider = savedSearchTogglesProvider,
            pushInSavedSearchFeatureFlag = pushInSavedSearchFeatureFlag,
            onEditClick = {
                eventHandler(EditSavedSearchEvent.OnEditClicked(state.encodedSubscriptionEnrollmentId))
                closeAction()
            },
            onNotificationSettingToggled = onNotificationSettingToggled,
            onDeleteClick = {
                eventHandler(
                    EditSavedSearchEvent.OnDeleteClicked(
                        state.encodedSubscriptionEnrollmentId,
                        state.savedSearchName
                    )
                )
                closeAction()
            }
        )
    }

    /**
     * Because the key is Unit, the effect starts once and never restarts. A later recomposition
     * that passes a different flow or onEvent keeps collecting the first flow with the first
     * callback. The coroutine is cancelled when this composable leaves the composition.
     */
    @Composable
    private fun OneShotEventProcessor(
        flow: Flow<EditSavedSearchOneShotEvents>,
        onEvent: suspend (EditSavedSearchOneShotEvents) -> Unit
    ) {
        LaunchedEffect(Unit) {
            // The collector runs as a child of the effect's scope, so cancelling the effect also
            // cancels the collection.
            launch {
                flow.collect {
                    onEvent(it)
                }
            }
        }
    }

    /**
     * Lays the sheet body out top to bottom: description, edit row, divider, notification toggles,
     * divider, delete row. The description and the edit row both call the same onEditClick.
     */
    @Composable
    fun EditSavedSearchContent(
        state: SavedSearch,
        savedSearchTogglesProvider: SavedSearchTogglesProvider,
        pushInSavedSearchFeatureFlag: Boolean,
        onEditClick: () -> Unit = {},
        onNotificationSettingToggled: (NotificationSetting?) -> Unit = {},
        onDeleteClick: () -> Unit = {},
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A bold prefix from resources is followed by a space and the search's own
            // description. For example, a prefix "P" and a description "D" come out as "P D" with
            // only "P" in bold.
            val filterDescription = buildAnnotatedString {
                withStyle(
                    SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    append("${stringResource(R.string.filter_description_prefix)}")
                }
                append(
                    " ${state.filterDescription}"
                )
            }

            // Tapping anywhere on the description counts as an edit click, and the accessibility
            // click label names the edit action. Long descriptions are cut to four lines with an
            // ellipsis.
            Text(
                text = filterDescription,
                style = Constellation.textStyle.body,
                modifier = Modifier
                    .clickable(onClickLabel = stringResource(UiR.string.master_edit)) { onEditClick() }
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.default),
                overflow = TextOverflow.Ellipsis,
                maxLines = 4
            )

            Spacer(Modifier.height(Constellation.size.spacing.tighter))
            EditSavedSearchMenuOption(onEditClick)
            HorizontalLineDivider()

            // A toggle shows as on only if its setting is present and isON holds, so a missing
            // email or push setting shows as off. Each toggle callback passes the current setting
            // object, which may be null, rather than a new value. The feature flag is passed as
            // isSavedSearchEnabled.
            val notificationSettings = state.notificationSettings
            savedSearchTogglesProvider.Content(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                isSavedSearchEnabled = pushInSavedSearchFeatureFlag,
                isEmailNotificationsEnabled = notificationSettings.getEmailSetting()
                    ?.isON() ?: false,
                onEmailNotificationsToggled = {
                    onNotificationSettingToggled(notificationSettings.getEmailSetting())
                },
                isPushNotificationsEnabled = notificationSettings.getPushSetting()
                    ?.isON() ?: false,
                onPushNotificationsToggled = {
                    onNotificationSettingToggled(notificationSettings.getPushSetting())
                }
            )
            HorizontalLineDivider()
            DeleteSavedSearchMenuOption(onDeleteClick)
        }
    }

    /**
     * Unlike the delete row, this row has no fillMaxWidth. Its vertical padding reuses the
     * extra-small icon dimension.
     */
    @Composable
    fun EditSavedSearchMenuOption(onClick: () -> Unit = {}) {
        Row(
            Modifier
                .clickable { onClick() }
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.dimension.icon.xs,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icons carry no content description because the row text gives their meaning;
            // test tags let UI tests find each icon.
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_edit_outline),
                contentDescription = null,
                modifier = Modifier.testTag("edit_SS_bottom_sheet_edit_search_icon")
            )
            Spacer(Modifier.width(Constellation.size.spacing.default))
            Text(
                text = stringResource(id = R.string.edit_saved_search),
                style = Constellation.textStyle.body
            )

            // The weighted spacer takes the remaining width, which pushes the chevron to the end
            // of the row.
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_chevron_right_filled),
                contentDescription = null,
                modifier = Modifier
                    .testTag("edit_SS_bottom_sheet_edit_search_chevron_icon")
                    .size(Constellation.size.dimension.icon.sm),
            )
        }
    }

    /**
     * The delete row fills the full width and has no chevron. It uses the same padding and spacing
     * as the edit row, so the two line up.
     */
    @Composable
    fun DeleteSavedSearchMenuOption(onClick: () -> Unit = {}) {
        Row(
            Modifier
                .clickable { onClick() }
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.dimension.icon.xs,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_delete_outline),
                contentDescription = null,
                modifier = Modifier.testTag("edit_SS_bottom_sheet_delete_icon")
            )
            Spacer(Modifier.width(Constellation.size.spacing.default))
            Text(
                text = stringResource(id = R.string.delete_saved_search),
                style = Constellation.textStyle.body
            )
        }
    }

    companion object
}
