/*
 * Checks Utils.getTimeAgoString at each boundary between its units, and the values
 * AppLangSessionManager gives before anything is saved.
 */
package com.calberex.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calberex.newsapp.Util.AppLangSessionManager;
import com.calberex.newsapp.Util.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules that the screens rest on. */
public class RulesTest extends AppTest {

    @Test
    public void timeAgoInWholeMinutesHoursAndDays() {
        long now = System.currentTimeMillis();
        // Counts are floored: 59 seconds is still just now, 3599 seconds is 59 minutes and 86399
        // seconds is 23 hours. The unit stays plural even for 1.
        assertEquals("just now", Utils.getTimeAgoString(now - 59_000));
        assertEquals("1 minutes ago", Utils.getTimeAgoString(now - 60_000));
        assertEquals("59 minutes ago", Utils.getTimeAgoString(now - 3_599_000));
        assertEquals("1 hours ago", Utils.getTimeAgoString(now - 3_600_000));
        assertEquals("23 hours ago", Utils.getTimeAgoString(now - 86_399_000));
        assertEquals("2 days ago", Utils.getTimeAgoString(now - 2 * 86_400_000L));
    }

    @Test
    public void sessionDefaultsToNoLanguageAndHomeScreenOne() {
        AppLangSessionManager session = new AppLangSessionManager(RuntimeEnvironment.getApplication());
        assertNull(session.getLanguage());
        assertEquals("1", session.getHOMESCREEN());
    }
}
