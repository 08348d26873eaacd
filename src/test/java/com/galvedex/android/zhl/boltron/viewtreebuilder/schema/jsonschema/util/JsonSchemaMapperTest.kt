/*
 * Maps a schema holding an array of objects into a repository and reads nodes back by dotted path.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** How a JSON schema becomes the repository of nodes that the view tree reads by path. */
class JsonSchemaMapperTest {

    @Test
    fun arrayItemsKeepTheirPropertiesAndPaths() {
        val repository = JsonSchemaMapper.createRepository(
            JsonSchemaMapper.mapper.readTree(
                """{"type": "object", "properties": {"owners": {"type": "array",
                   "items": {"type": "object", "properties": {"name": {"type": "string"}}}}}}""",
            ),
        )

        // An array's item schema is its own node at the array path plus ".items", and its
        // properties get paths below that, as the lookup of root.owners.items.name shows.
        val items = repository.getNode("root.owners")!!.items!!
        assertEquals("root.owners.items", items.path)
        assertEquals(setOf("name"), items.properties!!.keys)
        assertEquals("name", repository.getNode("root.owners.items.name")!!.name)
    }
}
