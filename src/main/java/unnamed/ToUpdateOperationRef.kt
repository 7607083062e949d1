/*
 * Converts an Email into a ContentProviderOperation that updates its existing Data row. The row is
 * picked by the id in the email's metadata, and the address, protocol pair and primary flag are
 * written onto it.
 */
package unnamed

import android.content.ContentProviderOperation
import android.provider.ContactsContract
import kotlin.jvm.internal.FunctionReferenceImpl

class ToUpdateOperationRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(entry: Any?): Any? {
        entry as Email
        val label = entry.label
        val pair =
            ImProtocolLookup.lookup(label.type, label.label)
        // The id must parse as a Long: "42" becomes "42", while a missing id or "abc" throws
        // before any builder is created.
        val dataId = entry.metadata?.dataId?.toLongOrNull()?.toString()
            ?: throw IllegalStateException("Cannot update email without dataId in metadata")
        val builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
            .withSelection(
                "_id = ?",
                arrayOf(dataId)
            )
        builder.withValue("data1", entry.address)
        ImOperationUtils.withProtocol(
            builder,
            pair
        )
        ImOperationUtils.withPrimary(
            builder,
            entry.isPrimary
        )
        return builder.build()
    }

    companion object {
        /**
         * A shared stateless instance that callers pass wherever a function from Email to
         * operation is expected.
         */
        @JvmField
        val INSTANCE = ToUpdateOperationRef(
            1,
            Email::class.java,
            "toUpdateOperation",
            "toUpdateOperation()Landroid/content/ContentProviderOperation;",
            0
        )
    }
}
