/*
 * Builds a quick-app form from the full Boltron configuration, using a shared JSON schema and a UI
 * schema given by each test, then inspects the root view and its children. form waits on the
 * coordinator's awaitReady before reading formView, so the view tree is complete when the test
 * looks at it. The tests check that UI widget names map to the quick-app view classes and that
 * ui:order sets the child order. They also check that a ModalObjectField root becomes a bottom
 * sheet, and how QuickAppEventFactory turns action names into submit, exit or clickstream events.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron

import com.galvedex.android.zhl.boltron.BoltronConfiguration
import com.galvedex.android.zhl.boltron.coordinator.Coordinator
import com.galvedex.android.zhl.boltron.formview.components.StickyOrderedContainerFormView
import com.galvedex.android.zhl.boltron.formview.components.core.TextFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.input.SsnFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.BottomSheetFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.BinarySelectionFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.JsonSchemaMapper
import com.galvedex.android.zhl.mortgage.impl.boltron.parser.QuickAppUiSchemaParserRegistry
import com.galvedex.android.zhl.mortgage.impl.boltron.views.HiddenWidgetFormView
import com.galvedex.android.zhl.mortgage.impl.domain.state.EventType
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppBoltronEvent
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppEventFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class QuickAppFormTest {
    /**
     * Four fields of different types: name is required with maxLength 20, which reaches the text
     * field params below, and owns also allows null.
     */
    private val jsonSchema = JsonSchemaMapper.mapper.readTree(
        """{"type":"object","required":["name"],"properties":{"name":{"type":"string","maxLength":20},
        "ssn":{"type":"string"},"owns":{"type":["boolean","null"]},"token":{"type":"integer"}}}""",
    )

    /**
     * runBlocking lets the suspend awaitReady run inside a plain JUnit test.
     */
    private fun form(uiSchema: String) = runBlocking {
        val configuration = BoltronConfiguration.builder()
            .jsonSchema(jsonSchema)
            .uiSchema(JsonSchemaMapper.mapper.readTree(uiSchema))
            .parserRegistry(QuickAppUiSchemaParserRegistry())
            .formViewRegistry(QuickAppFormViewRegistry())
            .eventFactory(QuickAppEventFactory)
            .build()
        Coordinator(configuration, null).also { it.awaitReady() }.formView
    }

    @Test
    fun `widgets of the UI schema become the quick-app views, in ui order, under a sticky root`() {
        val root = form(
            """{"ui:order":["owns","name","ssn","token"],
            "ui:bottomSlot":{"items":[{"component":"Button","props":{"label":"Next","behavior":{"eventType":"NEXT"}}}]},
            "name":{"ui:widget":"text","ui:title":"Name"},"ssn":{"ui:widget":"SSNWidget"},
            "owns":{"ui:widget":"YesNoWidget"},"token":{"ui:widget":"hidden"}}""",
        )
        assertTrue(root is StickyOrderedContainerFormView)
        root as StickyOrderedContainerFormView
        // Child paths follow ui:order, not the schema's property order, and each carries the root
        // prefix.
        assertEquals(listOf("root.owns", "root.name", "root.ssn", "root.token"), root.params.itemsOrder)
        // The button in ui:bottomSlot gives the sticky root its bottom slots.
        assertNotNull(root.getBottomSlots())
        val children = root.getAllChildren()
        assertTrue(children["root.name"] is TextFieldFormView)
        // maxLength comes from the JSON schema and topLabel from ui:title, so the params join both
        // sources.
        assertEquals(TextFieldFormView.TextFieldParams(maxLength = 20, topLabel = "Name"), (children["root.name"] as TextFieldFormView).params)
        assertTrue(children["root.ssn"] is SsnFormView)
        assertTrue(children["root.owns"] is BinarySelectionFormView)
        // YesNoWidget gets the default yes/no options, since the UI schema lists none.
        assertEquals(
            BinarySelectionFormView.DEFAULT_YES_NO_OPTIONS,
            (children["root.owns"] as BinarySelectionFormView).params.options,
        )
        // The hidden widget still gets a view of its own in the tree.
        assertTrue(children["root.token"] is HiddenWidgetFormView)
    }

    @Test
    fun `a modal object root becomes a bottom sheet holding its fields`() {
        // ModalObjectField on the root replaces the sticky container with a bottom sheet whose
        // title comes from ui:title.
        val root = form("""{"ui:field":"ModalObjectField","ui:title":"More","ui:order":["name"],"name":{"ui:widget":"text"}}""")
        assertTrue(root is BottomSheetFormView)
        root as BottomSheetFormView
        assertEquals("More", root.params.title)
        assertEquals(listOf("root.name"), root.params.childNodePaths)
        assertTrue(root.getAllChildren()["root.name"] is TextFieldFormView)
    }

    @Test
    fun `actions named after a submit event type submit the section, others are only logged`() {
        // The lower-case "next" still gives EventType.NEXT, and the entry with a null value is
        // dropped from extraData.
        val submit = QuickAppEventFactory.createEvent("next", mapOf("deleteItem" to "a1", "skipped" to null))
        assertEquals(EventType.NEXT, (submit as QuickAppBoltronEvent.OnSubmit).eventType)
        assertEquals(mapOf("deleteItem" to "a1"), submit.extraData)
        assertTrue(QuickAppEventFactory.createEvent("EXIT", emptyMap()) is QuickAppBoltronEvent.OnExit)
        // CANCEL gives a clickstream event rather than a submit or exit event.
        assertTrue(QuickAppEventFactory.createEvent("CANCEL", emptyMap()) is QuickAppBoltronEvent.OnClickstreamEvent)
    }
}
