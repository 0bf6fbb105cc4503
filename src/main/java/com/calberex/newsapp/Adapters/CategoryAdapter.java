/*
 * Binds a list of Categories to rows that show a name, an optional image loaded with Glide, and a
 * background tinted with a color from Utils.getRandomColor. A tap on a row starts NewsListActivity
 * with the category's name in the "CatName" extra. The adapter keeps a reference to the caller's
 * list, so a caller that changes that list must notify the adapter itself.
 */
package com.calberex.newsapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calberex.newsapp.Activity.NewsListActivity;
import com.calberex.newsapp.Models.Categories;
import com.calberex.newsapp.R;
import com.calberex.newsapp.Util.Utils;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
    private List<Categories> mListenerList;
    Context mContext;
    String path;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_CatName;
        ImageView im_CategoryImage;
        LinearLayout LLCategoryView;

        /**
         * The three views are looked up once per holder, so each bind reuses them instead of
         * searching the layout again.
         */
        public MyViewHolder(View view) {
            super(view);
            im_CategoryImage = view.findViewById(R.id.im_category);
            tv_CatName = view.findViewById(R.id.tv_category_name);
            LLCategoryView = view.findViewById(R.id.LLCategoryView);
        }
    }

    public CategoryAdapter(List<Categories> dataSet, Context context) {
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
                .inflate(R.layout.layout_category_adapter, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String catName = mListenerList.get(position).getCatName();
        // Glide is asked to load only when an image URL exists; otherwise what a reused row showed
        // before is cleared.
        if (mListenerList.get(position).getCatImage() != null) {
            Glide.with(mContext).load(mListenerList.get(position).getCatImage()).
                    placeholder(R.mipmap.ic_launcher)
                    .into(holder.im_CategoryImage);
        } else {
            Glide.with(mContext).clear(holder.im_CategoryImage);
        }
        holder.tv_CatName.setText(catName);
        // A new random tint is drawn on every bind, so a category's color can change when its row
        // scrolls back into view. SRC_OVER paints the color over the background drawable, so the
        // layout must give this view a background.
        holder.LLCategoryView.getBackground().setColorFilter(Utils.getRandomColor(), PorterDuff.Mode.SRC_OVER);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewsListActivity.class);
                // The position captured at bind time is read when the row is tapped, so the click
                // uses whatever category sits at that index at that moment.
                intent.putExtra("CatName", mListenerList.get(position).getCatName());
                mContext.startActivity(intent);
            }
        });
    }
}
