/*
 * Lists NewsModel items as compact rows with a Glide-loaded image, a title and a category name.
 * Views are found once in the view holder and filled again on each bind. A tap opens
 * FullViewActivity with the serialized model under "data" for news type 1. Any other type opens
 * WebViewActivity with the item's URL under "intialURL".
 */
package com.calberex.newsapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calberex.newsapp.Activity.FullViewActivity;
import com.calberex.newsapp.Activity.WebViewActivity;
import com.calberex.newsapp.Models.NewsModel;
import com.calberex.newsapp.R;

import java.util.List;

public class LatestNewsAdapter extends RecyclerView.Adapter<LatestNewsAdapter.MyViewHolder> {
    private List<NewsModel> mListenerList;
    Context mContext;
    String path;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_category;
        TextView tv_title;
        ImageView im_newsImage;

        /**
         * Each view is found once per holder and reused by every later bind of that holder.
         */
        public MyViewHolder(View view) {
            super(view);
            im_newsImage = view.findViewById(R.id.im_news_pic);
            tv_title = view.findViewById(R.id.tv_title);
            tv_category = view.findViewById(R.id.tv_category);
        }
    }

    public LatestNewsAdapter(List<NewsModel> dataSet, Context context) {
        mContext = context;
        mListenerList = dataSet;
        path = "jokeCat";
    }

    @Override
    public int getItemCount() {
        return mListenerList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_home_latest_adapter, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String catName = mListenerList.get(position).getCatName();
        String title = mListenerList.get(position).getTitle();
        // With no image path the load is skipped, and what a reused row showed before is cleared.
        if (mListenerList.get(position).getImagePath() != null) {
            Glide.with(mContext).load(mListenerList.get(position).getImagePath()).
                    placeholder(R.mipmap.ic_launcher)
                    .into(holder.im_newsImage);
        } else {
            Glide.with(mContext).clear(holder.im_newsImage);
        }
        holder.tv_title.setText(title);
        // With the empty-string prefix, a null category shows the text "null" instead of an empty
        // view.
        holder.tv_category.setText("" + catName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is read at tap time, so the item at that
                // index then decides which screen opens.
                if (mListenerList.get(position).getNewsType() == 1) {
                    NewsModel newsModel = mListenerList.get(position);
                    Intent i = new Intent(mContext, FullViewActivity.class);
                    Bundle b = new Bundle();
                    // putSerializable requires NewsModel to be Serializable; the whole model
                    // travels in the bundle under the key "data".
                    b.putSerializable("data", newsModel);
                    i.putExtras(b);
                    mContext.startActivity(i);
                } else {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    // The extra key is spelled "intialURL", and the receiving activity has to look
                    // it up under that same spelling.
                    intent.putExtra("intialURL", mListenerList.get(position).getStrUrl());
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
