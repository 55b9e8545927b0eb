package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.MatchesFragment2
import app.model.TeamModel
import app.ui.binding.RecentUpcomingContainerBinding
import app.utility.MatchStatus
import com.belnebex.cricscore.utility.MatchType
import com.daddyscore.daddyscore.R

/**
 * One team's recent or upcoming matches, titled with the team's name.
 */
class TeamMatchesActivity : BaseActivity() {

    private lateinit var binding: RecentUpcomingContainerBinding
    private var team: TeamModel? = null

    companion object Launcher {
        fun launch(mContext: Context, team: TeamModel) {
            val intent = Intent(mContext, TeamMatchesActivity::class.java)
            intent.putExtra(Intent.EXTRA_TEXT, team)
            mContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecentUpcomingContainerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        team = intent.getSerializableExtra(Intent.EXTRA_TEXT) as TeamModel?
        title = team?.teamName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId -> showMatches(checkedId) }
        showMatches(binding.radioGroup.checkedRadioButtonId)
        addAdsFragment()
    }

    private fun showMatches(checkedId: Int) {
        val status = if (checkedId == R.id.radioUpcoming) MatchStatus.UPCOMING else MatchStatus.RECENT
        supportFragmentManager.beginTransaction()
            .replace(R.id.mContainer, MatchesFragment2.newInstance(status, MatchType.ALL, team))
            .commit()
    }
}
