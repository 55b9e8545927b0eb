/*
 * Shows a three-button alert dialog in which each button dismisses the dialog and then calls one
 * listener method: positive opens settings, negative cancels, neutral means never.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogUtils {
    fun showDialog(
        context: Context,
        message: String,
        title: String,
        positiveText: String,
        negativeText: String,
        neutralText: String,
        cancelable: Boolean,
        listener: PermissionDialogListener
    ) {
        // With cancelable true, back or an outside tap closes the dialog without calling any
        // listener method.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                listener.onOpenSettings()
            }
            .setNegativeButton(negativeText) { dialog, _ ->
                dialog.dismiss()
                listener.onCancel()
            }
            .setNeutralButton(neutralText) { dialog, _ ->
                dialog.dismiss()
                listener.onNever()
            }
            .show()
    }
}
