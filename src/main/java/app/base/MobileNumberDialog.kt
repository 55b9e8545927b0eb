/*
 * Dialog that collects a mobile number and returns it to the fragment that opened it. onAttach
 * keeps the context and casts targetFragment to MobileNumberListener. onCreate reads any prefill
 * text from the arguments, and onViewCreated puts it in the field and logs a display event. A tap
 * on the button validates the text, passes it to the listener and then closes the dialog, while
 * onStart stretches the window to full width.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.ui.binding.AddNumberDialogBinding
import com.belnebex.cricscore.utility.ImageLoader

class MobileNumberDialog : AppCompatDialogFragment(), View.OnClickListener {

    /**
     * Set in onAttach from targetFragment, so it is available before any click.
     */
    private var listener: MobileNumberListener? = null

    /**
     * Shadows the fragment's own context. It is assigned in onAttach and used for toasts and for
     * the event log.
     */
    private var context: Context? = null

    private var initialText :String?= null

    private var binding: AddNumberDialogBinding? = null

    private fun getBinding(): AddNumberDialogBinding {
        return binding!!
    }

    /**
     * Rejects empty text first, then text shorter than 8 characters. Any characters count, so
     * "1234567" is rejected and "12345678" passes.
     */
    private fun validateNumber(): Boolean {
        if (getBinding().edtMobile.text.isNullOrEmpty()) {
            ImageLoader.showToast(context, "Please Enter Mobile Number")
            return false
        }
        if (getBinding().edtMobile.text?.isNotEmpty() == true) {
            if (getBinding().edtMobile.text!!.length < 8) {
                ImageLoader.showToast(context, "Please Enter Valid Mobile Number")
                return false
            }
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context

        // The cast throws if targetFragment is null or does not implement MobileNumberListener, so
        // this dialog has to be opened with a target fragment that does.
        listener = targetFragment as MobileNumberListener
    }

    override fun onClick(v: View) {
        // Compares the clicked view with the button by equality. Clicks from any other view do
        // nothing.
        when (v) {
            binding!!.txtButton -> {
                if (validateNumber()) {
                    listener?.onNumberAdded(getBinding().edtMobile.text.toString())
                    // Dismissed only after a valid number has been handed to the listener. Invalid
                    // input keeps the dialog open with a toast.
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when the Intent.EXTRA_TEXT key is absent.
            initialText = it.getString(Intent.EXTRA_TEXT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = AddNumberDialogBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onStart() {
        super.onStart()
        // Full-width dialog with a transparent background
        dialog!!.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.txtButton.setOnClickListener(this)
        // A null initialText leaves the field empty.
        getBinding().edtMobile.setText(initialText)
        // The context set in onAttach is needed here, and the event is logged with an empty
        // parameter map each time the view is created.
        ImageLoader.logEvent(context!!, "display_claim_bonus_using_mobile", HashMap())

    }

    /**
     * Implemented by the target fragment and called once for each valid submission.
     */
    interface MobileNumberListener {
        fun onNumberAdded(mobile: String)
    }
}
