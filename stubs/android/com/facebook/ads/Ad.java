// Stand-in for the Audience Network SDK (not served by the registry here).
package com.facebook.ads;

public interface Ad {
}
