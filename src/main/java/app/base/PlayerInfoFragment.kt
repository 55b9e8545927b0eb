/*
 * Shows a player's profile: names, role, batting and bowling styles, teams, and a photo or
 * initials. newInstance serializes a PlayerInfo into the arguments, onCreate reads it into player,
 * and onViewCreated calls bindPlayer once the binding exists. When player is null, only a message
 * state is shown.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.PlayerInfo
import app.ui.binding.FragmentPlayerInfoBinding
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import text.InitialsUtil

class PlayerInfoFragment : BaseFragment() {
    
    /**
     * Null when the fragment has no arguments.
     */
    private var player: PlayerInfo? = null

    
    private var binding: FragmentPlayerInfoBinding? = null
    private fun getBinding(): FragmentPlayerInfoBinding {
        return binding!!
    }

    /**
     * The retry button changes only when showRetry is true. Every call in this file passes false,
     * so the button keeps its inflated visibility.
     */
    private fun setMessageState(visibility: Int, showRetry: Boolean, message: String) {
        val binding = getBinding().noInternet
        binding.imgNoInternet.visibility = visibility
        binding.txtMessage.visibility = visibility
        binding.txtMessage.text = message
        if (showRetry) {
            binding.btnRetry.visibility = visibility
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast passes null through. Any other type throws ClassCastException.
            player = it.getSerializable(ARG_PARAM1) as PlayerInfo?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPlayerInfoBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding happens here so that every view from onCreateView already exists.
        bindPlayer()
    }

    private fun bindPlayer() {
        player?.apply {
            // Made visible only when there is a player. The null branch below leaves mDataLayout
            // as inflated.
            getBinding().mDataLayout.visibility = View.VISIBLE
            getBinding().txtName.text = playerName
            getBinding().txtFullName.text = fullname
            getBinding().txtRole.text = role
            getBinding().txtBattingStyle.text = battingStyle
            getBinding().txtBowlingStyle.text = bowlingStyle

            getBinding().txtTeams.text = teams

            // A null or empty image URL selects the initials view. Otherwise the image is loaded
            // and the initials are hidden.
            if (playerImage.isNullOrEmpty()) {
                // No image: show the first two initials instead
                getBinding().txtShortname.visibility = View.VISIBLE
                val name = InitialsUtil.getInitials(playerName)
                // Keeps at most the first two characters, then trims them. For example, "ABC"
                // becomes "AB" and "A " becomes "A".
                val shortName = name.take(2).trim()
                getBinding().txtShortname.text = shortName
            } else {
                getBinding().txtShortname.visibility = View.GONE
                // appContext must not be null here, or this throws.
                ImageLoader.loadImage(
                    appContext!!, playerImage, R.drawable.ic_place, getBinding().imgProfile
                )
            }
        } ?: run {
            // apply returns the non-null player, so this runs only when player is null.
            setMessageState(View.VISIBLE, false, getString(R.string.player_info))
        }
    }

    companion object FACTORY {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: PlayerInfo) =
            PlayerInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }

}
