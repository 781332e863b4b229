// Stand-in for the Audience Network SDK (not served by the registry here).
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
  public NativeAd(Context context, String placementId) {
    super(context, placementId);
  }
}
