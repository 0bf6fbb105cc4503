/*
 * Fills a detail screen from the NewsModel the caller put under the extra "data"; the caller must
 * supply it, since each view is filled from it.
 */
package com.calberex.newsapp.Activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calberex.newsapp.Models.NewsModel;
import com.calberex.newsapp.R;
import com.calberex.newsapp.Util.Utils;

/**
 * Shows the whole news item passed under "data": picture, title, time-ago / category, view count
 * and content.
 */
public class FullViewActivity extends AppCompatActivity {
    NewsModel newsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);
        newsModel = (NewsModel) getIntent().getSerializableExtra("data");

        ImageView imBannerImage = findViewById(R.id.im_banner_image);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDateTime = findViewById(R.id.tv_date_time);
        TextView tvView = findViewById(R.id.tv_view);
        TextView tvContent = findViewById(R.id.tv_content);

        // With no image path, the banner keeps whatever the layout gives it; while a path loads,
        // the launcher icon shows.
        if (newsModel.getImagePath() != null) {
            Glide.with(this).load(newsModel.getImagePath())
                    .placeholder(R.mipmap.ic_launcher)
                    .into(imBannerImage);
        }
        tvTitle.setText(newsModel.getTitle());
        tvContent.setText(newsModel.getContent());
        // Concatenating with "" passes a String; setText with a bare int would look the number up
        // as a string resource id.
        tvView.setText("" + newsModel.getTotalView());
        // Builds colored HTML: the relative time and a slash in green, the category in red. For an
        // item posted three hours ago in Sports, the text reads "3 hours ago / Sports".
        String str = "<font color=#4CAF50>" + Utils.getTimeAgoString(newsModel.getDateTime()) + " / " + "</font>" +
                "<font color=#C11E00>" + newsModel.getCatName() + "</font>";
        tvDateTime.setText(Html.fromHtml(str));

        findViewById(R.id.im_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
