/*
 * Holds the picture, title and category text of one video row, each found by id under the row's
 * root, which may be any view type.
 */
package com.calberex.newsapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calberex.newsapp.R;

/** Binding of layout_video_home_adapter.xml. */
public class LayoutVideoHomeAdapterBinding extends LayoutBinding {
    public final ImageView imNewsPic;
    public final TextView tvTitle;
    public final TextView tvCategory;

    public LayoutVideoHomeAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // An id missing from the row leaves its field null.
        imNewsPic = root.findViewById(R.id.im_news_pic);
        tvTitle = root.findViewById(R.id.tv_title);
        tvCategory = root.findViewById(R.id.tv_category);
    }
}
