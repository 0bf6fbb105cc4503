/*
 * Reads and writes a few string settings in one private preferences file, one key per setting.
 * Each setter saves the value in memory at once and writes it to disk in the background.
 */
package com.calberex.newsapp.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen language and the Settings values copied from the database in
 * SharedPreferences. The language is null until one is chosen; HomeScreen is "1" until set.
 */
public class AppLangSessionManager {
    private static final String PREF_NAME = "AppLangSession";
    private static final String LANGUAGE = "Language";
    private static final String HOMESCREEN = "HomeScreen";
    private static final String ABOUT_US = "AboutUs";
    private static final String PRIVACY_POLICY = "PrivacyPolicy";
    private static final String TERMS = "Terms";

    SharedPreferences pref;

    public AppLangSessionManager(Context context) {
        // Every instance opens the same named file, so a value set through one instance is seen
        // through any other.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return pref.getString(LANGUAGE, null);
    }

    public void setLanguage(String language) {
        // apply makes the value readable right away but does not report a failed disk write.
        pref.edit().putString(LANGUAGE, language).apply();
    }

    public String getHOMESCREEN() {
        return pref.getString(HOMESCREEN, "1");
    }

    public void setHomescreen(String homescreen) {
        pref.edit().putString(HOMESCREEN, homescreen).apply();
    }

    public void setAboutUs(String aboutUs) {
        pref.edit().putString(ABOUT_US, aboutUs).apply();
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        pref.edit().putString(PRIVACY_POLICY, privacyPolicyUrl).apply();
    }

    public void setTermsAndCondition(String termsAndCondition) {
        pref.edit().putString(TERMS, termsAndCondition).apply();
    }
}
