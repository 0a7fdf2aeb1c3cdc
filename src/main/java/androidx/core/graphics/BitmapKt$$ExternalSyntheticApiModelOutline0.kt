/*
 * Exposes static methods that call the two-argument Notification.Builder and ShortcutInfo.Builder
 * constructors with a context and a string, returning the new builder.
 */
package androidx.core.graphics

import android.app.Notification
import android.content.Context
import android.content.pm.ShortcutInfo

// Outlined calls to constructors that need a newer API level.
object `BitmapKt$$ExternalSyntheticApiModelOutline0` {

    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$2`() {
    }

    @JvmStatic
    fun m(context: Context?, s: String?): Notification.Builder {
        return Notification.Builder(context, s)
    }

    @JvmStatic
    fun m_3(context: Context?, s: String?): ShortcutInfo.Builder {
        return ShortcutInfo.Builder(context, s)
    }
}
