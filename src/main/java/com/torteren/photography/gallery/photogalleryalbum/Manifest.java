/*
 * Holds the app's fully qualified C2D_MESSAGE permission name as a string constant.
 */
package com.torteren.photography.gallery.photogalleryalbum;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.torteren.photography.gallery.photogalleryalbum.permission.C2D_MESSAGE";
  }
}
