/*
 * Decides what to tell a user whose balance is too low, and shows it as one of several dialogs.
 * rechargeTips picks the project type: one type reads personal info from ModuleApp, while the
 * company type reads a user JSON string from shared preferences. Both record whether a salesman is
 * bound and then ask the server through getRepayEnable whether this user may recharge. The answer
 * selects a dialog for calling the salesman, calling customer service or opening the recharge
 * page. Subclasses supply the navigation by overriding toLogin and toRechargePage.
 */
package com.renvivex.library.base.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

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

public abstract class BaseBindingPayActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {

    /**
     * Filled from ModuleApp only in the CBS branch of rechargeTips.
     */
    PersonalInfoEntity mPersonalInfoEntity = null;

    protected UserInfo mUserInfo = null;

    /**
     * mobile, name and support are set by rechargeTips and read later inside the dialog callbacks,
     * so they hold the values of the last call.
     */
    protected String mobile;//联系电话
    protected String name;//姓名
    protected boolean support;//是否存在专属的业务员

    /**
     * Preferences file and key holding the logged-in user as JSON, read only in the company
     * branch.
     */
    private static final String FILE_NAME = "share_data";
    private static final String USER_INFO = "user";

    public void rechargeTips() {
        rechargeTips(false);
    }

    public void rechargeTips(boolean goRecharge) {
        // When neither project check matches, the method does nothing.
        if (ProjectUtils.isCBS(mContext)) {
            mPersonalInfoEntity = ModuleApp.getPersonalInfo();

            if (mPersonalInfoEntity != null && mPersonalInfoEntity.getBoundSalesman() != null) {
                support = true;
                mobile = mPersonalInfoEntity.getBoundSalesman().getMobile();
                name = mPersonalInfoEntity.getBoundSalesman().getName();
            } else {
                support = false;
            }
            // This branch sends no phone or ticket, so both go to the server as null.
            getRepayEnable(goRecharge, null, null);
        } else if (ProjectUtils.isCBSCompany(mContext)) {
            SharedPreferences preferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            String userteme = preferences.getString(USER_INFO, null);
            // With no stored user, nothing is checked and the subclass's toLogin runs instead.
            if (userteme != null) {
                mUserInfo = new Gson().fromJson(userteme, UserInfo.class);
                if (mUserInfo != null && mUserInfo.getBoundSalesman() != null) {
                    support = true;
                    mobile = mUserInfo.getBoundSalesman().getMobile();
                    name = mUserInfo.getBoundSalesman().getName();
                } else {
                    support = false;
                }

                // User type 1 first fetches a phone and ticket and then checks eligibility, always
                // with goRecharge false. Type 2 gets a no-permission dialog right away. Any other
                // type only sets the salesman fields and shows nothing.
                if (mUserInfo != null && mUserInfo.getType() == 1) {
                    //保险个人端
                    getCBSPhoneTicket(1);//保险业务
                } else if (mUserInfo != null && mUserInfo.getType() == 2) {
                    //dms 提示没有权限
                    DialogUtils.showRechargeTips(mContext
                            , "账户余额不足，请联系母账号分配", null, null
                            , true, "确认", null);
                }
            } else {
                toLogin();
            }
        }
    }

    protected void toLogin() {

    }

    /**
     * @param goRecharge 是否跳转到充值完成后的支付页面
     * @param phone      cbs用户手机号
     * @param ticket     cbs接口凭证
     */
    public void getRepayEnable(final boolean goRecharge, String phone, String ticket) {

        HttpService.getUserRepayEnable(mContext, phone, ticket, new HttpCallBack<BaseResponse<RechargeEnableEntity>>() {
            @Override
            public void onSuccess(BaseResponse<RechargeEnableEntity> obj) {
                // Only code 0 is handled; any other code produces no dialog.
                if (obj.getCode() == 0) {
                    if (!obj.getData().isCanRepay()) {
                        // When recharge is not allowed, a bound salesman leads to a dialog that
                        // calls the salesman. Without one, the dialog calls customer service
                        // instead.
                        if (support) {
                            DialogUtils.showRechargeTips(mContext
                                    , null, "尊敬的会员，您好！\n您的账户余额不足，请联系销售充值。"
                                    , name, false, "联系销售"
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // mobile is read when the button is clicked, not when
                                            // the dialog is built.
                                            CallUtils.call(mContext, mobile);
                                        }
                                    });
                        } else {
                            DialogUtils.showRechargeTips(mContext
                                    , "余额不足，当前账户不支持充值\n请联系客服", null
                                    , null, false, "联系客服"
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            CallUtils.callService(mContext);
                                        }
                                    });
                        }
                    } else {
                        DialogUtils.showRechargeTips(mContext, "账户余额不足，请充值后购买", null
                                , null, true, "立即充值", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle = new Bundle();
                                        // The marker entry is added only when goRecharge is true,
                                        // and the recharge page receives it in the bundle.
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

    protected void toRechargePage(Bundle bundle) {

    }

    //保险获取手机号
    private void getCBSPhoneTicket(final int tag) {
        HttpService.getPhoneTicket(mContext, new HttpCallBack<BaseResponse<PhoneTicketEntity>>() {
            @Override
            public void onSuccess(BaseResponse<PhoneTicketEntity> obj) {
                // A success code passes the phone and ticket on to getRepayEnable. Any other code
                // shows the server message as a toast.
                if (obj.getCode() == 0) {
                    // Only tag 1 is acted on; other tags ignore even a successful response.
                    if (tag == 1) {//保险业务
                        String phone = obj.getData().getMobile();
                        String ticket = obj.getData().getTicket();
                        getRepayEnable(false, phone, ticket);
                    }
                } else {
                    UIUtils.showToast(mContext, Utils.isNull(obj.getMessage()));
                }
            }
        });
    }
}
