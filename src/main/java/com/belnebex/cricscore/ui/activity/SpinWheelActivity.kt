/*
 * Runs a prize wheel. It fills the wheel from a LuckyWheelModel passed in the intent or fetched
 * through ApiClient, spins to a random prize when play is tapped, and opens BonusDialog with the
 * result. Only records marked pick "Yes" become wheel items. Play is limited by a next allowed
 * date kept in AppPreferences: a finished spin stores TrueTime's now plus
 * ImageLoader.daysToMillis(7.0), and populateWheel sets isPlay to "No" until that date arrives.
 * backAllowed blocks back presses while the wheel turns, and claiming or closing the dialog
 * finishes the activity.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.api.ApiClient
import app.api.ApiHelper
import app.api.ResultCallback
import app.base.BonusDialog
import app.base.BonusDialog.BonusDialogListener
import app.model.LuckyWheelModel
import app.model.Response
import app.model.Bonus as WheelItem
import app.ui.binding.SpinWheelBinding
import app.utils.DateFormatter
import app.util.Logger
import com.belnebex.cricscore.utility.AppPreferences
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import com.instacart.library.truetime.TrueTime
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class SpinWheelActivity : BaseActivity() , View.OnClickListener, BonusDialogListener{

    /**
     * Wheel segments in display order; the index the wheel reports when it stops is looked up
     * here.
     */
    private var items: MutableList<WheelItem> = ArrayList()
    private val winningIndices = mutableListOf<Int>() // Indices of winning wheel items
    private lateinit var binding : SpinWheelBinding

    /**
     * Stays null until it is read from the intent or the fetch succeeds; onClick treats a null
     * model as an inactive wheel.
     */
    private var wheelOutput : LuckyWheelModel?= null

    companion object Launcher {

        fun launch(context : Context,wheelOutput : LuckyWheelModel? ){
            val intent = Intent(context,SpinWheelActivity ::class.java)
            intent.putExtra(Intent.EXTRA_TITLE,wheelOutput)
            context.startActivity(intent)
        }
    }

    fun initWheel() {
        setupToolbar("Lucky Spin",R.drawable.ic_back)
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        setContext(this)
        // The safe cast turns a missing extra, or one of another type, into null, which makes the
        // code below fetch the model instead.
        wheelOutput = intent.getSerializableExtra(Intent.EXTRA_TITLE) as? LuckyWheelModel

        binding.luckyWheel.setRound(5)
        // With touch off, the wheel turns only through onClick's rotateTo and
        // setPredeterminedNumber.
        binding.luckyWheel.setTouchEnabled(false)
        binding.luckyWheel.setBorderColor(Color.WHITE)
        binding.luckyWheel.setLuckyWheelBackgrouldColor(Color.TRANSPARENT)

        binding.play.setOnClickListener(this)
        // Receives the index the wheel stopped on. It re-enables back, stores the next allowed
        // date as dd-MMM-yyyy text, and offers the item at that index for claiming. Any exception
        // is logged and no dialog is shown.
        binding.luckyWheel.setLuckyRoundItemSelectedListener {
            try {
                backAllowed = true
                // TrueTime.now() throws if TrueTime has not been initialized; the catch below
                // absorbs that.
                val currentDate = TrueTime.now()
                val nextDate = Date(currentDate.time.plus(ImageLoader.daysToMillis(7.0)))
                val formattedDate = DateFormatter.format(nextDate, "dd-MMM-yyyy")
                AppPreferences(context).putString(
                    AppPreferences.spinTimeKey,formattedDate)
                items[it].apply {
                    // Handle item selection event.
                    showClaimDialog(this)
                }

            }catch (e : Exception){
                Logger.logException(e)
            }
        }

        // A model from the intent is used as it is; otherwise the wheel stays empty until
        // loadWheelOutput's request returns.
        wheelOutput?.let {
            populateWheel(wheelOutput)
        } ?: run {
            loadWheelOutput()
        }

        binding.imgClose.setOnClickListener{
            onBackPressed()
        }
        ImageLoader.logEvent(context,"display_spin_wheel", HashMap())
    }

    private fun loadWheelOutput(){
        val progressView = binding.lyProgress.progressView
        showProgressView(progressView)
        val map = hashMapOf<String,Any>()
        // The request is sent with an empty parameter map. Every callback hides the progress view
        // first, and only success fills the wheel.
        ApiClient(context).fetchWheelPoints(map,object : ResultCallback<Response<LuckyWheelModel>>{
            override fun onMessage(message: String) {
                hideProgressView(binding.lyProgress.progressView)
                ImageLoader.showToast(context, message)
            }

            override fun onError(throwable: Throwable) {
                hideProgressView(binding.lyProgress.progressView)
                ImageLoader.showToast(context, ApiHelper.getErrorMessage(context, throwable))
            }

            override fun onSuccess(result: Response<LuckyWheelModel>) {
                hideProgressView(binding.lyProgress.progressView)
                wheelOutput = result.result
                populateWheel(wheelOutput)
            }
        })
    }

    /**
     * Returns a value from 0 up to winningIndices.size minus 1. onClick calls it only when the
     * list is non-empty, since nextInt(0) throws. items holds one entry per winning index, so the
     * value is also a valid position in items.
     */
    private fun pickRandomIndex(): Int {
        return Random().nextInt(winningIndices.size)
    }

    private fun isPackageInstalled(packageName: String): Boolean {
        val packageManager = packageManager
        return try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and the
            // catch turns that into false.
            packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_ACTIVITIES
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun showClaimDialog(wheelItem : WheelItem?){
        val dialog = BonusDialog()
        val bundle = Bundle()
        // The item reaches BonusDialog as a Serializable argument under EXTRA_TEXT.
        bundle.putSerializable(Intent.EXTRA_TEXT,wheelItem)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager,"")
    }

    private fun shareViaWhatsApp(wheelItem: WheelItem?) {
        try {
            // Create an intent to share content via WhatsApp
            val intent = Intent(Intent.ACTION_VIEW)

           // Builds link?text=message with the message URL-encoded as UTF-8; for example "Hi
           // there" becomes text=Hi+there. A null msg makes encode throw, which the catch below
           // handles.
           val url =  "${wheelItem?.link}?text=" +
                    URLEncoder.encode( wheelItem?.msg,"utf-8")
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)

            // Check if there is an app (WhatsApp) to handle the share intent
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun populateWheel(wheelOutput : LuckyWheelModel?){
        try {
            val lastPlayed = AppPreferences(context).getString(
                AppPreferences.spinTimeKey)

            val currentDate =
                DateFormatter.format(
                    TrueTime.now(),
                    "dd-MMM-yyyy"
                );

            // isPlay is recomputed locally, overriding any value from the server. It is "No" while
            // today is before the stored next allowed date.
            val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            // lastPlayed holds the next allowed date. before is false when the two days are equal,
            // so play resumes on that date itself.
            if (lastPlayed != null && dateFormat.parse(currentDate)!!.before(dateFormat.parse(lastPlayed))) {
                wheelOutput?.isPlay = "No"
            } else{
                wheelOutput?.isPlay = "Yes"
            }

            // Both lists are cleared together so that items and winningIndices keep the same
            // length, which pickRandomIndex relies on.
            items.clear()
            winningIndices.clear()
            wheelOutput?.records.let {
                if(it.isNullOrEmpty()) return@let
                wheelOutput?.records
                    ?.forEachIndexed { index, record ->
                        if (record.pick.equals("Yes",ignoreCase = false)) {
                            // winningIndices stores the position in records, while the item takes
                            // the next free position in items. For example, picks No, Yes, Yes
                            // give winningIndices [1, 2] and two items at positions 0 and 1.
                            winningIndices.add(index)
                            val wheelItem = WheelItem()
                            wheelItem.points= record.points
                            wheelItem.image=(record.image)
                            wheelItem.link = record.link
                            wheelItem.msg = record.msg
                            // parseColor throws on a malformed colour code. That stops the loop,
                            // leaves the lists partly filled and skips setData.
                            wheelItem.colour=(Color.parseColor(record.colourCode))
                            items.add(wheelItem)
                        }
                    }
                // Reached only when records is non-empty; with no records the lists are emptied
                // but the wheel keeps its earlier data.
                binding.luckyWheel.setData(items);
            }
        }catch (e: Exception){
            Logger.logException(e)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = SpinWheelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWheel()
    }

    override fun onBonusSelected(wheelItem: WheelItem?) {
        ImageLoader.logEvent(context,"claim_bonus", HashMap())
        // Running populateWheel again rereads the date just stored by the selection listener, so
        // isPlay becomes "No" before sharing starts.
        populateWheel(wheelOutput)

        if (isPackageInstalled("com.whatsapp")) {
            shareViaWhatsApp(wheelItem)
        } else {
            // WhatsApp is not installed
            Toast.makeText(context, getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show()
        }
        // The activity finishes whether or not sharing started.
        finish()
    }

    override fun onBonusClosed() {
        finish()
    }

    override fun onBackPressed() {
        // backAllowed is false from the play tap until the selection listener runs. Back presses
        // are ignored during that time, and imgClose goes through this method too.
        if(backAllowed)
            super.onBackPressed()
    }

    private var backAllowed=  true
    override fun onClick(v: View?) {
        if(v === binding.play) {
            // A spin needs both luckyWheelActive and isPlay to be exactly "Yes"; a null model
            // fails the first check and shows luckyWheelMessage instead.
            if(wheelOutput?.luckyWheelActive.equals("Yes",ignoreCase = false)) {
                if (wheelOutput?.isPlay.equals("Yes",ignoreCase = false)) {
                    val wheelItem = WheelItem()
                    // With no winning items nothing happens, and back stays allowed.
                    if (winningIndices.size > 0) {
                        backAllowed = false
                        val startPosition = 0
                        // The wheel is reset to position 0 and then given a random item index to
                        // stop on.
                        binding.luckyWheel.rotateTo(startPosition)
                        binding.luckyWheel.setPredeterminedNumber(pickRandomIndex())
                    }
                }else{
                    Toast.makeText(context,
                        "You exceed your limit for today!"
                        ,Toast.LENGTH_SHORT).show()
                }
            }else {
                Toast.makeText(context,
                    wheelOutput?.luckyWheelMessage
                    ,Toast.LENGTH_SHORT).show()
            }
        }
    }
}
