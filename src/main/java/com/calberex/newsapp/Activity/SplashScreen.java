/*
 * Shows the splash layout for 2 seconds while copying four Settings children, AboutUs,
 * PrivacyPolicy, Terms and HomeScreen, from Firebase into AppLangSessionManager. After the delay,
 * setLocale applies the stored language and opens MainActivity when HomeScreen is "1", otherwise
 * HomeActivityTabLayout. A HomeScreen value that has not arrived by then leaves whatever value was
 * stored earlier to decide. onDestroy cancels the pending delay and detaches the listener.
 */
package com.calberex.newsapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.calberex.newsapp.R;
import com.calberex.newsapp.Util.AppLangSessionManager;

import java.util.Locale;

public class SplashScreen extends AppCompatActivity {

    SplashScreen activity;
    Context context;
    DatabaseReference myRef;
    ChildEventListener settingsListener;
    /**
     * Created during construction on the main thread, so the delayed Runnable also runs on the
     * main thread.
     */
    Handler handler = new Handler();
    AppLangSessionManager appLangSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        activity = SplashScreen.this;
        context = SplashScreen.this;

        appLangSessionManager = new AppLangSessionManager(activity);
        myRef = FirebaseDatabase.getInstance().getReference("Settings");
        settingsListener = myRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                // On attach, onChildAdded fires once for each existing child, and the key picks
                // which setter runs. "" + value turns the value into a string, so a number 1 is
                // stored as "1" and a null value as "null".
                if (snapshot.getKey().equals("AboutUs")) {
                    appLangSessionManager.setAboutUs("" + snapshot.getValue());
                }
                if (snapshot.getKey().equals("PrivacyPolicy")) {
                    appLangSessionManager.setPrivacyPolicyUrl("" + snapshot.getValue());
                }
                if (snapshot.getKey().equals("Terms")) {
                    appLangSessionManager.setTermsAndCondition("" + snapshot.getValue());
                }
                if (snapshot.getKey().equals("HomeScreen")) {
                    appLangSessionManager.setHomescreen("" + snapshot.getValue());
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // The 2000 ms delay is the only wait; navigation does not wait for all settings to arrive.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setLocale(appLangSessionManager.getLanguage());
            }
        }, 2000);

    }

    public void setLocale(String lang) {
        // With no saved language, English is applied.
        if (lang == null)
            lang = "en";
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // The HomeScreen setting chooses the landing screen: "1" opens MainActivity, and any other
        // string opens the tab layout.
        if (appLangSessionManager.getHOMESCREEN().equals("1")) {
            Intent intent = new Intent(SplashScreen.this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SplashScreen.this, HomeActivityTabLayout.class);
            startActivity(intent);
        }
        // Finishing removes the splash from the back stack, so back from the home screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the 2 s are up opens no home screen.
        handler.removeCallbacksAndMessages(null);
        myRef.removeEventListener(settingsListener);
    }

}
