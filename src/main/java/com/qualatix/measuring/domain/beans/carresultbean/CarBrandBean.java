/*
 * Holds one car brand record and supplies, through AdapterNameInterface, the display name and
 * group letter a list adapter shows. setHeaderWord takes a brand name, not a header letter, and
 * derives both pinyin and headerWord from it. getAdapterShowGroup therefore returns null until
 * setHeaderWord has been called.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.text.TextUtils;

import cn.hutool.core.util.StrUtil;

import com.qualatix.measuring.domain.beans.AdapterNameInterface;
import com.qualatix.measuring.utils.PinYinUtils;

import java.io.Serializable;

public class CarBrandBean implements Serializable,AdapterNameInterface {

    private String brand_id;

    private String initial;//品牌首字母组别
    private String update_time;//修改时间

    private String chaBoShiBrandId;

    private String pinyin;
    private String headerWord;

    private String brand_name;//品牌名称
    private String brand_img;//logo图片

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
    /**
     * Sets pinyin only; headerWord is left as it was, so the two can disagree unless setHeaderWord
     * is used.
     */
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * For a null or empty name, both fields become empty strings. Otherwise the pinyin of the name
     * is stored and the header is its first character upper-cased; for example, if getPinyin
     * returns a string starting with "b", the header is "B". An empty pinyin gives an empty header
     * instead of letting substring fail.
     */
    public void setHeaderWord(String brandName) {
        if (TextUtils.isEmpty(brandName)){
            this.pinyin="";
            this.headerWord="";
        }else {
            this.pinyin= PinYinUtils.getPinyin(brandName);
            this.headerWord=StrUtil.isEmpty(pinyin)?"":pinyin.substring(0, 1).toUpperCase();
        }

    }

    public String getHeaderWord() {
        return headerWord;
    }

    public String getPinyin() {
        return pinyin;
    }



    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_img() {
        return brand_img;
    }

    public void setBrand_img(String brand_img) {
        this.brand_img = brand_img;
    }

    /**
     * The adapter shows brand_name as is, not its pinyin.
     */
    @Override
    public String getAdapterShowName() {
        return brand_name;
    }

    /**
     * The group comes from headerWord, so brands whose pinyin starts with the same letter share a
     * group.
     */
    @Override
    public String getAdapterShowGroup() {
        return headerWord;
    }

    public String getChaBoShiBrandId() {
        return chaBoShiBrandId;
    }

    public void setChaBoShiBrandId(String chaBoShiBrandId) {
        this.chaBoShiBrandId = chaBoShiBrandId;
    }
}
