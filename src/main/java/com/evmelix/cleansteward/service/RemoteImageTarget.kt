package com.evmelix.cleansteward.service

import android.graphics.Bitmap
import android.widget.RemoteViews
import com.evmelix.cleansteward.R
import unnamed.ResourceTarget
import unnamed.ResourceTransition

/**
 * Puts the loaded bitmap into img_url of the held RemoteViews.
 */
class RemoteImageTarget(private val views: RemoteViews) : ResourceTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: ResourceTransition<in Bitmap>?) {
        views.setImageViewBitmap(R.id.img_url, resource)
    }
}
