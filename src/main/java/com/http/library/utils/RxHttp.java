/*
 * Runs RxJava sources on the io scheduler and delivers their results and errors on the Android
 * main thread. Every public method first wraps the caller's error consumer with packTryCatchFail,
 * so an exception thrown inside that handler is logged rather than passed on. The wrapper-result
 * variants also pass each item through packTrySuccessFail, which sends any unsuccessful
 * BaseHttpBean to the error path as an ApiException. sendRequestList unwraps the bean's data
 * instead, and ApiException carries the bean's code and status to error handlers.
 */
package com.http.library.utils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.resultinterface.OnBaseResultWithInfoWrapper;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RxHttp {

    /**
     * 发送BaseHttpBean请求
     * @param data flowable源
     * @param consumer 数据处理
     * @param onError 失败
     */
    public static void sendNoRequest(Flowable<BaseHttpBean> data, Consumer<BaseHttpBean> consumer, Consumer<Throwable> onError) {
        Consumer<? super Throwable> safeOnError = packTryCatchFail(onError);
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, safeOnError);
    }

    /**
     * 发送BaseHttpBean带泛型
     * @param data flowable源
     * @param consumer 数据处理
     * @param onError 失败
     * @param <T> 泛型类
     */
    public static <T> void sendBaseRequest(Flowable<BaseHttpBean<T>> data, Consumer<BaseHttpBean<T>> consumer, Consumer<Throwable> onError) {
        Consumer<? super Throwable> safeOnError = packTryCatchFail(onError);
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, safeOnError);
    }

    /**
     * 发送正常的请求
     * @param data flowable源
     * @param onSuccess 成功
     * @param onError 失败
     * @param <T> 泛型类
     * @return 返回用来中断调用
     */
    public static <T> Disposable sendRequest(Flowable<T> data, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        Consumer<? super Throwable> safeOnError = packTryCatchFail(onError);
        // The returned Disposable lets the caller cancel the subscription, for example when the
        // screen that started the request goes away.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, safeOnError);
    }

    /* 下面是专门处理BaseHttpBean */
    public static <T> Disposable sendRequestWrapperResult(Flowable<T> data, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        Consumer<? super Throwable> safeOnError = packTryCatchFail(onError);
        // packTrySuccessFail is used as the success consumer, so items reach onSuccess only after
        // the BaseHttpBean check has passed.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(packTrySuccessFail(onSuccess, safeOnError), safeOnError);
    }

    public static <T> Disposable sendRequestWrapperResult(Observable<T> data, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        Consumer<? super Throwable> safeOnError = packTryCatchFail(onError);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(packTrySuccessFail(onSuccess, safeOnError), safeOnError);
    }

    public static <T> Disposable sendRequestWrapperResult(Flowable<BaseHttpBean<T>> data, OnBaseResultWrapper<T> onWrapper) {
        // This resolves to the Flowable overload with the element type BaseHttpBean<T>, so the
        // bean is checked for success before getData is unwrapped; wrapper.success therefore never
        // sees a failed bean.
        return sendRequestWrapperResult(data, bean -> onWrapper.success(bean.getData()), onWrapper::fail);
    }

    /**
     * 请求BaseHttpBean，结果交给OnBaseResultWithInfoWrapper处理
     * @see OnBaseResultWithInfoWrapper
     * @param data flowable源
     * @param onWrapper 回调处理
     * @param <T> 泛型
     * @return 返回用来中断调用
     */
    public static <T> Disposable sendRequestWithInfoWrapperResult(Flowable<BaseHttpBean<T>> data, OnBaseResultWithInfoWrapper<T> onWrapper) {
        // Unlike the overload above, success receives the whole bean, so the handler can still
        // read its code, status and message.
        return sendRequestWrapperResult(data, onWrapper::success, onWrapper::fail);
    }

    public static <T> void sendRequestList(Flowable<BaseHttpBean<T>> data, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        Consumer<? super Throwable> safeOnError = packTryCatchFail(onError);
        // Beans whose code equals the empty string are silently dropped, and neither callback runs
        // for them; a null code makes equals throw, and the exception reaches safeOnError.
        data.filter(baseHttpBean -> (!baseHttpBean.getCode().equals("")))
                .flatMap(baseHttpBean -> {
                    if (baseHttpBean.getData() != null) {
                        // fromArray with a single argument emits exactly one item: the data object
                        // itself.
                        return Flowable.fromArray(baseHttpBean.getData());
                    } else {
                        // 没有数据时发出空列表
                        return Flowable.fromArray((T) new ArrayList<>());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, safeOnError);
    }

    private static <T> Consumer<? super T> packTrySuccessFail(Consumer<T> onSuccess, Consumer<? super Throwable> onError) {
        return o -> {
            // Items that are not BaseHttpBean pass straight to onSuccess without any check.
            if (o instanceof BaseHttpBean) {
                BaseHttpBean data = (BaseHttpBean) o;
                if (!data.isSucess()) {
                    // The return keeps a failed bean from also reaching onSuccess.
                    onError.accept(new ApiException(data));
                    return;
                }
            }
            onSuccess.accept(o);
        };
    }

    private static Consumer<? super Throwable> packTryCatchFail(Consumer<? super Throwable> onError) {
        return error -> {
            try {
                onError.accept(error);
            } catch (Exception e) {
                // Only Exception is caught; an Error thrown by the handler still propagates.
                LogUtils.e(e);
            }
        };
    }

    public static class ApiException extends RuntimeException {
        private final String code;
        private final String status;

        public ApiException(String code, String status, String message) {
            // isNotEmpty is false for both null and empty messages, so either one falls back to
            // the message "ApiException".
            super(!ObjectUtils.isNotEmpty(message) ? "ApiException" : message);
            this.code = code;
            this.status = status;
        }

        public ApiException(BaseHttpBean<?> baseHttpBean) {
            // The same fallback applies here: a bean with a null or empty message produces the
            // message "ApiException".
            super(ObjectUtils.isNotEmpty(baseHttpBean.getMessage()) ? baseHttpBean.getMessage() : "ApiException");
            this.code = baseHttpBean.getCode();
            this.status = baseHttpBean.getStatus();
        }

        public String getCode() {
            return code;
        }

        public String getStatus() {
            return status;
        }
    }
}
