/*
 * Glide helpers that load a URL into an ImageView. A null URL skips Glide entirely and shows the
 * error image directly. loadUrl takes resource ids and treats 0 as "not set", the two Drawable
 * forms can turn off the disk cache, and loadUrlOfSource decodes to a Bitmap and applies it
 * through its own target.
 */
package com.solbeza.student.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ImageViewTarget

@JvmOverloads
fun ImageView.loadUrl(url: String?, placeholder: Int = 0, @DrawableRes error: Int = 0) {
    if (url == null) {
        setImageResource(error)
        return
    }
    var glide = Glide.with(this).load(url)
    // Resource id 0 means "no placeholder", so the builder is left as it is.
    if (placeholder != 0) {
        glide = glide.placeholder(placeholder)
    }
    if (error != 0) {
        glide = glide.error(error)
    }
    glide.into(this)
}

/**
 * asDrawable lets Glide return an animated drawable for GIF sources as well as static images.
 */
fun ImageView.loadUrlDrawable(url: String?,
                              placeholder: Drawable? = null,
                              loadError: Drawable? = null,
                              disableDiskCache: Boolean = false) {
    if (url == null) {
        setImageDrawable(loadError)
        return
    }
    Glide.with(this)
        .asDrawable()
        .load(url)
        .run {
            // run keeps the builder chain unbroken while applying the cache option only when
            // asked; DiskCacheStrategy.NONE neither reads nor writes Glide's disk cache.
            if (disableDiskCache) {
                diskCacheStrategy(DiskCacheStrategy.NONE)
            } else this
        }
        .placeholder(placeholder)
        .error(loadError)
        .into(this)
}

fun ImageView.loadUrlOfSource(url: String?,
                              placeholder: Drawable? = null,
                              loadError: Drawable? = null,
                              disableDiskCache: Boolean = false) {
    if (url == null) {
        setImageDrawable(loadError)
        return
    }
    Glide.with(this)
        .asBitmap()
        .load(url)
        .run {
            if (disableDiskCache) {
                diskCacheStrategy(DiskCacheStrategy.NONE)
            } else this
        }
        .placeholder(placeholder)
        .error(loadError)
        .into(object : ImageViewTarget<Bitmap>(this) {
            override fun setResource(resource: Bitmap?) {
                view.setImageBitmap(resource)
            }
        })
}
