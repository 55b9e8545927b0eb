/*
 * Shows a dialog that cannot be cancelled by back press or outside tap, announces a bonus passed
 * in through its arguments and reports the user's choice to the hosting context. The caller puts a
 * Bonus under Intent.EXTRA_TEXT, and onAttach binds the host as BonusDialogListener. onViewCreated
 * then picks the image and label from the bonus text. Closing the dialog or tapping the info text
 * hands the bonus to onBonusSelected. The share button opens MobileNumberDialog, and a number that
 * comes back through onNumberAdded is sent to the server with the bonus text; on success the
 * dialog calls onBonusClosed and dismisses.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import app.api.ApiClient
import app.api.ApiHelper
import app.api.ResultCallback
import app.model.Bonus
import app.ui.binding.WinningDialogBinding
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class BonusDialog : AppCompatDialogFragment(), View.OnClickListener, MobileNumberDialog.MobileNumberListener {

    private var listener: BonusDialogListener? = null
    private var mContext: Context? = null
    private var bonus:Bonus? =null

    private var binding: WinningDialogBinding? = null
    /**
     * Non-null view of binding, valid only between onCreateView and the view's teardown; it throws
     * if read outside that span.
     */
    private val mBinding get() = binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The hosting context must implement BonusDialogListener; any other context makes this
        // cast throw when the dialog attaches.
        listener = context as BonusDialogListener
    }


    override fun onClick(v: View) {
        // The close button and the info text both report the shown bonus to the listener before
        // dismissing.
        if (v == mBinding.btnClose) {
            listener?.onBonusSelected(bonus)
            dismiss()
        }

        if (v == mBinding.winningInfo){
            listener?.onBonusSelected(bonus)
            dismiss()
        }

        if (v == mBinding.btnText) {
            showShareDialog(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Read back as a Serializable under the same key the caller used; with no arguments,
            // bonus stays null.
            bonus = arguments!!.getSerializable(Intent.EXTRA_TEXT) as Bonus?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = WinningDialogBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()

        val currentDialog = dialog
        // Back presses and outside taps cannot close the dialog, so its buttons are the only way
        // out. The transparent window background lets the layout's own shape show at full width.
        currentDialog?.setCancelable(false)
        val window = currentDialog?.window

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.winningInfo.setOnClickListener(this)
        mBinding.btnClose.setOnClickListener(this)
        mBinding.btnText.setOnClickListener(this)

        // Picks the losing layout only on an exact text match. Any other text, including a null
        // bonus, takes the winning branch; for a bonus text "50" the label reads the price_unit
        // string followed by " 50 Bonus".
        if (bonus?.text.equals("Better Luck Next Time")) {
            mBinding.winningInfo.setText(bonus?.text)
            mBinding.winningInfo.visibility = View.GONE
            mBinding.btnClose.visibility = View.VISIBLE
            mBinding.btnText.visibility = View.GONE
            mBinding.image.setImageResource(R.drawable.better_luck)

        } else {
            mBinding.winningInfo.setText(context!!.getString(R.string.price_unit) + " " + bonus?.text + " Bonus")
            mBinding.winningInfo.visibility = View.VISIBLE
            mBinding.btnClose.visibility = View.VISIBLE
            mBinding.btnText.visibility = View.GONE
            mBinding.image.setImageResource(R.drawable.win_top)
        }

        // ImageLoader.logEvent receives the "winning_spin_wheel" name and an empty map each time
        // the view is created.
        ImageLoader.logEvent(
            mContext!!,
            "winning_spin_wheel",
            HashMap()
        )

    }


    /**
     * Implemented by the host: onBonusSelected receives the shown bonus when the user closes the
     * dialog, and onBonusClosed is called after a claim succeeds.
     */
    interface BonusDialogListener {
        fun onBonusSelected(bonus: Bonus?)
        fun onBonusClosed()
    }

    override fun onNumberAdded(number: String) {
        Toast.makeText(mContext,number.toString(),Toast.LENGTH_SHORT).show()
        // An empty number stops here without a request, although the toast above still shows it.
        if (!number.isNullOrEmpty()) {
            submitClaim(number)
        }
    }

    private fun submitClaim(number:String?) {
        // This logging map turns a null number or bonus text into the string "null", while map2
        // below keeps the nulls for the request.
        val map = HashMap<String, Any>()

        map["mobile_number"] = number.toString()
        map["bonus"]= bonus?.text.toString()
        ImageLoader.logEvent(mContext!!, "submit_claim_bonus_using_mobile",map)

        // The progress layout stays visible until one of the three callbacks hides it.
        mBinding.layoutProgress.visibility = View.VISIBLE

        val map2 = HashMap<String, Any?>()
        map2["mobile_no"] = number
        map2["bonus"] = bonus?.text
        val apiClient = ApiClient(mContext!!)
        apiClient.addMobileNumberForSpin(map2, object : ResultCallback<Any?> {
            override fun onSuccess(response: Any?) {
                mBinding.layoutProgress.visibility = View.GONE
                // Only a successful claim closes the dialog; errors and server messages leave it
                // open and show a toast.
                listener?.onBonusClosed()
                dismiss()

            }

            override fun onError(t: Throwable) {
                mBinding.layoutProgress.visibility = View.GONE
                ImageLoader.showToast(mContext, ApiHelper.getErrorMessage(mContext!!, t))
            }

            override fun onMessage(message: String) {
                mBinding.layoutProgress.visibility = View.GONE
                ImageLoader.showToast(mContext,message)
            }
        })
    }

    private fun showShareDialog(item:String?) {
        val shareMobileNumberDialog = MobileNumberDialog()
        val bundle = Bundle()
        bundle.putString(Intent.EXTRA_TEXT, item)
        shareMobileNumberDialog.arguments = bundle
        // Setting this dialog as the child's target fragment lets the child reach it through the
        // fragment API. The bundle carries item, which is null when called from onClick.
        shareMobileNumberDialog.setTargetFragment(this, 0)
        shareMobileNumberDialog.show(parentFragmentManager, "")
    }

}
