/*
 * Gives each test a filled database, screens driven through their lifecycle, and ways to read back
 * rows, counts and stored values. database writes a JSON text to a temp file and points the
 * database.file property at it. start, left, write and read each idle the main looper, so queued
 * callbacks finish before they return.
 */
package com.calberex.newsapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * What the tests share: the database stand-in filled from a small JSON of the test's own, screens
 * started as the app starts them, list rows bound as the screen binds them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Six news items (two "Featured", types 1 and 2) in three categories, and twelve videos. */
    protected static final String DATA = "{Settings: {HomeScreen: '1'},"
            + " NewsCat: {c1: {catName: 'Sports'}, c2: {catName: 'Politics'}, c3: {catName: 'Featured'}},"
            + " LatestNews: {n1: {title: 'N1', catName: 'Sports', newsType: 1, totalView: 4, content: 'C1', dateTime: 0},"
            + " n2: {title: 'N2', catName: 'Featured', newsType: 2, strUrl: 'https://example.org/n2', totalView: 7},"
            + " n3: {title: 'N3', catName: 'Politics', newsType: 1}, n4: {title: 'N4', catName: 'Featured', newsType: 1},"
            + " n5: {title: 'N5', catName: 'Sports', newsType: 1}, n6: {title: 'N6', catName: 'Politics', newsType: 2}},"
            + " Videos: {v01: {videoTitle: 'V01', videoID: 'id01', videoView: 2}, v02: {}, v03: {}, v04: {}, v05: {}, v06: {},"
            + " v07: {}, v08: {}, v09: {}, v10: {}, v11: {}, v12: {videoTitle: 'V12', videoID: 'id12', videoView: 5}}}";

    protected static void database(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        // The file is removed when the JVM exits, not when the test ends.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The property is set only after the file is fully written, so it never names a partial
        // file.
        System.setProperty("database.file", file.getPath());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, post-create and resume, and makes the window visible; the idle
        // after it delivers callbacks posted meanwhile, such as database answers.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        // The empty Intent carries no extras.
        return start(type, new Intent());
    }

    /** A screen started and then left for good, as the back button leaves it. */
    protected static <T extends Activity> T left(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(getMainLooper()).idle();
        // Pause, stop and destroy run in the order a leaving screen goes through them, so
        // onDestroy runs last; the destroyed activity is returned.
        controller.pause().stop().destroy();
        return controller.get();
    }

    protected static void write(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        // Idling runs the listeners this change triggers before the test goes on.
        shadowOf(getMainLooper()).idle();
    }

    protected static Intent next(Activity activity) {
        // Each call takes the next started intent, or null when none is waiting.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Row {@code position} of a list, as its adapter creates and binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The adapter alone makes and binds the holder, which is never attached to the list, so
        // any position below the count works even if it is off screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static int count(Activity activity, int listId) {
        // Counts the adapter's items, not the rows laid out on screen.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The value now at a path of the database. */
    protected static Object read(String path) {
        // A one-slot array lets the listener, an inner class, store a value through a local that
        // must stay final.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(getMainLooper()).idle();
        // Null if the listener was not called during the idle, or if the path holds nothing.
        return value[0];
    }
}
