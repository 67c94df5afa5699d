/*
 * Describes one image upload: the source file, whether to compress it, and the state
 * ImageUploadUtils fills in as the upload runs. That state is the file actually sent, its suffix,
 * a generated object name and the OSS parameters. start() runs the upload and reports to a
 * listener, while get() returns the Flowable for the caller to subscribe to.
 */
package com.qualatix.measuring.utils.upload.image;

import com.base.library.utils.app.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.utils.ImageUtils;

import io.reactivex.Flowable;

import java.io.File;

public class SingleImageUploadRequest {

    private OnImageUploadResultListener onImageUploadResultListener;

    /**
     * file is the source the caller chose. uploadFile is what gets sent: the compressed copy when
     * compression produced one, otherwise the source.
     */
    private File file;
    private File uploadFile;
    private String suffixType;
    private String nameUUID;
    private ImageOssBean ossUploadParams;

    private boolean needCompress;

    private SingleImageUploadRequest() {
        // Compression is on unless switched off.
        this.needCompress = true;
    }

    public static SingleImageUploadRequest newInstance() {
        return new SingleImageUploadRequest();
    }

    public SingleImageUploadRequest setFile(File file) {
        // Existence is checked when the file is set, so a missing file throws here rather than
        // during the upload.
        if (!file.exists()) {
            throw new IllegalArgumentException("file is not exist!");
        }
        this.file = new File(file.getAbsolutePath());
        return this;
    }

    public SingleImageUploadRequest setFilePath(String filePath) {
        return setFile(new File(filePath));
    }

    public SingleImageUploadRequest setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
        return this;
    }

    public void start(OnImageUploadResultListener listener) {

        // Fails only when no file has been set; setFile already checked that the file existed at
        // that time.
        if (ObjectUtils.isEmpty(file)) {
            throw new IllegalArgumentException("file is null !");
        }

        // A null listener is allowed, in which case throwSuccess and throwFailed drop the outcome.
        this.onImageUploadResultListener = listener;

        ImageUploadUtils.getInstance().uploadImage(this);
    }

    public Flowable<String> get() {

        if (ObjectUtils.isEmpty(file)) {
            throw new IllegalArgumentException("file is null !");
        }

        return ImageUploadUtils.getInstance().getSingleFlowableTask(this);
    }

    /**
     * Each call derives the suffix from the given file and draws a new random name. The name is
     * therefore fixed only once the upload file is chosen, and this must happen before OSS
     * parameters are requested.
     */
    protected void setUploadFile(File file) {
        this.uploadFile = file;
        this.suffixType = FileUtils.getFileSuffix(file.getAbsolutePath());
        this.nameUUID = ImageUtils.getRandomImage(suffixType);
    }

    /**
     * Set by ImageUploadUtils.getOssUploadParams and read when the upload form is built.
     */
    protected void setOssUploadParams(ImageOssBean ossUploadParams) {
        this.ossUploadParams = ossUploadParams;
    }

    public File getFile() {
        return file;
    }

    public File getUploadFile() {
        return uploadFile;
    }

    public String getSuffixType() {
        return suffixType;
    }

    public String getNameUUID() {
        return nameUUID;
    }

    public ImageOssBean getOssUploadParams() {
        return ossUploadParams;
    }

    public boolean isNeedCompress() {
        return needCompress;
    }

    public OnImageUploadResultListener getOnImageUploadResultListener() {
        return onImageUploadResultListener;
    }

    protected void throwSuccess(String imageUrl) {

        if (onImageUploadResultListener != null) {
            onImageUploadResultListener.onImageUploadResult(imageUrl);
        }
    }

    protected void throwFailed(Throwable throwable) {

        if (onImageUploadResultListener != null) {
            onImageUploadResultListener.onImageUploadFailed(throwable);
        }
    }

    public interface OnImageUploadResultListener {

        void onImageUploadResult(String imageUrl);

        void onImageUploadFailed(Throwable throwable);
    }
}
