package com.galvedex.android.permutation.generator.config

/**
 * The standard string values a parameter can be tried with.
 */
enum class StringVariation(override val value: String) : InternalVariation<String> {
    SINGLE_SPACE(" "),
    SINGLE_CHAR("c"),
    NORMAL("A normal sentence."),
    MULTILINE("First line\nSecond line\nThird line"),
    SPECIAL_CHARS("!@#\$%^&*()_+-=[]{}|;':\",./<>?`~é中"),
    LONG("A longer text that runs well past what a single short label would hold."),
    VERY_LONG("A very long text. ".repeat(40).trim()),
}
