/*
 * Callback pair that start() invokes with the OCR result or error.
 */
package com.qualatix.measuring.utils.upload.ocr;

public interface OnOcrResultListener<R> {
    void onSuccess(R result);

    void onFailed(Throwable throwable);
}
