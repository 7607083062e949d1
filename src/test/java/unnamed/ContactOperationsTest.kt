/*
 * Tests the ContentProviderOperations built from decoded parts. An IM account (SocialMedia)
 * becomes an insert into the Data table with its protocol columns. An Email becomes an update of
 * the row named by its metadata dataId. Row values are read only after back references are
 * resolved.
 */
@file:Suppress("DEPRECATION")

package unnamed

import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentValues
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Im
import android.provider.ContactsContract.Data
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactOperationsTest {
    /**
     * Resolves back references against the earlier results passed in, so a raw contact id taken
     * from a previous operation appears as a plain value. With no results passed, only literal
     * values are present.
     */
    private fun values(operation: ContentProviderOperation, vararg earlier: ContentProviderResult): ContentValues =
        operation.resolveValueBackReferences(arrayOf(*earlier), earlier.size)!!

    @Test
    fun imAccountInsertsItsDataRow() {
        val skype = ContactMapper(17).invoke(mapOf("username" to "ada", "label" to mapOf("type" to "skype"))) as SocialMedia
        // A raw contact id given directly is written as a literal value, and yielding stays off.
        val insert = skype.toInsertOperation(rawContactId = 7L)
        assertTrue(insert.isInsert)
        assertEquals(Data.CONTENT_URI, insert.uri)
        assertFalse(insert.isYieldAllowed)
        val row = values(insert)
        assertEquals(7L, row.getAsLong("raw_contact_id"))
        assertEquals("vnd.android.cursor.item/im", row.getAsString("mimetype"))
        assertEquals("ada", row.getAsString("data1"))
        // Skype is one of the protocols in ImProtocolLookup, so data5 holds its constant and
        // data6, the custom name, stays null.
        assertEquals(Im.PROTOCOL_SKYPE, row.getAsInteger("data5"))
        assertEquals(null, row.getAsString("data6"))

        val custom = ContactMapper(17).invoke(mapOf("username" to "ada", "label" to mapOf("type" to "custom", "label" to "Signal"))) as SocialMedia
        // With backReferenceIndex 0, raw_contact_id comes from the result at index 0: the id at
        // the end of its URI, 42 here.
        val batched = custom.toInsertOperation(backReferenceIndex = 0, yieldAllowed = true)
        assertTrue(batched.isYieldAllowed)
        val batchedRow = values(batched, ContentProviderResult(Uri.parse("content://com.android.contacts/raw_contacts/42")))
        assertEquals(42L, batchedRow.getAsLong("raw_contact_id"))
        // "custom" is not a known protocol type, so it maps to PROTOCOL_CUSTOM with the label's
        // text as the custom name.
        assertEquals(Im.PROTOCOL_CUSTOM, batchedRow.getAsInteger("data5"))
        assertEquals("Signal", batchedRow.getAsString("data6"))
    }

    @Test
    fun emailUpdatesTheRowOfItsDataId() {
        val email = ContactMapper(25).invoke(mapOf(
            "address" to "ada@example.com",
            "isPrimary" to true,
            "label" to mapOf("type" to "work"),
            "metadata" to mapOf("dataId" to "012")
        ))
        val update = ToUpdateOperationRef.INSTANCE.invoke(email) as ContentProviderOperation
        assertTrue(update.isUpdate)
        assertEquals(Data.CONTENT_URI, update.uri)
        // The selection argument is the dataId "012" read as a number, so it appears as "12".
        assertArrayEquals(arrayOf("12"), update.resolveSelectionArgsBackReferences(arrayOf(), 0))
        val row = values(update)
        assertEquals("ada@example.com", row.getAsString("data1"))
        // An isPrimary of true is stored as 1.
        assertEquals(1, row.getAsInteger(Data.IS_PRIMARY))
    }

    @Test
    fun emailWithoutANumericDataIdIsNotUpdated() {
        // Missing metadata, a missing dataId and the non-numeric "abc" each make building the
        // update throw IllegalStateException.
        for (metadata in listOf(null, Metadata(null, "3"), Metadata("abc", "3"))) {
            val email = Email("ada@example.com", null, TypeLabel("home", null), metadata)
            assertThrows(IllegalStateException::class.java) { ToUpdateOperationRef.INSTANCE.invoke(email) }
        }
    }
}
