package com.galvedex.zdocs.document.signer.guidedflow

/** A field's unique id (DocumentField.uniqueId). */
typealias FieldId = String
