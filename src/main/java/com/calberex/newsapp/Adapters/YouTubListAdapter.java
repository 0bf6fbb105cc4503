/*
 * Binds VideosModel items to rows showing a thumbnail, title, description, view count and time-ago
 * line, and on tap launches the YouTube standalone player for the video ID using the YOU_TUBE_KEY
 * string resource. The constructor used decides the click path. Without a YouTubeListActivity, the
 * tap first writes the view count plus one to Videos/<key>/videoView and builds the intent by
 * casting the context to HomeActivityTabLayout. With one supplied, the intent is built from that
 * activity and no count is written. Bindings are refetched on each bind, and each position is its
 * own view type.
 */
package com.calberex.newsapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.calberex.newsapp.Activity.HomeActivityTabLayout;
import com.calberex.newsapp.Activity.YouTubeListActivity;
import com.calberex.newsapp.Models.VideosModel;
import com.calberex.newsapp.R;
import com.calberex.newsapp.Util.Utils;
import com.calberex.newsapp.databinding.LayoutVideoListBinding;

import java.util.List;

public class YouTubListAdapter extends RecyclerView.Adapter<YouTubListAdapter.MyViewHolder> {

    Context mContext;
    LayoutVideoListBinding binding;
    DatabaseReference myRef;

    public List<VideosModel> mListenerList;
    /**
     * A null value selects the home-page click path; a non-null value is used as the activity that
     * builds the player intent.
     */
    YouTubeListActivity youTubeListActivity;

    public YouTubListAdapter(Context mContext, List<VideosModel> mListenerList, YouTubeListActivity youTubeListActivity) {
        this.mListenerList = mListenerList;
        this.mContext = mContext;
        this.youTubeListActivity = youTubeListActivity;
    }

    public YouTubListAdapter(Context mContext, List<VideosModel> mListenerList) {
        this.mListenerList = mListenerList;
        this.mContext = mContext;
        // With this constructor, mContext must be a HomeActivityTabLayout, because the click
        // handler casts it to one and the cast fails for any other context.
        this.youTubeListActivity = null;
    }

    @Override
    public int getItemCount() {
        return mListenerList.size();
    }

    @Override
    public YouTubListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_list, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(YouTubListAdapter.MyViewHolder holder, final int position) {

        // The holder stores no binding, so the one for the row's layout is fetched again each time
        // a row is bound.
        binding = DataBindingUtil.bind(holder.itemView);

        myRef = FirebaseDatabase
                .getInstance()
                .getReference("Videos");

        Log.d("DDDDD", "onBindViewHolder: " + mListenerList.size());

        if (mListenerList.get(position).getVideoImage() != null) {

            Glide.with(mContext)
                    .load(mListenerList.get(position).getVideoImage())
                    .placeholder(R.mipmap.ic_launcher)
                    .into(binding.imBannerImage);
        } else {
            Glide.with(mContext).clear(binding.imBannerImage);
        }

        binding.tvContent.setText(mListenerList.get(position).getVideoDesc());
        binding.tvTitle.setText(mListenerList.get(position).getVideoTitle());
        // Prefixing "" makes setText take a String, not an int string resource ID.
        binding.tvView.setText("" + mListenerList.get(position).getVideoView());

        // Unlike the news list, this line shows only the green time-ago text, with no category
        // part.
        String str =
                "<font color=#4CAF50>" + Utils.getTimeAgoString(mListenerList.get(position).getDateTime()) + "</font>";

        binding.tvDateTime.setText(Html.fromHtml(str));


        // Only the home-page branch updates the stored view count; the YouTubeListActivity branch
        // only starts the player.
        binding.RLItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Video list shown on the home page
                if (youTubeListActivity == null)
                {
                    // The written value is the loaded count plus one, so a video loaded with 99
                    // views stores 100 under its key.
                    int totalView = mListenerList.get(position).getVideoView();
                    totalView = totalView + 1;

                    myRef
                            .child(mListenerList.get(position).getKey())
                            .child("videoView")
                            .setValue(totalView);

                    Intent intent = YouTubeStandalonePlayer.createVideoIntent((HomeActivityTabLayout) mContext, mContext.getResources().getString(R.string.YOU_TUBE_KEY), mListenerList.get(position).getVideoID());

                    mContext.startActivity(intent);
                }else
                {
                    // Video list shown in YouTubeListActivity
                    Intent intent = YouTubeStandalonePlayer.createVideoIntent(youTubeListActivity, mContext.getResources().getString(R.string.YOU_TUBE_KEY), mListenerList.get(position).getVideoID());

                    // Started from mContext, even though the intent was built with the list
                    // activity.
                    mContext.startActivity(intent);
                }

            }
        });


    }

    @Override
    public long getItemId(int position) {
        // Positions double as IDs, so they are not stable when the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is never reused for a row at a different
        // position.
        return position;
    }

    /**
     * Empty holder; all view access goes through the binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
