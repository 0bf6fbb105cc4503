/*
 * Shows NewsModel items as rows with a banner image, title, content, view count and a two-colour
 * "time ago / category" line, filled in through data binding. A tap writes the item's view count
 * plus one to the Firebase "LatestNews" node under the item's key. It then opens FullViewActivity
 * with the serialized model when newsType is 1, or WebViewActivity with the item's URL otherwise.
 * The binding and database reference fields are reassigned on every bind, so they always belong to
 * the row bound most recently.
 */
package com.calberex.newsapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.calberex.newsapp.Activity.FullViewActivity;
import com.calberex.newsapp.Activity.WebViewActivity;
import com.calberex.newsapp.Models.NewsModel;
import com.calberex.newsapp.R;
import com.calberex.newsapp.Util.Utils;
import com.calberex.newsapp.databinding.LayoutNewsAdapterBinding;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Overwritten by each onBindViewHolder and only used within that call; it holds no lasting
     * link to any one row.
     */
    LayoutNewsAdapterBinding binding;
    DatabaseReference myRef;

    public List<NewsModel> mListenerList;

    public NewsListAdapter(Context mContext, List<NewsModel> mListenerList) {
        this.mListenerList = mListenerList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mListenerList.size();
    }

    @Override
    public NewsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_news_adapter, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(NewsListAdapter.MyViewHolder holder, final int position) {

        // The holder keeps no binding of its own, so the binding for the row's inflated layout is
        // fetched again on every bind.
        binding = DataBindingUtil.bind(holder.itemView);

        myRef = FirebaseDatabase
                .getInstance()
                .getReference("LatestNews");

        Log.d("DDDDD", "onBindViewHolder: " + mListenerList.size());

        // A null image path skips loading and clears the recycled row's previous image.
        if (mListenerList.get(position).getImagePath() != null) {

            Glide.with(mContext)
                    .load(mListenerList.get(position).getImagePath())
                    .placeholder(R.mipmap.ic_launcher)
                    .into(binding.imBannerImage);
        } else {
            Glide.with(mContext).clear(binding.imBannerImage);
        }

        binding.tvContent.setText(mListenerList.get(position).getContent());
        binding.tvTitle.setText(mListenerList.get(position).getTitle());
        // Prefixing "" turns the int into a String, so the CharSequence overload of setText runs
        // instead of the one that treats an int as a string resource ID.
        binding.tvView.setText("" + mListenerList.get(position).getTotalView());

        // Builds green time-ago text, a " / " separator and the category in red; Html.fromHtml
        // turns the font tags into coloured spans for the TextView.
        String str = "<font color=#4CAF50>" + Utils.getTimeAgoString(mListenerList.get(position).getDateTime()) + " / " + "</font>" +
                "<font color=#C11E00>" + mListenerList.get(position).getCatName() + "</font>";

        binding.tvDateTime.setText(Html.fromHtml(str));


        binding.RLItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The new count is the model's loaded value plus one, so a row that loaded with 41
                // views writes 42 to LatestNews/<key>/totalView.
                int totalView = mListenerList.get(position).getTotalView();
                totalView = totalView + 1;

                myRef
                        .child(mListenerList.get(position).getKey())
                        .child("totalView")
                        .setValue(totalView);

                if (mListenerList.get(position).getNewsType() == 1)
                {
                    // Text-only news, shown in full view
                    NewsModel listitem = mListenerList.get(position);
                    // The whole model goes to the full view as a Serializable under the key
                    // "data".
                    Intent i = new Intent(mContext, FullViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", listitem);
                    i.putExtras(bundle);
                    mContext.startActivity(i);
                }else
                    {
                        // News backed by a URL, shown in a web view
                        Intent i = new Intent(mContext, WebViewActivity.class);
                        // The URL is passed under the key "intialURL", spelled exactly as the
                        // receiving activity must read it.
                        i.putExtra("intialURL", mListenerList.get(position).getStrUrl());
                        mContext.startActivity(i);
                    }


            }
        });


    }

    /**
     * The row's ID is simply its position, so IDs move when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so a holder is only reused for rows at the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds no view references; all view access goes through the binding fetched in
     * onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
