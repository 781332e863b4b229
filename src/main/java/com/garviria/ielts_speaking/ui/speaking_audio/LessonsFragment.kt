/*
 * Shows the lesson list screen. It builds the adapter once per view, observes speakingAudio, and
 * on each emission rebuilds the list. When isAdMobOn() is true it inserts ad placeholder items
 * every DEFAULT_AD_ITEM_INTERVAL lessons. Otherwise it wraps the adapter in FBNativeAdAdapter. The
 * search menu filters the adapter against the last emitted lessons, and a tap opens
 * DetailAudioActivity with the lesson's id and title. onDestroyView clears the binding and
 * adapter, so the next view starts fresh.
 */
package com.garviria.ielts_speaking.ui.speaking_audio

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garviria.ielts_speaking.DEFAULT_AD_ITEM_INTERVAL
import com.garviria.ielts_speaking.ADS_ID
import com.garviria.ielts_speaking.DetailAudioActivity
import com.garviria.ielts_speaking.R
import com.garviria.ielts_speaking.data.model.SpeakingAudioModel
import com.garviria.ielts_speaking.databinding.FragmentAudioBinding
import com.garviria.ielts_speaking.isAdMobOn
import com.garviria.ielts_speaking.util.FBNativeAdAdapter
import com.garviria.ielts_speaking.util.hideKeyboard
import java.io.Serializable

class LessonsFragment : Fragment() {
    private var _binding: FragmentAudioBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var rv: RecyclerView
    private var lessonsAdapter: LessonsAdapter? = null
    private lateinit var searchView: SearchView
    /**
     * Last emitted lessons without ad placeholders; search always filters against this list.
     */
    private var lessons = listOf<SpeakingAudioModel>()


    /**
     * Lazy, so requireActivity is only called on first use; the ViewModel is scoped to this
     * fragment.
     */
    private val lessonsViewModel: LessonsViewModel by lazy {
        ViewModelProvider(this, LessonsViewModel.Factory(requireActivity().application))[LessonsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAudioBinding.inflate(inflater, container, false)
        val view = binding.root
        // Needed so that onCreateOptionsMenu is called and the search item appears.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity?)?.supportActionBar?.title = "Speaking With Audio"
        rv = binding.rv
        setUpList()
        return view
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.option_menu_search, menu)
        searchView = menu.findItem(R.id.search_item_view).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The filtered list is built from lessons, which holds no ad items, so ad
                // placeholder rows vanish from the adapter until speakingAudio emits again.
                lessonsAdapter?.filter(query, lessons)
                // The keyboard is hidden using the search item view found in the activity.
                activity?.let { hideKeyboard(it, activity!!.findViewById(R.id.search_item_view)) }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                lessonsAdapter?.filter(newText, lessons)
                return true
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // A new view gets its own adapter, list setup and observer from setUpList.
        lessonsAdapter = null
    }

    private fun navigateWithPosition(position: Int) {
        val intent = Intent(requireContext(), DetailAudioActivity::class.java)
        // position indexes the adapter's data, which in the AdMob path includes ad placeholders,
        // so it matches what the adapter bound.
        val id = lessonsAdapter!!.data[position].id
        val title = lessonsAdapter!!.data[position].title
        intent.putExtra("ID", id as Serializable?)
        intent.putExtra("TITLE", title)
        startActivity(intent)
    }

    private fun setUpList() {
        // Prevents a second observer and a second adapter while this view's adapter still exists.
        if (lessonsAdapter == null) {
            lessonsAdapter = LessonsAdapter(requireContext(), lessonsViewModel, viewLifecycleOwner, object : LessonsAdapter.ClickListener {
                override fun onClickListener(position: Int) {
                    navigateWithPosition(position)
                }
            })

            rv.context.let {
                rv.layoutManager =LinearLayoutManager(it)
            }
            rv.setHasFixedSize(true)
            // Each emission replaces lessons, rebuilds the list and reassigns rv.adapter.
            // Observing with the view lifecycle stops updates once the view is destroyed.
            lessonsViewModel.speakingAudio.observe(this.viewLifecycleOwner, { model ->
                lessons = model
                if(isAdMobOn()) {
                    setUpListWithMobAds(model)
                } else {
                    setUpListWithFbAds(model)
                }
            })
        }
    }

    /**
     * With an interval of 3 and 7 lessons the result is L L L Ad L L L Ad L: an ad is added only
     * before a lesson, never after the last one.
     */
    private fun setUpListWithMobAds(model: List<SpeakingAudioModel>) {
        val list = arrayListOf<SpeakingAudioModel>()
        var index = 0
        for(i in model.indices) {
            if(index == DEFAULT_AD_ITEM_INTERVAL) {
                index = 0
                val adModel = SpeakingAudioModel(isAd = true)
                list.add(adModel)
            }
            val newModel = model[i]
            // This sets the flag on the ViewModel's own objects, so items later passed to filter
            // from lessons also carry isAd = false.
            newModel.isAd = false
            list.add(newModel)
            index++
        }
        lessonsAdapter?.data = list
        rv.adapter = lessonsAdapter
    }

    private fun setUpListWithFbAds(model: List<SpeakingAudioModel>) {
        val list = arrayListOf<SpeakingAudioModel>()
        for(i in model.indices) {
            val newModel = model[i]
            newModel.isAd = false
            list.add(newModel)
        }
        lessonsAdapter?.data = list
        // The wrapper is built around lessonsAdapter, using ADS_ID and the same interval as the
        // AdMob path.
        val fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(ADS_ID, lessonsAdapter, DEFAULT_AD_ITEM_INTERVAL).build()
        // If the wrapper reports no items, the plain adapter is shown instead.
        if(fbNativeAdAdapter.itemCount == 0) {
            rv.adapter = lessonsAdapter
        } else {
            rv.adapter = fbNativeAdAdapter
        }
    }

}
