/*
 * Renders NewsModel items as cards with a Glide-loaded banner, a title, content text, a view count
 * and a colored "time ago / category" line built from HTML. On each bind, the row's data binding
 * is fetched with DataBindingUtil.bind on the item view and stored in a shared field. That field
 * is valid only for the bind in progress. A tap opens FullViewActivity with the whole model
 * serialized under "data" when the news type is 1. Any other type opens WebViewActivity with the
 * item's URL under "intialURL".
 */
package com.calberex.newsapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calberex.newsapp.Activity.FullViewActivity;
import com.calberex.newsapp.Activity.WebViewActivity;
import com.calberex.newsapp.Models.NewsModel;
import com.calberex.newsapp.R;
import com.calberex.newsapp.Util.Utils;
import com.calberex.newsapp.databinding.LayoutNewsAdapterBinding;

import java.util.List;

public class FeaturedNewsAdapter extends RecyclerView.Adapter<FeaturedNewsAdapter.MyViewHolder> {
    private List<NewsModel> mListenerList;
    Context mContext;
    String path;
    /**
     * Overwritten on every bind with the binding of the row being bound; the click listeners do
     * not read it.
     */
    LayoutNewsAdapterBinding binding;

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View view) {
            super(view);

        }
    }

    public FeaturedNewsAdapter(List<NewsModel> dataSet, Context context) {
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
                .inflate(R.layout.layout_news_adapter, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // DataBindingUtil.bind returns the binding already attached to a view when one exists, so
        // a recycled row gets its existing binding back rather than a new one.
        binding = DataBindingUtil.bind(holder.itemView);
        if (mListenerList.get(position).getImagePath() != null) {
            Glide.with(mContext).load(mListenerList.get(position).getImagePath()).
                    placeholder(R.mipmap.ic_launcher)
                    .into(binding.imBannerImage);
        } else {
            Glide.with(mContext).clear(binding.imBannerImage);
        }
        binding.tvContent.setText(mListenerList.get(position).getContent());
        binding.tvTitle.setText(mListenerList.get(position).getTitle());
        // Concatenating with an empty string turns the view count into text, so setText shows the
        // number itself.
        binding.tvView.setText(mListenerList.get(position).getTotalView() + "");

        // For a category named Sports, the line shows the Utils time-ago text and " / " in green,
        // followed by Sports in red.
        String str =
                "<font color=#4CAF50>"
                        + Utils.getTimeAgoString(mListenerList.get(position).getDateTime())
                        + " / </font>" +
                        "<font color=#C11E00>"
                        + mListenerList.get(position).getCatName() + "</font>";

        // fromHtml turns the font tags into color spans, so one TextView can show both colors.
        binding.tvDateTime.setText(Html.fromHtml(str));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Type 1 items open in the app from the serialized model; every other value sends
                // the stored URL to WebViewActivity.
                if (mListenerList.get(position).getNewsType() == 1) {
                    NewsModel newsModel = mListenerList.get(position);
                    Intent i = new Intent(mContext, FullViewActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("data", newsModel);
                    i.putExtras(b);
                    mContext.startActivity(i);
                } else {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("intialURL", mListenerList.get(position).getStrUrl());
                    mContext.startActivity(intent);
                }

            }
        });
    }
}
