package com.garviria.ielts_speaking.ui.detail_audio

import androidx.lifecycle.ViewModel

/** Shared by the audio detail's pages through their activity; they keep no state in it yet. */
class ToggleViewModel : ViewModel()
