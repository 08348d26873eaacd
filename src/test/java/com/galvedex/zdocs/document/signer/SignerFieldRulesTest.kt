/*
 * Checks FieldSigner and FieldFiller, which ask for user input by posting prompts to LiveData, and
 * the MutableDocument draft helpers. Each prompt test observes the prompt stream forever. It
 * drives a field through a call with no input and then with input, and checks both the prompts
 * raised and the field's resulting value. The executor swap in mainThread lets the LiveData calls
 * run on the test thread.
 */
package com.galvedex.zdocs.document.signer

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.Observer
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.document.signer.fields.FieldFiller
import com.galvedex.zdocs.document.signer.fields.FieldSigner
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentPage
import com.galvedex.zdocs.document.viewer.models.FieldType
import java.util.Date
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** The signer's field rules: signing with the adopted signature, filling dates, merging a draft. */
class SignerFieldRulesTest {
    @Before
    fun mainThread() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun aSignatureIsAdoptedOnceAndThenSignsTheOtherFields() {
        val signer = FieldSigner(CachedDocumentAccessTokenProvider("token"))
        val prompts = mutableListOf<MutableDocumentField>()
        signer.signaturePrompt.observeForever(Observer { prompts += it })
        val first = field("a", FieldType.SIGNATURE)
        val second = field("b", FieldType.SIGNATURE)

        // Signing with no signature given and none adopted yet posts the field as a prompt and
        // leaves it unsigned.
        signer.signField(first, null)
        assertEquals(listOf(first), prompts)
        assertNull(first.signature)

        // Passing a signature adopts it. A second field signed with null then takes the adopted
        // one without another prompt, so prompts still holds only the first field.
        signer.signField(first, "Pat Lee")
        signer.signField(second, null)
        assertEquals(listOf(first), prompts)
        assertEquals("Pat Lee", second.displayValue)
    }

    @Test
    fun aDateFieldAsksForItsDateThenTakesThePickedOne() {
        val filler = FieldFiller()
        val prompts = mutableListOf<ConsumableValue<Pair<MutableDocumentField, Date>>>()
        filler.datePrompt.observeForever(Observer { prompts += it })
        val date = field("d", FieldType.DATE, value = "03/04/2025")

        // A null date asks for one: the prompt pairs the field with the date parsed from its
        // current month/day/year text. GregorianCalendar counts months from zero, so the expected
        // month index is one less than the text's month.
        filler.dateField(date, null)
        prompts.single().handle { (asked, shown) ->
            assertEquals(date, asked)
            assertEquals(GregorianCalendar(2025, 2, 4).time, shown)
        }

        // A picked date is written back into the field's value as month/day/year text.
        filler.dateField(date, GregorianCalendar(2026, 11, 19).time)
        assertEquals("12/19/2026", date.value)
    }

    @Test
    fun aDraftKeepsItsOwnValuesAndOnlyChangedFieldsRemain() {
        val draft = document(field("t", FieldType.TEXT, value = "mine"), field("u", FieldType.TEXT, value = "same"))
        val loaded = document(field("t", FieldType.TEXT, value = "server"), field("u", FieldType.TEXT, value = "same"))

        // removeUnalteredFields keeps only the loaded fields whose value differs from the draft's.
        // "t" stays, and "u", equal in both, is dropped.
        assertEquals(listOf("t"), loaded.removeUnalteredFields(draft).pages.flatMap { it.fields }.map { it.id })

        // The lambda chooses the winning field. Returning the receiver keeps the draft's "mine",
        // and returning the argument takes the loaded "server".
        draft.mergeWithDraft(loaded) { this }
        assertEquals("mine", draft.pages[0].fields[0].value)
        draft.mergeWithDraft(loaded) { it }
        assertEquals("server", draft.pages[0].fields[0].value)
    }

    private fun document(vararg fields: MutableDocumentField) =
        MutableDocument("doc", "rev", 1, "Lease", listOf(MutableDocumentPage("p1", "doc", 600, 800, 1, "https://pages.example.test/1", fields.toList())))

    /**
     * Only id, type and value vary; every other constructor argument is fixed.
     */
    private fun field(id: String, type: FieldType, value: String? = null) = MutableDocumentField(
        id, "doc", 10f, 20f, 30f, 100f, null, 1, type, null, null, null, false, false, true, null, null, value, null,
    )
}
