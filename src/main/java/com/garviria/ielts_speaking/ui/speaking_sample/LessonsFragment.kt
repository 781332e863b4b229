/*
 * Shows a searchable list of speaking samples taken from the view model's LiveData, with ad slots
 * mixed in, and opens a detail screen for the tapped item. onCreateView inflates the binding and
 * calls setUpList, which builds the adapter and observes speakingSample. Each emission is stored
 * in lessons, and the adapter data is rebuilt either with in-list ad placeholders or wrapped in a
 * native-ad adapter. The search menu filters through lessonsAdapter against lessons, so it relies
 * on setUpList having run first.
 */
package com.garviria.ielts_speaking.ui.speaking_sample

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
import com.garviria.ielts_speaking.util.FBNativeAdAdapter
import com.garviria.ielts_speaking.util.hideKeyboard

@Suppress("UNCHECKED_CAST")
class LessonsFragment : Fragment() {

    private var _binding: FragmentSampleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so requireActivity is only called on first use, after the fragment is attached; the
     * view model is scoped to this fragment.
     */
    private val lessonsViewModel: LessonsViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(this, LessonsViewModel.Factory(activity.application)).get(
            LessonsViewModel::class.java
        )
    }

    private lateinit var rv: RecyclerView
    private lateinit var lessonsAdapter: LessonsAdapter
    private lateinit var searchView: SearchView
    /**
     * Latest unfiltered list from the view model; search always filters against this rather than
     * the adapter's current contents.
     */
    private var lessons: List<SpeakingSampleModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSampleBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Without this, onCreateOptionsMenu is never called and the search item does not appear.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity?)?.supportActionBar?.title = "Speaking Samples"
        rv = binding.rv
        setUpList()
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.option_menu_search, menu)
        searchView = menu.findItem(R.id.search_item_view).actionView as SearchView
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

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUpList() {
        lessonsAdapter =
            LessonsAdapter(requireContext(), object : LessonsAdapter.ClickListener {
                override fun onClickListener(position: Int) {
                    navigateWithPosition(position)
                }
            })
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.setHasFixedSize(true)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so rv and
        // binding are not touched after onDestroyView.
        lessonsViewModel.speakingSample.observe(viewLifecycleOwner) {
            lessons = it
            if (isAdMobOn()) setUpListWithMobAds(it) else setUpListWithFbAds(it)
        }
    }

    /**
     * Inserts one ad placeholder before every run of DEFAULT_AD_ITEM_INTERVAL real items, never
     * first or last. For example, with an interval of 3, seven items become A B C ad D E F ad G.
     */
    private fun setUpListWithMobAds(model: List<SpeakingSampleModel>) {
        var index = 0
        val mDataset: MutableList<SpeakingSampleModel> = mutableListOf()
        for (i in model.indices) {

            if (index == DEFAULT_AD_ITEM_INTERVAL) {
                index = 0
                mDataset.add(SpeakingSampleModel(true))
            }

            // Mutates the shared model objects, clearing any isAd flag left over from earlier use.
            model[i].isAd = false
            mDataset.add(model[i])
            index++
        }
        lessonsAdapter.data = mDataset
        rv.adapter = lessonsAdapter
    }

    private fun setUpListWithFbAds(model: List<SpeakingSampleModel>) {
        val mDataset: MutableList<SpeakingSampleModel> = mutableListOf()
        for (i in model.indices) {
            model[i].isAd = false
            mDataset.add(model[i])
        }
        lessonsAdapter.data = mDataset

        // The wrapper places native ads itself at the interval, so the list here holds only real
        // items.
        val adapter = FBNativeAdAdapter.Builder.with(ADS_ID, lessonsAdapter, DEFAULT_AD_ITEM_INTERVAL).build()
        // Falls back to the plain adapter when the wrapper reports no items.
        if (adapter.itemCount == 0) {
            rv.adapter = lessonsAdapter
        } else {
            rv.adapter = adapter
        }
    }

    private fun navigateWithPosition(position: Int) {
        val intent = Intent(requireContext(), DetailSampleActivity::class.java)
        // Position indexes lessonsAdapter.data, which in the AdMob case also contains the
        // placeholder entries, so it counts them too.
        intent.putExtra("ID", lessonsAdapter.data[position].id)
        startActivity(intent)
    }
}
