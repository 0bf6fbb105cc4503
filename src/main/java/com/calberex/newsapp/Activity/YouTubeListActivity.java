/*
 * Shows the entries under the "Videos" node of Firebase Realtime Database as a single-column list,
 * in reverse of the order the snapshot returns them. onCreate builds the layout and a progress
 * dialog, and gives a YouTubListAdapter the same ArrayList that the value listener later refills.
 * The shared list is therefore changed in place and the adapter is notified after each refill. The
 * listener is kept in a field so onDestroy can detach it, and the dialog is dismissed on the first
 * delivery of data or on cancellation.
 */
package com.calberex.newsapp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.calberex.newsapp.Adapters.YouTubListAdapter;
import com.calberex.newsapp.Models.VideosModel;
import com.calberex.newsapp.R;
import com.calberex.newsapp.databinding.LayoutAllNewsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YouTubeListActivity extends AppCompatActivity {
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced, and the adapter sees each new snapshot.
     */
    ArrayList<VideosModel> videosModelArrayList = new ArrayList<>();
    LayoutAllNewsBinding binding;
    YouTubListAdapter youTubListAdapter;
    DatabaseReference myRef;
    /**
     * Holds the listener that addValueEventListener returns, so onDestroy can remove this exact
     * listener.
     */
    ValueEventListener videosListener;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_all_news);
        myRef = FirebaseDatabase.getInstance().getReference("Videos");
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.pls_wait));
        // Shown before the query is attached; only onDataChange or onCancelled dismiss it.
        dialog.show();

        videosModelArrayList.clear();
        // A grid with a span count of 1 lays the rows out as one vertical column.
        GridLayoutManager columnLayoutManager = new GridLayoutManager(this, 1);
        binding.rvContent.setLayoutManager(columnLayoutManager);
        binding.rvContent.setItemAnimator(new DefaultItemAnimator());
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setHasFixedSize(false);
        youTubListAdapter = new YouTubListAdapter(this, videosModelArrayList, this);
        binding.rvContent.setAdapter(youTubListAdapter);

        // This listener fires once with the current contents and again after every change under
        // "Videos" until onDestroy removes it, so each call rebuilds the whole list.
        videosListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Entries are gathered in a local list first, so the shared list is touched only
                // after the whole snapshot has been read.
                List<VideosModel> lstVideos = new ArrayList<>();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    VideosModel video = postSnapshot.getValue(VideosModel.class);
                    // The child's key is not part of its mapped value, so it is copied onto the
                    // model here.
                    video.setKey(postSnapshot.getKey());
                    lstVideos.add(video);
                }
                videosModelArrayList.clear();
                videosModelArrayList.addAll(lstVideos);
                // Reverses the snapshot's child order: children A, B, C are shown as C, B, A.
                Collections.reverse(videosModelArrayList);
                youTubListAdapter.notifyDataSetChanged();
                // Runs on every update, not just the first; on later calls the dialog is no longer
                // showing.
                dialog.dismiss();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a failed or denied read the dialog closes and the list keeps whatever it
                // showed before.
                dialog.dismiss();
            }
        });

        binding.inclHeader.tvHeading.setText(getResources().getString(R.string.app_name));
        binding.inclHeader.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops further callbacks into this activity's adapter and dialog once the
        // activity is destroyed.
        myRef.removeEventListener(videosListener);
    }
}
