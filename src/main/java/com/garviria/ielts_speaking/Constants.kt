package com.garviria.ielts_speaking

import android.content.SharedPreferences
import com.google.android.gms.ads.nativead.NativeAd

/** The Audience Network placement of the native ads. */
const val ADS_ID = "IMG_16_9_APP_INSTALL#ielts_speaking_native"

/** Every list shows an ad row after this many items. */
const val DEFAULT_AD_ITEM_INTERVAL = 3

/**
 * Picks the ad mode of every list: AdMob rows among the items (true, the default) or the rows of
 * FBNativeAdAdapter. Set by the system property ads.admob.
 */
fun isAdMobOn(): Boolean = System.getProperty("ads.admob", "true").toBoolean()

/** The loaded AdMob native ads that the ad rows pick from; empty while none has loaded. */
val nativeAds = mutableListOf<NativeAd>()

/** The preferences "const" that MainActivity opens; its key "const" counts the app's starts. */
lateinit var sp: SharedPreferences
