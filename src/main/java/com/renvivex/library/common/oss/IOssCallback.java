/*
 * Receives upload events from OssService: byte progress for each file, the failure that stops a
 * batch, and success with the object keys of every uploaded file.
 */
package com.renvivex.library.common.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.util.List;

public interface IOssCallback {

    void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize);

    void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException);

    void onSuccess(List<String> sskList);

}
