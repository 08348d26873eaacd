package com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema

/**
 * A repository for storing and retrieving JSON schema nodes.
 *
 * This repository provides a simple in-memory cache for JsonSchemaNode objects,
 * indexed by their unique identifiers.
 */
class JsonSchemaRepository {
    /**
     * Map to store JSON schema nodes with their identifiers as keys.
     */
    private val nodes = mutableMapOf<String, JsonSchemaNode>()

    /**
     * Retrieves a JSON schema node by its identifier.
     *
     * @param jsonSchemaNodeId The unique identifier of the schema node
     * @return The JsonSchemaNode if found, null otherwise
     */
    fun getNode(jsonSchemaNodeId: String): JsonSchemaNode? = nodes[jsonSchemaNodeId]

    /**
     * Adds a JSON schema node to the repository.
     *
     * @param jsonSchemaNodeId The unique identifier for the schema node
     * @param jsonSchemaNode The JsonSchemaNode to store
     */
    fun addNode(
        jsonSchemaNodeId: String,
        jsonSchemaNode: JsonSchemaNode
    ) {
        // A node already stored under the same identifier is replaced without notice, so the last
        // add wins. Nothing here ever removes entries, so the map grows with each distinct
        // identifier.
        nodes[jsonSchemaNodeId] = jsonSchemaNode
    }
}
