/*
 * Pages through a list of AdsModel. Each page is an AdItemFragment whose arguments hold that model
 * under Intent.EXTRA_TEXT and extraData under "EXTRA_DATA".
 */
package app.adapters

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.base.AdItemFragment
import app.model.AdsModel
import java.util.ArrayList

/**
 * A null fragmentManager makes the !! throw NullPointerException while the adapter is built.
 */
class AdsPagerAdapter(
    fragmentManager: FragmentManager?,
    result: ArrayList<AdsModel>,
    extraData : Int
) : FragmentStatePagerAdapter(fragmentManager!!) {

    /**
     * The caller's list is kept by reference, so later changes to it change getCount and the
     * pages.
     */
    private var results = result;
    private var extraData : Int = extraData;

    override fun getCount(): Int {
        return results.size;
    }

    /**
     * Builds a new fragment on every call, carrying its AdsModel and the shared extraData.
     */
    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        args.putSerializable(Intent.EXTRA_TEXT, results[position])
        args.putInt("EXTRA_DATA", extraData)
        val fragment = AdItemFragment()
        fragment.arguments = args
        return fragment;
    }

}
