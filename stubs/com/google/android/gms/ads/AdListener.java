// Stand-in for Google Mobile Ads' ad listener. No ad loads here, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
