/*
 * Binds a list of Categories into RecyclerView rows, each showing the category image and name, and
 * opens NewsListActivity for the tapped category. The list is kept by reference, so getItemCount
 * and every bind read its current contents. A row click only starts the activity while path equals
 * "jokeCat", the value the constructor assigns.
 */
package com.calberex.newsapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calberex.newsapp.Activity.NewsListActivity;
import com.calberex.newsapp.Models.Categories;
import com.calberex.newsapp.R;

import java.util.List;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.MyViewHolder> {

    Context mContext;
    private List<Categories> mListenerList;
    /**
     * Checked by each row's click handler; the constructor sets it to "jokeCat", which is the
     * value that lets a tap open the news list.
     */
    String path;


    public MainCategoryAdapter(List<Categories> mListenerList, Context mContext) {
        this.mContext = mContext;
        this.mListenerList = mListenerList;
        path="jokeCat";
    }

    @Override
    public int getItemCount() {
        return mListenerList.size();
    }

    @Override
    public MainCategoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_category_adapter, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final String CatName = mListenerList.get(position).getCatName();

        // With no image URL nothing is loaded, and whatever image a recycled row showed before is
        // cleared.
        if (mListenerList.get(position).getCatImage() != null)
        {
            Glide.with(mContext)
                    .load(mListenerList.get(position).getCatImage())
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.im_CategoryImage);
        }
        else
        {
            Glide.with(mContext).clear(holder.im_CategoryImage);
        }

        holder.tv_CatName.setText(CatName);

        // The listener captures the position from bind time and reads the list at that index when
        // the tap happens, not when the row was drawn.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (path.equals("jokeCat"))
                {
                     Intent intent = new Intent(mContext, NewsListActivity.class);
                     // The category name travels under the key "CatName"; the receiving activity
                     // has to read the same key.
                     intent.putExtra("CatName", mListenerList.get(position).getCatName());
                     mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Looks up the image and name views once per inflated row, so later binds reuse them without
     * searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView im_CategoryImage;
        TextView tv_CatName;

        public MyViewHolder(View view) {
            super(view);

            im_CategoryImage = view.findViewById(R.id.im_CategoryImage);
            tv_CatName = view.findViewById(R.id.tv_CatName);
        }
    }
}
