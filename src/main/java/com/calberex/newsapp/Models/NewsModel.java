/*
 * Holds one news item as mapped from the database, and is carried between screens as a
 * serializable intent extra.
 */
package com.calberex.newsapp.Models;

import java.io.Serializable;

/**
 * One child of the "LatestNews" node; dateTime is in epoch milliseconds. newsType 1 is shown in
 * FullViewActivity, any other type opens strUrl in WebViewActivity.
 */
public class NewsModel implements Serializable {
    /**
     * Not part of a child's fields; readers set it from the snapshot key after mapping.
     */
    String key;
    String title;
    String content;
    String imagePath;
    String catName;
    String strUrl;
    /**
     * Primitive fields default to 0 when a child lacks them, so an item with no dateTime reads as
     * epoch 0 and one with no newsType has type 0.
     */
    long dateTime;
    /**
     * FullViewActivity shows it as text after converting it to a String.
     */
    int totalView;
    int newsType;

    /**
     * The database mapper builds each item through this empty constructor and the setters.
     */
    public NewsModel() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getStrUrl() {
        return strUrl;
    }

    public void setStrUrl(String strUrl) {
        this.strUrl = strUrl;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public int getTotalView() {
        return totalView;
    }

    public void setTotalView(int totalView) {
        this.totalView = totalView;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }
}
