/*
 * Gives typed access to the list screen's views; CategoriesActivity gets it from
 * DataBindingUtil.setContentView and fills rvContent and the header.
 */
package com.calberex.newsapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.newsapp.R;
import com.google.android.gms.ads.AdView;

/** Binding of layout_all_news.xml. */
public class LayoutAllNewsBinding extends LayoutBinding {
    public final LayoutHeaderBinding inclHeader;
    public final RecyclerView rvContent;
    public final TextView tvNoRecord;
    public final AdView adView;

    public LayoutAllNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The header is wrapped in its own binding, so its back button and title are reached as
        // inclHeader.imBack and inclHeader.tvHeading.
        inclHeader = new LayoutHeaderBinding(bindingComponent, root.findViewById(R.id.incl_header));
        rvContent = root.findViewById(R.id.rv_content);
        tvNoRecord = root.findViewById(R.id.tv_no_record);
        adView = root.findViewById(R.id.adView);
    }
}
