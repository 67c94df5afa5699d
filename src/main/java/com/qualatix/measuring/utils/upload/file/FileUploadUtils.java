/*
 * Uploads local files by asking the market service for upload parameters for a name derived from
 * the file's suffix, then posting the file as a multipart form and emitting its storage key. A
 * single upload chains convertSingleUploadFlowable, getOssUploadParams and ossUploadFile in that
 * order, and each step reads fields the previous one set on the shared request object. A multi
 * upload fans out into one single-upload stream per file and zips the keys back into a list. Work
 * is subscribed on the io scheduler, and results reach subscribers on the Android main thread.
 */
package com.qualatix.measuring.utils.upload.file;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.utils.upload.ConsumerWithObject;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传工具
 */
public class FileUploadUtils {
    private static final String FILE_SAVE_DIR = "files/";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile FileUploadUtils fileUploadUtils;

    private FileUploadUtils() {
    }

    public static FileUploadUtils getInstance() {
        // The unsynchronized check avoids locking once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (fileUploadUtils == null) {
            synchronized (FileUploadUtils.class) {
                if (fileUploadUtils == null) {
                    fileUploadUtils = new FileUploadUtils();
                }
            }
        }
        return fileUploadUtils;
    }

    /**
     * 上传单张图片
     */
    void uploadFile(SingleFileUploadRequest request) {
        // Subscribing starts the upload. Each consumer carries the request, so the callback
        // reports back to the same object.
        getSingleFlowableTask(request).subscribe(new ConsumerWithObject<SingleFileUploadRequest, String>(request) {
            @Override
            public void accept(SingleFileUploadRequest uploadRequest, String s) {
                uploadRequest.throwSuccess(s);
            }
        }, new ConsumerWithObject<SingleFileUploadRequest, Throwable>(request) {
            @Override
            public void accept(SingleFileUploadRequest uploadRequest, Throwable throwable) {
                // Guarded so that an exception thrown by the listener is logged instead of
                // escaping the error callback.
                try {
                    uploadRequest.throwFailed(throwable);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
        });
    }

    Flowable<String> getSingleFlowableTask(SingleFileUploadRequest request) {
        // Subscribes on the io scheduler so the upload steps start there. It switches to the main
        // thread before any subscriber sees the key or the error.
        return Flowable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(this::convertSingleUploadFlowable)
                .observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<String> convertSingleUploadFlowable(SingleFileUploadRequest singleUpload) {
        return Flowable.just(singleUpload)
                .map(new Function<SingleFileUploadRequest, SingleFileUploadRequest>() {
                    @Override
                    public SingleFileUploadRequest apply(SingleFileUploadRequest singleUpload) throws Exception {
                        // Must run before getOssUploadParams, because setUploadFile derives the
                        // suffix and the name that the parameter request and the storage key both
                        // use.
                        singleUpload.setUploadFile(singleUpload.getFile());
                        return singleUpload;
                    }
                })
                .flatMap(this::getOssUploadParams)
                .flatMap(this::ossUploadFile);
    }

    /**
     * 上传多张图片
     */
    void uploadFiles(MultiFileUploadRequest request) {
        getMultiFlowableTask(request).subscribe(new ConsumerWithObject<MultiFileUploadRequest, List<String>>(request) {
            @Override
            public void accept(MultiFileUploadRequest uploadRequest, List<String> strings) {
                uploadRequest.throwSuccess(strings);
            }
        }, new ConsumerWithObject<MultiFileUploadRequest, Throwable>(request) {
            @Override
            public void accept(MultiFileUploadRequest uploadRequest, Throwable throwable) {
                try {
                    uploadRequest.throwFailed(throwable);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
        });
    }

    Flowable<List<String>> getMultiFlowableTask(MultiFileUploadRequest request) {
        return Flowable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<MultiFileUploadRequest, Flowable<List<String>>>() {

                    @Override
                    public Flowable<List<String>> apply(MultiFileUploadRequest multiUploadSources) throws Exception {

                        // Each file becomes its own SingleFileUploadRequest stream carrying this
                        // request's compression flag. If a file no longer exists, setFile throws
                        // here and the error goes to the subscriber.
                        List<Flowable<String>> singleRequests = Stream.of(multiUploadSources.getFiles())
                                .map(file -> SingleFileUploadRequest
                                        .build()
                                        .setFile(file)
                                        .setNeedCompress(multiUploadSources.isNeedCompress())
                                        .get())
                                .collect(Collectors.toList());
                        // Zips with delayError false and a buffer size of 4. The list is emitted
                        // once every upload has produced its key, in file order, so files A and B
                        // give [keyA, keyB]. The first failure ends the whole batch.
                        return Flowable.zipIterable(singleRequests, objects -> {
                            ArrayList<String> arrayList = new ArrayList<>(objects.length);
                            for (Object object : objects) {
                                arrayList.add((String) object);
                            }
                            return arrayList;
                        }, false, 4);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * oss上传文件
     */
    Flowable<String> ossUploadFile(SingleFileUploadRequest singleUpload) {
        // Expects getOssUploadParams to have run, since the form fields come from the attached
        // parameter bean.
        File imgfileHandler = singleUpload.getUploadFile();
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), imgfileHandler);
        ImageOssBean ossBean = singleUpload.getOssUploadParams();
        multipartBodyBuilder.addFormDataPart("policy", ossBean.getPolicy());
        multipartBodyBuilder.addFormDataPart("OSSAccessKeyId", ossBean.getAccessid());
        multipartBodyBuilder.addFormDataPart("success_action_status", "200");
        multipartBodyBuilder.addFormDataPart("signature", ossBean.getSignature());
        // No separator is inserted, so a dir of "img/" and a name of "x.jpg" give the key
        // "img/x.jpg".
        String realKey = ossBean.getDir() + singleUpload.getNameUUID();
        multipartBodyBuilder.addFormDataPart("key", realKey);
        multipartBodyBuilder.addFormDataPart("file", imgfileHandler.getName(), fileBody);
        List<MultipartBody.Part> parts = multipartBodyBuilder.build().parts();
        Flowable<BaseHttpBean<String>> uploadResponse = MarketService.newInstance().getMarketServerImp().uploadImage(parts);
        // The checked response body is discarded. The zip emits realKey only after the upload
        // response passes checkApiResult, so a failed upload yields an error instead of a key.
        return Flowable.zip(uploadResponse.map(stringBaseHttpBean -> checkApiResult(stringBaseHttpBean, "")), Flowable.just(realKey), (uploadResult, key) -> {
            return key;
        });
    }

    Flowable<SingleFileUploadRequest> getOssUploadParams(SingleFileUploadRequest singleUpload) {

        // Requests parameters for the name that setUploadFile set earlier.
        Flowable<BaseHttpBean<ImageOssBean>> imageOss = MarketService.newInstance().getMarketServerImp().getImageOss(singleUpload.getNameUUID());

        return Flowable.zip(imageOss
                        .map(imageOssBeanBaseHttpBean -> checkApiResult(imageOssBeanBaseHttpBean, new ImageOssBean()))
                , Flowable.just(singleUpload), (imageOssBean, request) -> {
                    // Attaches the checked parameters to the request that flows on to
                    // ossUploadFile. A missing data field becomes an empty ImageOssBean rather
                    // than null.
                    request.setOssUploadParams(imageOssBean);
                    return request;
                });
    }

    /**
     * Turns an unsuccessful response into an ApiException, which reaches the subscriber as an
     * error when thrown inside a map. Otherwise it returns the data, or defaultValue when the data
     * is null.
     */
    private <T> T checkApiResult(BaseHttpBean<T> bean, T defaultValue) throws RxHttp.ApiException {
        if (!bean.isSucess()) {
            throw new RxHttp.ApiException(bean);
        }
        return bean.getData() != null ? bean.getData() : defaultValue;
    }
}
