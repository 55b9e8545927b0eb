/*
 * Shows one series as either a fixture list or a points table, swapping the matching fragment into
 * mContainer whenever the radio group changes. The series comes from a serialized SeriesModel
 * under EXTRA_TEXT, or else is rebuilt from the separate series_name, series_id and is_pointtable
 * extras. onCreate has to inflate the binding before setupSeries runs, and setupSeries has to set
 * series before showTab reads its id. Two always-visible menu actions hand off to ImageLoader
 * helpers.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.base.SeriesFixtureFragment
import app.base.SeriesPointsTableFragment
import app.model.SeriesModel
import app.ui.binding.ActivitySeriesInfoBinding
import events.EventBusHolder
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import java.util.HashMap

class SeriesInfoActivity: BaseActivity() {

    private lateinit var binding: ActivitySeriesInfoBinding
    private var series : SeriesModel ? = null

    companion object Launcher{
        /**
         * setupSeries checks for EXTRA_TEXT first, so a model sent here takes priority over the
         * three separate extras.
         */
        fun launch(context: Context, series: SeriesModel?){
            val intent =Intent(context,SeriesInfoActivity::class.java )
            intent.putExtra(Intent.EXTRA_TEXT,series)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeriesInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSeries()

    }

    private fun setupSeries() {
         if(intent.hasExtra(Intent.EXTRA_TEXT)){
             series = intent.getSerializableExtra(Intent.EXTRA_TEXT) as SeriesModel?
         }else{
             // For intents without a serialized model, a missing series_id becomes 0, and a
             // missing name becomes the text "null" through toString.
             val seriesName = intent.getStringExtra("series_name")
             val seriesId = intent.getIntExtra("series_id", 0)
             val isPointsTable = intent.getBooleanExtra("is_pointtable",false)

             series = SeriesModel("",
                 seriesId, seriesName.toString(),
                 "","","",
                 isPointsTable,"")

         }

         setupToolbar(getString(R.string.seasons_series),R.drawable.ic_back)

         series?.let {
             // A series without a points table hides the tab selector and its divider, so only the
             // fixture tab is shown.
             if(!series?.isPointTable!!){
                 binding.radioGroup.visibility= View.GONE
                 binding.viewDivider.visibility = View.GONE
             }
         }

         // The box is checked before the listener is attached, which fires nothing, so showTab is
         // called directly once to load the first fragment.
         binding.radioFixture.isChecked = true
         showTab(binding.radioFixture.id)
         binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            showTab(checkedId)
         }

         addAdsFragment()

         val map  = HashMap<String,Any>()
         // A null series is logged as the text "null".
         map["series_name"]  = series?.seriesName.toString()
         ImageLoader.logEvent(context,"browse_series_clicked",map)
    }

    private fun showTab(checkedId: Int) {
        val seriesId = series?.seriesId!!
        // Any id other than the points-table radio falls back to the fixture fragment; both
        // fragments receive only the series id.
        val fragment = when(checkedId){
            R.id.radioPointsTable-> {
                SeriesPointsTableFragment.newInstance(seriesId)
            }
            R.id.radioFixture-> {
                SeriesFixtureFragment.newInstance(seriesId)
            }
            else -> {
                SeriesFixtureFragment.newInstance(seriesId)
            }
        }
        supportFragmentManager.beginTransaction().apply {
            // replace keeps a single tab fragment in the container at a time.
            replace(R.id.mContainer, fragment)
            commit()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBusHolder.getInstance().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item ids 1 and 2 are the values onOptionsItemSelected matches, so the two methods must
        // stay in step.
        menu.add(
            1,
            1,
            1,
            R.string.whatsapp
        )?.setIcon(R.drawable.ic_whatsapp)?.setShowAsAction(
            MenuItem.SHOW_AS_ACTION_ALWAYS
        )
        menu.add(
            2,
            2,
            2,
            R.string.share
        )?.setIcon(R.drawable.share)?.setShowAsAction(
            MenuItem.SHOW_AS_ACTION_ALWAYS
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1-> {
                ImageLoader.openWhatsapp(context)
            }
            2-> {
                ImageLoader.shareApp(context)
            }
        }
        // The superclass result is returned even for ids 1 and 2, which are handled above.
        return super.onOptionsItemSelected(item)
    }
}
