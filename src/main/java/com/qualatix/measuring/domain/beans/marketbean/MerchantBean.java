/*
 * Dealer record that feeds a grouped name list through AdapterNameInterface and also moves between
 * components as a Parcelable. The list shows name as the entry text and headerWord as the group,
 * and setHeaderWord derives headerWord from a name rather than storing the argument as given. The
 * parcel holds two nullable Longs, five strings and the nested MarketBean, in the order
 * writeToParcel writes them and the protected constructor reads them.
 */
package com.qualatix.measuring.domain.beans.marketbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.AdapterNameInterface;
import com.qualatix.measuring.utils.PinYinUtils;

/**
 * 车商信息。
 */
public class MerchantBean implements AdapterNameInterface, Parcelable {

    private Long id;
    private Long marketId;
    private String name;
    private String password;
    private String tel;
    private String contactName;
    private String headerWord;
    private MarketBean market;

    public MerchantBean() {
    }

    @Override
    public String getAdapterShowName() {
        // The display text and the group come from separate fields, so changing name alone does
        // not regroup the entry until setHeaderWord is called again.
        return name;
    }

    @Override
    public String getAdapterShowGroup() {
        return headerWord;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getHeaderWord() {
        return headerWord;
    }

    /**
     * Takes the name to group by and keeps the upper-case initial of its pinyin (the list's index
     * letter), e.g. "顺达车行" gives "S"; a null or empty name gives "".
     */
    public void setHeaderWord(String name) {
        // Passing the merchant's own name keeps the group in step with what getAdapterShowName
        // returns.
        String pinyin = PinYinUtils.getPinyin(name);
        // substring(0, 1) keeps only the first character, and the isEmpty check avoids an
        // out-of-range substring on an empty result.
        this.headerWord = pinyin.isEmpty() ? "" : pinyin.substring(0, 1);
    }

    public MarketBean getMarket() {
        return market;
    }

    public void setMarket(MarketBean market) {
        this.market = market;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.marketId);
        dest.writeString(this.name);
        dest.writeString(this.password);
        dest.writeString(this.tel);
        dest.writeString(this.contactName);
        // The already-derived group letter is sent, and the constructor assigns it straight to the
        // field, so unparceling does not call PinYinUtils again.
        dest.writeString(this.headerWord);
        // The nested market goes last and is read last with MarketBean's class loader; a null
        // market comes back as null.
        dest.writeParcelable(this.market, flags);
    }

    protected MerchantBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.marketId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.password = in.readString();
        this.tel = in.readString();
        this.contactName = in.readString();
        this.headerWord = in.readString();
        this.market = in.readParcelable(MarketBean.class.getClassLoader());
    }

    public static final Creator<MerchantBean> CREATOR = new Creator<MerchantBean>() {
        @Override
        public MerchantBean createFromParcel(Parcel source) {
            return new MerchantBean(source);
        }

        @Override
        public MerchantBean[] newArray(int size) {
            return new MerchantBean[size];
        }
    };
}
