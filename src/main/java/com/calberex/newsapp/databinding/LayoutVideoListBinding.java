package com.calberex.newsapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout_video_list.xml, whose views are those of layout_news_adapter.xml. */
public class LayoutVideoListBinding extends LayoutNewsAdapterBinding {

    public LayoutVideoListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
