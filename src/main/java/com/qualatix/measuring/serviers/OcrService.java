/*
 * Wraps three image-recognition endpoints (VIN, driving licence and ID card) behind one shared
 * Retrofit proxy. Each recognition comes in two forms: a Flowable builder that uploads the image
 * and maps the raw response into an app bean, and a callback form that hands that Flowable to
 * RxHttp.sendRequest. The map step throws RxHttp.ApiException for any unusable response, so a bad
 * result surfaces as a stream error rather than as a bean. Two helpers build BaseHttpBean wrappers
 * for callers that need one around their own data.
 */
package com.qualatix.measuring.serviers;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.http.library.utils.RxRetrofit;
import com.http.library.utils.resultinterface.OnResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.ocrbean.CardIDBean;
import com.qualatix.measuring.domain.beans.ocrbean.IdCardOcrResult;
import com.qualatix.measuring.domain.beans.ocrbean.VehicleOcrResult;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.servierImp.OcrServiceImp;
import com.qualatix.measuring.utils.ContextUtils;

import io.reactivex.Flowable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OcrService {
    private static OcrService ocrService;
    private static OcrServiceImp sServerImp;

    /**
     * Creates the shared instance on the first call and returns the same one afterwards; the
     * constructor is public too, and each construction replaces the static sServerImp with a new
     * Retrofit proxy.
     */
    public static OcrService newInstance() {
        if (ocrService == null) {
            ocrService = new OcrService();
        }
        return ocrService;
    }

    public OcrService() {
        sServerImp = RxRetrofit.getInstance().create(OcrServiceImp.class);
    }

    public OcrServiceImp getOcrServerImp() {
        return sServerImp;
    }

    /**
     * 转换对象类型
     */
    public <T> BaseHttpBean<T> convertBaseHttpBean(BaseHttpBean<?> srcBaseHttpBean, T tData) {
        // Copies status, code and message from the source but puts tData in place of its data, so
        // a response can be re-typed to another payload while keeping the server's result fields.
        BaseHttpBean<T> baseHttpBean = new BaseHttpBean<>();
        baseHttpBean.setStatus(srcBaseHttpBean.getStatus());
        baseHttpBean.setCode(srcBaseHttpBean.getCode());
        baseHttpBean.setMessage(srcBaseHttpBean.getMessage());
        baseHttpBean.setData(tData);
        return baseHttpBean;
    }

    /**
     * 快速生成成功baseHttpBean
     */
    public <T> BaseHttpBean<T> makeSuccessBaseHttpBean(T tData) {
        BaseHttpBean<T> baseHttpBean = new BaseHttpBean<>();
        // Only status and data are set; code and message keep whatever BaseHttpBean starts with.
        baseHttpBean.setStatus("SUCCESS");
        baseHttpBean.setData(tData);
        return baseHttpBean;
    }

    /**
     * vin 码识别
     */
    public void vinOcr(File file, OnResultClick<VinOcrBean> onResultClick) {
        RxHttp.sendRequest(getVinOcrFlowable(file), onResultClick::success, onResultClick::fail);
    }

    /**
     * vin 码识别
     */
    public Flowable<VinOcrBean> getVinOcrFlowable(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        return sServerImp.vinOcr(part).map(bean -> {
            // Any one of three cases fails the stream: an unsuccessful response, missing data, or
            // a null or empty VIN. Each throws the same ApiException with fixed code "3000",
            // status "FAIL" and the ocr_fail text, so callers see one failure shape for all three.
            if (!bean.isSucess() || ObjectUtil.isEmpty(bean.getData())
                    || StrUtil.isEmpty(bean.getData().getVin())) {
                throw new RxHttp.ApiException("3000", "FAIL",
                        ContextUtils.getString(R.string.ocr_fail));
            }
            // Only vin and success are filled; the other VinOcrBean fields stay unset on this
            // path.
            VinOcrBean vinOcrBean = new VinOcrBean();
            vinOcrBean.setVin(bean.getData().getVin());
            vinOcrBean.setSuccess(true);
            return vinOcrBean;
        });
    }

    /**
     * 行驶证识别
     */
    public void ocrVehicle(File file, OnResultClick<VinOcrBean> onResultClick) {
        RxHttp.sendRequest(getVehicleOcrFlowable(file), onResultClick::success, onResultClick::fail);
    }

    /**
     * 行驶证识别
     */
    public Flowable<VinOcrBean> getVehicleOcrFlowable(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // The second part is the literal text "true" from String.valueOf(true), sent as a
        // multipart/form-data body; the ID-card request sends the same value.
        String id_card_side = String.valueOf(true);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), id_card_side);
        return sServerImp.vehicleOcr(part, body).map(bean -> {
            // Only data and its font must be present here; unlike the VIN path, an empty VIN
            // inside font is not rejected, so a successful result can carry a null vin.
            if (!bean.isSucess() || ObjectUtil.isEmpty(bean.getData()) || ObjectUtil.isEmpty(bean.getData().getFont())) {
                throw new RxHttp.ApiException("3000", "FAIL",
                        ContextUtils.getString(R.string.ocr_fail));
            }
            // Copies the licence fields one by one from the camel-case getters of font into the
            // underscore-named setters of VinOcrBean.
            VehicleOcrResult.FontBean font = bean.getData().getFont();
            VinOcrBean vinOcrBean = new VinOcrBean();
            vinOcrBean.setVin(font.getVin());
            vinOcrBean.setAddr(font.getAddr());
            vinOcrBean.setEngine_num(font.getEngineNum());
            vinOcrBean.setIssue_date(font.getIssueDate());
            vinOcrBean.setModel(font.getModel());
            vinOcrBean.setOwner(font.getOwner());
            vinOcrBean.setPlate_num(font.getPlateNum());
            vinOcrBean.setRegister_date(font.getRegisterDate());
            vinOcrBean.setUse_character(font.getUseCharacter());
            vinOcrBean.setVehicle_type(font.getVehicleType());
            vinOcrBean.setSuccess(true);
            return vinOcrBean;
        });
    }

    /**
     * 身份证识别
     */
    public void ocrIdCard(File file, OnResultClick<CardIDBean> onResultClick) {
        RxHttp.sendRequest(getIdCardOcrFlowable(file), onResultClick::success, onResultClick::fail);
    }

    /**
     * 身份证识别
     */
    public Flowable<CardIDBean> getIdCardOcrFlowable(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        String id_card_side = String.valueOf(true);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), id_card_side);
        return sServerImp.idCardOcr(part, body).map(bean -> {
            if (!bean.isSucess() || ObjectUtil.isEmpty(bean.getData()) || ObjectUtil.isEmpty(bean.getData().getFont())) {
                throw new RxHttp.ApiException("3000", "FAIL",
                        ContextUtils.getString(R.string.ocr_fail));
            }
            // Six fields are copied from font into CardIDBean, then success is set to true.
            IdCardOcrResult.FontBean font = bean.getData().getFont();
            CardIDBean cardIDBean = new CardIDBean();
            cardIDBean.setAddress(font.getAddress());
            cardIDBean.setBirth(font.getBirth());
            cardIDBean.setName(font.getName());
            cardIDBean.setNationality(font.getNationality());
            cardIDBean.setNum(font.getNum());
            cardIDBean.setSex(font.getSex());
            cardIDBean.setSuccess(true);
            return cardIDBean;
        });
    }

}
