/*
 * Finds the drawer's four menu text views by id inside the drawer's own root, and keeps them in
 * fields named exactly after their ids.
 */
package com.calberex.newsapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calberex.newsapp.R;

/** Binding of layout_drawer.xml, the drawer included as "incl_drawer". */
public class LayoutDrawerBinding extends LayoutBinding {
    public final TextView LLALLNEWS;
    public final TextView LLFEATUREDNEWS;
    public final TextView LLCATEGORIES;
    public final TextView LLNavLang;

    public LayoutDrawerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup yields null if the drawer lacks that id; ids elsewhere on the screen are not
        // reached.
        LLALLNEWS = root.findViewById(R.id.LLALLNEWS);
        LLFEATUREDNEWS = root.findViewById(R.id.LLFEATUREDNEWS);
        LLCATEGORIES = root.findViewById(R.id.LLCATEGORIES);
        LLNavLang = root.findViewById(R.id.LLNavLang);
    }
}
