/*
 * Holds a header's back button and title, each found under the root it was given.
 */
package com.calberex.newsapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calberex.newsapp.R;

/** Binding of layout_header.xml, the header included as "head" and "incl_header". */
public class LayoutHeaderBinding extends LayoutBinding {
    public final ImageView imBack;
    public final TextView tvHeading;

    public LayoutHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Since the search starts at this root, two headers on one screen each get their own pair
        // of views.
        imBack = root.findViewById(R.id.im_back);
        tvHeading = root.findViewById(R.id.tv_heading);
    }
}
