/*
 * Builds one composite paint-inspection image. It downloads the surface's base image and paints it
 * onto a new bitmap of the same size, then downloads the images of the selected abnormal statuses
 * and paints each one stretched over it. The work runs on a new thread as a chain of observables
 * that share this request's canvas and size fields, so the base has to be drawn before any
 * overlay. The finished request is wrapped in a success bean for start, which passes the bitmap
 * and info to the caller or turns any error into an ApiException.
 */
package com.qualatix.measuring.utils.inspection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.kongzue.dialog.v3.WaitDialog;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;
import com.qualatix.measuring.domain.beans.inspection.InspectiontCategoryList;
import com.qualatix.measuring.domain.beans.inspection.InspectiontStatusList;
import com.qualatix.measuring.domain.beans.inspection.SurfaceTypeEntity;
import com.qualatix.measuring.serviers.CarService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**漆面检测图片加载请求-扩展工具请求对象
 */
public class PaintInspectionImageLoadRequest {
    protected final Context context;
    protected final SurfaceTypeEntity surfaceType;
    protected final List<InspectiontStatusList> inspectionStatus;
    protected final RotateAngle rotateAngle;
    protected final String statusKeys;
    /**
     * Set by drawBaseBitmap from the base image, and every overlay is scaled to this size; for
     * example, a 540x360 overlay on a 1080x720 base is drawn at twice its size.
     */
    protected int baseWidth;
    protected int baseHeight;
    protected Bitmap wholeBitmap;
    protected Canvas wholeCanvas;

    protected PaintInspectionImageLoadRequest(Context context, SurfaceTypeEntity surfaceType,
                                              List<InspectiontStatusList> inspectionStatus, RotateAngle rotateAngle,
                                              String statusKeys) {
        this.context = context;
        this.surfaceType = surfaceType;
        this.inspectionStatus = inspectionStatus;
        this.rotateAngle = rotateAngle;
        this.statusKeys = statusKeys;
    }

    public static PaintInspectionImageLoadRequest newRequest(Context context, SurfaceTypeEntity surfaceType,
                                                             List<InspectiontStatusList> inspectionStatus,
                                                             RotateAngle rotateAngle, String statusKeys) {
        return new PaintInspectionImageLoadRequest(context, surfaceType, inspectionStatus, rotateAngle, statusKeys);
    }

    /**
     * Runs the load pipeline and returns its Disposable. On success the caller gets an info object
     * built from this request, plus the composite bitmap, and the wait dialog is dismissed on both
     * outcomes.
     */
    public Disposable start(BiConsumer<PaintInspectionImageInfo, Bitmap> onSubscribe, Consumer<RxHttp.ApiException> onException) {
        return RxHttp.sendRequestWrapperResult(getLoadObservable(), (response) -> {
            if (!response.isSucess())
                throw new RxHttp.ApiException(response);

            PaintInspectionImageLoadRequest data = response.getData();
            onSubscribe.accept(new PaintInspectionImageInfo(data), data.wholeBitmap);
            WaitDialog.dismiss();
        }, (throwable -> {
            throwable.printStackTrace();
            // Errors other than ApiException are wrapped in a generic unknown-error ApiException,
            // so onException always gets that type, while the toast still shows the original
            // throwable's message.
            RxHttp.ApiException e = (throwable instanceof RxHttp.ApiException)
                    ? (RxHttp.ApiException) throwable
                    : new RxHttp.ApiException("UNKNOWN_CODE", "UNKNOWN_STATUS", "未知错误");
            onException.accept(e);
            ToastUtils.showShort(throwable.getMessage());
            WaitDialog.dismiss();
        }));
    }

    /**
     * flatMap chains the steps so the base is drawn and the size fields are set before the overlay
     * list is read and drawn; each step emits this same request.
     */
    private Observable<BaseHttpBean<PaintInspectionImageLoadRequest>> getLoadObservable() {
        return Observable.just(this)
                .subscribeOn(Schedulers.newThread())
                .flatMap(it -> getBaseBitmapObservable())
                .flatMap(it -> getAbnormalBitmapsObservable(getAbnormalImageList()))
                .map(PaintInspectionImageLoadRequest::saveWholeBitmap)
                .map(it -> CarService.newInstance().makeSuccessBaseHttpBean(it));
    }

    /**
     * Creates an ARGB_8888 bitmap the size of the base and copies the base into it pixel for
     * pixel, since the source and destination rects match. Like the other draw methods it is
     * synchronized, so drawing on the shared canvas is serialized.
     */
    private synchronized PaintInspectionImageLoadRequest drawBaseBitmap(Bitmap baseBitmap) {
        baseWidth = baseBitmap.getWidth();
        baseHeight = baseBitmap.getHeight();
        wholeBitmap = Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888);
        wholeCanvas = new Canvas(wholeBitmap);
        Rect dst = new Rect(0, 0, baseWidth, baseHeight);
        wholeCanvas.drawBitmap(baseBitmap, new Rect(0, 0, baseWidth, baseHeight), dst, new Paint());
        return this;
    }

    /**
     * Stretches the whole overlay onto the full base area; drawBaseBitmap must have run first, or
     * wholeCanvas is null.
     */
    private synchronized PaintInspectionImageLoadRequest drawAbnormalBitmap(Bitmap abnormalBitmap) {
        Rect dst = new Rect(0, 0, baseWidth, baseHeight);
        wholeCanvas.drawBitmap(abnormalBitmap, new Rect(0, 0, abnormalBitmap.getWidth(), abnormalBitmap.getHeight()), dst, new Paint());
        return this;
    }

    /**
     * Clears the canvas reference after the save/restore pair, so any draw after this point would
     * fail; wholeBitmap keeps the result.
     */
    private synchronized PaintInspectionImageLoadRequest saveWholeBitmap() {
        wholeCanvas.save();
        wholeCanvas.restore();
        wholeCanvas = null;
        return this;
    }

    private Observable<PaintInspectionImageLoadRequest> getBaseBitmapObservable() {
        return zipWithRequest(
                getBitmapRequestObservable(context, surfaceType.getBaseImg(), rotateAngle),
                (bitmap, request) -> request.drawBaseBitmap(bitmap)
        );
    }

    /**
     * With no overlay URLs the request passes straight through. Otherwise zipIterable waits for
     * one load-and-draw observable per URL, without delaying errors, and returns the first item,
     * because every source emits this same request. Each overlay is drawn as its image arrives, so
     * the stacking order follows load completion, not list order.
     */
    private Observable<PaintInspectionImageLoadRequest> getAbnormalBitmapsObservable(List<String> imageList) {
        if (ListUtil.isEmpty(imageList))
            return Observable.just(this);

        List<Observable<PaintInspectionImageLoadRequest>> getObservableList = new ArrayList<>();
        for (String url : imageList) {
            Observable<PaintInspectionImageLoadRequest> getObservable = zipWithRequest(
                    getBitmapRequestObservable(context, url, rotateAngle),
                    (bitmap, request) -> request.drawAbnormalBitmap(bitmap)
            );

            getObservableList.add(getObservable);
        }

        return Observable.zipIterable(getObservableList, objects -> (PaintInspectionImageLoadRequest) objects[0], false, 4);
    }

    /**
     * Pairs the first item of left with this request through function; because Observable.just
     * emits once, the result emits at most one item.
     */
    public <P1> Observable<PaintInspectionImageLoadRequest> zipWithRequest(
            Observable<P1> left, BiFunction<P1, PaintInspectionImageLoadRequest, PaintInspectionImageLoadRequest> function) {
        return Observable.zip(left, Observable.just(this), function);
    }

    public Observable<Bitmap> getBitmapRequestObservable(Context context, String imageUrl, RotateAngle rotateAngle) {
        return new BitmapRequestObservable(context, imageUrl, rotateAngle);
    }

    /**
     * Collects at most one overlay URL per category. A category qualifies when its exceptType is
     * -1 and it has a chosen status whose key occurs in statusKeys; contains is a substring test,
     * so key "A" also matches inside "AB".
     */
    protected List<String> getAbnormalImageList() {
        return Stream.of(surfaceType.getCategoryList() == null ? new ArrayList<InspectiontCategoryList>() : surfaceType.getCategoryList())
                .filter(it -> -1 == it.getExceptType())
                .filter(it -> Stream.of(it.getStatusList() == null ? new ArrayList<InspectiontStatusList>() : it.getStatusList())
                        .filter(status -> status.isChioce() && statusKeys.contains(status.getKey()))
                        .findFirst().isPresent()
                )
                .map(it -> {
                    List<InspectiontStatusList> statusList = it.getStatusList() == null ? new ArrayList<>() : it.getStatusList();

                    // Both the null returned here and the "" for a missing key are removed by the
                    // isEmpty filter below. Example: with statusKeys "S1,S2" and chosen status S2,
                    // the first map {S2: url} gives url, while a map without S2 gives "" and is
                    // dropped.
                    if (ListUtil.isEmpty(it.getDefectImages()) || ListUtil.isEmpty(statusList))
                        return null;

                    Map<String, String> images = it.getDefectImages().get(0);
                    return Stream.of(statusList)
                            .filter(status -> status.isChioce() && statusKeys.contains(status.getKey()))
                            .map(status -> images.get(status.getKey()) == null ? "" : images.get(status.getKey()))
                            .findFirst().orElse("");
                })
                .filter(url -> !TextUtils.isEmpty(url))
                .collect(Collectors.toList());
    }

    private static class BitmapRequestObservable extends Observable<Bitmap> {
        private final Context context;
        private final String url;
        private final RotateAngle rotateAngle;

        public BitmapRequestObservable(Context context, String url, RotateAngle rotateAngle) {
            this.context = context;
            this.url = url;
            this.rotateAngle = rotateAngle;
        }

        @Override
        protected void subscribeActual(Observer<? super Bitmap> observer) {
            // The listener's constructor starts the load, so loading begins before onSubscribe
            // reaches the observer.
            SyncListener listener = new SyncListener(observer, context, url, rotateAngle);
            observer.onSubscribe(listener);
        }

        private static class SyncListener implements Disposable {
            private final AtomicBoolean unsubscribed = new AtomicBoolean();

            public SyncListener(Observer<? super Bitmap> observer, Context context, String url,
                                RotateAngle rotateAngle) {
                // Loads the URL rotated by rotateAngle with no placeholder image and delivers the
                // bitmap through onNext; a failed load raises IllegalStateException, whose cause
                // carries the URL.
                ImageLoadRequest.newOnlineRequest(context, url)
                        .rotateAngle(rotateAngle.getAngle())
                        .skipHolderImage()
                        .intoBitmap(false,
                                observer::onNext,
                                drawable -> observer.onError(new IllegalStateException("获取图片异常", new IllegalArgumentException(url))));
            }

            @Override
            public final boolean isDisposed() {
                return unsubscribed.get();
            }

            @Override
            public final void dispose() {
                // compareAndSet makes sure only the first dispose call runs onDispose; isDisposed
                // reports the same flag.
                if (unsubscribed.compareAndSet(false, true)) {
                    onDispose();
                }
            }

            private void onDispose() {
            }
        }
    }

    protected enum State {
        READY, UNDERWAY, SUCCESS, FAIL
    }
}
