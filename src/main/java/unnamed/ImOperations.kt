@file:Suppress("DEPRECATION")

package unnamed

import android.content.ContentProviderOperation
import android.provider.ContactsContract.CommonDataKinds.Im
import android.provider.ContactsContract.Data

// The IM protocol columns of a contacts data row: data5 holds the protocol, data6 the custom
// protocol's name.

object ImProtocolLookup {
    /** The label types that name one of Android's own IM protocols. */
    @JvmField
    val map: Map<String, Int> = mapOf(
        "aim" to Im.PROTOCOL_AIM,
        "msn" to Im.PROTOCOL_MSN,
        "yahoo" to Im.PROTOCOL_YAHOO,
        "skype" to Im.PROTOCOL_SKYPE,
        "qq" to Im.PROTOCOL_QQ,
        "googleTalk" to Im.PROTOCOL_GOOGLE_TALK,
        "icq" to Im.PROTOCOL_ICQ,
        "jabber" to Im.PROTOCOL_JABBER,
        "netMeeting" to Im.PROTOCOL_NETMEETING
    )

    /** The protocol for a label type, and no custom name; any other type is custom, named by its text. */
    fun lookup(type: String, label: String?): Pair<Int, String?> {
        // Any type not in the map, "custom" included, is custom: ("custom", "Signal") gives
        // (PROTOCOL_CUSTOM, "Signal").
        val protocol = map[type] ?: return Pair(Im.PROTOCOL_CUSTOM, label)
        // A known protocol drops the label text, so data6 gets null.
        return Pair(protocol, null)
    }
}

object ImOperationUtils {
    fun withProtocol(builder: ContentProviderOperation.Builder, protocol: Pair<Int, String?>) {
        builder.withValue(Im.PROTOCOL, protocol.first)
        // The custom name is written even when it is null.
        builder.withValue(Im.CUSTOM_PROTOCOL, protocol.second)
    }

    /** Writes the primary flag only when one is given. */
    fun withPrimary(builder: ContentProviderOperation.Builder, primary: Boolean?) {
        // A null adds no IS_PRIMARY value, so the row keeps its flag when updated.
        if (primary != null) builder.withValue(Data.IS_PRIMARY, if (primary) 1 else 0)
    }
}
