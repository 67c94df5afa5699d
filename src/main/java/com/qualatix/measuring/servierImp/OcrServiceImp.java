/*
 * Declares multipart uploads that send one image to the market server's OCR endpoints for identity
 * cards, vehicle licences, business licences and VIN plates, each returning a Flowable of
 * BaseHttpBean with the matching result type.
 */
package com.qualatix.measuring.servierImp;

import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.domain.beans.ocrbean.BusinessOcrResult;
import com.qualatix.measuring.domain.beans.ocrbean.IdCardOcrResult;
import com.qualatix.measuring.domain.beans.ocrbean.VehicleOcrResult;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrResult;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Each file argument is a prebuilt MultipartBody.Part that carries its own form name and content
 * type. The face RequestBody on the two card endpoints is sent as an extra part named face.
 */
public interface OcrServiceImp {
    /**
     * Holds the same value as the market service prefix but is declared separately, so changing
     * one leaves the other as it is.
     */
    String mUrl = "/gate/market-server/";

    /**
     * ocr身份证识别
     */
    @Multipart
    @POST(mUrl + "/ocr/id_card")
    Flowable<BaseHttpBean<IdCardOcrResult>> idCardOcr(@Part MultipartBody.Part file, @Part("face") RequestBody face);

    /**
     * 行驶证ocr
     */
    @Multipart
    @POST(mUrl + "/ocr/vehicle")
    Flowable<BaseHttpBean<VehicleOcrResult>> vehicleOcr(@Part MultipartBody.Part file, @Part("face") RequestBody face);

    /**
     * ocr营业执照识别
     */
    @Multipart
    @POST(mUrl + "/ocr/business_license")
    Flowable<BaseHttpBean<BusinessOcrResult>> businessOcr(@Part MultipartBody.Part file);

    /**
     * VIN识别
     */
    @Multipart
    @POST(mUrl + "/ocr/vin")
    Flowable<BaseHttpBean<VinOcrResult>> vinOcr(@Part MultipartBody.Part file);


}
