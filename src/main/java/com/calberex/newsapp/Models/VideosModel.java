/*
 * Holds one video as mapped from the database; unlike NewsModel, it is not serializable.
 */
package com.calberex.newsapp.Models;

/**
 * One child of the "Videos" node; dateTime is in epoch milliseconds.
 */
public class VideosModel {
    /**
     * Set by readers from the snapshot key, since keys are not among a child's fields.
     */
    String key;
    String videoTitle;
    String videoDesc;
    String videoImage;
    String videoID;
    long dateTime;
    /**
     * Both numbers default to 0 when missing, so an empty child maps to a model whose strings are
     * null and whose numbers are 0.
     */
    int videoView;

    /**
     * Needed by the database mapper, which creates each model empty before filling it.
     */
    public VideosModel() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public int getVideoView() {
        return videoView;
    }

    public void setVideoView(int videoView) {
        this.videoView = videoView;
    }
}
