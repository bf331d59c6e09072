package com.evmelix.cleansteward.service

import android.graphics.Bitmap
import android.widget.RemoteViews
import com.evmelix.cleansteward.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts the loaded bitmap into img_url of the held RemoteViews, then calls onSet.
 */
class RemoteImageTarget(private val views: RemoteViews, private val onSet: () -> Unit) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        views.setImageViewBitmap(R.id.img_url, resource)
        onSet()
    }
}
