package com.galvedex.zdocs.document.viewer.models

/** The kinds of field a document page carries, as the field renderers and the guided flow tell them apart. */
enum class FieldType {
    SIGNATURE,
    INITIAL,
    TEXT,
    DATE,
    TIME,
    DATETIME,
    RADIO,
    CHECKBOX,
    DROPDOWN,
    STRIKE,
}
