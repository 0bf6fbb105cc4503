// Stand-in for Google Mobile Ads' full-screen ad: no ad server is reachable here, so a load never
// succeeds, the listener is never told of an ad and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
