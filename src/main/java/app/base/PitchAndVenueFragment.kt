/*
 * Shows a match's stadium and association details, each as a label followed by a coloured value,
 * or a no-data message when the match has no venue. The match model travels in the fragment
 * arguments. newInstance stores it, and onCreate reads it back under the same key. onCreateView
 * then inflates the binding and fills it at once through loadMatchStats, bindStadium and
 * setLabeledText. All of these steps read the shared binding field, so text can only be set after
 * inflation.
 */
package app.base

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model.MatchStatNewModel
import app.model.PitchVenueModel
import app.ui.binding.PitchAndVenueBinding
import com.daddyscore.daddyscore.R

/*****************************
 * @ClassName     PitchAndVenueFragment
 * *****************************/

class PitchAndVenueFragment : BaseFragment() {
    /**
     * Stays null when the arguments are missing or carry null, and bindStadium then shows the
     * no-data view instead of the details.
     */
    private var matchData: MatchStatNewModel? = null

    private var binding: PitchAndVenueBinding? = null

    /**
     * Non-null view of binding; reading it before onCreateView assigns binding throws
     * NullPointerException.
     */
    private val binding1: PitchAndVenueBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This key must match the one newInstance writes, or the model is never found and the
            // no-data view is shown.
            matchData = it.getSerializable("MATCH_STAT_DATA") as MatchStatNewModel?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PitchAndVenueBinding.inflate(inflater, container, false)
        val view = binding1.root

        // The views are filled before the root is returned, so the first frame already shows
        // either the details or the no-data message.
        loadMatchStats()

        return view
    }

    private fun loadMatchStats() {
        bindStadium(matchData?.pitchVenue)
    }

    private fun bindStadium(stadium: PitchVenueModel?) {
        stadium?.let {
            binding1.dataLayout.visibility = View.VISIBLE
            binding1.noInternetLayout.noInternetView.visibility = View.GONE

            // A null field becomes the literal text "null" through Kotlin's toString() on a
            // nullable value, not an empty string.
            setLabeledText(
                binding1.txtStadiumName,
                getString(R.string.stadium),
                it.stadiumName.toString()
            )
            setLabeledText(
                binding1.txtStadiumLoction,
                getString(R.string.city),
                it.stadiumLocation.toString()
            )
            setLabeledText(
                binding1.txtStadiumCountry,
                getString(R.string.country),
                it.stadiumCountry.toString()
            )
            setLabeledText(
                binding1.txtAssociationName,
                getString(R.string.association),
                it.associationName.toString()
            )
            setLabeledText(
                binding1.txtAssociationCountry,
                getString(R.string.association_country),
                it.associationCountry.toString()
            )

        } ?: run {
            binding1.dataLayout.visibility = View.GONE
            binding1.noInternetLayout.noInternetView.visibility = View.VISIBLE
            binding1.noInternetLayout.txtMessage.text = getString(R.string.no_data)
        }
    }

    /**
     * Only the value part is coloured. For label "City" and value "Paris" the text is "City
     * Paris", length 10. The span then runs from 10 - 5 = 5 to 10, so the label and the space keep
     * the default colour.
     */
    private fun setLabeledText(textView: TextView, label: String, value: String) {
        val builder = SpannableStringBuilder(label)
        builder.append(" ")
        builder.append(value)

        // With the exclusive-exclusive flag, text later inserted at either edge of the value does
        // not pick up the colour.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorTextBlack)),
            builder.length - value.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * The model goes in through arguments rather than a constructor because fragment arguments are
     * restored when the system re-creates the fragment.
     */
    companion object factory {

        fun newInstance(matchData: MatchStatNewModel?): PitchAndVenueFragment {
            val fragment = PitchAndVenueFragment()
            val bundle = Bundle()
            bundle.putSerializable("MATCH_STAT_DATA", matchData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
