/*
 * Holds the views of one news row: its root as RLItem, plus picture, title, content, time and view
 * count. LayoutVideoListBinding reuses it unchanged.
 */
package com.calberex.newsapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calberex.newsapp.R;

/** Binding of layout_news_adapter.xml. */
public class LayoutNewsAdapterBinding extends LayoutBinding {
    public final RelativeLayout RLItem;
    public final ImageView imBannerImage;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvDateTime;
    public final TextView tvView;

    public LayoutNewsAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The row's root must be a RelativeLayout, or the cast throws ClassCastException; this
        // applies to video list rows too.
        RLItem = (RelativeLayout) root;
        imBannerImage = root.findViewById(R.id.im_banner_image);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        tvDateTime = root.findViewById(R.id.tv_date_time);
        tvView = root.findViewById(R.id.tv_view);
    }
}
