/*
 * Base activity that other screens extend to get a toolbar with a custom title view and back
 * arrow, an ad fragment slot, progress-view show/hide helpers, and a context and log tag that
 * subclasses can swap or override. The toolbar and ad helpers look views up by id, so they work
 * only after setContentView has inflated a layout containing toolbar1, toolbar_title and
 * adsContainer.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.base.AdsFragment
import com.daddyscore.daddyscore.R

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Starts as the activity itself; setContext replaces it, and getActivityContext returns whatever was
     * set last.
     */
    private var activityContext: Context = this
    /**
     * Read once at construction from the runtime class, so each subclass gets its own simple name;
     * TAG goes through getClassName, so an override of that method changes TAG as well.
     */
    private var className = this.javaClass.simpleName

    // set view visibility
    private fun setViewVisibility(view: View, visibility: Int) {
        // Exceptions from the visibility change are printed and swallowed, so the show/hide
        // helpers never throw to their caller.
        try {
            view.visibility = visibility
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Replace swaps out any ad fragment already in adsContainer, so calling this twice leaves one
     * ad fragment, not two; commit schedules the transaction rather than running it at once.
     */
    fun addAdsFragment() {
        val fragment = AdsFragment.newInstance(0)
        supportFragmentManager.beginTransaction()
            .replace(R.id.adsContainer, fragment)
            .commit()
    }

    open fun getClassName(): String {
        return className
    }

    // get global context
    fun getActivityContext(): Context {
        return activityContext
    }

    protected val context: Context
        get() = getActivityContext()

    protected val TAG: String
        get() = getClassName()

    // set global context
    fun setContext(context: Context) {
        this.activityContext = context
    }

    // Set custom title to toolbar
    fun setToolbarTitle(mTitle: String) {
        setupToolbar(mTitle, 0)
    }

    // Set custom title to toolbar
    fun setupToolbar(mTitle: String, icId: Int) {
        // If the layout has no toolbar1, nothing is set up at all; when it exists, the layout is
        // also expected to hold toolbar_title.
        val mToolbar = findViewById<Toolbar>(R.id.toolbar1)
        if (mToolbar != null) {
            setSupportActionBar(mToolbar)
            if (supportActionBar != null) {
                if (supportActionBar != null) {
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
                if (supportActionBar != null) {
                    // The built-in title is hidden so that only the custom toolbar_title text is
                    // shown.
                    supportActionBar!!.setDisplayShowTitleEnabled(false)
                }
                // An icId of 0, as setToolbarTitle passes, keeps the default up indicator.
                if (icId != 0 && supportActionBar != null) {
                    supportActionBar!!.setHomeAsUpIndicator(icId)
                }
            }
            findViewById<TextView>(R.id.toolbar_title).text = mTitle
        }
    }

    // hide progress layout visibility
    fun hideProgressView(mView: View) {
        setViewVisibility(mView, View.GONE)
    }

    /**
     * The home button enabled in setupToolbar goes through onBackPressed, so a subclass override
     * of onBackPressed, such as closing a search view first, applies to it too.
     */
    override fun onOptionsItemSelected(mItem: MenuItem): Boolean {
        if (mItem.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(mItem)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    // show progress layout visibility
    fun showProgressView(mView: View) {
        setViewVisibility(mView, View.VISIBLE)
    }
}
