package unnamed

// Readers for the maps that the contact parts' toMap methods write, and the helpers ContactMapper
// decodes and encodes optional keys with.

object LabelJson {
    /** A label with no string type is an "other" one. */
    fun fromJson(map: Map<String, Any?>): TypeLabel =
        TypeLabel(map["type"] as? String ?: "other", map["label"] as? String)
}

object PropertyMetadataJson {
    /**
     * A missing id, or one that is not a string, reads as null and never fails the decode.
     */
    fun fromJson(map: Map<String, Any?>): Metadata =
        Metadata(map["dataId"] as? String, map["rawContactId"] as? String)
}

object MapHelpers {
    /** Puts the value only when it is non-null, as the encoders leave out null fields. */
    @JvmStatic
    fun putValue(map: MutableMap<String, Any?>, key: String, value: Any?) {
        // A null value never adds its key, so a decoder reads an absent key and a null one alike.
        if (value != null) map[key] = value
    }

    /**
     * An absent key and a null value both give null.
     */
    @JvmStatic
    fun getValue(key: String, map: Map<String, Any?>): Any? = map[key]

    /** Converts the value under key when it is a map; anything else is absent. */
    @JvmStatic
    fun getConverted(key: String, map: Map<String, Any?>, converter: (Any?) -> Any?): Any? =
        (map[key] as? Map<*, *>)?.let(converter)

    /** The "label" map converted; a missing or mistyped one converts as an empty map. */
    @JvmStatic
    fun getTypeLabel(map: Map<String, Any?>, converter: (Any?) -> Any?): Any? =
        converter(map["label"] as? Map<*, *> ?: emptyMap<String, Any?>())

    /**
     * Converts each map in the list under key; an entry that is not a map gives null, and a missing
     * or mistyped list gives an empty one.
     */
    @JvmStatic
    fun getList(key: String, map: Map<String, Any?>, converter: (Any?) -> Any?): List<Any?> =
        (map[key] as? List<*>)?.map { (it as? Map<*, *>)?.let(converter) } ?: emptyList()
}
