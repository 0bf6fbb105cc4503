/*
 * Each test writes a database holding only the given Settings and starts SplashScreen through the
 * package's launch intent. It then runs two seconds of the main looper so the splash gets to start
 * a home screen. The HomeScreen setting chooses which home opens. The language saved in
 * AppLangSessionManager decides the text that home shows.
 */
package com.calberex.newsapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calberex.newsapp.Activity.HomeActivityTabLayout;
import com.calberex.newsapp.Activity.MainActivity;
import com.calberex.newsapp.Activity.SplashScreen;
import com.calberex.newsapp.Util.AppLangSessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher's splash stores Settings, applies the saved language and opens a home. */
public class StartTest extends AppTest {

    private Intent splash(String settings) throws Exception {
        database("{Settings: " + settings + "}");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calberex.newsapp");
        // The app's launcher entry has to be the splash, or these tests would skip what the splash
        // does.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        Activity splash = start(SplashScreen.class, launch);
        // Running two seconds of queued main-looper work is enough here for the splash to open the
        // home.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash);
    }

    @Test
    public void homeScreenOneOpensMainActivityInEnglish() throws Exception {
        Intent home = splash("{AboutUs: 'About', HomeScreen: '1'}");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, home);
        assertEquals("News", ((TextView) main.findViewById(R.id.tv_heading)).getText().toString());
    }

    @Test
    public void otherHomeScreenOpensTabLayout() throws Exception {
        // A numeric HomeScreen of 2 opens the tab layout and is saved as the text "2".
        Intent home = splash("{HomeScreen: 2}");
        assertEquals(HomeActivityTabLayout.class.getName(), home.getComponent().getClassName());
        assertEquals("2", new AppLangSessionManager(RuntimeEnvironment.getApplication()).getHOMESCREEN());
    }

    @Test
    public void savedLanguageIsAppliedAtStart() throws Exception {
        // The language is saved before the splash starts, so the home comes up in Russian.
        new AppLangSessionManager(RuntimeEnvironment.getApplication()).setLanguage("ru");
        MainActivity main = start(MainActivity.class, splash("{HomeScreen: '1'}"));
        assertEquals("Новости", ((TextView) main.findViewById(R.id.tv_heading)).getText().toString());
    }
}
