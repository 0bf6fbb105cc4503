/*
 * Starts each secondary screen on its own and fills the database from DATA only for the screens
 * that read it. The full view and the web view take everything they show from their intent extras.
 * Taps are checked through next, which gives the intent a tap started, and view counts through
 * read. In the tab home test, switching tabs happens in place, and the same rv_content list holds
 * news first and videos after.
 */
package com.calberex.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calberex.newsapp.Activity.CategoriesActivity;
import com.calberex.newsapp.Activity.FullViewActivity;
import com.calberex.newsapp.Activity.HomeActivityTabLayout;
import com.calberex.newsapp.Activity.WebViewActivity;
import com.calberex.newsapp.Activity.YouTubeListActivity;
import com.calberex.newsapp.Models.NewsModel;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** The article screens, the categories, the videos and the tab home. */
public class ScreensTest extends AppTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void fullViewShowsTheItem() {
        NewsModel news = new NewsModel();
        news.setTitle("T");
        news.setContent("Body");
        news.setCatName("Sports");
        news.setTotalView(9);
        // Two hours back shows as "2 hours ago", joined to the category by a slash on the date
        // line.
        news.setDateTime(System.currentTimeMillis() - 2 * 3600000L);
        FullViewActivity full = start(FullViewActivity.class, new Intent().putExtra("data", news));
        View screen = full.getWindow().getDecorView();
        assertEquals("T Body 9 2 hours ago / Sports", text(screen, R.id.tv_title) + " " + text(screen, R.id.tv_content)
                + " " + text(screen, R.id.tv_view) + " " + text(screen, R.id.tv_date_time));
        // The back arrow finishes the screen.
        full.findViewById(R.id.im_back).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void webViewLoadsTheAddress() {
        WebViewActivity web = start(WebViewActivity.class, new Intent().putExtra("intialURL", "https://example.org/a"));
        // The web view loads exactly the address passed in the intialURL extra.
        assertEquals("https://example.org/a", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void categoriesOpenTheirNews() throws Exception {
        database(DATA);
        CategoriesActivity categories = start(CategoriesActivity.class);
        assertEquals(3, count(categories, R.id.rv_content));
        // Row 2, the third category, is Featured, and the tap passes its name on as CatName.
        row(categories, R.id.rv_content, 2).performClick();
        assertEquals("Featured", next(categories).getStringExtra("CatName"));
    }

    @Test
    public void videosListHighestKeyFirstAndPlay() throws Exception {
        database(DATA);
        YouTubeListActivity videos = start(YouTubeListActivity.class);
        assertEquals(12, count(videos, R.id.rv_content));
        View first = row(videos, R.id.rv_content, 0);
        assertEquals("V12", text(first, R.id.tv_title));
        first.performClick();
        Intent play = next(videos);
        assertEquals("id12", play.getStringExtra("video_id"));
        // The play intent carries the video id and the app's YOU_TUBE_KEY string as the developer
        // key.
        assertEquals(videos.getString(R.string.YOU_TUBE_KEY), play.getStringExtra("developer_key"));
    }

    @Test
    public void aLeftVideoListNoLongerFollowsTheDatabase() throws Exception {
        database(DATA);
        // gone stays at 12 rows when v13 is written, while videos, still running, grows to 13.
        YouTubeListActivity gone = left(YouTubeListActivity.class, new Intent());
        YouTubeListActivity videos = start(YouTubeListActivity.class);
        write("Videos/v13/videoTitle", "V13");
        assertEquals(12, count(gone, R.id.rv_content));
        assertEquals(13, count(videos, R.id.rv_content));
    }

    @Test
    public void tabHomeShowsNewsThenVideosAndCountsAPlay() throws Exception {
        database(DATA);
        HomeActivityTabLayout home = start(HomeActivityTabLayout.class);
        assertEquals(6, count(home, R.id.rv_content));
        assertEquals("N6", text(row(home, R.id.rv_content, 0), R.id.tv_title));

        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Selecting the second tab refills rv_content with the 12 videos. A tap on V12 writes its
        // view count as 6 before the player intent goes out.
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals(12, count(home, R.id.rv_content));
        row(home, R.id.rv_content, 0).performClick();
        assertEquals(6, read("Videos/v12/videoView"));
        assertEquals("id12", next(home).getStringExtra("video_id"));
    }
}
