/*
 * Lets get() attach the uploaded file's URL to an OCR result.
 */
package com.qualatix.measuring.utils.upload.ocr;

/**
 * 用于识别后回显oss地址
 */
public interface OssUrlInterface {
    void setUploadedOssUrl(String ossUrl);

    String getUploadOssUrl();
}
