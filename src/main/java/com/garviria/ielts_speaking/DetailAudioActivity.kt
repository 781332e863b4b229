/*
 * Plays one lesson's audio, chosen by id, in a screen with a toolbar, tabbed pages, a speed
 * picker, a bookmark toggle and an in-app review prompt. onCreate reads the "ID" extra and
 * observes the lesson from the view model, building a single ExoPlayer when the record first
 * arrives. The lifecycle callbacks then pause and resume that player, and onDestroy frees it.
 * Bookmark icons follow a second LiveData from the same view model, which the menu asks to insert
 * or delete. Each onResume requests review info in the background, so pressing back can launch the
 * review flow once that info has arrived.
 */
package com.garviria.ielts_speaking

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.garviria.ielts_speaking.databinding.ActivityDetailAudioBinding
import com.garviria.ielts_speaking.ui.detail_audio.DetailAudioViewModel
import com.garviria.ielts_speaking.ui.detail_audio.SectionsPagerAdapter
import com.garviria.ielts_speaking.ui.detail_audio.ToggleViewModel
import com.garviria.ielts_speaking.util.playClickSound
import com.garviria.ielts_speaking.util.showDialogLang
import com.garviria.ielts_speaking.util.showToast
import com.google.android.material.tabs.TabLayout

class DetailAudioActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDetailAudioBinding
    private lateinit var tabs: TabLayout
    /**
     * Null until the lesson record arrives and again after release, so every use is a safe call
     * that does nothing while it is null.
     */
    private var player: ExoPlayer? = null
    // Whether the lesson was playing when the screen was left, so that it plays on when it is back.
    private var resumePlayback = false
    /**
     * Taken from the "ID" extra, or 0 when that extra is absent; the same value keys the audio
     * lookup and every bookmark query and command.
     */
    private var id = 0

    private lateinit var viewModel: ToggleViewModel
    private lateinit var manager: ReviewManager
    private var reviewInfo: ReviewInfo? = null

    private val detailAudioViewModel: DetailAudioViewModel by lazy {
        val factory = DetailAudioViewModel.Factory(application)
        ViewModelProvider(this, factory)[DetailAudioViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        id = intent.getIntExtra("ID", 0)

        //set tab layout and viewpager
        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        val viewPager: ViewPager = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = binding.tabs
        tabs.setupWithViewPager(viewPager)

        setupActionBar()

        // The player null check stops a later emission from building a second player, and a null
        // record builds none.
        detailAudioViewModel.getDetailAudio(id).observe(this, Observer {
            if (player == null && it != null) {
                initializePlayer(it.audio.toString())
            }
        })

        sp = this.getSharedPreferences("const", MODE_PRIVATE)

        onSpeedBtnClickListener()
    }

    private fun setupActionBar() {
        val s = intent.getStringExtra("TITLE").toString()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = s
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }


    /**
     * The tapped list index picks both the speed and the label, e.g. index 3 sets 1.25f and shows
     * "1.25x"; index 2 is listed as "Normal" but shows "1x". With no player yet, only the label
     * changes.
     */
    private fun onSpeedBtnClickListener() {
        val speedText = binding.audioView.findViewById<TextView>(R.id.speed_txt)
        binding.audioView.findViewById<ImageButton>(R.id.speed_btn).setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Change Playback Speed")
            val levels = arrayOf("0.5x", "0.75x", "Normal", "1.25x", "1.5x")
            builder.setItems(levels) { _, which ->
                when (which) {
                    0 -> {
                        player?.setPlaybackSpeed(0.5f)
                        speedText.text = "0.5x"
                    }
                    1 -> {
                        player?.setPlaybackSpeed(0.75f)
                        speedText.text = "0.75x"
                    }
                    2 -> {
                        player?.setPlaybackSpeed(1f)
                        speedText.text = "1x"
                    }
                    3 -> {
                        player?.setPlaybackSpeed(1.25f)
                        speedText.text = "1.25x"
                    }
                    4 -> {
                        player?.setPlaybackSpeed(1.5f)
                        speedText.text = "1.5x"
                    }
                }
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

    override fun onBackPressed() {
        // The review is tried only when the int stored under "const" is above 1: a value of 2
        // qualifies, while 0 or 1 does not. The activity finishes right afterwards either way.
        if (sp.getInt("const", 0) > 1) startReviewFlow()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releasing before super frees the player while the activity still exists; player becomes
        // null, so any later pause or resume does nothing.
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Routing through onBackPressed gives the toolbar arrow the same review check as the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fav, menu)
        val favFull = menu.findItem(R.id.bookmarkFull)
        val favBorder = menu.findItem(R.id.bookmarkBorder)
        // The filled icon shows when a bookmark row exists for the id, and the outline icon shows
        // when the result is null. Inserting or deleting in onOptionsItemSelected therefore flips
        // the icons through this LiveData.
        detailAudioViewModel.checkFav(id).observe(this, Observer {
            if (it != null) renderFav(1, favFull, favBorder) else renderFav(0, favFull, favBorder)
        })
        return true
    }

    private fun renderFav(favorite: Int, favFull: MenuItem, favBorder: MenuItem) {
        if (favorite == 1) {
            favFull.isVisible = true
            favBorder.isVisible = false
        } else {
            Log.d("tagg", "renderFav: =========================")
            favFull.isVisible = false
            favBorder.isVisible = true
        }
    }

    /**
     * Each check is a separate if on the item id, and every item is also passed to the superclass,
     * whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.bookmarkFull) {
            playClickSound(this)
            detailAudioViewModel.deleteFav(id)
        }
        if (item.itemId == R.id.bookmarkBorder) {
            playClickSound(this)
            detailAudioViewModel.insertFav(id)
        }
        if (item.itemId == R.id.translate) {
            showToast(this, "Long click on text to translate")
        }
        if (item.itemId == R.id.language_option) {
            showDialogLang(this)
        }
        return super.onOptionsItemSelected(item)
    }

    // rate my app
    private fun activeReviewInfo() {
        // Runs on every onResume, so a new manager and request are made each time; only a
        // successful completion stores reviewInfo, and a failure leaves it as it was.
        manager = ReviewManagerFactory.create(applicationContext)
        val task = manager.requestReviewFlow()
        task.addOnCompleteListener {
            if (it.isSuccessful) {
                Log.i("tagg", "activeReviewInfo: success")
                reviewInfo = it.result
            } else {
                Log.i("tagg", "activeReviewInfo: failure")
            }
        }
        task.addOnFailureListener { exception ->
            Log.e("tagg", "activeReviewInfo: ", exception)
        }
    }

    // rate my app
    private fun startReviewFlow() {
        // Does nothing until a request has succeeded. The flow is launched on this activity just
        // before onBackPressed finishes it.
        if (reviewInfo != null) {
            val flow = manager.launchReviewFlow(this, reviewInfo!!)
            flow.addOnCompleteListener {
                Log.i("tagg", "startReviewFlow: success")
            }
            flow.addOnFailureListener {
                Log.i("tagg", "startReviewFlow: failure")
            }
        }
    }


    /**
     * From API 24 (N) the player pauses in onStop and resumes in onStart, so audio keeps playing
     * while the screen is visible but unfocused, as in split screen. Below 24 it follows onPause
     * and onResume.
     */
    public override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            resumePlayer()
        }
    }

    public override fun onResume() {
        super.onResume()
        Log.i("tagg", "onResume: call")
        activeReviewInfo()
        // On API 24 and above, onStart has already resumed playback and cleared the flag, so this
        // call finds it false and changes nothing.
        if (Util.SDK_INT < Build.VERSION_CODES.N || player != null) {
            resumePlayer()
        }
    }

    public override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            Log.i("tagg", "onPause: call")
            pausePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            Log.i("tagg", "onStop: call")
            pausePlayer()
        }
    }

    private fun pausePlayer() {
        // The flag must be read before pause(), because pause sets playWhenReady to false and
        // reading it afterwards would always give false.
        resumePlayback = player?.playWhenReady == true
        player?.pause()
    }

    private fun resumePlayer() {
        if (resumePlayback) player?.play()
        // Clearing the flag after use means one pause allows at most one resume.
        resumePlayback = false
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    private fun initializePlayer(mp3: String) {
        Log.d("tagg", "initializePlayer: $mp3")
        // Build a ExoPlayer instance
        player = ExoPlayer.Builder(this).build()
        // Connects the player view's on-screen controls to this instance.
        binding.audioView.setPlayer(player)

        // The audio field is appended to a fixed base address, so it must be a path relative to
        // that location.
        val mediaItem = MediaItem.Builder()
            .setUri("https://audio-files.example/master/$mp3")
            .build()

        // Prepare the player and media item
        player?.setMediaItem(mediaItem)
        player?.prepare()
        // Every new player starts at normal speed, which the speed label shows as 1x.
        player?.setPlaybackSpeed(1f)
        // Only a network connection failure shows a toast, offset 500 pixels up from the bottom
        // edge; every other error just reaches the default listener method.
        player?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCodeName == "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED") {
                    val toast = Toast.makeText(
                        this@DetailAudioActivity.applicationContext,
                        "No network connection",
                        Toast.LENGTH_SHORT,
                    )
                    toast.setGravity(Gravity.BOTTOM, 0, 500)
                    toast.show()
                }
                super.onPlayerError(error)
            }
        })
    }
}
