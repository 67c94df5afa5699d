/*
 * Collects a batch of image files plus a compression flag and hands them to ImageUploadUtils. The
 * caller either takes a Flowable of object keys from get(), or calls start() with a listener that
 * receives the keys or the error on the main thread. Each file's existence is checked when it is
 * added, and an absolute-path copy is stored. Both entry points reject an empty batch. Each file
 * is later wrapped in its own SingleImageUploadRequest, which holds the per-file upload state.
 */
package com.qualatix.measuring.utils.upload.image;

import cn.hutool.core.collection.CollUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.FileUtils;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.utils.ImageUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class MultiImageUploadRequest {

    private OnImageUploadResultListener onImageUploadResultListener;

    /**
     * Files are kept in the order added, and that order is the order of keys in the result list.
     */
    private LinkedList<File> files;
    private ImageOssBean ossUploadParams;
    private boolean needCompress;

    private MultiImageUploadRequest() {

        files = new LinkedList<>();
        // Compression is on unless switched off.
        needCompress = true;
    }

    public static MultiImageUploadRequest newInstance() {
        return new MultiImageUploadRequest();
    }

    public MultiImageUploadRequest setFile(File file) {
        // Replaces any files already set with this one.
        files.clear();
        addFile(file);
        return this;
    }

    public MultiImageUploadRequest setFilePath(String filePath) {
        return setFile(new File(filePath));
    }

    public MultiImageUploadRequest setFiles(List<File> files) {
        this.files.clear();
        addFiles(files);
        return this;
    }

    public MultiImageUploadRequest setFilePaths(List<String> filePaths) {
        return setFiles(Stream.of(filePaths)
                .map(File::new)
                .collect(Collectors.toList()));
    }

    public MultiImageUploadRequest addFile(File file) {
        // A missing file throws IllegalArgumentException and is not added.
        if (!file.exists()) {
            throw new IllegalArgumentException("file is not exist!");
        }
        // Stored as a new File built from the absolute path.
        files.add(new File(file.getAbsolutePath()));
        return this;
    }

    public MultiImageUploadRequest addFilePath(String filePath) {
        return addFile(new File(filePath));
    }

    public MultiImageUploadRequest addFiles(List<File> files) {

        // A null or empty list adds nothing. Otherwise files are checked one by one, so a missing
        // file throws after the earlier files in the list have already been added.
        if (CollUtil.isNotEmpty(files)) {
            for (File file : files) {
                if (!file.exists()) {
                    throw new IllegalArgumentException("file is not exist!");
                }
                this.files.add(new File(file.getAbsolutePath()));
            }
        }
        return this;
    }

    public MultiImageUploadRequest addFilePaths(List<String> filePaths) {
        return addFiles(Stream.of(filePaths)
                .map(File::new)
                .collect(Collectors.toList()));
    }

    public MultiImageUploadRequest setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
        return this;
    }

    public void start(OnImageUploadResultListener listener) {

        // Rejects an empty batch before the listener is stored or any upload starts.
        if (CollUtil.isEmpty(files)) {
            throw new IllegalArgumentException("files is empty!");
        }

        // The listener may be null, in which case throwSuccess and throwFailed drop the outcome.
        this.onImageUploadResultListener = listener;

        ImageUploadUtils.getInstance().uploadImages(this);
    }

    /**
     * Unlike start, no listener is involved; the caller subscribes and receives the keys in file
     * order.
     */
    public Flowable<List<String>> get() {

        if (CollUtil.isEmpty(files)) {
            throw new IllegalArgumentException("files is empty!");
        }

        return ImageUploadUtils.getInstance().getMultiFlowableTask(this);
    }

    protected void setOssUploadParams(ImageOssBean ossUploadParams) {
        this.ossUploadParams = ossUploadParams;
    }

    public LinkedList<File> getFiles() {
        return files;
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

    /**
     * Called by ImageUploadUtils on the main thread with the keys in file order.
     */
    protected void throwSuccess(List<String> imageUrls) {

        if (onImageUploadResultListener != null) {
            onImageUploadResultListener.onImageUploadResult(imageUrls);
        }
    }

    protected void throwFailed(Throwable throwable) {

        if (onImageUploadResultListener != null) {
            onImageUploadResultListener.onImageUploadFailed(throwable);
        }
    }

    public interface OnImageUploadResultListener {

        void onImageUploadResult(List<String> imageUrls);

        void onImageUploadFailed(Throwable throwable);
    }

    /**
     * Holds an upload file together with its suffix and a random name derived from that suffix,
     * the same values SingleImageUploadRequest computes in setUploadFile.
     */
    private static class UploadFileInfo {

        private File uploadFile;
        private String suffixType;
        private String nameUUID;

        public UploadFileInfo(File uploadFile) {

            this.uploadFile = uploadFile;
            this.suffixType = FileUtils.getFileSuffix(uploadFile.getAbsolutePath());
            this.nameUUID = ImageUtils.getRandomImage(suffixType);
        }

        public File getUploadFile() {
            return uploadFile;
        }

        public void setUploadFile(File uploadFile) {
            this.uploadFile = uploadFile;
        }

        public String getSuffixType() {
            return suffixType;
        }

        public void setSuffixType(String suffixType) {
            this.suffixType = suffixType;
        }

        public String getNameUUID() {
            return nameUUID;
        }

        public void setNameUUID(String nameUUID) {
            this.nameUUID = nameUUID;
        }
    }
}
