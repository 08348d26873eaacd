/*
 * Decides whether one if-style ConditionalSchema holds for a flat map of form values keyed by
 * dotted paths. evaluateCondition checks which single constraint is set and hands it to one
 * private helper. The const, type and enum helpers read the value at basePath itself. The
 * properties helper builds a child path for each named property and reuses the const check on it.
 * A missing value at the path makes every helper except the empty-properties case return false.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.FormViewValue

/**
 * Evaluates JSON Schema conditional conditions (if/then/else) against form data.
 */
class ConditionalEvaluator {

    /**
     * Evaluates a condition against the current form values.
     *
     * @param condition The conditional schema to evaluate
     * @param formData The current form values (flat map of path -> value)
     * @param basePath The base path for resolving relative property paths
     * @return true if the condition is satisfied
     */
    fun evaluateCondition(
        condition: ConditionalSchema,
        formData: Map<String, FormViewValue>,
        basePath: String
    ): Boolean {
        // Only the first non-null field in the order const, properties, type, enum is evaluated,
        // so a schema setting both const and enum is judged by const alone.
        return when {
            // Simple const condition: { const: "business" }
            condition.`const` != null -> {
                evaluateConstCondition(condition.`const`, formData, basePath)
            }

            // Property condition: { properties: {...} }
            condition.properties != null -> {
                evaluatePropertiesCondition(condition.properties, formData, basePath)
            }

            // Type condition: { type: "string" }
            condition.type != null -> {
                evaluateTypeCondition(condition.type, formData, basePath)
            }

            // Enum condition: { enum: ["a", "b", "c"] }
            condition.`enum` != null -> {
                evaluateEnumCondition(condition.`enum`, formData, basePath)
            }

            // Default to true (no constraint)
            else -> true
        }
    }

    /**
     * Matches only when the JSON kind and the FormViewValue subtype agree, so a text "1" never
     * equals a Number 1.
     */
    private fun evaluateConstCondition(
        constValue: JsonNode,
        formData: Map<String, FormViewValue>,
        targetPath: String
    ): Boolean {
        val actualValue = formData[targetPath] ?: return false

        return when {
            constValue.isTextual -> {
                actualValue is FormViewValue.String && constValue.textValue() == actualValue.value
            }

            constValue.isNumber -> {
                // The constant is read with intValue(), which drops any fraction, so 2.7 is
                // compared as 2.
                actualValue is FormViewValue.Number && constValue.intValue() == actualValue.value
            }

            constValue.isBoolean -> {
                actualValue is FormViewValue.Boolean && constValue.booleanValue() == actualValue.value
            }

            else -> false
        }
    }

    /**
     * Every listed property must match, because all() stops at the first failure; an empty map is
     * vacuously true.
     */
    private fun evaluatePropertiesCondition(
        properties: Map<String, JsonNode>,
        formData: Map<String, FormViewValue>,
        basePath: String
    ): Boolean {
        // If no properties, return true
        if (properties.isEmpty()) return true

        // Check each property condition
        return properties.all { (propertyName, propertyConditions) ->
            val fullPath = if (basePath == "root") "root.$propertyName" else "$basePath.$propertyName"

            // Each property entry is either an object with a const key or a bare scalar shorthand;
            // any other object form, such as one with only enum, yields false.
            when {
                // Const condition: { const: "business" }
                propertyConditions.has("const") -> {
                    val constValue = propertyConditions.get("const")
                    // With basePath "root" and property "personType", the const is checked against
                    // formData["root.personType"].
                    evaluateConstCondition(constValue, formData, fullPath)
                }

                // String equality check
                propertyConditions.isTextual -> {
                    val actualValue = formData[fullPath] as? FormViewValue.String
                    // A missing or differently typed value casts to null, and null never equals
                    // the schema's non-null text, so the property fails.
                    actualValue?.value == propertyConditions.textValue()
                }

                // Number equality check
                propertyConditions.isNumber -> {
                    val actualValue = formData[fullPath] as? FormViewValue.Number
                    actualValue?.value == propertyConditions.intValue()
                }

                // Boolean equality check
                propertyConditions.isBoolean -> {
                    val actualValue = formData[fullPath] as? FormViewValue.Boolean
                    actualValue?.value == propertyConditions.booleanValue()
                }

                else -> false
            }
        }
    }

    /**
     * Only the string, number and boolean kinds can match; any other JsonSchemaType gives false.
     */
    private fun evaluateTypeCondition(
        expectedType: JsonSchemaType,
        formData: Map<String, FormViewValue>,
        targetPath: String
    ): Boolean {
        val actualValue = formData[targetPath] ?: return false

        return when (expectedType) {
            JsonSchemaType.STRING -> actualValue is FormViewValue.String
            JsonSchemaType.NUMBER -> actualValue is FormViewValue.Number
            JsonSchemaType.BOOLEAN -> actualValue is FormViewValue.Boolean
            else -> false
        }
    }

    private fun evaluateEnumCondition(
        enumValues: List<JsonNode>,
        formData: Map<String, FormViewValue>,
        targetPath: String
    ): Boolean {
        val actualValue = formData[targetPath] ?: return false

        // An empty enum list admits no value, so it is false rather than vacuously true.
        if (enumValues.isEmpty()) return false

        // Succeeds on the first entry whose kind and value both match, so ["a", 1] accepts String
        // "a" or Number 1.
        return enumValues.any { enumValue ->
            when {
                enumValue.isTextual -> actualValue is FormViewValue.String &&
                        enumValue.textValue() == actualValue.value

                enumValue.isNumber -> actualValue is FormViewValue.Number &&
                        enumValue.intValue() == actualValue.value

                enumValue.isBoolean -> actualValue is FormViewValue.Boolean &&
                        enumValue.booleanValue() == actualValue.value

                else -> false
            }
        }
    }
}
