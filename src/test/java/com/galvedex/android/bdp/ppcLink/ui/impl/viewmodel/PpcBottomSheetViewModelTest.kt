/*
 * Drives the PPC bottom sheet view model only through its events and reads the result back from
 * its content state. Each view model gets a real phone validator on a fake string provider and a
 * fake name validator that rejects only blank names, then receives InitUi with the starting state.
 * Before InitUi, the state stays Uninitialized and share events are ignored. Share runs its
 * callback only when every prompted field validates; otherwise it writes the errors into the
 * content state.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl.viewmodel

import com.galvedex.android.bdp.ppcLink.ui.PpcInterstitialState
import com.galvedex.android.bdp.ppcLink.ui.PpcLinkUserInfoState
import com.galvedex.android.bdp.ppcLink.ui.impl.event.PpcBottomSheetEvent
import com.galvedex.android.bdp.ppcLink.ui.impl.state.PpcBottomSheetContentState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.NameValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.PhoneValidatorErrorBuilderImpl
import com.galvedex.android.resource.provider.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PpcBottomSheetViewModelTest {

    /**
     * Every lookup returns the same text, so any message the phone validator builds shows up as
     * phone error.
     */
    private val strings = object : StringProvider {
        override fun getString(id: Int): String = "phone error"
        override fun getString(id: Int, vararg formatArgs: Any?): String = "phone error"
    }
    private val nameErrors = object : NameValidatorErrorBuilder {
        override fun buildError(name: String): String? = if (name.isBlank()) "name error" else null
    }

    /**
     * The stored name and phone are blank, so only the values passed in share events are
     * validated; the two prompt flags choose which fields are checked.
     */
    private fun state(promptForName: Boolean, promptForPhone: Boolean) = PpcInterstitialState(
        title = "title",
        body = null,
        userInfoState = PpcLinkUserInfoState("", "", "renter@example.com", "message"),
        promptForName = promptForName,
        promptForPhone = promptForPhone,
        rentalSubmitId = "submit",
        providerListingId = "listing",
        zpid = 1,
        isEliseAi = false,
        nameError = null,
        phoneError = null,
    )

    private fun viewModel(initial: PpcInterstitialState) =
        PpcBottomSheetViewModel(nameErrors, PhoneValidatorErrorBuilderImpl(strings)).apply {
            onEvent(PpcBottomSheetEvent.InitUi(initial))
        }

    /**
     * Casts straight to Content, so calling it before InitUi throws a ClassCastException rather
     * than returning null.
     */
    private fun PpcBottomSheetViewModel.content() =
        (contentState.value as PpcBottomSheetContentState.Content).state

    @Test
    fun shareGoesAheadOnlyWhenThePromptedFieldsAreValid() {
        val vm = viewModel(state(promptForName = true, promptForPhone = true))
        var shared = 0

        // A blank name and a three-digit phone both fail, so the callback count stays 0 and both
        // errors are set.
        vm.onEvent(PpcBottomSheetEvent.OnShareAndContinue("", "123", { shared++ }))
        assertEquals(0, shared)
        assertEquals("name error", vm.content().nameError)
        assertEquals("phone error", vm.content().phoneError)

        // Typing clears the field's error and keeps the text.
        vm.onEvent(PpcBottomSheetEvent.OnNameChanged("Pat Renter"))
        assertNull(vm.content().nameError)
        assertEquals("Pat Renter", vm.content().userInfoState.name)

        // A non-blank name and a formatted ten-digit number both pass, so the callback runs
        // exactly once.
        vm.onEvent(PpcBottomSheetEvent.OnShareAndContinue("Pat Renter", "(206) 555-0123", { shared++ }))
        assertEquals(1, shared)
    }

    @Test
    fun fieldsTheSheetDoesNotPromptForAreNotChecked() {
        val vm = viewModel(state(promptForName = false, promptForPhone = false))
        var shared = false

        // With neither field prompted, blank values still go through and no error is recorded.
        vm.onEvent(PpcBottomSheetEvent.OnShareAndContinue("", "", { shared = true }))

        assertTrue(shared)
        assertNull(vm.content().nameError)
        assertNull(vm.content().phoneError)
    }

    @Test
    fun shareBeforeTheSheetSendsItsStateDoesNothing() {
        // Built without sending InitUi, so the content state is still Uninitialized.
        val vm = PpcBottomSheetViewModel(nameErrors, PhoneValidatorErrorBuilderImpl(strings))
        var shared = false

        // Valid inputs still do nothing while the state is uninitialized, and the state does not
        // change.
        vm.onEvent(PpcBottomSheetEvent.OnShareAndContinue("Pat", "2065550123", { shared = true }))

        assertFalse(shared)
        assertEquals(PpcBottomSheetContentState.Uninitialized, vm.contentState.value)
    }
}
