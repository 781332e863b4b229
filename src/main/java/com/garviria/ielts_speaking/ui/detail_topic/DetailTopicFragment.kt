/*
 * Shows one topic's speaking questions and vocabulary in four RecyclerViews and makes one section
 * visible based on a section number. onCreate reads the section number from the fragment arguments
 * and the topic id from the host activity's intent. onCreateView inflates the binding once,
 * fetches the topic's LiveData from the ViewModel and calls renderUI. renderUI creates the
 * adapters and observers. Each question emission is split into three parts, and each list gets
 * either inline ad placeholder rows or an FBNativeAdAdapter wrapper, depending on isAdMobOn(). The
 * index observer reveals the matching section layout.
 */
package com.garviria.ielts_speaking.ui.detail_topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garviria.ielts_speaking.ADS_ID
import com.garviria.ielts_speaking.DEFAULT_AD_ITEM_INTERVAL
import com.garviria.ielts_speaking.data.model.TopicDetailModel
import com.garviria.ielts_speaking.data.model.TopicVocabModel
import com.garviria.ielts_speaking.databinding.FragmentDetailTopicBinding
import com.garviria.ielts_speaking.isAdMobOn
import com.garviria.ielts_speaking.util.FBNativeAdAdapter

class DetailTopicFragment : Fragment() {

    private lateinit var detailTopic: LiveData<List<TopicDetailModel>>
    private lateinit var vocabTopic: LiveData<List<TopicVocabModel>>

    /**
     * Scoped to this fragment, so each section instance holds its own index. The factory is needed
     * because the ViewModel constructor takes the Application.
     */
    private val detailTopicViewModel: DetailTopicViewModel by lazy {
        ViewModelProvider(this, DetailTopicViewModel.Factory(requireActivity().application))
            .get(DetailTopicViewModel::class.java)
    }

    private var _binding: FragmentDetailTopicBinding? = null
    /**
     * Valid only after onCreateView has inflated the binding; reading it earlier throws.
     */
    private val binding get() = _binding!!

    /**
     * Topic id used by both queries; it is set in onCreate so that it is ready before onCreateView
     * passes it to the ViewModel.
     */
    private var _id = 0

    private lateinit var rv: RecyclerView
    private lateinit var rv2: RecyclerView
    private lateinit var rv3: RecyclerView
    private lateinit var rv4: RecyclerView

    private lateinit var lessonsAdapter: LessonsAdapter
    private lateinit var lessonsAdapter2: LessonsAdapter
    private lateinit var lessonsAdapter3: LessonsAdapter
    private lateinit var vocabAdapter: VocabAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the section falls back to 1, the part 1 questions.
        detailTopicViewModel.setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        // Throws if the activity was started without extras or if the ID extra is not an Int.
        _id = (requireActivity().intent!!.extras!!["ID"]) as Int
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept when the view is recreated, so the queries, adapters and observers
        // are set up once per fragment, not once per view.
        if(_binding==null) {
            _binding = FragmentDetailTopicBinding.inflate(
                inflater,
                container,
                false
            )
            detailTopic = detailTopicViewModel.getDetailTopic(_id)
            vocabTopic = detailTopicViewModel.getVocabTopic(_id)
            rv = binding.rv
            rv2 = binding.rv2
            rv3 = binding.rv3
            rv4 = binding.rv4
            renderUI()
        }
        return binding.root
    }

    private fun renderUI(){
        // One adapter per list, each tied to the fragment's lifecycleScope.
        lessonsAdapter = LessonsAdapter(requireContext(), lifecycleScope)
        lessonsAdapter2 = LessonsAdapter(requireContext(), lifecycleScope)
        lessonsAdapter3 = LessonsAdapter(requireContext(), lifecycleScope)
        vocabAdapter = VocabAdapter(requireContext(), lifecycleScope)

        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.setHasFixedSize(true)
        rv2.layoutManager = LinearLayoutManager(rv2.context)
        rv2.setHasFixedSize(true)
        rv3.layoutManager = LinearLayoutManager(rv3.context)
        rv3.setHasFixedSize(true)
        rv4.layoutManager = LinearLayoutManager(rv4.context)
        rv4.setHasFixedSize(true)
        // All three question lists come from one query, split by qa_part; rows with any other
        // qa_part value are shown in none of them.
        // The observers follow the fragment, whose binding outlives a recreated view.
        detailTopic.observe(this, { list ->
            val listQA1 = list.filter { it.qa_part == 1 }
            val listQA2 = list.filter { it.qa_part == 2 }
            val listQA3 = list.filter { it.qa_part == 3 }
            // The ad switch is read on every emission, so each update rebuilds all three lists in
            // whichever ad mode is current.
            if(isAdMobOn()){
                setUpListWithMobAds(listQA1, rv, lessonsAdapter)
                setUpListWithMobAds(listQA2, rv2, lessonsAdapter2)
                setUpListWithMobAds(listQA3, rv3, lessonsAdapter3)
            }else {
                setUpListWithFbAds(listQA1, rv, lessonsAdapter)
                setUpListWithFbAds(listQA2, rv2, lessonsAdapter2)
                setUpListWithFbAds(listQA3, rv3, lessonsAdapter3)
            }
        })
        vocabTopic.observe(this, { list ->
            if(isAdMobOn()){
                setUpVocabListWithMobAds(list, rv4, vocabAdapter)
            }else{
                setUpVocabListWithFbAds(list, rv4, vocabAdapter)
            }
        })

        // This only ever makes a layout visible and never hides one. Index 1 to 3 select the
        // question parts, 4 selects the vocabulary, and any other value changes nothing.
        detailTopicViewModel.index.observe(this, { index ->
            if(index==1){
                binding.part1Layout.visibility = View.VISIBLE
            }
            if(index==2){
                binding.part2Layout.visibility = View.VISIBLE
            }
            if(index==3){
                binding.part3Layout.visibility = View.VISIBLE
            }
            if(index==4){
                binding.vocabLayout.visibility = View.VISIBLE
            }
        })
    }

    companion object {
        /**
         * The fragment argument representing the section number for the fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): DetailTopicFragment {
            // The section number travels in the arguments Bundle, so it survives fragment
            // recreation by the system, unlike a constructor parameter.
            return DetailTopicFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

    /**
     * Same placement rule as setUpListWithMobAds, applied to vocabulary rows with
     * TopicVocabModel(true) as the placeholder.
     */
    private fun setUpVocabListWithMobAds(
        model: List<TopicVocabModel>,
        recyclerView: RecyclerView,
        adapter: VocabAdapter
    ) {
        val updateList: MutableList<TopicVocabModel> = mutableListOf()
        val listSize: Int = model.size
        var intervalCount = 0
        for (i in 0 until listSize) {
            // insert an ad placeholder after every DEFAULT_AD_ITEM_INTERVAL items
            if (intervalCount == DEFAULT_AD_ITEM_INTERVAL) {
                updateList.add(TopicVocabModel(true))
                intervalCount = 0
            }
            model[i].isAd = false
            updateList.add(model[i])
            intervalCount++
        }
        adapter.setData(updateList)
        recyclerView.adapter = adapter
    }

    /**
     * Copies the list into a new one and adds a placeholder TopicDetailModel(true) before every
     * item that follows a full run of DEFAULT_AD_ITEM_INTERVAL items, so an ad never ends the
     * list. For example, with an interval of 3, seven items become item, item, item, ad, item,
     * item, item, ad, item, while six items get only the one ad in the middle. An empty list gives
     * an empty adapter.
     */
    private fun setUpListWithMobAds(
        model: List<TopicDetailModel>,
        recyclerView: RecyclerView,
        adapter: LessonsAdapter
    ) {
        val updateList: MutableList<TopicDetailModel> = mutableListOf()
        val listSize: Int = model.size
        var intervalCount = 0
        for (i in 0 until listSize) {
            // insert an ad placeholder after every DEFAULT_AD_ITEM_INTERVAL items
            if (intervalCount == DEFAULT_AD_ITEM_INTERVAL) {
                updateList.add(TopicDetailModel(true))
                intervalCount = 0
            }
            // The flag is set on the objects received from the query, not on copies, so they stay
            // marked as plain rows wherever else they are referenced.
            model[i].isAd = false
            updateList.add(model[i])
            intervalCount++
        }
        adapter.setData(updateList)
        recyclerView.adapter = adapter
    }

    /**
     * Vocabulary counterpart of setUpListWithFbAds.
     */
    private fun setUpVocabListWithFbAds(
            model: List<TopicVocabModel>,
            recyclerView: RecyclerView,
            adapter: VocabAdapter
    ){
        val updateList: MutableList<TopicVocabModel> = mutableListOf()
        val listSize: Int = model.size
        for (i in 0 until listSize) {
            model[i].isAd = false
            updateList.add(model[i])
        }
        adapter.setData(updateList)
        val fbAdAdapter: FBNativeAdAdapter =
                FBNativeAdAdapter.Builder.with(ADS_ID, adapter, DEFAULT_AD_ITEM_INTERVAL)
                        .build()
        if(fbAdAdapter.itemCount==0){
            recyclerView.adapter = adapter
        }else{
            recyclerView.adapter = fbAdAdapter
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * No placeholders are inserted here. FBNativeAdAdapter wraps the lessons adapter and is given
     * the interval, so ad rows come from the wrapper rather than from the data.
     */
    private fun setUpListWithFbAds(
            model: List<TopicDetailModel>,
            recyclerView: RecyclerView,
            adapter: LessonsAdapter
    ) {
        val updateList: MutableList<TopicDetailModel> = mutableListOf()
        val listSize: Int = model.size
        for (i in 0 until listSize) {
            model[i].isAd = false
            updateList.add(model[i])
        }
        adapter.setData(updateList)
        val fbAdAdapter: FBNativeAdAdapter =
                FBNativeAdAdapter.Builder.with(ADS_ID, adapter, DEFAULT_AD_ITEM_INTERVAL)
                        .build()
        // If the wrapper reports no items, the plain adapter is attached directly instead.
        if(fbAdAdapter.itemCount==0){
            recyclerView.adapter = adapter
        }else{
            recyclerView.adapter = fbAdAdapter
        }
        // Replaces the layout manager set in renderUI with a new one on every emission.
        recyclerView.layoutManager = LinearLayoutManager(context)
    }
}
