package com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.ConditionalSchema
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaRepository

object JsonSchemaMapper {
    // A schema node holds keywords JsonSchemaNode reads apart ("if", "then", "else") or not at
    // all, and its "type" may be one name or a list of names.
    val mapper = ObjectMapper().registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)

    fun createRepository(jsonNode: JsonNode): JsonSchemaRepository {
        // The root node gets the path "root", and each child appends ".fieldName", so a nested
        // field gets a path like "root.address.city".
        val rootSchemaNode = mapNode(jsonNode, "root")
        val repository = JsonSchemaRepository()
        flattenIntoRepository(rootSchemaNode, repository)
        return repository
    }

    private fun flattenIntoRepository(node: JsonSchemaNode, repository: JsonSchemaRepository) {
        // Nodes are added parent first, each under its dotted path; an array's item schema sits
        // under "<array path>.items".
        repository.addNode(node.path, node)
        node.properties?.values?.forEach { childNode ->
            flattenIntoRepository(childNode, repository)
        }
        node.items?.let { flattenIntoRepository(it, repository) }
    }

    private fun mapNode(node: JsonNode, path: String): JsonSchemaNode {
        // This maps every field of the node. The copy below then replaces properties, items, path
        // and if/then/else with the results mapped here.
        val nodeWithoutProperties: JsonSchemaNode = mapper.treeToValue(node, JsonSchemaNode::class.java)

        val propertiesNode = node.get("properties")
        val properties: Map<String, JsonSchemaNode>? =
            propertiesNode?.let {
                // LinkedHashMap keeps the properties in the same order as the JSON.
                LinkedHashMap<String, JsonSchemaNode>().apply {
                    for (fieldName in it.fieldNames()) {
                        this[fieldName] =
                            mapNode(
                                it.get(fieldName),
                                "$path.$fieldName",
                            ).copy(name = fieldName)
                    }
                }
            }

        val items: JsonSchemaNode? = node.get("items")?.let { mapNode(it, "$path.items") }

        // The if/then/else branches are read straight into ConditionalSchema and are not recursed
        // into, so they get no path and never reach the repository.
        val ifSchema: ConditionalSchema? = node.get("if")?.let { mapper.treeToValue(it, ConditionalSchema::class.java) }
        val thenSchema: ConditionalSchema? = node.get("then")?.let { mapper.treeToValue(it, ConditionalSchema::class.java) }
        val elseSchema: ConditionalSchema? = node.get("else")?.let { mapper.treeToValue(it, ConditionalSchema::class.java) }

        return nodeWithoutProperties.copy(
            path = path,
            properties = properties,
            items = items,
            ifCondition = ifSchema,
            thenSchema = thenSchema,
            elseSchema = elseSchema,
        )
    }
}
