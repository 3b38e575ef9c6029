/*
 * Adapts the image picker's ImageLoader interface to Glide. loadImage applies center-crop with
 * RGB_565 decoding, loadPreImage uses options that bypass the memory cache, and clearMemoryCache
 * empties Glide's memory cache. Both option sets are built once and reused for every request.
 */
package com.mivadex.tdylapp.widget

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.lcw.library.imagepicker.utils.ImageLoader
import com.mivadex.common.LibApp

class GlideImageLoader:ImageLoader {
    /**
     * RGB_565 stores 2 bytes per pixel instead of 4, halving bitmap memory at the cost of alpha
     * and some color depth.
     */
    private val mOptions: RequestOptions = RequestOptions()
        .centerCrop()
        .format(DecodeFormat.PREFER_RGB_565)
    private val mPreOptions: RequestOptions = RequestOptions()
        .skipMemoryCache(true)

    override fun loadPreImage(imageView: ImageView?, imagePath: String?) {
        // A null ImageView does nothing; the request is tied to the view's context.
        imageView?.let {
            Glide.with(it.context).load(imagePath).apply(mPreOptions).into(it)
        }    }

    override fun loadImage(imageView: ImageView?, imagePath: String?) {
        imageView?.let {
            Glide.with(it.context).load(imagePath).apply(mOptions).into(it)
        }
    }

    override fun clearMemoryCache() {
        // Uses the app-level context because no view is available here; Glide requires clearMemory
        // to run on the main thread.
        Glide.get(LibApp.context).clearMemory()
    }

}
