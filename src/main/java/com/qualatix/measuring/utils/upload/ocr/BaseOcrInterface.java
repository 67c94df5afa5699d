/*
 * Fluent contract for an OCR request: set a file and an upload flag, then either start with a
 * listener or take the Flowable.
 */
package com.qualatix.measuring.utils.upload.ocr;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.File;

public interface BaseOcrInterface<Self, R extends OssUrlInterface> {
    Self setFile(File file);

    Self setFilePath(String filePath);

    File getFile();

    Self setUploadToOss(boolean uploadToOss);

    boolean isUploadToOss();

    Disposable start(OnOcrResultListener<R> onOcrResultListener);

    Flowable<R> get();
}
