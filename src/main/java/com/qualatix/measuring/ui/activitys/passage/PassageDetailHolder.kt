/*
 * Binds one row of the passage detail list from one of two view bindings. A car-info head row
 * shows a paged image gallery with caption and page counter, plus an optional car info block. An
 * exception row shows a title, two text columns, an optional extra link and a thumbnail grid that
 * opens a full-screen preview. The caller must call the bind method that matches the binding the
 * holder was built with, because each method casts the binding first. The holder may be bound
 * again to new data, so the pager callback from the last bind is kept to be removed.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.app.Activity
import android.content.pm.ActivityInfo
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.base.library.utils.app.GlideEngine
import com.base.library.utils.app.image.ImageDomainUtil
import com.base.library.utils.app.image.ImageLoadRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.qualatix.measuring.R
import com.qualatix.measuring.databinding.ItemPassageDetailCarInfoBinding
import com.qualatix.measuring.databinding.ItemPassageDetailSimpleBinding
import com.qualatix.measuring.ui.activitys.passage.PassageDetailsViewModel.ExceptionItem
import com.qualatix.measuring.ui.activitys.passage.PassageDetailsViewModel.HeadCarInfoItem

class PassageDetailHolder(private val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
  /**
   * Set by the owner; called with the bound item when its extra view is tapped. If null, taps do
   * nothing.
   */
  internal var onItemExtraClick: ((ExceptionItem) -> Unit)? = null
  /**
   * Callback registered on the pager by the last head bind, kept so a later bind can unregister
   * it.
   */
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

  fun bindViewTypeHead(item: HeadCarInfoItem) {
    // The cast throws ClassCastException unless the holder was built with the car-info binding.
    // After it, viewBinding is smart-cast for the rest of the method.
    this.viewBinding as ItemPassageDetailCarInfoBinding
    val images = item.images
    val hasImages = !images.isNullOrEmpty()
    viewBinding.imagePager.isVisible = hasImages
    viewBinding.pictureDescription.isVisible = hasImages
    viewBinding.pictureDescription.isVisible = hasImages
    // A rebound holder would otherwise keep the old callback, which indexes the previous item's
    // images and could go out of range.
    pageChangeCallback?.let { viewBinding.imagePager.unregisterOnPageChangeCallback(it) }
    pageChangeCallback = null

    if (!images.isNullOrEmpty()) {
      val list: MutableList<String> = ArrayList()
      // Each pair's second value is the image path, which is made into a full URL. Its first value
      // is the caption shown by updateIndicators.
      for (item in images) {
        list.add(ImageDomainUtil.getInstance().getWholeUrl(item!!.second))
      }
      viewBinding.imagePager.adapter = SimpleImageAdapter(list)
      val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          updateIndicators(viewBinding, item, position)
        }
      }
      viewBinding.imagePager.registerOnPageChangeCallback(callback)
      pageChangeCallback = callback
      // Fills caption and counter for the pager's current page without waiting for a page change.
      // Three images on page 0 show "1/3".
      updateIndicators(viewBinding, item)
    }
    // With no car info the whole block is hidden and its adapter keeps its last list.
    viewBinding.carBaseInfoGroup.isGone = item.carInfo == null
    item.carInfo?.let { carInfo ->
      viewBinding.carBaseInfo.adapter.setCarInfoList(carInfo as List<Pair<String, String>>)
    }
  }

  // Shows the caption and "current/total" counter for the given (or current) page
  private fun updateIndicators(binding: ItemPassageDetailCarInfoBinding, item: HeadCarInfoItem, position: Int = binding.imagePager.currentItem) {
    binding.pictureDescription.text = item.images!![position]!!.first
    // The position is zero-based and the counter is one-based, so position 2 of 5 shows "3/5".
    binding.countIndicator.text = "${position + 1}/${item.images!!.size}"
  }

  fun bindViewTypeNormal(item: ExceptionItem) {
    // Throws ClassCastException unless the holder was built with the simple binding.
    this.viewBinding as ItemPassageDetailSimpleBinding
    viewBinding.title.text = item.title
    // Both text arrays must be non-null, or the !! throws.
    viewBinding.cols.setLeftTexts(*item.leftTexts!!)
    viewBinding.cols.setRightTexts(*item.rightTexts!!)
    viewBinding.extra.isVisible = item.extra != null
    // The listener is set only when extra exists. When extra is null the view is hidden, so any
    // old listener cannot fire.
    if (item.extra != null) {
      viewBinding.extra.setOnClickListener {
        onItemExtraClick?.invoke(item)
      }
    }
    val images = item.images
    if (images.isNullOrEmpty()) {
      viewBinding.imgList.isGone = true
    } else {
      viewBinding.imgList.isVisible = true
      viewBinding.imgList.adapter = object : BaseQuickAdapter<String>(itemView.context, R.layout.imageitem, images.asList()) {
        override fun convert(holder: BaseViewHolder, item: String) {
          val options = RequestOptions().transform(CenterCrop(), RoundedCorners(10))
          val wholeUrl = ImageDomainUtil.getInstance().getWholeUrl(item)
          Glide.with(mContext).load(wholeUrl)
            .apply(options)
            .into(holder.getView(R.id.icon) as ImageView)
          holder.itemView.setOnClickListener {
            // Tapping any thumbnail previews every image in this adapter's list, each path forced
            // to a domain URL.
            val lists: MutableList<LocalMedia> = Stream.of(list).map { url ->
              LocalMedia().apply {
                path = ImageLoadRequest.getDomainUrlForce(url)
              }
            }.collect(Collectors.toList())!!
            // The adapter's context must be an Activity for this cast. The preview opens at the
            // tapped thumbnail's position, with download disabled.
            PictureSelector.create(mContext as Activity)
              .themeStyle(R.style.picture_chioce_style)
              .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
              .imageEngine(GlideEngine.createGlideEngine())
              .isNotPreviewDownload(true)
              .openExternalPreview(holder.bindingAdapterPosition, lists)
          }
        }
      }
    }
  }
}
