// Stand-in for the AdMob SDK (not served by the registry here): the loaded native ad type that TemplateView
// shows. The stand-in never loads one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
