/*
 * Tests ContactMapper, which is picked by a numeric class id and run through invoke. Encoders turn
 * contact parts into maps, decoders read maps back into parts, and id 29 answers whether a note
 * has text. Malformed input either throws, is dropped, or takes a default, depending on the key.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactMapperTest {
    /**
     * Each call builds a fresh mapper, so no state carries from one conversion to the next.
     */
    private fun map(classId: Int, input: Any?): Any? = ContactMapper(classId).invoke(input)

    @Test
    fun encodedPartsDecodeBackToThemselves() {
        val label = TypeLabel("work", null)
        val metadata = Metadata("12", "3")
        val identifiers = ContactIdentifiers(
            "lookup",
            listOf(RawContact("3", "source", Account("com.example", "me@example.com")), RawContact(null, null, null))
        )
        // Each triple pairs an encoder id with the decoder id that must read its output back to an
        // equal part; for example, 8 writes an Email and 25 restores it. The cases mix null
        // fields, custom labels and an all-null RawContact, so the leaving out of null keys is
        // exercised.
        val cases = listOf(
            Triple(6, 23, StructuredName("Ada", null, "Lovelace", null, null, "a", null, null, "Ada", metadata)),
            Triple(7, 21, Contact(true, "ring", false, 1700L, identifiers, mapOf("k" to "v"))),
            Triple(8, 25, Email("ada@example.com", true, label, metadata)),
            Triple(9, 26, PostalAddress("1 Road", TypeLabel("custom", "Cabin"), "Road", "Town", null, "123", "UK", null, null, null)),
            Triple(10, 27, Organization("Works", "Engineer", null, null, null, "W", null, metadata)),
            Triple(11, 28, Website("https://example.com", label, null)),
            Triple(12, 17, SocialMedia("ada", TypeLabel("skype", null), metadata)),
            Triple(13, 18, SpecialDate(null, 12, 10, TypeLabel("birthday", null), metadata)),
            Triple(14, 19, Relation("Byron", TypeLabel("father", null), null)),
            Triple(15, 20, Note(metadata, "hello"))
        )
        for ((encoder, decoder, part) in cases) {
            assertEquals(part, map(decoder, map(encoder, part)))
        }
        // Encoder 4 writes no key for an empty rawContacts list.
        assertEquals(mapOf("lookupKey" to "lookup"), map(4, ContactIdentifiers("lookup", emptyList())))
    }

    @Test
    fun decodesPhotoPhoneNumberAndFieldSelection() {
        // A missing fullSize decodes to null, and metadata holding only dataId gives a null
        // rawContactId.
        val photo = map(16, mapOf("thumbnail" to "AQID", "metadata" to mapOf("dataId" to "9"))) as Photo
        assertArrayEquals(byteArrayOf(1, 2, 3), photo.thumbnail)
        assertNull(photo.fullSize)
        assertEquals(Metadata("9", null), photo.metadata)

        // An isPrimary that is a String rather than a Boolean decodes to null instead of failing.
        assertEquals(
            PhoneNumber("+1 555", "+1555", null, TypeLabel("mobile", null), null),
            map(24, mapOf("number" to "+1 555", "normalizedNumber" to "+1555", "isPrimary" to "yes", "label" to mapOf("type" to "mobile")))
        )

        // Duplicate properties collapse into a set. Only account maps with both name and type are
        // kept, so the one without a type and the non-map "x" are dropped. An empty name is kept
        // here, whereas decoder 5 drops an account whose name is empty.
        val selection = map(22, mapOf(
            "properties" to listOf("name", "email", "name"),
            "accounts" to listOf(mapOf("name" to "", "type" to "t"), mapOf("name" to "n"), "x")
        )) as FieldSelection
        assertEquals(setOf("name", "email"), selection.properties)
        assertEquals(listOf(mapOf("name" to "", "type" to "t")), selection.accounts)
    }

    @Test
    fun checksWhetherANoteHasText() {
        // Id 29 returns true for non-empty text and false for empty text.
        assertEquals(true, map(29, Note(null, "x")))
        assertEquals(false, map(29, Note(null, "")))
    }

    @Test
    fun malformedInputFollowsTheDecodersRules() {
        // A required key missing fails the whole decode.
        assertThrows(NullPointerException::class.java) { map(28, mapOf("label" to mapOf("type" to "home"))) }
        // A username of the wrong type throws instead of being skipped.
        assertThrows(ClassCastException::class.java) { map(17, mapOf("username" to 5)) }
        // A malformed image is dropped alone.
        val photo = map(16, mapOf("thumbnail" to "not base64!", "fullSize" to "AQID")) as Photo
        assertNull(photo.thumbnail)
        assertArrayEquals(byteArrayOf(1, 2, 3), photo.fullSize)
        // An account with an empty name is dropped, the ids kept.
        assertEquals(
            RawContact("3", null, null),
            map(5, mapOf("rawContactId" to "3", "account" to mapOf("name" to "", "type" to "com.example")))
        )
        // A month or day that is not an Integer becomes 1.
        assertEquals(
            SpecialDate(null, 1, 1, TypeLabel("other", null), null),
            map(18, mapOf("month" to 5L, "day" to 2.0))
        )
    }
}
