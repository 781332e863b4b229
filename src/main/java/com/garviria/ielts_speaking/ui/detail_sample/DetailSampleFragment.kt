/*
 * Shows one speaking sample as two WebViews, a cue card and an answer, with a native ad under
 * them. onCreate passes the tab index from the fragment arguments to the view model and reads the
 * sample ID from the host activity's intent. onCreateView inflates the binding only once, fetches
 * the sample LiveData for that ID, and has renderUI build HTML for both WebViews and reveal the
 * layout that matches the index. Every view creation loads either a Facebook native ad or a cached
 * AdMob ad, and attaches touch listeners that send selected text to showData. The view model also
 * keeps the last looked-up selection so that repeats are skipped.
 */
package com.garviria.ielts_speaking.ui.detail_sample

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
import com.google.android.ads.nativetemplates.TemplateView
import com.garviria.ielts_speaking.ADS_ID
import com.garviria.ielts_speaking.R
import com.garviria.ielts_speaking.data.model.SpeakingSampleModel
import com.garviria.ielts_speaking.databinding.FragmentSampleDetailBinding
import com.garviria.ielts_speaking.isAdMobOn
import com.garviria.ielts_speaking.nativeAds
import com.garviria.ielts_speaking.util.showData
import kotlin.random.Random

class DetailSampleFragment : Fragment() {

    /**
     * Set on the first onCreateView and kept afterwards, so a recreated view reuses the same
     * inflated layout and WebViews.
     */
    private var _binding: FragmentSampleDetailBinding? = null
    private val binding get() = _binding!!
    private lateinit var webViewCueCard: WebView
    private lateinit var webViewAnswer: WebView
    /**
     * Assigned in onCreateView before renderUI observes it, so that order must hold.
     */
    private lateinit var detailSample: LiveData<SpeakingSampleModel>

    //Native ad
    private lateinit var nativeAdLayout: NativeAdLayout
    private lateinit var adView: LinearLayout
    private var nativeAd: NativeAd? = null
    private val TAG_ADS: String = "NativeAdActivity"

    /**
     * Lazy, so the view model is first built in onCreate, once the fragment is attached and
     * requireActivity can succeed.
     */
    private val detailSampleViewModel: DetailSampleViewModel by lazy {
        val application = requireActivity().application
        val viewModelFactory = DetailSampleViewModel.Factory(application)
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(DetailSampleViewModel::class.java)
    }

    /**
     * Written in onCreate and read in onCreateView; stays 0 until onCreate runs.
     */
    private var _id = 0

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        @JvmStatic
        fun newInstance(sectionNumber: Int): DetailSampleFragment {
            return DetailSampleFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback of 1 applies only when arguments is null; a bundle without the key gives
        // getInt's 0, which reveals neither layout.
        detailSampleViewModel.setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        // Throws if the activity was started without extras, or if "ID" does not hold an Int.
        _id = requireActivity().intent.extras!!.get("ID") as Int


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fetching and observing happen only on the first inflation; the ad loading and touch
        // listeners below run on every view creation.
        if (_binding == null) {
            _binding = FragmentSampleDetailBinding.inflate(inflater, container, false)

            detailSample = detailSampleViewModel.getDetailSample(_id)

            webViewCueCard = binding.cueCard
            webViewAnswer = binding.answer
            renderUI()
        }
        if (!isAdMobOn()) {
            loadNativeAd(requireContext())
        } else {
            loadAdMob()
        }

        showDictionary(webViewAnswer)
        showDictionary(webViewCueCard)
        return binding.root
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()
    }

    // Looks up the selected text in the dictionary when the touch ends
    @SuppressLint("SetJavaScriptEnabled")
    private fun showDictionary(webView: WebView) {
        // Returning false lets the WebView still handle the touch itself, so text selection and
        // scrolling keep working.
        webView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // evaluateJavascript passes the result JSON-encoded, so an empty selection arrives
                // as two quote characters and a word arrives with quotes around it.
                webView.evaluateJavascript("(function(){return window.getSelection().toString()})()") { selectionText ->

                    if (selectionText != "\"\"" && selectionText != detailSampleViewModel.getWord().value) {
                        // Strips the surrounding quotes, so "\"fluent\"" becomes fluent before the
                        // lookup.
                        val realText = selectionText.substring(1, selectionText.length - 1)
                        showData(lifecycleScope, realText, requireContext())
                    }
                    // Stored still quoted, matching the raw value compared above; an empty
                    // selection is stored too, so selecting the same word again after clearing
                    // looks it up again.
                    detailSampleViewModel.setWord(selectionText)
                }
            }

            false
        }
    }

    /**
     * Observes with the fragment as owner, so updates keep arriving while the fragment exists,
     * even between views.
     */
    private fun renderUI() {
        // Observed for the fragment's lifetime, since its binding outlives a recreated view.
        detailSample.observe(this) {
            val cueCard = it.desc.toString()
            setWebView(cueCard, webViewCueCard)
            val answer = it.content.toString()
            setWebView(answer, webViewAnswer)

            Log.d("tagg", "renderUI: ${it.desc}")


            // Registered only after a sample arrives, so neither layout becomes visible before its
            // content has been loaded.
            detailSampleViewModel.getIndex().observe(this) {
                if (it != null) {
                    // Index 1 reveals the cue card and index 2 the answer; nothing here hides a
                    // layout again.
                    if (it == 1) {
                        binding.cueCardLayout.visibility = View.VISIBLE
                    }
                }
                if (it != null) {
                    if (it == 2) {
                        binding.answerLayout.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    /**
     * Wraps the stored text in a minimal HTML page whose styling depends on which of the two
     * WebViews is being filled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView(content: String, webView: WebView) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("<html>")

        stringBuilder.append("<head>")
        stringBuilder.append("<meta charset=\"UTF-8\">")
        stringBuilder.append("</head>")

        // The cue card gets inner padding, while the answer body has no margin or padding.
        if (webView == binding.cueCard) {
            stringBuilder.append("<body style=\"padding: 0.25rem\">")
        } else {
            stringBuilder.append("<body style=\"margin: 0; padding: 0\">")

        }


        if (webView == binding.cueCard) {
            stringBuilder.append(
                "<style> html { line-height: " +
                        "1.5; color: #333;" + " }  </style> "
            )
        } else {
            // Giving br a block height of 0.4rem adds a gap between answer lines on top of the
            // line height.
            stringBuilder.append(
                "<style> html { line-height: " +
                        "1.5; color: #333;" + " }  br { content: \"\"; display: block;" +
                        " height: 0.4rem; } </style> "
            )
        }
        // The bold opened here is closed by the replacement below; "Describe a place\n\nYou should
        // say", with literal backslash-n pairs, becomes "<b>Describe a place</b><br><br>You should
        // say", so only the heading is bold.
        if (webView == binding.cueCard) {
            stringBuilder.append("<b>")
        }
        // The first replace removes three literal backslash-n pairs followed by a quote; the
        // others turn each remaining pair into a br.
        stringBuilder.append(
            content.replace("\\n\\n\\n\"", "")
                .replace("\\n", "<br>")
                .replace("<br><br>", "</b><br><br>")
        )
        stringBuilder.append("</body></html>")


        Log.d("tagg", "setWebView: $stringBuilder")


        // JavaScript is needed for the selection query that showDictionary runs.
        webView.settings.javaScriptEnabled = true
        webView.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "UTF-8", "")
    }

    /**
     * Shows a randomly chosen preloaded ad; with an empty list the template keeps its layout
     * visibility.
     */
    private fun loadAdMob() {
        val template: TemplateView = binding.myTemplate
        if (nativeAds.isNotEmpty()) {
            template.visibility = View.VISIBLE
            template.setNativeAd(nativeAds[Random.nextInt(nativeAds.size)])
        }
    }

    /**
     * The listener below captures the context and fills nativeAdContainer once the ad is loaded.
     */
    private fun loadNativeAd(context: Context) {
        // Instantiate a NativeAd object; the one of an earlier view of this fragment is destroyed.
        nativeAd?.destroy()
        nativeAd = NativeAd(context,ADS_ID)

        // Create a listener to get notified when the ad is loaded.
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
                Log.e(TAG_ADS, "Native ad finished downloading all assets.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Native ad failed to load
                Log.e(TAG_ADS, "Native ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // Native ad is loaded and ready to be displayed

                // Make sure the ad is the 'active ad'
                if (nativeAd == null || nativeAd != ad) {
                    return
                }
                Log.e(TAG_ADS, "Native ad loaded.")
                // Inflate Native Ad into Container
                nativeAd?.downloadMedia()
                // The ad is shown right away, as soon as it has loaded.
                inflateAd(nativeAd!!, context, binding.nativeAdContainer)

            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
                Log.d(TAG_ADS, "Native ad clicked!")
                // The ad container is hidden after a click and stays hidden until a later load
                // shows it again.
                binding.nativeAdContainer.visibility = View.GONE
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
                Log.d(TAG_ADS, "Native ad impression logged!")
            }
        }

        // load the ad.
        nativeAd?.loadAd(
            nativeAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build()
        )
    }

    /**
     * Binds the loaded ad's text and media to item_facebook_native_ad inside the given container.
     */
    private fun inflateAd(nativeAd: NativeAd, context: Context, nativeAdLayoutBinding: NativeAdLayout) {
        // Clears any earlier registration of this ad before it is registered with the new view.
        nativeAd.unregisterView()
        this.nativeAdLayout = nativeAdLayoutBinding
        nativeAdLayout.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)
        // Inflate the Ad view.
        adView = inflater.inflate(
            R.layout.item_facebook_native_ad,
            nativeAdLayout,
            false
        ) as LinearLayout
        // add the inflated view to the layout, in place of the ad view of an earlier load
        nativeAdLayout.removeAllViews()
        nativeAdLayout.addView(adView)

        // Add the AdOptionsView
        val adChoicesContainer: LinearLayout = adView.findViewById(R.id.ad_choices_container)
        // The AdOptionsView is placed first in its container, replacing any earlier one.
        val adOptionsView = AdOptionsView(context, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
        val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
        val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
            adView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )


    }


}
