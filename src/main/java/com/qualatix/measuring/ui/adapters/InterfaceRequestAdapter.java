/*
 * Shows each logged network request as one text block: id, method, URL, status, request and
 * response times, duration in milliseconds, and the request and response payloads. Tapping the
 * block copies that text to the clipboard and shows a toast.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.db.NetworkDBEntity;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;

import java.util.List;

public class InterfaceRequestAdapter extends BaseQuickAdapter<NetworkDBEntity,MyBaseViewHolder> {
    public InterfaceRequestAdapter(int layoutResId, @Nullable List<NetworkDBEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, NetworkDBEntity item) {
        // Fields are separated by a tab and newline so each sits on its own line. The click
        // listener captures this same string, so the copied text is exactly what is displayed.
        String sb=  "id : "+item.getDbid()+"\t\n"
                +"请求方法 : "+item.getType()+"\t\n"
                +"请求地址 : "+item.getUrl()+"\t\n"
                +"返回状态 : "+item.getStatus()+"\t\n"
                +"请求时间 : "+item.getCreatTime()+"\t\n"
                +"返回时间 : "+item.getEndTime()+"\t\n"
                +"耗时 : "+item.getDuration()+"毫秒\t\n"
                +"请求参数 : "+item.getRequestData()+"\t\n"
                +"返回参数 : "+item.getResponseData();
        helper.setText(R.id.tv_request_data,sb);
        helper.setOnClickListener(R.id.tv_request_data,v ->{
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", sb));
            ToastUtils.showShort("复制成功！");
        });
    }
}
