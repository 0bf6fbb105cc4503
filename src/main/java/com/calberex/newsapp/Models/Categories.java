/*
 * Holds a category's name and image as read from one database child, matched to fields by property
 * name.
 */
package com.calberex.newsapp.Models;

/**
 * One child of the "NewsCat" node.
 */
public class Categories {
    String catName;
    String catImage;

    /**
     * The database mapper needs this empty constructor to build each object.
     */
    public Categories() {
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatImage() {
        return catImage;
    }

    public void setCatImage(String catImage) {
        this.catImage = catImage;
    }
}
