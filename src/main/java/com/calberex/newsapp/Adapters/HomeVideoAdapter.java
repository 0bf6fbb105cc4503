/*
 * Shows VideosModel entries as rows with a Glide thumbnail, a title and a description, and plays a
 * video when its thumbnail is tapped. The tap builds an intent with
 * YouTubeStandalonePlayer.createVideoIntent from three things: the MainActivity passed in, the key
 * in the YOU_TUBE_KEY string resource, and the item's video ID. The intent is then started from
 * the adapter's context. The list field is public and holds the caller's list, so outside code can
 * change it but must notify the adapter.
 */
package com.calberex.newsapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.calberex.newsapp.Activity.MainActivity;
import com.calberex.newsapp.Models.VideosModel;
import com.calberex.newsapp.R;
import com.calberex.newsapp.databinding.LayoutVideoHomeAdapterBinding;

import java.util.List;

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.MyViewHolder> {
    public List<VideosModel> mListenerList;
    Context mContext;
    LayoutVideoHomeAdapterBinding binding;
    MainActivity mainActivity;

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View v) {
            super(v);

        }
    }

    public HomeVideoAdapter(Context mContext, List<VideosModel> dataSet, MainActivity mainActivity) {
        this.mListenerList = dataSet;
        this.mContext = mContext;
        this.mainActivity = mainActivity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_video_home_adapter, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
        // Fetches the binding already attached to this row, or creates one, and keeps it in the
        // shared field for this bind only.
        binding = DataBindingUtil.bind(holder.itemView);
        if (mListenerList.get(i).getVideoImage() != null) {
            Glide.with(mContext).load(mListenerList.get(i).getVideoImage()).
                    placeholder(R.mipmap.ic_launcher)
                    .into(binding.imNewsPic);
        } else {
            Glide.with(mContext).clear(binding.imNewsPic);
        }
        binding.tvCategory.setText(mListenerList.get(i).getVideoDesc());
        binding.tvTitle.setText(mListenerList.get(i).getVideoTitle());
        // Only the thumbnail takes taps; no click handler is set on the rest of the row.
        binding.imNewsPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index i is final, so the listener reads the entry at that index when tapped
                // and plays its video ID.
                Intent intent = YouTubeStandalonePlayer.createVideoIntent(
                        mainActivity, mContext.getResources().getString(R.string.YOU_TUBE_KEY),
                        mListenerList.get(i).getVideoID());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListenerList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the ID; it matters only if stable IDs are turned on, and
        // this adapter does not turn them on.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is reused only for the same index. With
        // 50 videos there are 50 types, and the holder made for position 7 never shows position 8.
        return position;
    }
}
