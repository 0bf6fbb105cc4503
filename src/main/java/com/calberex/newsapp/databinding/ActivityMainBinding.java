/*
 * Gives typed access to the main screen's views: the drawer root, the header and drawer includes
 * as nested bindings, four lists, a pager and three image views. DataBinderMapperImpl builds it
 * for R.layout.activity_main.
 */
package com.calberex.newsapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calberex.newsapp.R;

/** Binding of activity_main.xml. */
public class ActivityMainBinding extends LayoutBinding {
    public final DrawerLayout drawer;
    public final LayoutHeaderBinding head;
    public final LayoutDrawerBinding inclDrawer;
    public final RecyclerView categoryRecyclerView;
    public final ViewPager viewPager;
    public final RecyclerView reclLatestNews;
    public final RecyclerView reclFeaturedNews;
    public final RecyclerView reclLatestVideo;
    public final ImageView imLatestForward;
    public final ImageView imFeaturedForward;
    public final ImageView imLatestVideo;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout's root must be a DrawerLayout, or this cast throws ClassCastException.
        drawer = (DrawerLayout) root;
        // The included views with ids head and incl_drawer must exist; a missing one reaches the
        // nested constructor as null and fails there.
        head = new LayoutHeaderBinding(bindingComponent, root.findViewById(R.id.head));
        inclDrawer = new LayoutDrawerBinding(bindingComponent, root.findViewById(R.id.incl_drawer));
        // findViewById searches the whole tree, included layouts too, and returns null for an id
        // that is absent.
        categoryRecyclerView = root.findViewById(R.id.category_recycler_view);
        viewPager = root.findViewById(R.id.view_pager);
        reclLatestNews = root.findViewById(R.id.recl_latest_news);
        reclFeaturedNews = root.findViewById(R.id.recl_featured_news);
        reclLatestVideo = root.findViewById(R.id.recl_latest_video);
        imLatestForward = root.findViewById(R.id.im_latest_forward);
        imFeaturedForward = root.findViewById(R.id.im_featured_forward);
        imLatestVideo = root.findViewById(R.id.im_latest_video);
    }
}
