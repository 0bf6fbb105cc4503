package com.calberex.newsapp.Util;

import android.app.Activity;
import android.graphics.Color;
import android.text.format.DateUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Helpers shared by the screens and adapters: relative times, tile colors and ads.
 */
public class Utils {
    private static final Random random = new Random();

    /**
     * Tells how long ago an epoch-millisecond time was: "just now" under a minute, then whole
     * minutes, hours or days.
     */
    public static String getTimeAgoString(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < DateUtils.MINUTE_IN_MILLIS) {
            return "just now";
        }
        if (diff < DateUtils.HOUR_IN_MILLIS) {
            return diff / DateUtils.MINUTE_IN_MILLIS + " minutes ago";
        }
        if (diff < DateUtils.DAY_IN_MILLIS) {
            return diff / DateUtils.HOUR_IN_MILLIS + " hours ago";
        }
        return diff / DateUtils.DAY_IN_MILLIS + " days ago";
    }

    public static int getRandomColor() {
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    public static void showGoogleBannerAd(Activity activity, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Asks for a full-screen ad and shows it once one has loaded. */
    public static void showGoogleInterstitialAd(Activity activity) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
