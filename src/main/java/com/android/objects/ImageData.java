package com.android.objects;

/**
 * One picture of the application's image list.
 */
public class ImageData {
}
