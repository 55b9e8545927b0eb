/*
 * Shows a preview of one match from a MatchStatNewModel that arrives through the fragment
 * arguments. onCreate reads the model first, so it is already set when onCreateView inflates the
 * binding and fills the views. With no preview data, populateViews hides the data layout and shows
 * the no-internet panel with a no-data message. Otherwise it fills the title and four lines, each
 * written as a label plus a value, with only the value coloured by setLabeledText.
 */
package app.base

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model.MatchStatNewModel
import app.ui.binding.FragmentMatchPreviewBinding
import com.daddyscore.daddyscore.R

class MatchPreviewFragment : BaseFragment() {

    /**
     * Set only in onCreate. It stays null when there are no arguments or they hold null, and
     * populateViews then takes the no-data branch.
     */
    private var matchStatData: MatchStatNewModel? = null

    private var binding: FragmentMatchPreviewBinding? = null

    /**
     * Non-null view of binding. Reading it before onCreateView assigns binding throws a
     * NullPointerException.
     */
    private val getBinding: FragmentMatchPreviewBinding get() = binding!!

    companion object factory {
        /**
         * Writes the model, possibly null, under "MATCH_STAT_DATA", the same key onCreate reads
         * back.
         */
        fun newInstance(matchStatData: MatchStatNewModel?) =
                MatchPreviewFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("MATCH_STAT_DATA", matchStatData)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a nullable type, so a missing key or a stored null gives null instead
            // of a cast failure.
            matchStatData = it.getSerializable("MATCH_STAT_DATA") as MatchStatNewModel?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMatchPreviewBinding.inflate(inflater, container, false)
        // Views are filled before the root is returned, which depends on onCreate having already
        // read matchStatData.
        updateViews()
        return getBinding.root
    }


    private fun updateViews() {
        populateViews()
    }

    private fun populateViews() {
        val data = matchStatData
        // The safe call sends both a null model and a null preview to the no-data branch.
        if (data?.matchPreview == null) {

            getBinding.lyData.visibility = View.GONE
            getBinding.lyNoInternet.noInternetView.visibility = View.VISIBLE
            getBinding.lyNoInternet.txtMessage.text = getString(R.string.no_data)

        } else {

            getBinding.lyData.visibility = View.VISIBLE
            getBinding.lyNoInternet.noInternetView.visibility = View.GONE

            getBinding.txtTitle.text = data.matchPreview?.title
            // A null squad or playing eleven is left blank.
            setLabeledText(getBinding.txtTeamASquad, getString(R.string.team_a_squad), data.matchPreview?.teamASquad.orEmpty())
            setLabeledText(getBinding.txtTeamBSwirl, getString(R.string.team_b_swril), data.matchPreview?.teamBSquad.orEmpty())

            setLabeledText(getBinding.txtPotableXIA, getString(R.string.portable_xi), data.matchPreview?.teamAPlayingXi.orEmpty())
            setLabeledText(getBinding.txtPortableXIB, getString(R.string.portable_xi), data.matchPreview?.teamBPlayingXi.orEmpty())
        }
    }

    /**
     * Builds "label value" and colours only the value part. For label "XI" (2 chars) and value "A,
     * B" (4 chars), the length is 2 + 1 + 4 = 7, so the span covers 3 to 7, which is exactly "A,
     * B".
     */
    private fun setLabeledText(textView: TextView, label: String, value: String) {
        val string = SpannableStringBuilder(label)
        string.append(" ")
        string.append(value)
        string.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorTextBlack)), string.length - value.length, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // SPANNABLE buffer type keeps the span attached to the text the TextView holds.
        textView.setText(string, TextView.BufferType.SPANNABLE)
    }
}
