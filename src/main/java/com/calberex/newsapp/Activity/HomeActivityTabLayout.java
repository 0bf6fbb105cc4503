/*
 * Keeps two lists live from the database, one per node, and shows one of them at a time in a
 * single RecyclerView. Each node has its own value listener, which rebuilds its list on every
 * change whichever tab is showing, so switching tabs only swaps the adapter and never reloads.
 * Both listeners are registered in onCreate and removed in onDestroy.
 */
package com.calberex.newsapp.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.calberex.newsapp.Adapters.NewsListAdapter;
import com.calberex.newsapp.Adapters.YouTubListAdapter;
import com.calberex.newsapp.Models.NewsModel;
import com.calberex.newsapp.Models.VideosModel;
import com.calberex.newsapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Home screen used when the HomeScreen setting is not "1": a News tab with all "LatestNews" and a
 * Videos tab with all "Videos", each with the highest key first.
 */
public class HomeActivityTabLayout extends AppCompatActivity {
    /**
     * Each list belongs to its adapter from onCreate on, so the listeners clear and refill it in
     * place rather than replacing it.
     */
    ArrayList<NewsModel> newsModelArrayList = new ArrayList<>();
    ArrayList<VideosModel> videosModelArrayList = new ArrayList<>();
    NewsListAdapter newsListAdapter;
    YouTubListAdapter youTubListAdapter;
    RecyclerView rvContent;
    DatabaseReference myRefNews, myRefVideos;
    ValueEventListener newsListener, videosListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tab_layout);
        FirebaseDatabase database = FirebaseDatabase.getInstance();

        rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new GridLayoutManager(this, 1));
        newsListAdapter = new NewsListAdapter(this, newsModelArrayList);
        youTubListAdapter = new YouTubListAdapter(this, videosModelArrayList);
        // The news adapter is set here because the tab listener is added after the tabs, so the
        // listener is not told when the first tab becomes selected.
        rvContent.setAdapter(newsListAdapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.news));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.videos));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the News tab, the first one added; any other position shows
                // videos.
                rvContent.setAdapter(tab.getPosition() == 0 ? newsListAdapter : youTubListAdapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        myRefNews = database.getReference("LatestNews");
        newsListener = myRefNews.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<NewsModel> lstNews = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    NewsModel push = ds.getValue(NewsModel.class);
                    // The key is not among a child's fields, so it is copied from the snapshot
                    // onto the model.
                    push.setKey(ds.getKey());
                    lstNews.add(push);
                }
                newsModelArrayList.clear();
                newsModelArrayList.addAll(lstNews);
                // Children arrive in key order, so reversing puts the highest key first: keys n1
                // to n6 show as n6, n5, and so on down to n1.
                Collections.reverse(newsModelArrayList);
                newsListAdapter.notifyDataSetChanged();
            }

            // On a failed read, the list keeps its last contents, which are empty if nothing has
            // arrived yet.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        myRefVideos = database.getReference("Videos");
        videosListener = myRefVideos.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<VideosModel> lstVideos = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    VideosModel push = ds.getValue(VideosModel.class);
                    push.setKey(ds.getKey());
                    lstVideos.add(push);
                }
                videosModelArrayList.clear();
                videosModelArrayList.addAll(lstVideos);
                // Same reversal as the news list: videos v01 to v12 show with v12 first.
                Collections.reverse(videosModelArrayList);
                youTubListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        findViewById(R.id.im_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, the listeners would keep refilling lists and notifying the
        // adapters of a destroyed screen.
        myRefNews.removeEventListener(newsListener);
        myRefVideos.removeEventListener(videosListener);
    }
}
