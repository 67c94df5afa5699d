/*
 * Supplies BaseOcrRequest with an OCR stream. On subscription it passes the request's file to
 * OcrService.getIdCardOcrFlowable on an IO thread, turns an unsuccessful result into an error and
 * delivers on the Android main thread.
 */
package com.qualatix.measuring.utils.upload.ocr;

import com.http.library.utils.RxHttp;
import com.qualatix.measuring.domain.beans.ocrbean.CardIDBean;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.utils.ContextUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OcrIdCardRequest extends BaseOcrRequest<OcrIdCardRequest, CardIDBean> {
    public static OcrIdCardRequest newInstance() {
        return new OcrIdCardRequest();
    }

    @Override
    protected Flowable<CardIDBean> getOcrFlowable() {
        return Flowable
                .just(OcrIdCardRequest.this)
                .subscribeOn(Schedulers.io())
                .flatMap(irOcrIdCardRequest -> OcrService
                        .newInstance()
                        .getIdCardOcrFlowable(irOcrIdCardRequest.getFile()))
                .map(cardIdBean -> {
                    // A response whose isSuccess() is false becomes an RxHttp.ApiException
                    // carrying the ocr_fail string, so it reaches the error path, which is
                    // onFailed when the request was started.
                    if (!cardIdBean.isSuccess()) {
                        throw new RxHttp.ApiException("1000", "FAIL",
                                ContextUtils.getString(com.qualatix.measuring.R.string.ocr_fail));
                    } else {
                        return cardIdBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
