/*
 * Uploads images to an OSS-style object store as reactive streams. Each image is optionally
 * compressed, then a signed upload policy is fetched from the market service using the image's
 * generated name, and then the file is posted as a multipart form whose result is the object key.
 * Single uploads start on the io scheduler and deliver on the Android main thread. Batch uploads
 * run one single-upload stream per file and zip the keys back in file order. The request object
 * carries state between steps, so setUploadFile runs before getOssUploadParams, which runs before
 * ossUploadImage.
 */
package com.qualatix.measuring.utils.upload.image;

import cn.hutool.core.collection.CollUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.utils.ContextUtils;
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

import top.zibin.luban.Luban;

public class ImageUploadUtils {

    /**
     * Lazily created shared instance. It is volatile so the double-checked locking in getInstance
     * publishes a fully constructed object to other threads.
     */
    private volatile static ImageUploadUtils imageUploadUtils;

    private ImageUploadUtils() {

    }

    public static ImageUploadUtils getInstance() {

        // The first, unlocked check skips the lock once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (imageUploadUtils == null) {

            synchronized (ImageUploadUtils.class) {
                if (imageUploadUtils == null) {
                    imageUploadUtils = new ImageUploadUtils();
                }
            }
        }

        return imageUploadUtils;
    }

    //上传单个图片
    void uploadImage(SingleImageUploadRequest imageUploadRequest) {

        // Subscribes at once and routes the outcome to the request's listener. The request handed
        // to each ConsumerWithObject is passed back into accept, so both callbacks reach that same
        // request.
        getSingleFlowableTask(imageUploadRequest)
                .subscribe(new ConsumerWithObject<SingleImageUploadRequest, String>(imageUploadRequest) {
                               @Override
                               public void accept(SingleImageUploadRequest singleImageUploadRequest, String imageUrl) {
                                   singleImageUploadRequest.throwSuccess(imageUrl);
                               }
                           },
                        new ConsumerWithObject<SingleImageUploadRequest, Throwable>(imageUploadRequest) {
                            @Override
                            public void accept(SingleImageUploadRequest singleImageUploadRequest, Throwable throwable) {
                                // If the listener throws while handling the failure, the exception
                                // is logged instead of escaping the error consumer.
                                try {
                                    singleImageUploadRequest.throwFailed(throwable);
                                } catch (Exception e) {
                                    LogUtils.e(e);
                                }
                            }
                        });
    }

    /**
     * 上传单个图片的任务
     */
    Flowable<String> getSingleFlowableTask(SingleImageUploadRequest imageUploadRequest) {

        // Work starts on the io scheduler so compression and network calls stay off the main
        // thread. Results are then switched to the Android main thread for listeners.
        return Flowable.just(imageUploadRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(this::convertSingleUploadFlowable)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传单张图片并返回图片在oss中的key
     */

    Flowable<String> convertSingleUploadFlowable(SingleImageUploadRequest image) {

        // The steps must run in this order. The map fixes the upload file and its generated name,
        // that name is needed to request OSS parameters, and those parameters are needed to build
        // the upload form.
        return Flowable.just(image)
                .map(singleUpLoadImage -> {
                    if (singleUpLoadImage.isNeedCompress()) {
                        // Luban compresses synchronously through get(). Files under the ignoreBy
                        // threshold of 200 are left as they are, and alpha is not kept.
                        List<File> compressFiles = Luban.with(ContextUtils.getContext())
                                .load(singleUpLoadImage.getFile())
                                .ignoreBy(200)
                                .setFocusAlpha(false)
                                .setTargetDir(FileUtils.getCompressPhotoDir(ContextUtils.getContext()))
                                .get();

                        // If Luban returns no file, the original is uploaded instead.
                        // setUploadFile also derives the suffix and a fresh random name from
                        // whichever file is chosen.
                        singleUpLoadImage.setUploadFile(CollUtil.isNotEmpty(compressFiles) ? compressFiles.get(0) : singleUpLoadImage.getFile());

                    } else {
                        singleUpLoadImage.setUploadFile(singleUpLoadImage.getFile());
                    }

                    return singleUpLoadImage;
                })
                .flatMap(this::getOssUploadParams)
                .flatMap(this::ossUploadImage);
    }

    //批量上传图片
    void uploadImages(MultiImageUploadRequest imageUploadRequest) {

        getMultiFlowableTask(imageUploadRequest)
                .subscribe(new ConsumerWithObject<MultiImageUploadRequest, List<String>>(imageUploadRequest) {
                               @Override
                               public void accept(MultiImageUploadRequest multiImageUploadRequest, List<String> imageUrls) {
                                   multiImageUploadRequest.throwSuccess(imageUrls);
                               }
                           },
                        new ConsumerWithObject<MultiImageUploadRequest, Throwable>(imageUploadRequest) {
                            @Override
                            public void accept(MultiImageUploadRequest multiImageUploadRequest, Throwable throwable) {
                                try {
                                    multiImageUploadRequest.throwFailed(throwable);
                                } catch (Exception e) {
                                    LogUtils.e(e);
                                }
                            }
                        });

    }

    /**
     * 批量上传图片的任务
     */
    Flowable<List<String>> getMultiFlowableTask(MultiImageUploadRequest imageUploadRequest) {

        // A file that no longer exists makes SingleImageUploadRequest.setFile throw inside this
        // lambda, which surfaces as an error of the returned stream.
        return Flowable.just(imageUploadRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(request -> {
                    // Each file becomes its own single-upload stream with the batch's compression
                    // setting. zipIterable emits once every stream has produced a key and keeps
                    // the order of the file list, so files a, b, c give [key(a), key(b), key(c)]
                    // whatever order they finish in. With delayError false, the first failure ends
                    // the batch at once; 4 is the buffer size per source.
                    return Flowable.zipIterable(
                            Stream.of(request.getFiles())
                                    .map(file -> SingleImageUploadRequest.newInstance().setFile(file)
                                            .setNeedCompress(request.isNeedCompress())
                                            .get())
                                    .collect(Collectors.toList())
                            , new Function<Object[], List<String>>() {
                                @Override
                                public List<String> apply(Object[] objects) throws Exception {
                                    // Each zipped value is the String key emitted by one inner
                                    // upload, so the cast holds.
                                    ArrayList<String> imageUrls = new ArrayList<>(objects.length);
                                    for (Object url : objects) {
                                        imageUrls.add((String) url);
                                    }
                                    return imageUrls;
                                }
                            }, false, 4);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传单个图片（申请到oss参数的前提下）
     */
    Flowable<String> ossUploadImage(SingleImageUploadRequest imageUploadRequest) {

        // Relies on setUploadFile and setOssUploadParams having already run on this request. The
        // media type is "image/" followed by the upload file's suffix.
        File uploadFile = imageUploadRequest.getUploadFile();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        RequestBody imageBody = RequestBody.create(MediaType.parse("image/" + imageUploadRequest.getSuffixType()), uploadFile);

        ImageOssBean ossUploadParams = imageUploadRequest.getOssUploadParams();

        builder.addFormDataPart("policy", ossUploadParams.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", ossUploadParams.getAccessid());
        // Asks the store to answer a successful form upload with HTTP status 200.
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", ossUploadParams.getSignature());

        // The object key is the policy's directory followed by the generated name, so a dir of
        // "a/" and a name "b.png" give "a/b.png". This key, not a URL, is what the stream emits.
        String ossFileName = ossUploadParams.getDir() + imageUploadRequest.getNameUUID();
        builder.addFormDataPart("key", ossFileName);
        // The file part is added after every other field because OSS form uploads expect the file
        // field last.
        builder.addFormDataPart("file", uploadFile.getName(), imageBody);

        // Only the list of parts is passed to the service call, not the built body.
        List<MultipartBody.Part> multiFiles = builder.build().parts();

        // Zipping with the key makes the stream emit the key once the upload response has passed
        // checkApiResult. An unsuccessful response becomes an error instead.
        return Flowable.zip(
                MarketService.newInstance().getMarketServerImp().uploadImage(multiFiles)
                        .map(data -> {
                            return checkApiResult(data, "");
                        }),
                Flowable.just(ossFileName), (uploadResult, key) -> {
                    return key;
                });
    }

    /**
     * 获取上传图片到oss的参数
     */
    Flowable<SingleImageUploadRequest> getOssUploadParams(SingleImageUploadRequest imageUploadRequest) {

        // The generated name goes to the service so the returned policy matches that object. The
        // zip then stores the parameters on the request and passes the same request on.
        return Flowable.zip(
                MarketService.newInstance().getMarketServerImp().getImageOss(imageUploadRequest.getNameUUID())
                        .map(new Function<BaseHttpBean<ImageOssBean>, ImageOssBean>() {
                            @Override
                            public ImageOssBean apply(BaseHttpBean<ImageOssBean> data) throws Exception {
                                // A successful response with no data yields a newly constructed
                                // ImageOssBean rather than null.
                                return checkApiResult(data, new ImageOssBean());
                            }
                        }),
                Flowable.just(imageUploadRequest),
                (ImageOssBean ossUploadParams, SingleImageUploadRequest request) -> {
                    request.setOssUploadParams(ossUploadParams);
                    return request;
                });

    }

    /**
     * Turns a service response into its payload. An unsuccessful response throws
     * RxHttp.ApiException, which inside a map becomes the stream's error, and a null payload is
     * replaced by defaultT.
     */
    private <T> T checkApiResult(BaseHttpBean<T> data, T defaultT) throws RxHttp.ApiException {

        if (!data.isSucess()) {
            throw new RxHttp.ApiException(data);
        }

        T nullDefaultT = defaultT;
        if (data.getData() != null) {
            nullDefaultT = data.getData();
        }

        return nullDefaultT;
    }

}
