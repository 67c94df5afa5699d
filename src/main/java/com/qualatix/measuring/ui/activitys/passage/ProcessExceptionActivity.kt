/*
 * Lets the user attach up to ten local pictures and a remark to a gate exception record, then
 * submit them. The image grid is backed by one shared list whose null entry is drawn as the
 * add-picture card; picked media are inserted in front of it, and delete buttons remove entries
 * from the same list. Submitting first uploads the files of the non-null pictures, then sends the
 * returned remote paths with the remark. On success it hands the record id back to the caller and
 * finishes.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.base.library.utils.app.ToastUtils
import com.bumptech.glide.Glide
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.kongzue.dialog.v3.WaitDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.databinding.ActivityProcessExceptionBinding
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.ManagerType
import com.qualatix.measuring.utils.upload.file.MultiFileUploadRequest
import java.io.File
import org.jetbrains.anko.contentView
import android.widget.ImageView

class ProcessExceptionActivity : MyBaseActivity() {
    companion object {
        /**
         * 传入所需参数的id
         */
        const val PARAM_RECORD_ID = "param_record_id"

        /**
         * 返回id值的key
         */
        const val RESULT_PARAM_RECORD_ID = "result_param_record_id"

        /**
         * 标注完成后的resultCode，Activity#result.resultCode应该判等于此值，方可判断有reload需求
         */
        const val RECORD_MARKED_AS_PROCESSED = Activity.RESULT_FIRST_USER

        /**
         * Request code for the album picker; onActivityResult handles only this code.
         */
        private const val REQUEST_CODE_SELECT_ALBUM = 1

        /**
         * Upper limit on real pictures in list, not counting the null add card.
         */
        private const val IMAGE_SELECTOR_MAX_SIZE = 10
    }

    private var _binding: ActivityProcessExceptionBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreate binds the layout.
     */
    private val binding get() = _binding!!

    /**
     * 传入所需参数的id
     */
    private val recordId: Int get() = intent.getIntExtra(PARAM_RECORD_ID, -1)

    /**
     * 图片集合
     */
    private val list = arrayListOf<LocalMedia?>()

    /**
     * Built by initializeAdapter over list; the activity changes list directly and then sends the
     * matching notify call to this adapter.
     */
    private lateinit var imageAdapter: BaseQuickAdapter<LocalMedia>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process_exception)
        // Binds to the layout just set as content, so this must come after setContentView.
        _binding = ActivityProcessExceptionBinding.bind(contentView!!)
        initBackImage()
        title = "处理异常"

        // Later picks are inserted at index 0, so this null entry stays the last element.
        list.add(null)// 首位添加null值，用以在界面中生成“选择图片的机会卡片”

        initializeAdapter()

        binding.imgList.adapter = imageAdapter
        binding.imgList.addItemDecoration(
            BaseItemDecoration(
                3, 20, false,
                ManagerType.GRID
            )
        )
        binding.submit.setOnClickListener {
            val files = imageAdapter.list
            uploadPictures(files)
        }

        imageAdapter.setOnItemClickListener { _, pos ->
            // 此处，list的size至少为1，若等于1则表示无media，否则不为null即media
            if (list[pos] != null) {
                // Because the null card is last, a picture's pos equals its index in photos: with
                // list [a, b, null], tapping b gives pos 1 and photos [a, b].
                val photos = mutableListOf<LocalMedia>()
                list.forEach {
                    if (it != null) {
                        photos.add(it)
                    }
                }
                showPhoto(pos, photos)
            } else {
                // list.size counts the null card, which the +1 cancels: with 3 pictures list.size
                // is 4, so 10 - 4 + 1 = 7 more may be picked; with 10 pictures the result is 0 and
                // the hint dialog is shown instead.
                val maximumToBeSelected = IMAGE_SELECTOR_MAX_SIZE - list.size + 1
                if (maximumToBeSelected <= 0) {
                    hintDialogSure(
                        getString(R.string.picture_selected_enough_tips, IMAGE_SELECTOR_MAX_SIZE)
                    )
                } else {
                    openPhotoAlbumNotCrop(
                        REQUEST_CODE_SELECT_ALBUM, PictureConfig.MULTIPLE, maximumToBeSelected
                    )
                }
            }
        }
    }

    @Deprecated(message = "Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked media go in front of the null card in the order returned, and the range
        // notification matches that insert at index 0.
        when (requestCode) {
            REQUEST_CODE_SELECT_ALBUM -> {
                val medias = PictureSelector.obtainMultipleResult(data)
                list.addAll(0, medias)
                imageAdapter.notifyItemRangeInserted(0, medias.size)
            }
        }
    }

    /**
     * 为RecyclerView初始化ImageAdapter
     */
    private fun initializeAdapter() {
        imageAdapter = object : BaseQuickAdapter<LocalMedia>(this, R.layout.item_add_image, list) {
            override fun convert(holder: BaseViewHolder, item: LocalMedia?) {
                val imageView = holder.getView(R.id.image) as ImageView
                // A null item is the add card, so it shows the add icon and hides delete; the
                // delete listener below can only be reached for real pictures.
                if (item == null) {
                    // add photo
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(mContext, R.drawable.ic_add_image_with_text)
                    )
                    holder.getView<View>(R.id.delete).visibility = View.GONE
                } else {
                    Glide.with(holder.itemView.context).load(File(item.realPath)).into(imageView)
                    holder.getView<View>(R.id.delete).visibility = View.VISIBLE
                }

                // The listener is reattached on every bind and finds the item's current index at
                // click time, because earlier removals shift positions. indexOf matches by
                // equality, so the first equal entry is the one removed.
                holder.getView<View>(R.id.delete).setOnClickListener {
                    val indexOf = list.indexOf(item)
                    list.removeAt(indexOf)
                    notifyItemRemoved(indexOf)
                }
            }
        }
    }

    /**
     * 上传图片
     *
     * @param mediaList 等待上传的图片集合
     */
    private fun uploadPictures(mediaList: List<LocalMedia?>) {
        // Null entries, such as the add card, are skipped; an empty result means no pictures were
        // picked.
        val filePath = mutableListOf<String>()
        mediaList.forEach {
            if (null != it) {
                filePath.add(it.realPath)
            }
        }
        // With no pictures the remark is submitted without opening a wait dialog, and
        // submitProcess still calls dismiss in its callback.
        if (filePath.isEmpty()) {
            submitProcess(null)
        } else {
            WaitDialog.show(this, "")// 开始上传图片
            MultiFileUploadRequest.build()
                .setFilePaths(filePath)
                .start(object : MultiFileUploadRequest.OnFileUploadResultListener {
                    // The wait dialog stays open through submission and is closed in
                    // submitProcess's callback.
                    override fun onFileUploadResult(remotePath: MutableList<String>) {
                        submitProcess(remotePath)// 上传图片成功后提交
                        ToastUtils.showShort("图片上传成功")
                    }

                    // On failure the dialog is closed but nothing is submitted and no message is
                    // shown, so the screen stays as it was.
                    override fun onFileUploadFailed(e: Throwable?) {
                        WaitDialog.dismiss()// 图片上传异常，取消等待弹窗
                    }
                })
        }
    }

    /**
     * 提交
     *
     * @param files 服务器返回的图片链接集合，若没有图片则传null
     */
    private fun submitProcess(files: List<String>?) {
        with(binding) {
            val remark = this.remark.text!!.toString()
            BarrierService
                .getInstance()
                .submitGateException(
                    recordId, remark, files, initiatorId, this@ProcessExceptionActivity.userName
                ) {
                    WaitDialog.dismiss()
                    // The result carries recordId, which is -1 when the caller passed no id; on
                    // failure the screen stays open for another try.
                    if (it.isSucess) {
                        // 提交成功
                        setResult(
                            RECORD_MARKED_AS_PROCESSED,
                            Intent().putExtra(RESULT_PARAM_RECORD_ID, recordId)
                        )
                        finish()
                    } else {
                        ToastUtils.showShort("提交失败")
                    }
                }
        }
    }
}
