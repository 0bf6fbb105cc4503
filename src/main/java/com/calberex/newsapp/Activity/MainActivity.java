/*
 * Builds the home screen from three Firebase Realtime Database nodes: categories from NewsCat, the
 * five newest and all "Featured" stories from LatestNews, and the last ten videos from Videos.
 * Each horizontal RecyclerView gets an adapter over a field list, and each listener refills that
 * same list in place before calling notifyDataSetChanged, so adapters must exist before listeners
 * attach. The progress dialog shown in onCreate is dismissed by the latest-news listener. Drawer
 * entries and arrow buttons open other screens, passing "CatName" to NewsListActivity, and the
 * language dialog stores a code and restarts this activity.
 */
package com.calberex.newsapp.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.calberex.newsapp.Adapters.CategoryAdapter;
import com.calberex.newsapp.Adapters.FeaturedNewsAdapter;
import com.calberex.newsapp.Adapters.HomeVideoAdapter;
import com.calberex.newsapp.Adapters.LatestNewsAdapter;
import com.calberex.newsapp.Adapters.ViewPagerAdapter;
import com.calberex.newsapp.Models.Categories;
import com.calberex.newsapp.Models.NewsModel;
import com.calberex.newsapp.Models.VideosModel;
import com.calberex.newsapp.R;
import com.calberex.newsapp.Util.AppLangSessionManager;
import com.calberex.newsapp.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * Generated binding for activity_main; all views, including the included head and inclDrawer
     * layouts, are reached through it.
     */
    ActivityMainBinding binding;
    CategoryAdapter adapter;
    FeaturedNewsAdapter featuredNewsAdapter;
    LatestNewsAdapter latestNewsAdapter;
    HomeVideoAdapter homeVideoAdapter;
    /**
     * myRef reads NewsCat, myRefNews reads LatestNews and myRefVideos reads Videos; all three are
     * assigned in onCreate before any listener is attached.
     */
    DatabaseReference myRef, myRefNews, myRefVideos;
    /**
     * Queries and listeners are kept as fields so onDestroy can remove each listener from the
     * exact Query it was added to.
     */
    Query latestQuery, featuredQuery, videosQuery;
    ValueEventListener latestListener, featuredListener, videosListener;
    ChildEventListener categoriesListener;
    /**
     * These lists are handed to the adapters in onCreate; listeners change their contents with
     * clear and addAll instead of assigning new lists, so the objects the adapters were built with
     * are the ones refilled.
     */
    ArrayList<Categories> fbCategories = new ArrayList<>();
    ArrayList<NewsModel> arrayList = new ArrayList<NewsModel>();
    ArrayList<NewsModel> arrayListFeatured = new ArrayList<NewsModel>();
    ArrayList<VideosModel> videosModelArrayList = new ArrayList<VideosModel>();


    MainActivity activity;
    /**
     * Shown before any data arrives and dismissed only by the latest-news listener.
     */
    private ProgressDialog dialog;
    /**
     * Persists the chosen language code, which SplashScreen reads on the next launch.
     */
    AppLangSessionManager appLangSessionManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        activity = MainActivity.this;
        appLangSessionManager = new AppLangSessionManager(activity);
        // The header's back button is reused as a menu button that opens the left drawer.
        binding.head.imBack.setImageResource(R.drawable.ic_menu_black_24dp);
        binding.head.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.openDrawer(Gravity.LEFT);
            }
        });


        FirebaseDatabase database = FirebaseDatabase.getInstance();
        myRef = database.getReference("NewsCat");
        myRefNews = database.getReference("LatestNews");
        myRefVideos = database.getReference("Videos");

        // The progress dialog stays up until the first latest-news snapshot is delivered.
        dialog = new ProgressDialog(this);
        dialog.setMessage("please wait.");
        dialog.show();

        RecyclerView.LayoutManager categoryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        binding.categoryRecyclerView.setLayoutManager(categoryLayoutManager);
        binding.categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.categoryRecyclerView.setNestedScrollingEnabled(false);
        binding.categoryRecyclerView.setHasFixedSize(false);

        // The adapter is set before callCategoriesList so each onChildAdded can notify it straight
        // away.
        adapter = new CategoryAdapter(fbCategories, this);
        binding.categoryRecyclerView.setAdapter(adapter);
        callCategoriesList();


        RecyclerView.LayoutManager latestNewsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        binding.reclLatestNews.setLayoutManager(latestNewsLayoutManager);
        binding.reclLatestNews.setItemAnimator(new DefaultItemAnimator());
        binding.reclLatestNews.setNestedScrollingEnabled(false);
        binding.reclLatestNews.setHasFixedSize(false);

        // arrayList is shared by this adapter and by the ViewPagerAdapter built in the listener,
        // so the pager and the row always show the same stories.
        latestNewsAdapter = new LatestNewsAdapter(arrayList, this);
        binding.reclLatestNews.setAdapter(latestNewsAdapter);

        // Holds only the last 5 children of LatestNews in key order. The listener stays attached
        // until onDestroy, so it fires again on every change and refills the pager and the latest
        // list.
        latestQuery = myRefNews.limitToLast(5);
        latestListener = latestQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Children are gathered into a temporary list, and the child key is attached with
                // setKey, before the shared list is swapped over in one clear and addAll.
                List<NewsModel> lstNews = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    NewsModel push = ds.getValue(NewsModel.class);
                    push.setKey(ds.getKey());
                    lstNews.add(push);
                }
                arrayList.clear();
                arrayList.addAll(lstNews);

                // A new pager adapter is built on every update over the refilled arrayList.
                // Example: with 8 stories under LatestNews, the query delivers the 5 with the
                // highest keys, in ascending key order, to both the pager and the row.
                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(MainActivity.this, arrayList, MainActivity.this);
                binding.viewPager.setAdapter(viewPagerAdapter);
                latestNewsAdapter.notifyDataSetChanged();
                // Dismissal happens here only, so the dialog closes once the first latest-news
                // snapshot has been applied.
                dialog.dismiss();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // Span count 2 with horizontal orientation gives two rows that scroll sideways, filled
        // column by column.
        RecyclerView.LayoutManager featuredNewsLayoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);

        binding.reclFeaturedNews.setLayoutManager(featuredNewsLayoutManager);
        binding.reclFeaturedNews.setItemAnimator(new DefaultItemAnimator());
        binding.reclFeaturedNews.setNestedScrollingEnabled(false);
        binding.reclFeaturedNews.setHasFixedSize(false);

        featuredNewsAdapter = new FeaturedNewsAdapter(arrayListFeatured, this);
        binding.reclFeaturedNews.setAdapter(featuredNewsAdapter);


        // Filters on the server to stories whose catName equals "Featured". There is no limit, so
        // every featured story is loaded, in key order, since all matches share the same catName.
        featuredQuery = myRefNews.orderByChild("catName").equalTo("Featured");
        featuredListener = featuredQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Same collect, set key and refill pattern as the latest listener, but it touches
                // only arrayListFeatured and never the dialog.
                List<NewsModel> lstNews = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    NewsModel push = ds.getValue(NewsModel.class);
                    push.setKey(ds.getKey());
                    lstNews.add(push);
                }
                arrayListFeatured.clear();
                arrayListFeatured.addAll(lstNews);
                featuredNewsAdapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        RecyclerView.LayoutManager videoLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);


        binding.reclLatestVideo.setLayoutManager(videoLayoutManager);
        binding.reclLatestVideo.setItemAnimator(new DefaultItemAnimator());
        binding.reclLatestVideo.setNestedScrollingEnabled(false);
        binding.reclLatestVideo.setHasFixedSize(false);

        homeVideoAdapter = new HomeVideoAdapter(this, videosModelArrayList, this);
        binding.reclLatestVideo.setAdapter(homeVideoAdapter);
        // Takes the 10 children with the highest keys, or fewer if Videos holds fewer, delivered
        // in ascending key order.
        videosQuery = myRefVideos.orderByKey().limitToLast(10);
        videosListener = videosQuery.addValueEventListener(new ValueEventListener() {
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
                homeVideoAdapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // "Latest" makes NewsListActivity drop the category filter and list every story.
        binding.inclDrawer.LLALLNEWS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NewsListActivity.class);
                intent.putExtra("CatName", "Latest");
                startActivity(intent);
            }
        });


        // "Featured" is passed as a catName filter, matching the featured query above.
        binding.inclDrawer.LLFEATUREDNEWS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NewsListActivity.class);
                intent.putExtra("CatName", "Featured");
                startActivity(intent);
            }
        });

        // Goes to the same unfiltered list as the drawer's all-news entry.
        binding.imLatestForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NewsListActivity.class);
                intent.putExtra("CatName", "Latest");
                startActivity(intent);
            }
        });


        // Opens the categories screen with no extra.
        binding.inclDrawer.LLCATEGORIES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CategoriesActivity.class);
                startActivity(intent);
            }
        });

        // Goes to the same filtered list as the drawer's featured entry.
        binding.imFeaturedForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NewsListActivity.class);
                intent.putExtra("CatName", "Featured");
                startActivity(intent);
            }
        });


        // Opens the video list screen with no extra.
        binding.imLatestVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, YouTubeListActivity.class);
                startActivity(intent);
            }
        });






        binding.inclDrawer.LLNavLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local dialog shadows the progress-dialog field inside this handler.
                final Dialog dialog = new Dialog(MainActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_language);
                TextView tvEnglish = dialog.findViewById(R.id.tv_english);
                TextView tvHindi = dialog.findViewById(R.id.tv_hindi);
                TextView tvRussian = dialog.findViewById(R.id.tv_russian);

                dialog.show();

                tvEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setLocale only starts the new activity and calls finish; control returns
                        // here, so setLanguage still runs and the code is saved in the same click.
                        setLocale("en");
                        appLangSessionManager.setLanguage("en");
                    }
                });
                tvHindi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setLocale("hi");
                        appLangSessionManager.setLanguage("hi");
                    }
                });
                tvRussian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setLocale("ru");
                        appLangSessionManager.setLanguage("ru");
                    }
                });
            }
        });
    }

    /**
     * Appends each category as it arrives. On first attach, the listener fires once for every
     * existing child. Changes and removals are ignored, so the list only grows while the activity
     * lives. Calling this a second time would duplicate every entry. onDestroy removes the listener.
     */
    public void callCategoriesList() {
        categoriesListener = myRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Categories category = snapshot.getValue(Categories.class);
                fbCategories.add(category);
                adapter.notifyDataSetChanged();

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
    }


    /**
     * Writes the locale into the app's Resources configuration, then starts a fresh MainActivity
     * and finishes this one, so all strings and layouts are loaded again under the new language.
     * The new instance attaches its own listeners, and this instance's listeners are removed in
     * its onDestroy.
     */
    public void setLocale(String langCode) {
        Locale myLocale = new Locale(langCode);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        Intent refresh = new Intent(this, MainActivity.class);
        startActivity(refresh);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each removal uses the same reference or Query object that the listener was registered on
        // in onCreate or callCategoriesList.
        myRef.removeEventListener(categoriesListener);
        latestQuery.removeEventListener(latestListener);
        featuredQuery.removeEventListener(featuredListener);
        videosQuery.removeEventListener(videosListener);
    }

}
