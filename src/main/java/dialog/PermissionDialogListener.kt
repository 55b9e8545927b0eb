/*
 * Callbacks for the settings, cancel and never buttons of DialogUtils.showDialog.
 */
package dialog

abstract class PermissionDialogListener {
    abstract fun onOpenSettings()

    abstract fun onCancel()

    abstract fun onNever()
}
