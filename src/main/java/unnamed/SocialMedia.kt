/*
 * Holds a social-media handle with its type label and optional metadata, and turns it into a
 * ContentProviderOperation that inserts an instant-messaging row into the contacts Data table.
 */
package unnamed

import android.content.ContentProviderOperation
import android.provider.ContactsContract
import java.util.Objects

class SocialMedia(
    @JvmField val username: String,
    @JvmField val label: TypeLabel,
    @JvmField val metadata: Metadata?
) {
    fun toInsertOperation(
        rawContactId: Long? = null,
        backReferenceIndex: Int = 0,
        yieldAllowed: Boolean = false
    ): ContentProviderOperation {
        // The label's type and custom text decide the protocol pair written to data5 and data6
        // below.
        val pair =
            ImProtocolLookup.lookup(label.type, label.label)
        val builder =
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
        if (rawContactId != null) {
            // A known raw contact id is written directly; otherwise the id is taken from the
            // result of the batch operation at backReferenceIndex, so the default 0 links to
            // whatever the first operation in the batch inserted.
            builder.withValue(
                "raw_contact_id",
                rawContactId
            )
        } else {
            builder.withValueBackReference(
                "raw_contact_id",
                backReferenceIndex
            )
        }
        if (yieldAllowed) {
            // Only set when requested, letting the provider yield between operations of a large
            // batch.
            builder.withYieldAllowed(true)
        }
        builder.withValue("mimetype", "vnd.android.cursor.item/im")
        builder.withValue("data1", this.username)
        builder.withValue("data5", pair.first)
        builder.withValue("data6", pair.second)
        return builder.build()
    }

    // Metadata is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SocialMedia) {
            return false
        }
        return username == other.username && label == other.label
    }

    override fun hashCode(): Int {
        return Objects.hash(username, label)
    }

    override fun toString(): String {
        return "SocialMedia(username=" + username + ", label=" + label + ", metadata=" + metadata + ")"
    }
}
