/*
 * Shows the favourite speaking samples from LessonsViewModel.allFav in a RecyclerView, with a
 * search box in the options menu that filters the list. onCreateView inflates the binding, turns
 * on the options menu and calls setUpList. setUpList builds the LessonsAdapter and observes
 * allFav; each new list is stored in lessons, switches between the empty-state text and the list,
 * and is then installed with AdMob-style placeholders or wrapped in an FBNativeAdAdapter,
 * depending on isAdMobOn. Tapping a row opens DetailSampleActivity with that row's id. The search
 * listener uses lessonsAdapter and lessons, so setUpList must have run first.
 */
package com.garviria.ielts_speaking.ui.favourite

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
import com.garviria.ielts_speaking.DetailSampleActivity
import com.garviria.ielts_speaking.R
import com.garviria.ielts_speaking.data.model.SpeakingSampleModel
import com.garviria.ielts_speaking.databinding.FragmentSampleBinding
import com.garviria.ielts_speaking.isAdMobOn
import com.garviria.ielts_speaking.ui.speaking_sample.LessonsAdapter
import com.garviria.ielts_speaking.ui.speaking_sample.LessonsViewModel
import com.garviria.ielts_speaking.util.FBNativeAdAdapter
import com.garviria.ielts_speaking.util.hideKeyboard
import java.io.Serializable

class FavouriteFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FragmentSampleBinding? = null
    private val binding get() = _binding!!
    private lateinit var lessonsAdapter: LessonsAdapter
    private lateinit var rv: RecyclerView
    private lateinit var searchView: SearchView
    /**
     * Latest unfiltered favourites, passed to the adapter's filter together with every query.
     */
    private var lessons: List<SpeakingSampleModel> = emptyList()

    /**
     * Lazy, so the ViewModel is first requested after the fragment is attached and requireActivity
     * can succeed.
     */
    private val lessonsViewModel: LessonsViewModel by lazy {
        ViewModelProvider(
            this,
            LessonsViewModel.Factory(requireActivity().application)
        ).get(LessonsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSampleBinding.inflate(inflater, container, false)
        val root = binding.root
        // Without this the fragment's onCreateOptionsMenu is not called, so no search box appears.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity?)?.supportActionBar?.title = "Favourite Samples"
        rv = binding.rv
        setUpList()
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.option_menu_search, menu)
        menu.findItem(R.id.search_item_view)
            .also { item -> searchView = item.actionView as SearchView }
            .also {
                // Submit and every text change both filter, so results follow each keystroke.
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        lessonsAdapter.filter(query, lessons)
                        activity?.hideKeyboard(activity!!.findViewById(R.id.search_item_view))
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        lessonsAdapter.filter(newText, lessons)
                        return true
                    }
                })
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    private fun setUpList() {
        lessonsAdapter = LessonsAdapter(requireContext(), object : LessonsAdapter.ClickListener {
            override fun onClickListener(position: Int) {
                navigateWithPosition(position)
            }
        })
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.setHasFixedSize(true)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and each new
        // favourites list rebuilds the adapter contents.
        lessonsViewModel.allFav.observe(viewLifecycleOwner) { model ->
            lessons = model
            if (lessons.isEmpty()) {
                binding.addFavTxt.visibility = View.VISIBLE
                rv.visibility = View.GONE
            } else {
                binding.addFavTxt.visibility = View.GONE
                rv.visibility = View.VISIBLE
                if (isAdMobOn()) {
                   setUpListWithMobAds(model)
                } else {
                    setUpListWithFbAds(model)
                }
            }

        }
    }

    /**
     * Worked example with an interval of 3 and items A to G: the list becomes A B C ad D E F ad G.
     * A placeholder is only added before a following item, so no placeholder ever ends the list.
     */
    private fun setUpListWithMobAds(model: List<SpeakingSampleModel>) {
        val listItems: MutableList<SpeakingSampleModel> = ArrayList<SpeakingSampleModel>()
        // An ad placeholder is inserted after every DEFAULT_AD_ITEM_INTERVAL items
        var counter: Int = 0
        for (i in model.indices) {
            if (counter == DEFAULT_AD_ITEM_INTERVAL) {
                listItems.add(SpeakingSampleModel(true))
                counter = 0
            }
            // Writes isAd on the caller's model objects, not on copies.
            model[i].isAd = false
            listItems.add(model[i])
            counter++
        }
        lessonsAdapter.data = listItems
        rv.adapter = lessonsAdapter
    }

    private fun setUpListWithFbAds(model: List<SpeakingSampleModel>) {
        val listItems: MutableList<SpeakingSampleModel> = ArrayList<SpeakingSampleModel>()
        for (i in model.indices) {
            model[i].isAd = false
            listItems.add(model[i])
        }

        // The FB wrapper gets the plain list plus the interval, and places its own ad rows.
        lessonsAdapter.data = listItems
        val adapter: FBNativeAdAdapter = FBNativeAdAdapter.Builder.with(
            ADS_ID,
            lessonsAdapter,
            DEFAULT_AD_ITEM_INTERVAL
        ).build()
        // A wrapper reporting zero items falls back to the plain adapter.
        if (adapter.itemCount == 0) {
            rv.adapter = lessonsAdapter
        }else{
            rv.adapter = adapter
        }

    }

    private fun navigateWithPosition(position: Int) {
        val intent = Intent(requireContext(), DetailSampleActivity::class.java)
        // The position indexes lessonsAdapter.data, the list the adapter currently holds,
        // including any placeholders.
        intent.putExtra("ID", lessonsAdapter.data[position].id as Serializable?)
        startActivity(intent)
    }
}
