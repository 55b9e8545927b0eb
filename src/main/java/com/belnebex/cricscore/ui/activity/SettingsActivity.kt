/*
 * Lets the user pick the app language and switch notifications on or off, saving each choice
 * through AppPreferences as soon as a radio button changes. setupSettings checks the radio buttons
 * that match the stored values before it attaches the listeners, so restoring the saved state does
 * not write it back again.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.binding.ActivitySettingsBinding
import com.belnebex.cricscore.utility.AppPreferences
import com.daddyscore.daddyscore.R

class SettingsActivity  : BaseActivity() {

    private lateinit var binding: ActivitySettingsBinding

    companion object Launcher {
        fun launch(context : Context){
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    private fun setupSettings() {
        setupToolbar(getString(R.string.settings),R.drawable.ic_back)
        val preferences = AppPreferences(context)
        // The stored language code "hi" selects Hindi and any other selects English, as the
        // listener below records it.
        val isHindi = preferences.getLanguageCode() == "hi"
        if (isHindi){
            binding.hindiRadio.isChecked = true
        }else {
            binding.englishRadio.isChecked = true
        }

        // The stored flag is true when notifications are off, so the on button below writes false
        // and the off button writes true.
        val isOFF = AppPreferences(context).getBoolean(AppPreferences.notificationKey)
        if(isOFF){
            binding.notificationsOffRadio.isChecked = true
        }else{
            binding.notificationsOnRadio.isChecked = true
        }

        // Each change creates a fresh AppPreferences and writes at once; a checked id other than
        // the two matched leaves the stored code as it was.
        binding.languageGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.radioHin->{
                    AppPreferences(context).setLanguageCode("hi")
                }
                R.id.radioEnd->{
                    AppPreferences(context).setLanguageCode("en")
                }
            }
        }

        binding.notificationsGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.radioNotifON->{
                    AppPreferences(context).putBoolean(
                        AppPreferences.notificationKey,false)
                }
                R.id.radioNotifOff->{
                    AppPreferences(context).putBoolean(
                        AppPreferences.notificationKey,true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupSettings reads the binding, so it can run only after inflation and setContentView.
        setupSettings()
    }
}
