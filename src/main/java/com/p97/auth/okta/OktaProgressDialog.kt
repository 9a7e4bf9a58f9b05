/*
 * Lazily builds a progress dialog that cannot be cancelled, using a custom layout and message. The
 * same dialog is reused on each show until hide() cancels and discards it. The context is held
 * weakly; if it has been collected, no dialog is built and show does nothing.
 */
package com.p97.auth.okta

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.p97.auth.R
import com.p97.i18n.utils.getLocalizedString
import java.lang.ref.WeakReference

class OktaProgressDialog(context: Context?) {

    var dialog: AlertDialog? = null
    var mContext: WeakReference<Context> = WeakReference(context)

    /**
     * JvmOverloads gives Java callers a no-argument show(). The message only applies when the
     * dialog is created, so later calls with different text keep the first message.
     */
    @JvmOverloads
    fun show(message: String? = null) {
        if (dialog == null) {
            dialog = createAlertDialog(message)
        }

        dialog?.let {
            it.show()
        }
    }

    fun hide() {
        dialog?.let {
            it.cancel()
            // Dropping the dialog means the next show builds a new one with its own message.
            dialog = null
        }
    }

    private fun createAlertDialog(message: String?): AlertDialog? {
        mContext.get()?.let {
            val builder = AlertDialog.Builder(it)
            builder.setCancelable(false)
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView = inflater.inflate(R.layout.layout_progress_dialog, null, false)

            var msg = message
            // A null message falls back to the localized default text.
            if (message == null) {
                msg = getLocalizedString(R.string.okta_progress_dialog_message)
            }

            val messageTextView: TextView = customView.findViewById(R.id.message_textview)
            messageTextView.text = msg

            builder.setView(customView)

            return builder.create()
        }
        return null
    }
}
