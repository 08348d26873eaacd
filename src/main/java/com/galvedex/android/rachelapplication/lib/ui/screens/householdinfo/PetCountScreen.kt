/*
 * Renders the household-info step in which an applicant counts their pets by type and, when
 * hasPets is true, also describes them. PetCountScreen asks HouseholdInfoViewModel to load the
 * application and switches its content on the view model's uiState. Each pet count is read and
 * changed through the view model, and saves go through saveHouseholdInfoAnswers, tagged with the
 * control that started them. A PetCountState from rememberPetCountState holds the snackbar host
 * and the in-progress flags of the toolbar and Next buttons; the screen raises these before a save
 * and clears them in the matching branch when saveAnswersSuccess reports the result. PetCountRow
 * draws one labelled counter for a single pet type.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.counter.Counter
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R.string
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Composable that represents the pet count screen of the household info section
 * @param viewModel [HouseholdInfoViewModel]
 * @param listingAlias alias of the listing the application belongs to
 * @param applicationId id of the rental application
 * @param isEditMode set to true if in EDIT mode, false otherwise
 * @param hasPets shows the reduced pet list and the pet description field when true
 * @param onBackAction triggers back event
 * @param onSaveAction triggers save event in EDIT mode
 * @param onSaveAndExitAction triggers save and exit event
 * @param onSectionDoneAction triggers section done event
 */
@Composable
fun PetCountScreen(
    viewModel: HouseholdInfoViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isEditMode: Boolean = false,
    hasPets: Boolean,
    onBackAction: () -> Unit,
    onSaveAction: (() -> Unit)? = null,
    onSaveAndExitAction: (() -> Unit)? = null,
    onSectionDoneAction: (() -> Unit)? = null
) {
    // Holds the snackbar host and the two in-progress flags that the button handlers set and the
    // save-result effect below clears.
    val petCountState = rememberPetCountState(viewModel = viewModel)
    // Kept as local screen state rather than in PetCountState. Only the enabled flag of the Next
    // button reads it, so the toolbar save is not gated by it.
    var isPetDescriptionTooLong by remember { mutableStateOf(false) }

    // Returning here composes only a bare scaffold that hosts the error snackbar, so no load starts
    // and no save can be triggered. After
    // this check, applicationId is smart-cast to non-null for the rest of the function.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        // Keyed on Unit, so the snackbar is shown once when this branch first composes rather than
        // on every recomposition.
        LaunchedEffect(Unit) {
            petCountState.showErrorSnackbar(string.something_went_wrong)
        }
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            snackbarHost = {
                Box(modifier = Modifier.fillMaxSize()) {
                    SetupApplicationSnackbar(
                        petCountState.snackbarHostState,
                        petCountState.snackbarType
                    )
                }
            }
        ) { _ -> }
        return
    }

    // Keyed on Unit, so the load runs once each time the screen enters composition and is not
    // repeated by recompositions. The GenericError retry calls the same method with the same
    // arguments.
    LaunchedEffect(Unit) {
        viewModel.getHouseholdInfo(listingAlias, applicationId)
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so in the
    // background uiState keeps its last value.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // Null means no save result is pending. A SaveTriggerSource value tells which control the
    // finished save came from, and this decides which callback runs.
    val saveAnswersSuccess = viewModel.saveAnswersSuccess.observeAsState().value

    if (saveAnswersSuccess != null) {
        // Keyed on Unit, so the when runs only as this branch enters composition; a different
        // non-null value arriving while the branch stays composed does not rerun it. The view
        // model's result is cleared in onDispose, when the branch leaves composition.
        DisposableEffect(Unit) {
            when (saveAnswersSuccess) {
                SaveTriggerSource.TOOLBAR -> {
                    // In edit mode only onSaveAction runs and isSaveAndExitInProgress is left as
                    // it is. In the flow, onSaveAndExitAction runs and the flag is then cleared,
                    // so the toolbar item no longer receives true.
                    if (isEditMode) {
                        onSaveAction?.invoke()
                    } else {
                        onSaveAndExitAction?.invoke()
                        petCountState.isSaveAndExitInProgress = false
                    }
                }
                // Clears nextButtonLoading, which the Next button reads as its inProgress state,
                // after the section-done callback.
                SaveTriggerSource.NEXT_BUTTON -> {
                    onSectionDoneAction?.invoke()
                    petCountState.nextButtonLoading = false
                }
                else -> Unit
            }
            onDispose {
                // Runs when the result branch leaves composition, so the next save result starts
                // from a cleared value in the view model.
                viewModel.clearSaveAnswers()
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val actionItems = listOf(
                TopAppBarActionItem(
                    if (isEditMode) {
                        // Only the label changes with isEditMode. In both modes the click clears
                        // focus, raises isSaveAndExitInProgress and saves with
                        // SaveTriggerSource.TOOLBAR, so the result reaches the TOOLBAR branch of
                        // the effect above.
                        stringResource(id = string.toolbar_save)
                    } else {
                        stringResource(id = string.toolbar_save_exit)
                    },
                    null,
                    petCountState.isSaveAndExitInProgress,
                    onClick = {
                        petCountState.clearFocus()
                        petCountState.isSaveAndExitInProgress = true
                        viewModel.saveHouseholdInfoAnswers(SaveTriggerSource.TOOLBAR, applicationId, true)
                    }
                )
            )
            if (isEditMode) {
                // Edit mode shows a close icon that calls onBackAction without saving, on the
                // secondary background colour.
                ConstellationTopAppBar(
                    title = stringResource(id = string.edit_household_info_toolbar_title),
                    actions = actionItems,
                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(id = string.close_dialog_content_desc),
                    onNavigationClick = { onBackAction() },
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.textPrimary
                )
            } else {
                // The flow variant has no navigation icon; backing out is done with the Back
                // button of the bottom bar.
                ConstellationTopAppBar(
                    title = stringResource(id = string.household_info_toolbar_title),
                    actions = actionItems,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText
                )
            }
        },
        bottomBar = {
            if (!isEditMode) {
                // Shown only outside edit mode. Next clears focus, sets nextButtonLoading and
                // saves with SaveTriggerSource.NEXT_BUTTON, and it is disabled while
                // isPetDescriptionTooLong is true. Back calls onBackAction without saving.
                TwoButtonBottomBar(
                    outlinedButtonState = ButtonState(
                        text = stringResource(id = string.back)
                    ),
                    filledButtonState = ButtonState(
                        text = stringResource(id = string.next),
                        inProgress = petCountState.nextButtonLoading,
                        enabled = !isPetDescriptionTooLong
                    ),
                    outlinedButtonAction = {
                        onBackAction()
                    },
                    filledButtonAction = {
                        petCountState.clearFocus()
                        petCountState.nextButtonLoading = true
                        viewModel.saveHouseholdInfoAnswers(SaveTriggerSource.NEXT_BUTTON, applicationId, true)
                    }
                )
            }
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Same snackbar host as in the missing-id scaffold, filling the whole screen so
                // the snackbar can be placed anywhere in it.
                SetupApplicationSnackbar(
                    petCountState.snackbarHostState,
                    petCountState.snackbarType
                )
            }
        }
    ) { paddingValues ->

        // The error and loading states replace the whole content.
        when (uiState) {
            is ApplicationUIState.BrownoutError -> {
                FullBrownOutErrorScreen(uiState.brownoutMessage)
            }
            ApplicationUIState.GenericError -> {
                // Retry repeats the initial load with the same alias and id, which moves uiState
                // out of GenericError once the view model updates it.
                GenericErrorScreen(
                    onRetryClick = { viewModel.getHouseholdInfo(listingAlias, applicationId) }
                )
            }
            ApplicationUIState.Loading -> {
                GenericLoadingScreen()
            }
            is ApplicationUIState.Success -> {
                // The background is applied before the scaffold padding, so it also covers the
                // area behind the bars. The scroll is applied before the padding, so the padded
                // content is what scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(state = rememberScrollState())
                        .padding(paddingValues)
                ) {
                    // Remembered inside the Success branch, so the dialog flag returns to false
                    // whenever uiState leaves Success (for example during a reload) and comes
                    // back.
                    var needHelpDialogIsShown by remember { mutableStateOf(false) }
                    // Null when either the application or its answers are missing. The null value
                    // is passed to loadAnswers unchanged.
                    val answers = uiState.rentalApplicationData.rentalApplication?.answers

                    // Populate the counters from the loaded answers.
                    LaunchedEffect(answers) {
                        // Keyed on answers, so it runs again whenever a new Success carries
                        // unequal answers. The counters are then reloaded from that data,
                        // replacing any unsaved changes.
                        viewModel.loadAnswers(answers)
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge
                            )
                    ) {
                        // The progress meter appears only in the first-pass flow, and only when
                        // the state carries progress data.
                        if (uiState.sectionProgressState != null && !isEditMode) {
                            RentalApplicationProgressMeter(
                                sectionProgressState = uiState.sectionProgressState,
                                currentStep = RentalApplicationSection.HOUSEHOLD_INFO,
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                            )
                        }

                        Text(
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                            text = stringResource(id = string.household_info_pet_count_section_title),
                            style = Constellation.textStyle.headingXS
                        )
                        Text(
                            modifier = Modifier.padding(
                                top = Constellation.size.spacing.tighter,
                                bottom = Constellation.size.spacing.tighter
                            ),
                            text = stringResource(
                                id = string.household_info_pet_count_section_subtitle
                            ),
                            style = Constellation.textStyle.body
                        )
                        // With pets the list has four rows and no MediumDog, starting with
                        // LargeDog. Without pets it has five rows, ordered from SmallDog through
                        // LargeDog and then Cat and OtherPet.
                        val counts = if (hasPets) {
                            listOf(
                                PetCountType.LargeDog,
                                PetCountType.SmallDog,
                                PetCountType.Cat,
                                PetCountType.OtherPet
                            )
                        } else {
                            listOf(
                                PetCountType.SmallDog,
                                PetCountType.MediumDog,
                                PetCountType.LargeDog,
                                PetCountType.Cat,
                                PetCountType.OtherPet
                            )
                        }
                        // Each of the three whens lists all five types with no else branch. Adding
                        // a PetCountType therefore fails to compile until every one of them gets a
                        // branch, which keeps each row bound to its own view model count and
                        // handlers.
                        counts.forEach { petCountType ->
                            val count = when (petCountType) {
                                PetCountType.Cat -> viewModel.catsCount
                                PetCountType.LargeDog -> viewModel.largeDogCount
                                PetCountType.MediumDog -> viewModel.mediumDogCount
                                PetCountType.OtherPet -> viewModel.otherPetsCount
                                PetCountType.SmallDog -> viewModel.smallDogCount
                            }
                            // isHighlighted follows hasPets, so with pets every title is bold and
                            // type descriptions are hidden.
                            PetCountRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = ConstellationTheme.dimen.spacingMedium),
                                type = petCountType,
                                count = count,
                                isHighlighted = hasPets,
                                incrementValue = {
                                    when (petCountType) {
                                        PetCountType.Cat -> viewModel.incrementCatsCount()
                                        PetCountType.LargeDog -> viewModel.incrementLargeDogCount()
                                        PetCountType.MediumDog -> viewModel.incrementMediumDogCount()
                                        PetCountType.OtherPet -> viewModel.incrementOtherPetsCount()
                                        PetCountType.SmallDog -> viewModel.incrementSmallDogCount()
                                    }
                                },
                                decrementValue = {
                                    when (petCountType) {
                                        PetCountType.Cat -> viewModel.decrementCatsCount()
                                        PetCountType.LargeDog -> viewModel.decrementLargeDogCount()
                                        PetCountType.MediumDog -> viewModel.decrementMediumDogCount()
                                        PetCountType.OtherPet -> viewModel.decrementOtherPetsCount()
                                        PetCountType.SmallDog -> viewModel.decrementSmallDogCount()
                                    }
                                }
                            )
                        }

                        if (hasPets) {
                            // Example: typing a 511th character sets isPetDescriptionTooLong and
                            // disables Next, and deleting back to 510 enables it again. The text
                            // is passed to updatePetDescription in either case, and 510 is also
                            // given to the field as maxLength. Because minLines and maxLines are
                            // both 10, the field is sized for ten lines.
                            TextAreaField(
                                value = viewModel.petDescription,
                                onValueChange = {
                                    // Block the next button while the description exceeds the limit
                                    isPetDescriptionTooLong = it.length > 510
                                    viewModel.updatePetDescription(it)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = ConstellationTheme.dimen.spacingMedium),
                                label = stringResource(id = string.ra_pet_count_details),
                                supportingText = "",
                                keyboardOptions = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Sentences,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Done
                                ),
                                maxLines = 10,
                                minLines = 10,
                                maxLength = 510
                            )
                        }

                        // Only opens the assistance dialog; it does not save or change any count.
                        StyledBareButton(
                            modifier = Modifier.padding(
                                top = ConstellationTheme.dimen.spacingMedium,
                                bottom = ConstellationTheme.dimen.spacingLarge
                            ),
                            state = ButtonState(
                                text = stringResource(string.household_info_pet_assistance_dialog_button_text),
                                iconResId = ConstellationR.drawable.ic_cn_info_outline
                            ),
                            onClick = {
                                needHelpDialogIsShown = true
                            }
                        )
                        // show the pet assistance dialog when the button is clicked
                        if (needHelpDialogIsShown) {
                            // usePlatformDefaultWidth false lets the dialog fill the screen width.
                            // decorFitsSystemWindows false leaves insets to the content, which is
                            // why the Surface applies imePadding. The dismiss request and the
                            // close action both reset the same flag.
                            Dialog(
                                onDismissRequest = { needHelpDialogIsShown = false },
                                properties = DialogProperties(
                                    usePlatformDefaultWidth = false,
                                    decorFitsSystemWindows = false
                                )
                            ) {
                                Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                                    PetAssistanceInfoScreen(
                                        onCloseAction = { needHelpDialogIsShown = false }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a PetCountState from the snackbar host, coroutine scope, lifecycle owner, focus manager
 * and resources; all of them except viewModel default to values from the current composition.
 * remember is keyed on the snackbar host, scope, lifecycle owner, view model and resources, so a
 * new state with fresh flags is built when any of these changes.
 */
@Composable
fun rememberPetCountState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: HouseholdInfoViewModel,
    resources: Resources = LocalContext.current.resources
): PetCountState = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    PetCountState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel, resources)
}

/**
 * Draws the pet type's title, with an optional description, on the left and a counter on the
 * right. Changes are made only through the two callbacks, so the displayed count changes only when
 * the caller passes a new count.
 */
@Composable
fun PetCountRow(
    modifier: Modifier = Modifier,
    type: PetCountType,
    count: Int,
    isHighlighted: Boolean = false,
    decrementValue: () -> Unit,
    incrementValue: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // A highlighted row uses the bold body style for its title and leaves out the
            // description.
            val textStyle = if (isHighlighted) {
                Constellation.textStyle.bodyBold
            } else {
                Constellation.textStyle.body
            }
            Text(
                text = stringResource(id = type.titleId),
                style = textStyle
            )
            // The description is shown only when the type defines a descriptionId and the row is
            // not highlighted.
            if (type.descriptionId != null && !isHighlighted) {
                Text(
                    text = stringResource(id = type.descriptionId),
                    style = Constellation.textStyle.bodySmall
                )
            }
        }
        // min = 0 is passed to Counter as the lower bound. The row itself passes the callbacks
        // through and does not clamp the count.
        Counter(
            count,
            { decrementValue() },
            { incrementValue() },
            min = 0
        )
    }
}
