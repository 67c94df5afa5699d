/*
 * Supplies BaseOcrRequest with an OCR stream. On subscription it passes the file to
 * OcrService.getVinOcrFlowable on an IO thread, keeps a result only if isSuccess() holds,
 * otherwise throws an ApiException with the ocr_fail string, and delivers on the main thread.
 */
package com.qualatix.measuring.utils.upload.ocr;

import com.http.library.utils.RxHttp;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.utils.ContextUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OcrVinRequest extends BaseOcrRequest<OcrVinRequest, VinOcrBean> {
    public static OcrVinRequest newInstance() {
        return new OcrVinRequest();
    }

    @Override
    protected Flowable<VinOcrBean> getOcrFlowable() {
        // The file is read when the stream is subscribed, not when it is built, so a setFile after
        // get() but before subscribing still takes effect.
        return Flowable
                .just(this)
                .subscribeOn(Schedulers.io())
                .flatMap(irOcrVinRequest -> OcrService
                        .newInstance()
                        .getVinOcrFlowable(irOcrVinRequest.getFile()))
                .map(vinOcrBean -> {
                    if (vinOcrBean.isSuccess()) {
                        return vinOcrBean;
                    } else {
                        throw new RxHttp.ApiException("1000", "FAIL",
                                ContextUtils.getString(com.qualatix.measuring.R.string.ocr_fail));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
