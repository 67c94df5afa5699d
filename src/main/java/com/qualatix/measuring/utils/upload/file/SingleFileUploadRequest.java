/*
 * Describes one file upload and forwards itself to FileUploadUtils. As the stream runs,
 * FileUploadUtils fills in the upload name and server parameters on this object and calls back
 * with the storage key or the error.
 */
package com.qualatix.measuring.utils.upload.file;

import com.base.library.utils.app.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.utils.ImageUtils;

import io.reactivex.Flowable;

import java.io.File;

public class SingleFileUploadRequest {
    private File file;

    private File uploadFile;
    private String suffixType;
    private ImageOssBean ossUploadParams;
    private String nameUUID;
    private boolean needCompress = true;

    private OnFileUploadResultListener onFileUploadResultListener;

    private SingleFileUploadRequest() {
    }

    public static SingleFileUploadRequest build() {
        return new SingleFileUploadRequest();
    }

    public SingleFileUploadRequest setFile(File file) {
        if (!file.exists()) {
            throw new IllegalArgumentException("file is not exist!");
        }
        // Stored as an absolute-path copy after the existence check. A missing file throws
        // IllegalArgumentException before anything is stored.
        this.file = new File(file.getAbsolutePath());
        return this;
    }

    public SingleFileUploadRequest setFilePath(String path) {
        return setFile(new File(path));
    }

    public SingleFileUploadRequest setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
        return this;
    }

    public void start(OnFileUploadResultListener onFileUploadResultListener) {
        // Rejects a request whose file was never set. The listener is stored before the upload so
        // the callbacks reach it.
        if (ObjectUtils.isEmpty(file)) {
            throw new IllegalArgumentException("file is null !");
        }
        this.onFileUploadResultListener = onFileUploadResultListener;
        FileUploadUtils.getInstance().uploadFile(this);
    }

    public Flowable<String> get() {
        if (ObjectUtils.isEmpty(file)) {
            throw new IllegalArgumentException("file is null !");
        }
        return FileUploadUtils.getInstance().getSingleFlowableTask(this);
    }

    /**
     * Called by convertSingleUploadFlowable before parameters are fetched. Each call derives the
     * suffix from the path and a name from it via ImageUtils.getRandomImage, so the parameter
     * request and the key use the name from the same call.
     */
    protected void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
        suffixType = FileUtils.getFileSuffix(uploadFile.getAbsolutePath());
        nameUUID = ImageUtils.getRandomImage(suffixType);
    }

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

    public OnFileUploadResultListener getOnFileUploadResultListener() {
        return onFileUploadResultListener;
    }

    /**
     * The value is the storage key built in ossUploadFile: the parameter dir followed by the
     * derived name.
     */
    protected void throwSuccess(String fileOssUrl) {
        if (onFileUploadResultListener != null) {
            onFileUploadResultListener.onFileUploadResult(fileOssUrl);
        }
    }

    /**
     * Without a listener the error is ignored. FileUploadUtils also catches and logs any exception
     * the listener throws.
     */
    protected void throwFailed(Throwable error) {
        if (onFileUploadResultListener != null) {
            onFileUploadResultListener.onFileUploadFailed(error);
        }
    }

    public interface OnFileUploadResultListener {
        void onFileUploadResult(String fileOssUrl);

        void onFileUploadFailed(Throwable throwable);
    }

}
