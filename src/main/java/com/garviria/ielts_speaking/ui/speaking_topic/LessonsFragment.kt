/*
 * Shows the speaking topics with ads mixed in, adds a search box to the action bar and opens the
 * detail screen for a tapped topic. onCreateView inflates the layout and calls setUpList, which
 * creates the adapter and observes the view model. Each emission stores the plain topics in
 * lessons and rebuilds the list, either inserting ad placeholders itself or wrapping the adapter
 * in FBNativeAdAdapter, as isAdMobOn decides. Search filters from lessons, so inserted
 * placeholders drop out and stay out after the query is cleared.
 */
package com.garviria.ielts_speaking.ui.speaking_topic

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
import com.garviria.ielts_speaking.ADS_ID
import com.garviria.ielts_speaking.DEFAULT_AD_ITEM_INTERVAL
import com.garviria.ielts_speaking.DetailTopicActivity
import com.garviria.ielts_speaking.R
import com.garviria.ielts_speaking.data.model.SpeakingTopicModel
import com.garviria.ielts_speaking.databinding.FragmentAudioBinding
import com.garviria.ielts_speaking.isAdMobOn
import com.garviria.ielts_speaking.util.FBNativeAdAdapter
import com.garviria.ielts_speaking.util.hideKeyboard

class LessonsFragment : Fragment() {

    private var _binding: FragmentAudioBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var lessonsAdapter: LessonsAdapter
    private lateinit var rv: RecyclerView
    /**
     * Holds the topics without placeholders; it is empty until the first emission, so searching
     * earlier empties the list.
     */
    private var lessons: List<SpeakingTopicModel> = listOf()
    private lateinit var searchView: SearchView

    private val lessonsViewModel: LessonsViewModel by lazy {
        ViewModelProvider(
            this,
            LessonsViewModel.Factory(requireActivity().application)
        )[LessonsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAudioBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Without this, onCreateOptionsMenu is never called and no search box is wired.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity?)?.supportActionBar?.title = "IELTS Speaking Topics"

        rv = binding.rv

        setUpList()
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.option_menu_search, menu)
        val searchItem = menu.findItem(R.id.search_item_view)
        searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                lessonsAdapter.filter(query, lessons)
                activity.also {
                    if (it != null) hideKeyboard(it, activity!!.findViewById(R.id.search_item_view))
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                lessonsAdapter.filter(newText, lessons)
                return true
            }

        })

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed views are not held.
        _binding = null
    }

    private fun setUpList() {

        lessonsAdapter = LessonsAdapter(
            requireContext(),
            clickListener = LessonsAdapter.ClickListener { position ->
                navigateWithPosition(position)
            }
        )
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.setHasFixedSize(true)

        // Bound to the view lifecycle; every emission replaces lessons and the whole adapter
        // content and sets rv.adapter again.
        lessonsViewModel.speakingTopic.observe(viewLifecycleOwner) {
            lessons = it

            if (isAdMobOn()) {
                setUpListWithMobAds(it)
            } else {
                setUpListWithFbAds(it)
            }

        }
    }

    /**
     * Inserts a placeholder before a topic whenever count has reached DEFAULT_AD_ITEM_INTERVAL.
     * With an interval of 3, topics A B C D E become A B C ad D E, so an ad only ever appears in
     * front of a topic.
     */
    private fun setUpListWithMobAds(model: List<SpeakingTopicModel>) {
        val items: MutableList<SpeakingTopicModel> = mutableListOf()
        var count = 0
        for (i in model.indices) {
            if (count == DEFAULT_AD_ITEM_INTERVAL) {
                count = 0
                items.add(SpeakingTopicModel(isAd = true))
            }
            // Clearing isAd on every real topic lets getItemViewType read it with !!.
            model[i].isAd = false
            items.add(model[i])
            count += 1
        }
        lessonsAdapter.data = items
        rv.adapter = lessonsAdapter
    }

    /**
     * Leaves ad insertion to FBNativeAdAdapter, which wraps lessonsAdapter with the same interval;
     * here the topics only get isAd cleared.
     */
    private fun setUpListWithFbAds(model: List<SpeakingTopicModel>) {

        val items = mutableListOf<SpeakingTopicModel>()

        for (i in model.indices) {
            model[i].isAd = false
            items.add(model[i])
        }
        lessonsAdapter.data = items

        val fbAdAdapter = FBNativeAdAdapter.Builder
            .with(
                ADS_ID,
                lessonsAdapter,
                DEFAULT_AD_ITEM_INTERVAL
            )
            .build()

        // Use the ad-wrapping adapter unless it reports no items
        rv.adapter = if (fbAdAdapter.itemCount == 0) {
            lessonsAdapter
        } else {
            fbAdAdapter
        }

    }


    /**
     * Reads lessonsAdapter.data at the clicked position, so after filtering it gets the filtered
     * entry at that index; its t_id and t_name go to DetailTopicActivity as the ID and TITLE
     * extras.
     */
    private fun navigateWithPosition(position: Int) {
        val intent = Intent(requireContext(), DetailTopicActivity::class.java)
        val topicId = lessonsAdapter.data[position].t_id
        intent.putExtra("TITLE", lessonsAdapter.data[position].t_name)
        intent.putExtra("ID", topicId)
        startActivity(intent)
    }
}
