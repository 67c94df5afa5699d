/*
 * Supplies BaseOcrRequest with an OCR stream. On subscription it passes the file to
 * OcrService.getVehicleOcrFlowable on an IO thread, rejects an unsuccessful result as an
 * ApiException and delivers on the main thread. The protected constructor makes code outside the
 * package use newInstance().
 */
package com.qualatix.measuring.utils.upload.ocr;

import com.http.library.utils.RxHttp;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.utils.ContextUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OcrVehicleRequest extends BaseOcrRequest<OcrVehicleRequest, VinOcrBean> {
    protected OcrVehicleRequest() {
    }

    public static OcrVehicleRequest newInstance() {
        return new OcrVehicleRequest();
    }

    /**
     * Public here, unlike in the other subclasses, so callers can take the bare OCR stream without
     * the upload zip that get() adds.
     */
    @Override
    public Flowable<VinOcrBean> getOcrFlowable() {
        return Flowable
                .just(OcrVehicleRequest.this)
                .subscribeOn(Schedulers.io())
                .flatMap(ocrVehicleRequest -> OcrService
                        .newInstance()
                        .getVehicleOcrFlowable(ocrVehicleRequest.getFile()))
                .map(vinOcrBean -> {
                    if (!vinOcrBean.isSuccess()) {
                        throw new RxHttp.ApiException("1000", "FAIL",
                                ContextUtils.getString(com.qualatix.measuring.R.string.ocr_fail));
                    } else {
                        return vinOcrBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
