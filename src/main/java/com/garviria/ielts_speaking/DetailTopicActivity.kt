/*
 * Shows a topic in the same tabbed pager layout as the sample screen, with tabs supplied by the
 * topic pager adapter. The toolbar title comes from the "TITLE" extra, while the "ID" extra is
 * only stored. The favourite menu is inflated, but only its translate and language items are acted
 * on. The favourite icons keep the visibility set in the menu resource.
 */
package com.garviria.ielts_speaking

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.garviria.ielts_speaking.databinding.ActivitySampleDetailBinding
import com.garviria.ielts_speaking.ui.detail_sample.DetailSampleViewModel
import com.garviria.ielts_speaking.ui.detail_topic.SectionsPagerAdapter
import com.garviria.ielts_speaking.util.showDialogLang
import com.garviria.ielts_speaking.util.showToast

class DetailTopicActivity : AppCompatActivity() {

    private var id = 0
    private lateinit var binding : ActivitySampleDetailBinding

    private var reviewInfo : ReviewInfo? = null
    private lateinit var manager : ReviewManager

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
        // Topic number from "ID", or 0 when the extra is missing.
        id = intent.getIntExtra("ID",0)
        binding = ActivitySampleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        val viewPager : ViewPager = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        val tabs : TabLayout = binding.tabs
        // The tabs take their titles from the adapter set on the pager just above, so this order
        // matters.
        tabs.setupWithViewPager(viewPager)
        setupActionBar()


    }
    private fun setupActionBar(){
        val title = intent.getStringExtra("TITLE").toString()
        setSupportActionBar(binding.toolbar)
        // The title is assigned only after setSupportActionBar, because supportActionBar is null
        // until then and the safe calls would do nothing.
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Returning true shows the menu, but unlike the sample screen no favourite state is observed
     * here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fav,menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        // This hint asks for a click, while the sample screen asks for a long click.
        if (item.itemId == R.id.translate){
            this.showToast("Click on text to translate")
        }
        if (item.itemId == R.id.language_option){
            this.showDialogLang()
        }
        // All items, handled or not, still reach the superclass.
        return super.onOptionsItemSelected(item)
    }
}
