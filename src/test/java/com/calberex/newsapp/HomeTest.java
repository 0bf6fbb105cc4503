/*
 * Each test fills the in-memory database from DATA and starts MainActivity, then checks the home
 * lists, the taps on them and the intents those taps start. The opened helper clicks a view and
 * turns the resulting intent into its short class name plus its CatName extra. That one string
 * shows both which screen a button opens and which list it asks for. The left-screen test writes
 * to the database while one MainActivity has been left and the one from startHome is still
 * running, and expects only the running one to show the writes.
 */
package com.calberex.newsapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calberex.newsapp.Activity.FullViewActivity;
import com.calberex.newsapp.Activity.MainActivity;
import com.calberex.newsapp.Models.NewsModel;
import com.calberex.newsapp.Util.AppLangSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The home screen's lists, its drawer and its language dialog. */
public class HomeTest extends AppTest {
    MainActivity main;

    @Before
    public void startHome() throws Exception {
        // The data has to be in place before start, so that the screen's first reads find it.
        database(DATA);
        main = start(MainActivity.class);
    }

    private String title(int listId, int position) {
        return ((TextView) row(main, listId, position).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * When the intent has no CatName extra, the string ends in null, as for the video list below.
     */
    private String opened(int viewId) {
        main.findViewById(viewId).performClick();
        Intent intent = next(main);
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("CatName");
    }

    @Test
    public void listsShowWhatTheDatabaseHolds() {
        assertEquals(3, count(main, R.id.category_recycler_view));
        assertEquals(5, count(main, R.id.recl_latest_news));
        assertEquals("N2", title(R.id.recl_latest_news, 0));
        assertEquals(5, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
        row(main, R.id.recl_latest_news, 0).performClick();
        assertEquals("https://example.org/n2", next(main).getStringExtra("intialURL"));
        ViewPager pager = main.findViewById(R.id.view_pager);
        ((View) pager.getAdapter().instantiateItem(pager, 1)).findViewById(R.id.im_bannerImage).performClick();
        assertEquals("N3", ((NewsModel) next(main).getSerializableExtra("data")).getTitle());
        assertEquals(2, count(main, R.id.recl_featured_news));
        assertEquals("N4", title(R.id.recl_featured_news, 1));
        assertEquals(10, count(main, R.id.recl_latest_video));
        assertEquals("V12", title(R.id.recl_latest_video, 9));

        row(main, R.id.recl_latest_video, 9).findViewById(R.id.im_news_pic).performClick();
        assertEquals("id12", next(main).getStringExtra("video_id"));
        row(main, R.id.category_recycler_view, 1).performClick();
        assertEquals("Politics", next(main).getStringExtra("CatName"));
        row(main, R.id.recl_featured_news, 1).performClick();
        assertEquals(FullViewActivity.class.getName(), next(main).getComponent().getClassName());

        // The null after the video list's class name means that screen gets no CatName extra.
        assertEquals(".Activity.NewsListActivity Latest", opened(R.id.im_latest_forward));
        assertEquals(".Activity.NewsListActivity Featured", opened(R.id.im_featured_forward));
        assertEquals(".Activity.YouTubeListActivity null", opened(R.id.im_latest_video));
    }

    @Test
    public void aLeftHomeNoLongerFollowsTheDatabase() {
        // gone was left before the writes below, while main, started in startHome, is still
        // running.
        MainActivity gone = left(MainActivity.class, new Intent());
        PagerAdapter pager = ((ViewPager) gone.findViewById(R.id.view_pager)).getAdapter();
        // A fourth category and a third featured item are written. Only main should show them,
        // going from 3 to 4 categories and from 2 to 3 featured rows.
        write("NewsCat/c4/catName", "Weather");
        write("LatestNews/n7/catName", "Featured");
        assertEquals(3, count(gone, R.id.category_recycler_view));
        assertEquals(2, count(gone, R.id.recl_featured_news));
        // The left screen still holds the very same pager adapter, so it did not rebuild its
        // slider after the writes.
        assertSame(pager, ((ViewPager) gone.findViewById(R.id.view_pager)).getAdapter());
        assertEquals(4, count(main, R.id.category_recycler_view));
        assertEquals(3, count(main, R.id.recl_featured_news));
    }

    @Test
    public void drawerOpensTheListScreens() {
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        main.findViewById(R.id.im_back).performClick();
        // Running a second of the main looper lets the drawer's queued opening start.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // what drawing a frame does: the slide ends
        shadowOf(getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // The drawer entries open the same list screens as the home arrows above. Categories sends
        // no CatName.
        assertEquals(".Activity.NewsListActivity Latest", opened(R.id.LLALLNEWS));
        assertEquals(".Activity.NewsListActivity Featured", opened(R.id.LLFEATUREDNEWS));
        assertEquals(".Activity.CategoriesActivity null", opened(R.id.LLCATEGORIES));
    }

    @Test
    public void languageChoiceIsAppliedAndSaved() {
        main.findViewById(R.id.LLNavLang).performClick();
        // The language dialog is the latest dialog shown. Tapping its Hindi entry saves "hi" and
        // starts MainActivity again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_hindi).performClick();
        assertEquals("hi", new AppLangSessionManager(main).getLanguage());
        // Starting the intent that the tap produced shows the heading in Hindi, while the old main
        // is finishing. So the choice takes effect through a restart.
        MainActivity restarted = start(MainActivity.class, next(main));
        assertEquals("समाचार", ((TextView) restarted.findViewById(R.id.tv_heading)).getText().toString());
        assertTrue(main.isFinishing());
    }
}
