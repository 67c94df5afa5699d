package com.renvivex.library.utils;

import android.text.TextUtils;

//oss目前仅支持这些参数：
//缩放（resize）
//图片旋转（rotate）
//图片切割（crop）
//压缩（quality）
//通过组合进行处理，使用 / 将各个处理参数分隔开，按照处理的顺序进行组合，例如：image/resize,w_200/crop,w_90,h_90/rotate,90/quality,Q_90

public class OssCompressUtils {

    /**
     * 使用阿里云压缩压缩
     * ?x-oss-process=image/resize,w_400(宽/estm h_100(高)/quality,Q_90(图片缩放尺寸，数字为缩放后的大小，单位为像素px)在应该按照 访问路径 ?x-oss-process=image/resize,w_500/quality,Q_90 进行访问。
     * 即可获得将原图缩放为宽度为500px，图片质量为90%的缩略图。
     * 如果只想缩放高度或宽度中的某一个，如设置为100px，但是不改变另一个尺寸，可以设置为 w_100/h_0/quality,Q_90
     */
    public static String compressUrl(String url, int w, int Q) {
        if (TextUtils.isEmpty(url)) return null;
        if (url.contains("?")) return url;
        return url + "?x-oss-process=image/resize,w_" + w + "/quality,Q_" + Q;
    }


    /**
     * 使用阿里云压缩压缩
     * ?x-oss-process=image/resize,w_400(宽/estm h_100(高)/quality,Q_90(图片缩放尺寸，数字为缩放后的大小，单位为像素px)在应该按照 访问路径 ?x-oss-process=image/resize,w_500/quality,Q_90 进行访问。
     * 即可获得将原图缩放为宽度为500px，图片质量为90%的缩略图。
     * 如果只想缩放高度或宽度中的某一个，如设置为100px，但是不改变另一个尺寸，可以设置为 w_100/h_0/quality,Q_90
     */
    public static String compressUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        if (url.contains("?")) return url;
        return url + "?x-oss-process=image/resize,w_" + 400 + "/quality,Q_" + 70;
    }

}
