/*
 * Shows one sample in a tabbed pager and lets the user mark it as a favourite. onCreate reads the
 * sample number from the launching intent and builds the pager and the action bar. That number
 * then sets the toolbar title, the favourite lookup in the view model, and the insert or delete
 * calls made from the menu. The favourite icons are refreshed by observing the view model's data
 * for that number, not by the menu handler. Leaving the screen may first start an in-app review
 * flow.
 */
package com.garviria.ielts_speaking

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.garviria.ielts_speaking.databinding.ActivitySampleDetailBinding
import com.garviria.ielts_speaking.ui.detail_sample.DetailSampleViewModel
import com.garviria.ielts_speaking.ui.detail_sample.SectionsPagerAdapter
import com.garviria.ielts_speaking.util.playClickSound
import com.garviria.ielts_speaking.util.showDialogLang
import com.garviria.ielts_speaking.util.showToast

class DetailSampleActivity : AppCompatActivity() {
    /**
     * Sample number from the "ID" extra, or 0 when the extra is missing.
     */
    private var id = 0
    private lateinit var binding : ActivitySampleDetailBinding
    private var tabs : TabLayout? = null
    private var player: ExoPlayer? = null
    private var reviewInfo : ReviewInfo? = null
    private lateinit var manager : ReviewManager

    /**
     * Built on first use through a factory given the application, and the provider ties it to this
     * activity.
     */
    private val detailSampleViewModel: DetailSampleViewModel by lazy {
        ViewModelProvider(
            this,
            DetailSampleViewModel.Factory(
                this.application
            )
        )[DetailSampleViewModel::class.java]
    }

    override fun onCreate(savedInstanceState : Bundle?){
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra("ID",0)
        binding = ActivitySampleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter is set on the pager before the tabs are bound, so the tabs take their titles
        // from it.
        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        val viewPager : ViewPager = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        val tabs : TabLayout = binding.tabs
        tabs.setupWithViewPager(viewPager)
        sp = getSharedPreferences("const",MODE_PRIVATE)
        setupActionBar()


    }
    private fun setupActionBar(){
        setSupportActionBar(binding.toolbar)
        // Number 1 is the introduction and later numbers are shifted down by one, so ID 3 is
        // titled "Sample 2".
        if (id == 1){
            supportActionBar?.title = "Introduction"
        }else{
            supportActionBar?.title = "Sample ${id-1}"
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {

        // The review flow is tried only when the value stored under "const" is above 1, and it
        // starts before super finishes the activity.
        if (sp.getInt("const",0) > 1){
            startReviewFlow()
        }
        super.onBackPressed()
    }

    private fun startReviewFlow(){
        // Nothing is launched until review info is available, and the listeners only log the
        // outcome.
        if (reviewInfo != null){
            val flow = manager.launchReviewFlow(this,reviewInfo!!)
            flow.addOnCompleteListener {
                Log.i("tagg","startReviewFlow: success")
            }
            flow.addOnFailureListener {
                Log.i("tagg","startReviewFlow: failure")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fav,menu)
        val favFull = menu.findItem(R.id.favFull)
        val favBorder = menu.findItem(R.id.favBorder)
        // The observer runs again whenever the observed sample changes. After insertFav or
        // deleteFav, the icons therefore follow the stored value without the menu handler touching
        // them.
        detailSampleViewModel.getDetailSample(id).observe(this){
            if (it != null){
                renderFav(it.favorite!!,favFull,favBorder)
            }
        }
        return true
    }

    /**
     * Exactly one of the two icons is visible: a value of 1 shows the filled one, and any other
     * value shows the outline.
     */
    private fun renderFav(i : Int, favFull: MenuItem, favBorder : MenuItem){
        if (i == 1){
            favFull.isVisible = true
            favBorder.isVisible = false
        }else{
            favFull.isVisible = false
            favBorder.isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filled icon means the sample is already a favourite, so tapping it removes the
        // sample, while tapping the outline icon adds it.
        if (item.itemId == R.id.favFull){

            playClickSound(this)
            detailSampleViewModel.deleteFav(id)
            this.showToast("Removed from Favourite")

        }

        if (item.itemId == R.id.favBorder){
            playClickSound(this)
            detailSampleViewModel.insertFav(id)
            this.showToast("Added to Favourite")

        }
        if (item.itemId == R.id.translate){
            this.showToast("Long click on text to translate")
        }
        if (item.itemId == R.id.language_option){
            this.showDialogLang()
        }
        // Every item, handled here or not, is still passed on to the superclass.
        return super.onOptionsItemSelected(item)
    }
}
