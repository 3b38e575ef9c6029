// Stand-in for the lcw imagepicker library (not served by Maven Central): the image-loading interface the app implements.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;
import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
