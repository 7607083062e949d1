/*
 * Holds the contact parts as plain value classes, read and built field by field by ContactMapper.
 * TypeLabel and Metadata also write themselves into maps, leaving out null fields so the JSON
 * readers see those keys as absent. Every class except Photo is a data class, so two parts with
 * equal fields are equal, which the mapper's round-trip tests rely on.
 */
package unnamed

// The contact parts that ContactMapper turns into maps and back. Fields are plain JVM fields, as
// ContactMapper reads them.

/** A label's type, such as "home" or "skype", and its text where the type is a custom one. */
data class TypeLabel(@JvmField val type: String, @JvmField val label: String?) {
    /**
     * The type is always written and the label only when set: TypeLabel("work", null) gives
     * {type=work}. LabelJson reads a missing type back as "other".
     */
    fun toMap(): Map<String, Any?> = buildMap {
        put("type", type)
        if (label != null) put("label", label)
    }

    companion object
}

/** Where a property is stored: its data row and its raw contact. */
data class Metadata(@JvmField val dataId: String?, @JvmField val rawContactId: String?) {
    /**
     * Both keys are optional, so Metadata(null, null) becomes an empty map, and
     * PropertyMetadataJson reads the missing keys back as nulls.
     */
    fun toMap(): Map<String, Any?> = buildMap {
        if (dataId != null) put("dataId", dataId)
        if (rawContactId != null) put("rawContactId", rawContactId)
    }

    companion object
}

/**
 * The constructor takes the type before the name, while toMap always writes both keys.
 */
data class Account(@JvmField val type: String, @JvmField val name: String) {
    fun toMap(): Map<String, Any?> = mapOf("name" to name, "type" to type)
}

/**
 * Every field may be null. The mapper test expects an account whose name is empty to decode to a
 * null account, with the ids kept.
 */
data class RawContact(
    @JvmField val rawContactId: String?,
    @JvmField val sourceId: String?,
    @JvmField val account: Account?
)

/**
 * When rawContacts is empty, the mapper test expects the encoded map to hold only lookupKey.
 */
data class ContactIdentifiers(@JvmField val lookupKey: String?, @JvmField val rawContacts: List<RawContact>)

data class Contact(
    @JvmField val isFavorite: Boolean?,
    @JvmField val customRingtone: String?,
    @JvmField val sendToVoicemail: Boolean?,
    @JvmField val lastUpdatedTimestamp: Long?,
    @JvmField val identifiers: ContactIdentifiers?,
    @JvmField val debugData: Map<String, Any?>?
)

data class StructuredName(
    @JvmField val first: String?,
    @JvmField val middle: String?,
    @JvmField val last: String?,
    @JvmField val prefix: String?,
    @JvmField val suffix: String?,
    @JvmField val phoneticFirst: String?,
    @JvmField val phoneticMiddle: String?,
    @JvmField val phoneticLast: String?,
    @JvmField val nickname: String?,
    @JvmField val metadata: Metadata?
)

/**
 * The label is required, unlike the other fields.
 */
data class Email(
    @JvmField val address: String?,
    @JvmField val isPrimary: Boolean?,
    @JvmField val label: TypeLabel,
    @JvmField val metadata: Metadata?
)

/**
 * The number and the label are required; the normalized form and the primary flag may be absent.
 */
data class PhoneNumber(
    @JvmField val number: String,
    @JvmField val normalizedNumber: String?,
    @JvmField val isPrimary: Boolean?,
    @JvmField val label: TypeLabel,
    @JvmField val metadata: Metadata?
)

data class PostalAddress(
    @JvmField val formatted: String?,
    @JvmField val label: TypeLabel,
    @JvmField val street: String?,
    @JvmField val city: String?,
    @JvmField val state: String?,
    @JvmField val postalCode: String?,
    @JvmField val country: String?,
    @JvmField val poBox: String?,
    @JvmField val neighborhood: String?,
    @JvmField val metadata: Metadata?
)

data class Organization(
    @JvmField val name: String?,
    @JvmField val jobTitle: String?,
    @JvmField val departmentName: String?,
    @JvmField val phoneticName: String?,
    @JvmField val jobDescription: String?,
    @JvmField val symbol: String?,
    @JvmField val officeLocation: String?,
    @JvmField val metadata: Metadata?
)

/**
 * The url is required: the mapper test expects decoding a map without it to throw
 * NullPointerException.
 */
data class Website(@JvmField val url: String, @JvmField val label: TypeLabel, @JvmField val metadata: Metadata?)

/**
 * The year may be absent, but the month and day are required. A value that is not an Integer
 * decodes as 1.
 */
data class SpecialDate(
    @JvmField val year: Int?,
    @JvmField val month: Int,
    @JvmField val day: Int,
    @JvmField val label: TypeLabel,
    @JvmField val metadata: Metadata?
)

data class Relation(@JvmField val name: String, @JvmField val label: TypeLabel, @JvmField val metadata: Metadata?)

/**
 * ContactMapper's id 29 reports whether this text is non-empty.
 */
data class Note(@JvmField val metadata: Metadata?, @JvmField val text: String)

/**
 * Photo is not a data class, so equals compares identity, and the tests check its byte arrays with
 * assertArrayEquals.
 */
class Photo(@JvmField val thumbnail: ByteArray?, @JvmField val fullSize: ByteArray?, @JvmField val metadata: Metadata?)

/** Which properties to read, and from which accounts (maps of name and type). */
data class FieldSelection(@JvmField val properties: Set<String>, @JvmField val accounts: List<Map<String, String>>)
