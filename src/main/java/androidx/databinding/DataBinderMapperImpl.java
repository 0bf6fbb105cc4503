/*
 * Maps layout tags to layout ids, and layout ids to binding classes, for five layouts.
 * DataBindingUtil first asks getLayoutId for the id behind a root view's tag, then passes that id
 * to getDataBinder, which wraps the root in the matching binding. For example, the tag
 * "layout/layout_all_news_0" yields R.layout.layout_all_news, which yields a LayoutAllNewsBinding.
 */
package androidx.databinding;

import android.view.View;

import com.calberex.newsapp.R;
import com.calberex.newsapp.databinding.ActivityMainBinding;
import com.calberex.newsapp.databinding.LayoutAllNewsBinding;
import com.calberex.newsapp.databinding.LayoutNewsAdapterBinding;
import com.calberex.newsapp.databinding.LayoutVideoHomeAdapterBinding;
import com.calberex.newsapp.databinding.LayoutVideoListBinding;

/**
 * Written by hand in place of the mapper that data binding's code generator makes: it hands
 * DataBindingUtil the binding class of each layout whose root is tagged "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any other layout id returns null, so inflating such a layout through DataBindingUtil
        // gives no binding.
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBinding(bindingComponent, view);
            case R.layout.layout_all_news:
                return new LayoutAllNewsBinding(bindingComponent, view);
            case R.layout.layout_news_adapter:
                return new LayoutNewsAdapterBinding(bindingComponent, view);
            case R.layout.layout_video_list:
                return new LayoutVideoListBinding(bindingComponent, view);
            case R.layout.layout_video_home_adapter:
                return new LayoutVideoHomeAdapterBinding(bindingComponent, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every layout, so only layouts inflated as a single root view get a
        // binding.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag becomes an empty string because switching on a null String throws
        // NullPointerException; the empty string then falls to the default case.
        switch (tag == null ? "" : tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/layout_all_news_0":
                return R.layout.layout_all_news;
            case "layout/layout_news_adapter_0":
                return R.layout.layout_news_adapter;
            case "layout/layout_video_list_0":
                return R.layout.layout_video_list;
            case "layout/layout_video_home_adapter_0":
                return R.layout.layout_video_home_adapter;
            default:
                // 0 is never a valid resource id, so it marks an untagged or unknown view.
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
