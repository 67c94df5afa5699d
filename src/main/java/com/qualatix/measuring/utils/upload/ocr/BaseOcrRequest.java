/*
 * Shared base for OCR requests. The setters store a checked file and an upload flag. get() builds
 * the result stream from the subclass's getOcrFlowable(); when the flag is on, it zips that stream
 * with a file upload and stamps the upload URL onto the result. start() calls get(), keeps the
 * listener in a field and routes success and error to it through throwSuccess and throwFailed. A
 * file must be set before get() or start(), or they throw.
 */
package com.qualatix.measuring.utils.upload.ocr;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.utils.upload.ConsumerWithObject;
import com.qualatix.measuring.utils.upload.file.SingleFileUploadRequest;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * @param <Self> 用于连点调用
 * @param <R>    扩展{@link OssUrlInterface} 方便传入OSS 返回的
 */
public abstract class BaseOcrRequest<Self, R extends OssUrlInterface> implements BaseOcrInterface<Self, R> {

    private File file;
    private boolean uploadToOss;
    private OnOcrResultListener<R> onOcrResultListener;

    protected BaseOcrRequest() {
    }

    @Override
    public Self setFile(File file) {
        // Rejects a path that does not exist when it is set; a null file fails here with a
        // NullPointerException instead.
        if (!file.exists()) {
            throw new IllegalArgumentException("file is not exist!");
        }

        this.file = new File(file.getAbsolutePath());

        // Unchecked cast; it is correct only when a subclass passes itself as Self, as the
        // subclasses here do.
        return (Self) this;
    }

    @Override
    public Self setFilePath(String filePath) {
        return setFile(new File(filePath));
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public Self setUploadToOss(boolean uploadToOss) {
        this.uploadToOss = uploadToOss;
        return (Self) this;
    }

    @Override
    public boolean isUploadToOss() {
        return uploadToOss;
    }

    @Override
    public Disposable start(OnOcrResultListener<R> onOcrResultListener) {
        if (ObjectUtils.isEmpty(file)) {
            throw new IllegalArgumentException("file is null !");
        }
        // Stored so that throwSuccess and throwFailed can reach it; a later start() call replaces
        // the listener for every earlier subscription as well.
        this.onOcrResultListener = onOcrResultListener;
        ConsumerWithObject successConsumer = new ConsumerWithObject<BaseOcrRequest<Self, R>, R>(this) {
            @Override
            public void accept(BaseOcrRequest<Self, R> request, R ocrBean) {
                request.throwSuccess(ocrBean);
            }
        };
        ConsumerWithObject failureConsumer = new ConsumerWithObject<BaseOcrRequest<Self, R>, Throwable>(this) {
            @Override
            public void accept(BaseOcrRequest<Self, R> request, Throwable throwable) {
                // Exceptions thrown by the listener's onFailed are logged rather than rethrown
                // from the error consumer.
                try {
                    request.throwFailed(throwable);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
        };
        return get()
                .subscribe(successConsumer, failureConsumer);
    }

    /**
     * 如果需要上传oss 加个zip
     */
    @Override
    public Flowable<R> get() {
        if (ObjectUtils.isEmpty(getFile())) {
            throw new IllegalArgumentException("file is null !");
        }
        // zip emits only once both the upload and the OCR stream have emitted, and it errors if
        // either fails; for example, URL u and bean b yield b with its upload URL set to u.
        return uploadToOss ?
                Flowable.zip(
                        SingleFileUploadRequest.build()
                                .setFile(file)
                                .get(),
                        getOcrFlowable(),
                        (ossUrl, ocrBean) -> {
                            ocrBean.setUploadedOssUrl(ossUrl);
                            return ocrBean;
                        }) :
                getOcrFlowable();
    }

    /**
     * 内部实现
     */
    protected abstract Flowable<R> getOcrFlowable();

    protected void throwSuccess(R ocrBean) {
        if (onOcrResultListener != null) {
            onOcrResultListener.onSuccess(ocrBean);
        }
    }

    protected void throwFailed(Throwable throwable) {
        if (onOcrResultListener != null) {
            onOcrResultListener.onFailed(throwable);
        }
    }
}
