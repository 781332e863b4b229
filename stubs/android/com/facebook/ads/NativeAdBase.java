// Stand-in for the Audience Network SDK (not served by the registry here). It never fills an ad: every load
// reports an error to its listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class NativeAdBase implements Ad {
  public enum MediaCacheFlag { ALL }

  protected NativeAdBase(Context context, String placementId) {
  }

  public LoadConfigBuilder buildLoadAdConfig() {
    return new LoadConfigBuilder();
  }

  /**
   * onError runs inside this call, before loadAd returns, whereas the real SDK loads in the
   * background and calls back later.
   */
  public void loadAd(LoadAdConfig config) {
    if (config.listener != null) {
      config.listener.onError(this, new AdError("No fill"));
    }
  }

  public void downloadMedia() {
  }

  public void destroy() {
  }

  public void unregisterView() {
  }

  public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickable) {
  }

  public String getAdvertiserName() {
    return null;
  }

  public String getAdBodyText() {
    return null;
  }

  public String getAdSocialContext() {
    return null;
  }

  public boolean hasCallToAction() {
    return false;
  }

  public String getAdCallToAction() {
    return null;
  }

  public String getSponsoredTranslation() {
    return null;
  }

  public static final class LoadAdConfig {
    private final NativeAdListener listener;

    private LoadAdConfig(NativeAdListener listener) {
      this.listener = listener;
    }
  }

  public final class LoadConfigBuilder {
    private NativeAdListener listener;

    public LoadConfigBuilder withAdListener(NativeAdListener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * This stub ignores the flag.
     */
    public LoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
      return this;
    }

    public LoadAdConfig build() {
      return new LoadAdConfig(listener);
    }
  }
}
