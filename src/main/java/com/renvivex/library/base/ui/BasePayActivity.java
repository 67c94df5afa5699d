/*
 * Picks the balance or recharge dialog shown when the user lacks balance, following one of two
 * paths chosen by ProjectUtils. On the isCBS path the bound salesman comes from
 * ModuleApp.getPersonalInfo and getRepayEnable asks the server whether this user may recharge. On
 * the isCBSCompany path the user is parsed from JSON in SharedPreferences; type 1 first fetches a
 * phone ticket and passes it to getRepayEnable, while type 2 only gets a fixed dialog. The fields
 * name, mobile and support are filled before each request and read later by the dialog click
 * handlers, and subclasses supply toLogin and toRechargePage.
 */
package com.renvivex.library.base.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.renvivex.library.base.entity.PhoneTicketEntity;
import com.renvivex.library.base.entity.RechargeEnableEntity;
import com.renvivex.library.base.entity.UserInfo;
import com.renvivex.library.base.http.HttpService;
import com.renvivex.library.base.utils.DialogUtils;
import com.renvivex.library.base.utils.ProjectUtils;
import com.renvivex.library.constants.ModuleApp;
import com.renvivex.library.constants.entity.PersonalInfoEntity;
import com.renvivex.library.http.BaseResponse;
import com.renvivex.library.http.HttpCallBack;
import com.renvivex.library.utils.CallUtils;
import com.renvivex.library.utils.UIUtils;
import com.renvivex.library.utils.Utils;
import com.google.gson.Gson;

/**
 * @describe 充值页面统一
 */
public abstract class BasePayActivity extends BaseActivity {

    /**
     * Personal info read on the isCBS path; null until rechargeTips has run there.
     */
    PersonalInfoEntity mPersonalInfoEntity = null;
    ;//个人中心信息
    /**
     * User parsed from preferences on the isCBSCompany path.
     */
    protected UserInfo mUserInfo = null;
    /**
     * Bound salesman's name and mobile; support is true only when a bound salesman was found, and
     * the dialogs built in getRepayEnable read these values.
     */
    protected String name;
    protected String mobile;
    protected boolean support;

    @Override
    protected abstract int getLayoutResID();

    ;

    ;

    /**
     * Same as passing false, so the recharge page gets no paySureActivity marker.
     */
    public void rechargeTips() {
        rechargeTips(false);
    }

    /**
     * SharedPreferences file and key under which the user is stored as JSON for the isCBSCompany
     * path.
     */
    static private final String FILE_NAME = "share_data";
    static private final String USER_INFO = "user";

    public void rechargeTips(boolean goRecharge) {
        // When neither check matches, nothing is shown.
        if (ProjectUtils.isCBS(mContext)) {
            mPersonalInfoEntity = ModuleApp.getPersonalInfo();
            if (mPersonalInfoEntity != null && mPersonalInfoEntity.getBoundSalesman() != null) {
                support = true;
                mobile = mPersonalInfoEntity.getBoundSalesman().getMobile();
                name = mPersonalInfoEntity.getBoundSalesman().getName();
            } else {
                support = false;
            }
            // The isCBS path sends no phone or ticket.
            getRepayEnable(goRecharge, null, null);
        } else if (ProjectUtils.isCBSCompany(mContext)) {
            SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            String user = sp.getString(USER_INFO, null);
            // Without a saved user no dialog is shown, and toLogin is called instead.
            if (user != null) {
                mUserInfo = new Gson().fromJson(user, UserInfo.class);
                if (mUserInfo != null && mUserInfo.getBoundSalesman() != null) {
                    support = true;
                    mobile = mUserInfo.getBoundSalesman().getMobile();
                    name = mUserInfo.getBoundSalesman().getName();
                } else {
                    support = false;
                }

                // Type 1 goes through getCBSPhoneTicket(1), which calls getRepayEnable with the
                // fetched mobile and ticket; type 2 only shows a dialog asking the user to have
                // the parent account allocate balance; any other type shows nothing.
                if (mUserInfo != null && mUserInfo.getType() == 1) {
                    getCBSPhoneTicket(1);
                } else if (mUserInfo != null && mUserInfo.getType() == 2) {
                    DialogUtils.showRechargeTips(mContext, "账户余额不足，请联系母账号分配", null, null, true, "确认", null);
                }
            } else {
                toLogin();
            }
        }
    }

    /**
     * 验证用户是否可充值
     */
    public void getRepayEnable(boolean goRecharge, String phone, String ticket) {
        // Only onSuccess is overridden, and a response code other than 0 shows no dialog here.
        HttpService.getUserRepayEnable(mContext, phone, ticket, new HttpCallBack<BaseResponse<RechargeEnableEntity>>() {
            @Override
            public void onSuccess(BaseResponse<RechargeEnableEntity> response) {
                if (response.getCode() == 0) {
                    // Three outcomes: no recharge allowed with a salesman gives a dialog with the
                    // salesman's name and a button that calls mobile; no recharge allowed without
                    // one gives a customer-service call button; recharge allowed gives a button
                    // that opens the recharge page.
                    if (!response.getData().isCanRepay()) {
                        if (support) {
                            DialogUtils.showRechargeTips(mContext, null, "尊敬的会员，您好！\n您的账户余额不足，请联系销售充值。"
                                    , name, false, "联系销售", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            CallUtils.call(mContext, mobile);
                                        }
                                    });
                        } else {
                            DialogUtils.showRechargeTips(mContext, "余额不足，当前账户不支持充值\n请联系客服", null, null, false, "联系客服", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CallUtils.callService(mContext);
                                }
                            });
                        }
                    } else {

                        DialogUtils.showRechargeTips(mContext, "账户余额不足，请充值后购买", null, null, true, "立即充值", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // goRecharge only adds a marker string to the bundle handed to
                                // toRechargePage; reading it is left to the subclass.
                                if (goRecharge) {
                                    bundle.putString("paySureActivity", "paySureActivity");
                                }
                                toRechargePage(bundle);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * tag selects what happens with the ticket; only 1 is handled, so any other tag does nothing
     * with a successful response.
     */
    private void getCBSPhoneTicket(int tag) {
        HttpService.getPhoneTicket(mContext, new HttpCallBack<BaseResponse<PhoneTicketEntity>>() {
            @Override
            public void onSuccess(BaseResponse<PhoneTicketEntity> response) {
                if (response.getCode() == 0) {
                    if (tag == 1) {
                        // This local mobile shadows the field, so the salesman number used by the
                        // dialogs stays unchanged.
                        String mobile = response.getData().getMobile();
                        String ticket = response.getData().getTicket();
                        getRepayEnable(false, mobile, ticket);
                    }
                } else {
                    // On a non-zero code the server message, passed through Utils.isNull, is shown
                    // as a toast.
                    UIUtils.showToast(mContext, Utils.isNull(response.getMessage()));
                }
            }
        });
    }

    /**
     * Empty by default; a subclass supplies the login navigation.
     */
    protected void toLogin() {
    }

    ;

    /**
     * Empty by default; the bundle is either empty or holds only the paySureActivity marker.
     */
    protected void toRechargePage(Bundle bundle) {
    }

    ;
}
