/*
 * Each test fills the database from DATA and opens NewsListActivity with a CatName extra. Latest
 * lists all news; any other name lists only that category's items. Rows are checked through count
 * and row. Taps are checked through read, which gives the view count written back to the database,
 * and next, which gives the screen the tap opened.
 */
package com.calberex.newsapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calberex.newsapp.Activity.FullViewActivity;
import com.calberex.newsapp.Activity.NewsListActivity;
import com.calberex.newsapp.Activity.WebViewActivity;
import com.calberex.newsapp.Models.NewsModel;

import org.junit.Before;
import org.junit.Test;

/** The news list, its filter and empty state, and what a tap on a row does. */
public class NewsListTest extends AppTest {

    @Before
    public void fill() throws Exception {
        database(DATA);
    }

    private NewsListActivity list(String catName) {
        return start(NewsListActivity.class, new Intent().putExtra("CatName", catName));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void latestListsAllNewsNewestFirst() {
        NewsListActivity list = list("Latest");
        // Latest holds all six news items, with N6 first, one more than the five on the home
        // screen.
        assertEquals(6, count(list, R.id.rv_content));
        assertEquals("N6", text(row(list, R.id.rv_content, 0), R.id.tv_title));
        assertEquals(View.GONE, list.findViewById(R.id.tv_no_record).getVisibility());
    }

    @Test
    public void categoryKeepsItsOwnNewsAndAnEmptyOneSaysSo() {
        NewsListActivity sports = list("Sports");
        assertEquals(2, count(sports, R.id.rv_content));
        assertEquals("N1", text(row(sports, R.id.rv_content, 1), R.id.tv_title));

        // A category with no news, Weather here, leaves the list empty and shows the no-record
        // text instead.
        NewsListActivity empty = list("Weather");
        assertEquals(0, count(empty, R.id.rv_content));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_no_record).getVisibility());
    }

    @Test
    public void aLeftListNoLongerFollowsTheDatabase() {
        // gone was left before the write and sports is running. When n7 moves into Sports, only
        // sports grows from 2 to 3 rows.
        NewsListActivity gone = left(NewsListActivity.class, new Intent().putExtra("CatName", "Sports"));
        NewsListActivity sports = list("Sports");
        write("LatestNews/n7/catName", "Sports");
        assertEquals(2, count(gone, R.id.rv_content));
        assertEquals(3, count(sports, R.id.rv_content));
    }

    @Test
    public void tapCountsTheViewAndOpensTheItemByType() {
        NewsListActivity sports = list("Sports");
        // Row 1 of Sports is N1. The tap raises its stored totalView to 5, updates the row's count
        // to match and opens the full article with N1's content.
        row(sports, R.id.rv_content, 1).performClick();
        assertEquals(5, read("LatestNews/n1/totalView"));
        assertEquals("5", text(row(sports, R.id.rv_content, 1), R.id.tv_view));
        Intent full = next(sports);
        assertEquals(FullViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("C1", ((NewsModel) full.getSerializableExtra("data")).getContent());

        NewsListActivity featured = list("Featured");
        // Row 1 of Featured is N2. After its count is written as 8, it opens in the web view at
        // its URL rather than in the full view.
        row(featured, R.id.rv_content, 1).performClick();
        assertEquals(8, read("LatestNews/n2/totalView"));
        Intent web = next(featured);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/n2", web.getStringExtra("intialURL"));
    }
}
