/*
 * Supplies ViewPager pages from a list of NewsModel, each page showing a banner image and a title
 * inflated from custom_layout. Tapping the image opens FullViewActivity with the model when
 * newsType is 1, otherwise WebViewActivity with the item's URL. instantiateItem creates the page,
 * adds it to the container and returns the view itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem removes the same object.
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

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.calberex.newsapp.Activity.FullViewActivity;
import com.calberex.newsapp.Activity.MainActivity;
import com.calberex.newsapp.Activity.WebViewActivity;
import com.calberex.newsapp.Models.NewsModel;
import com.calberex.newsapp.R;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<NewsModel> arrModel;

    MainActivity mainActivity;


    public ViewPagerAdapter(Context context, ArrayList<NewsModel> arrModel, MainActivity mainActivity) {
        this.context = context;
        this.arrModel = arrModel;
        this.mainActivity = mainActivity;

    }

    @Override
    public int getCount() {
        return arrModel.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view, so a plain reference comparison
        // finds the matching page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, then attached by hand further down; the pager expects
        // instantiateItem to add the view to the container itself.
        View view = layoutInflater.inflate(R.layout.custom_layout, null);

        ImageView im = view.findViewById(R.id.im_bannerImage);
        TextView tv = view.findViewById(R.id.tv_title);

        // There is no clear branch, because each page is freshly inflated and has no earlier image
        // to remove.
        if (arrModel.get(position).getImagePath() != null)
         {
           Glide.with(context)
                 .load(arrModel.get(position).getImagePath())
                 .placeholder(R.mipmap.ic_launcher)
                 .into(im);
         }

        tv.setText(arrModel.get(position).getTitle());

        // Only the image reacts to taps, not the title; position is captured when the page is
        // created.
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (arrModel.get(position).getNewsType() == 1)
                {
                    // Text-only news, shown in full view
                    NewsModel listitem = arrModel.get(position);
                    Intent i = new Intent(context, FullViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", listitem);
                    i.putExtras(bundle);
                    context.startActivity(i);
                }else
                {
                    // News backed by a URL, shown in a web view
                    Intent i = new Intent(context, WebViewActivity.class);
                    i.putExtra("intialURL", arrModel.get(position).getStrUrl());
                    context.startActivity(i);
                }


            }
        });

        // Index 0 only affects the order of the container's children; the pager places pages using
        // its own layout.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned as the key for this page.
        container.removeView((View)object);
    }
}
