/*
 * Lists stories from LatestNews in a single column, filtered by the "CatName" intent extra. A
 * value listener refills newsModelArrayList in place, reverses it so the highest key comes first,
 * refreshes the adapter and shows or hides the no-record view. The progress dialog closes on the
 * first snapshot or on cancellation, and onDestroy detaches the listener from the same query.
 */
package com.calberex.newsapp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.calberex.newsapp.Adapters.NewsListAdapter;
import com.calberex.newsapp.Models.NewsModel;
import com.calberex.newsapp.R;
import com.calberex.newsapp.Util.Utils;
import com.calberex.newsapp.databinding.LayoutAllNewsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsListActivity extends AppCompatActivity {

    LayoutAllNewsBinding binding;
    ProgressDialog       dialog;
    DatabaseReference    myRef;
    NewsListAdapter      newsListAdapter;
    Query                query;
    ValueEventListener   newsListener;
    String fileURL = "";
    String IntentCatName = "Default";
    /**
     * Passed to NewsListAdapter in onCreate and refilled in place by the listener, never
     * reassigned.
     */
    ArrayList<NewsModel> newsModelArrayList = new ArrayList<NewsModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_all_news);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        myRef = database.getReference("LatestNews");
        dialog= new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.pls_wait));
        dialog.show();
        // Callers send "Latest" or a category name such as "Featured"; the field's "Default" is
        // overwritten here before it is read.
        IntentCatName = getIntent().getStringExtra("CatName");
        Utils.showGoogleBannerAd(this, binding.adView);
        Utils.showGoogleInterstitialAd(this);

        newsModelArrayList.clear();
        // A span count of 1 makes the grid behave as a vertical list.
        GridLayoutManager grid = new GridLayoutManager(this, 1);

        binding.rvContent.setLayoutManager(grid);
        binding.rvContent.setItemAnimator(new DefaultItemAnimator());
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setHasFixedSize(false);
        newsListAdapter = new NewsListAdapter(NewsListActivity.this, newsModelArrayList);
        binding.rvContent.setAdapter(newsListAdapter);

        // "Latest" means no filter, ordered by key. Any other name filters on catName.
        query = myRef.orderByChild("catName").equalTo(IntentCatName);
        if (IntentCatName.equals("Latest")) {
            // For "Latest" the filtered query is replaced by an unfiltered one that returns every
            // story in ascending key order.
            query = myRef.orderByKey();
        }
        newsListener = query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // Debug logging under tag SSSS of the child iterator, child count and raw value on
                // each delivery.
                Log.d("SSSS", "onDataChange: "+snapshot.getChildren().iterator());
                Log.d("SSSS", "onDataChange: "+snapshot.getChildrenCount());
                Log.d("SSSS", "onDataChange: "+snapshot.getValue());

                List<NewsModel> lstNews = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    NewsModel push = ds.getValue(NewsModel.class);
                    // The child key is attached with setKey alongside the fields mapped by
                    // getValue.
                    push.setKey(ds.getKey());
                    lstNews.add(push);
                }
                newsModelArrayList.clear();
                newsModelArrayList.addAll(lstNews);
                // Both queries deliver children in ascending key order, since filtered matches
                // share one catName, so reversing shows the highest key first. Example: keys a, b,
                // c are shown as c, b, a.
                Collections.reverse(newsModelArrayList);
                newsListAdapter.notifyDataSetChanged();
                dialog.dismiss();
                // The empty-state view shows while the list is empty and hides once data arrives.
                if (newsModelArrayList.size() == 0) {
                   binding.tvNoRecord.setVisibility(View.VISIBLE);
                } else {
                   binding.tvNoRecord.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Dismissing here keeps the dialog from staying up when no data can be delivered.
                dialog.dismiss();
            }
        });
        binding.inclHeader.tvHeading.setText(getResources().getString(R.string.app_name));
        binding.inclHeader.imBack.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The header's back icon behaves like the system back button.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches from the same Query object the listener was added to in onCreate.
        query.removeEventListener(newsListener);
    }

}
