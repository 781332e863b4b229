/*
 * Shows one page of a speaking-audio item's detail, where the section number given to newInstance
 * (1, 2 or 3) decides whether the cue card, the answer or the vocabulary layout is revealed.
 * onCreate stores that index in a per-fragment view model and reads the record id from the host
 * activity's intent. onCreateView inflates the binding once, fetches the record as LiveData and
 * lets renderUI fill text views and two WebViews with HTML. Lifting a finger on a WebView reads
 * its selected text through JavaScript and passes each new selection to showData. Every view
 * creation also fills the ad slots, either from the shared nativeAds list or by loading a fresh
 * NativeAd into two containers.
 */
package com.garviria.ielts_speaking.ui.detail_audio

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.garviria.ielts_speaking.ADS_ID
import com.garviria.ielts_speaking.R
import com.garviria.ielts_speaking.data.model.SpeakingAudioModel
import com.garviria.ielts_speaking.databinding.FragmentDetailAudioBinding
import com.garviria.ielts_speaking.isAdMobOn
import com.garviria.ielts_speaking.nativeAds
import com.garviria.ielts_speaking.util.clickableText
import com.garviria.ielts_speaking.util.showData

class DetailAudioFragment : Fragment() {

    private val TAG_ADS: String = "NativeAdActivity"

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        @JvmStatic
        fun newInstance(sectionNumber: Int): DetailAudioFragment {
            // Arguments are set before the instance is returned, so onCreate can read the section
            // number from them.
            return DetailAudioFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView before renderUI runs, since renderUI observes it.
     */
    private lateinit var detailAudio: LiveData<SpeakingAudioModel>
    private lateinit var webViewAnswer: WebView
    private lateinit var webViewVocab: WebView
    private var _binding: FragmentDetailAudioBinding? = null
    /**
     * Non-null access, valid only after the first onCreateView has inflated _binding.
     */
    private val binding get() = _binding!!
    /**
     * Record id from the activity intent; stays 0 until onCreate has read it.
     */
    private var _id = 0
    /**
     * Lazy, so the view model is built on first use in onCreate; it is scoped to this fragment, so
     * each page keeps its own index.
     */
    private val detailAudioViewModel by lazy {
        ViewModelProvider(this, DetailAudioViewModel.Factory(requireActivity().application)).get(
            DetailAudioViewModel::class.java
        )
    }
    /**
     * Scoped to the activity, so all fragments of that activity get the same instance.
     */
    private lateinit var viewModel: ToggleViewModel
    /**
     * The Facebook ad currently shown; replaced in loadNativeAd and destroyed in onDestroy.
     */
    private var nativeAd: NativeAd? = null
    private var adView: LinearLayout? = null
    /**
     * Holds the last container passed to inflateAd; with two calls per load, this ends as the
     * second container.
     */
    private var nativeAdLayout: NativeAdLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the index falls back to 1, which reveals the cue card.
        detailAudioViewModel.setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        // Both the !! and the cast in the next line throw if the intent has no extras or "ID" is
        // not an Int.
        val extras = requireActivity().intent.extras!!
        _id = extras.get("ID") as Int
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(requireActivity())[ToggleViewModel::class.java]
        if (_binding == null) {
            _binding = FragmentDetailAudioBinding.inflate(inflater, container, false)
            detailAudio = detailAudioViewModel.getDetailAudio(_id)
            webViewAnswer = binding.answer
            webViewVocab = binding.vocab
            renderUI()
        }
        // The ad branch runs on every view creation, even when the existing binding is reused.
        if (!isAdMobOn()) {
            loadNativeAd(requireContext())
        } else {
            loadAdMob()
        }
        // Setting a touch listener again replaces the earlier one, so repeated calls do not stack.
        showDictionary(webViewAnswer)
        showDictionary(webViewVocab)

        return binding.root
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showDictionary(webView: WebView) {
        // Returning false lets the WebView still handle the touch, so selecting and scrolling keep
        // working.
        webView.setOnTouchListener { _: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // The callback gets the result as a JSON value, so a string arrives wrapped in
                // quotes; "\"\"" therefore means nothing is selected.
                webView.evaluateJavascript(
                    "(function(){return window.getSelection().toString()})()"
                ) { value: String ->
                    if ((value != "\"\"") && (value != detailAudioViewModel.word.value)) {
                        // Strips the quotes: a selection of word arrives as "\"word\"" and becomes
                        // word.
                        val word = value.substring(1, value.length - 1)
                        showData(lifecycleScope, word, requireContext())
                    }
                    // The raw quoted value is stored even when empty, so clearing the selection
                    // and then choosing the same word again triggers a new lookup.
                    detailAudioViewModel.setWord(value)
                }
            }
            false
        }
    }

    //set UI
    @SuppressLint("SetTextI18n")
    private fun renderUI() {
        // The observers follow the fragment rather than one view of it: the binding and its views
        // are kept when the pager recreates the page, and setup runs only once.
        detailAudio.observe(this) {
            //cue card
            binding.title.text = it.title
            // Both fields are made clickable after their text is set, so clickableText works on
            // the final text.
            binding.tail.text = it.tail
            binding.title.clickableText(lifecycleScope, requireContext())
            binding.tail.clickableText(lifecycleScope, requireContext())
            //answer and vocab
            Log.d("tagg", "renderUI: ${it.content}")
            // WebViews are loaded in the observer, so they are refilled whenever the record emits.
            setWebView(it.vocab.toString(), webViewVocab)
            setWebView(it.content.toString(), webViewAnswer)
            //render when browse next fragment
            detailAudioViewModel.index.observe(this) { idx ->
                if (idx == 1) {
                    // Layouts are only made visible here, never hidden, so each page shows just
                    // the one layout matching its index.
                    binding.cueCardLayout.visibility = View.VISIBLE
                }
                if (idx == 2) {
                    binding.answerLayout.visibility = View.VISIBLE
                }
                if (idx == 3) {
                    binding.vocabLayout.visibility = View.VISIBLE
                }

            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView(content: String, webView: WebView) {
        Log.d("tagg", "setWebView: $content")
        val settings: WebSettings = webView.settings
        // JavaScript must stay on because showDictionary reads the selection with
        // evaluateJavascript.
        settings.javaScriptEnabled = true
        val mimeType = "text/html"
        val encoding = "UTF-8"
        // Wraps the content in a UTF-8 page with inline styles that remove list bullets, space
        // items 16px apart and uppercase each item's first letter.
        val html =
            "<html><head><meta charset=\"UTF-8\"></head><body style=\"margin: 0; padding: 0\"><style> html { line-height: 1.5; color: #333;} ul { list-style: none; padding-inline-start: 0px;} br { content: \"\"; display: block; height: 0.2rem; } li { margin-bottom: 16px; } li:first-letter {text-transform: uppercase}</style>  $content</body></html>"
        webView.loadDataWithBaseURL(null, html, mimeType, encoding, "")
    }

    /**
     * Each template picks a random prefetched ad independently, so both may show the same one;
     * with an empty list both templates are left as they are.
     */
    private fun loadAdMob() {
        val template = binding.myTemplate
        val template2 = binding.myTemplate2
        if (nativeAds.isNotEmpty()) {
            template.visibility = View.VISIBLE
            template.setNativeAd(nativeAds.random())
            template2.visibility = View.VISIBLE
            template2.setNativeAd(nativeAds.random())
        }
    }


    private fun loadNativeAd(context: Context) {
        // The ad of an earlier view of this fragment is destroyed before it is replaced.
        nativeAd?.destroy()
        // A new ad is created and loaded for every view creation.
        nativeAd = NativeAd(context, ADS_ID)

        val nativeAdListener: NativeAdListener = object : NativeAdListener{
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
                Log.e(TAG_ADS, "Native ad finished downloading all assets.")
            }

            override fun onError(ad: Ad?, adError: AdError) {
                // Native ad failed to load
                Log.e(TAG_ADS, "Native ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // Ignores callbacks for an ad that is no longer the current one, such as an
                // earlier instance already replaced.
                if (nativeAd == null || nativeAd != ad) {
                    return
                }
                // Native ad is loaded and ready to be displayed
                Log.e(TAG_ADS, "Native ad loaded.")
                // Register the native ad view with the native ad instance
                nativeAd!!.downloadMedia()
                // The same ad is inflated into both containers; because inflateAd unregisters the
                // ad first, its interaction registration ends on the second container.
                inflateAd(nativeAd!!, context, binding.nativeAdContainer)
                inflateAd(nativeAd!!, context, binding.nativeAdContainer2)

            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG_ADS, "Native ad clicked!")
                // Only the first container is hidden after a click.
                binding.nativeAdContainer.visibility = View.GONE
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(TAG_ADS, "Native ad impression logged!")
            }
        }

            // Loading is asynchronous; the listener above is called later, and MediaCacheFlag.ALL
            // asks for all media to be cached.
            nativeAd!!.loadAd(
                nativeAd!!.buildLoadAdConfig()
                    .withAdListener(nativeAdListener)
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .build()
            )
        }



    private fun inflateAd(nativeAd: NativeAd, context: Context, nativeAdLayoutBinding: NativeAdLayout) {
        // Drops any earlier registration before the ad is bound to a new view.
        nativeAd.unregisterView()

        // Add the Ad view into the ad container.
        nativeAdLayout = nativeAdLayoutBinding
        nativeAdLayout!!.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)
        // Inflate the Ad view.
        adView = inflater.inflate(
            R.layout.item_facebook_native_ad,
            nativeAdLayout,
            false
        ) as LinearLayout

        // The container is cleared first, so an ad loaded for a recreated view replaces the earlier
        // ad view instead of being appended to it.
        nativeAdLayout!!.removeAllViews()
        nativeAdLayout!!.addView(adView)
        // Add the AdOptionsView
        val adChoicesContainer: LinearLayout = adView!!.findViewById(R.id.ad_choices_container)
        // The AdOptionsView is built for this ad and container and placed first in its slot.
        val adOptionsView = AdOptionsView(context, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = adView!!.findViewById(R.id.native_ad_icon)
        val nativeAdTitle: TextView = adView!!.findViewById(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adView!!.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext: TextView = adView!!.findViewById(R.id.native_ad_social_context)
        val nativeAdBody: TextView = adView!!.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView = adView!!.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction: Button = adView!!.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE keeps the button's space in the layout when there is no call to action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
            adView, nativeAdMedia, nativeAdIcon, clickableViews
        )
    }
}
