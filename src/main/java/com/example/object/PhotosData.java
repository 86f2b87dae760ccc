package com.example.object;

/**
 * One grid item: the absolute path of a photo.
 */
public class PhotosData {
    /**
     * Null until set; GridListAdapter decodes it as a file path.
     */
    String imagepath;

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }
}
