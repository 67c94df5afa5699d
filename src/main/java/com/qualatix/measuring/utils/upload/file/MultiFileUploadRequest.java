/*
 * Collects files for a batch upload and hands itself to FileUploadUtils. Through start it
 * subscribes at once and reports to a listener; through get it returns the unsubscribed stream.
 * Files are checked for existence as they are added and stored as absolute-path copies, and start
 * and get both refuse an empty list. The compression flag is copied into each per-file request.
 * The listener receives either the keys in file order or the first error.
 */
package com.qualatix.measuring.utils.upload.file;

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

public class MultiFileUploadRequest {
    /**
     * Keeps insertion order, which is the order of the returned keys. Duplicates are kept, and
     * each one becomes its own upload.
     */
    private LinkedList<File> files = new LinkedList<>();
    private ImageOssBean ossUploadParams;
    private boolean needCompress = true;
    private OnFileUploadResultListener onFileUploadResultListener;

    private MultiFileUploadRequest() {
    }

    public static MultiFileUploadRequest build() {
        return new MultiFileUploadRequest();
    }

    public MultiFileUploadRequest setFile(File file) {
        // Clearing first makes this replace the whole batch with one file.
        files.clear();
        return addFile(file);
    }

    public MultiFileUploadRequest setFilePath(String path) {
        return setFile(new File(path));
    }

    public MultiFileUploadRequest setFiles(List<File> filesHandler) {
        files.clear();
        return addFiles(filesHandler);
    }

    public MultiFileUploadRequest setFilePaths(List<String> pathList) {
        return setFiles(Stream.of(pathList).map(File::new).collect(Collectors.toList()));
    }

    public MultiFileUploadRequest addFile(File file) {
        // Existence is checked only now, so a file deleted before the upload runs fails later
        // inside the stream.
        if (!file.exists()) {
            throw new IllegalArgumentException("file is not exist!");
        }
        files.add(new File(file.getAbsolutePath()));
        return this;
    }

    public MultiFileUploadRequest addFilePath(String path) {
        return addFile(new File(path));
    }

    public MultiFileUploadRequest addFiles(List<File> filesHandler) {
        // A null or empty list adds nothing. The first missing file throws, and the files before
        // it stay added.
        if (CollUtil.isNotEmpty(filesHandler)) {
            for (File file : filesHandler) {
                if (!file.exists()) {
                    throw new IllegalArgumentException("file is not exist!");
                }
                files.add(new File(file.getAbsolutePath()));
            }
        }
        return this;
    }

    public MultiFileUploadRequest addFilePaths(List<String> pathList) {
        return addFiles(Stream.of(pathList).map(File::new).collect(Collectors.toList()));
    }

    public MultiFileUploadRequest setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
        return this;
    }

    /**
     * The listener is stored before the upload starts because FileUploadUtils reports back through
     * throwSuccess and throwFailed on this object.
     */
    public void start(OnFileUploadResultListener onFileUploadResultListener) {
        if (CollUtil.isEmpty(files)) {
            throw new IllegalArgumentException("files is empty!");
        }
        this.onFileUploadResultListener = onFileUploadResultListener;
        FileUploadUtils.getInstance().uploadFiles(this);
    }

    /**
     * No listener is set here. The caller subscribes and receives the key list or the error from
     * the returned stream.
     */
    public Flowable<List<String>> get() {
        if (CollUtil.isEmpty(files)) {
            throw new IllegalArgumentException("files is empty!");
        }
        return FileUploadUtils.getInstance().getMultiFlowableTask(this);
    }

    protected void setOssUploadParams(ImageOssBean ossUploadParams) {
        this.ossUploadParams = ossUploadParams;
    }

    /**
     * Returns the live list, so changes made through it alter the batch.
     */
    public LinkedList<File> getFiles() {
        return files;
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
     * Without a listener, for example when only get() was used, the result is dropped.
     */
    protected void throwSuccess(List<String> onceUploadResults) {
        if (onFileUploadResultListener != null) {
            onFileUploadResultListener.onFileUploadResult(onceUploadResults);
        }
    }

    protected void throwFailed(Throwable error) {
        if (onFileUploadResultListener != null) {
            onFileUploadResultListener.onFileUploadFailed(error);
        }
    }

    private static class UploadFileInfo {
        private File uploadFile;
        private String suffixType;
        private String nameUUID;

        /**
         * Derives the suffix from the path at construction, and a name from that suffix via
         * ImageUtils.getRandomImage.
         */
        public UploadFileInfo(File uploadFile) {
            this.uploadFile = uploadFile;
            suffixType = FileUtils.getFileSuffix(uploadFile.getAbsolutePath());
            nameUUID = ImageUtils.getRandomImage(suffixType);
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

    public interface OnFileUploadResultListener {
        /**
         * Receives one key per file, in the order the files were added.
         */
        void onFileUploadResult(List<String> uploadResults);

        void onFileUploadFailed(Throwable throwable);
    }
}
