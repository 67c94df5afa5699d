/*
 * Binds each inspection item row: status tags, a photo grid, a description box, a grid of paint
 * readings and three exception options. User edits are written back into the item list and the row
 * is redrawn. Status tag toggles go to the status consumer as (tag index, checked), and photo taps
 * go to the photo consumer as (row position, photo index). The option clicks and next-item clicks
 * are registered as child clicks for the host. A shared inspectingPosition, changed only by
 * setInspectingPositionAdd, marks the one row whose paint image and next-item button may be shown.
 * In paint-surface mode, the current row's paint image animates while it has fewer than nine
 * readings.
 */
package com.qualatix.measuring.ui.adapters;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.annimon.stream.function.BiConsumer;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.inspection.ImageListBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontCategoryList;

import java.util.List;

/**
 * pdi单项视图adapter
 */
public class InspectionAdapter extends BaseQuickAdapter<InspectiontCategoryList, MyBaseViewHolder> {
    /**
     * The list passed to the constructor. Click handlers look entries up here by the holder's
     * layout position, change them, then call notifyItemChanged, so that position must still match
     * the bound item.
     */
    List<InspectiontCategoryList> mLists;
    private String mType;
    boolean isNoneConfig;    //是否存在无此配置
    private String mKeyType;    //key选择器
    /**
     * Receives (row layout position, photo index) from the first photo-grid listener.
     */
    BiConsumer mConsumer;
    /**
     * Receives (status tag index, checked) after the row's data has been updated and the row
     * redrawn.
     */
    BiConsumer mBiConsumer;
    // 当前检测项的位置
    private int inspectingPosition = 0;

    /**
     * No method here lowers this value, so rows already passed never become current again. After
     * two calls, row 2 is the row that can show its paint image and next button. Visibility is
     * only evaluated in convert, so affected rows need redrawing afterwards.
     */
    public void setInspectingPositionAdd(){
        this.inspectingPosition++;
    }

    public int getInspectingPosition(){
        return inspectingPosition;
    }

    /**
     * mType and mKeyType are compared with string resources in convert, so they must hold that
     * localized resource text, not codes.
     */
    public InspectionAdapter(int layoutResId, List<InspectiontCategoryList> data
            , String mType
            , boolean isNoneConfig
            , String mKeyType,BiConsumer<Integer, Integer> mConsumer,BiConsumer<Integer, Boolean> mBiConsumer
    ) {
        super(layoutResId, data);
        this.mLists = data;
        this.mType = mType;
        this.isNoneConfig = isNoneConfig;
        this.mKeyType = mKeyType;
        this.mConsumer = mConsumer;
        this.mBiConsumer = mBiConsumer;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, InspectiontCategoryList item) {
        // Toggling a tag sets exceptType to -1, clearing the row's exception choice before the
        // redraw; the host is told only after the row data is updated.
        helper.addBootypeTextView(R.id.linear_inspection_item_scrollview, mContext, item.getStatusList(), new BiConsumer<Integer, Boolean>() {
            @Override
            public void accept(Integer integer, Boolean isCheck) {
                //点击操作,更新数组数值
                mLists.get(helper.getLayoutPosition()).getStatusList().get(integer).setChioce(isCheck);
                mLists.get(helper.getLayoutPosition()).setExceptType(-1);
                //这条item更新
                notifyItemChanged(helper.getLayoutPosition());
                mBiConsumer.accept(integer, isCheck);
            }
        })
                .setGirdAdapterSpanCount(R.id.rv_photo,mContext,3,item.getImageListBeans(),
                        (baseQuickAdapter, view, i) -> mConsumer.accept(helper.getLayoutPosition(),i),
                        (baseQuickAdapter, view, i) -> {
                            // Re-reads the row's photo list at click time. The size check ignores
                            // indexes past its end, and entries flagged as the camera item are
                            // never removed, so only other entries can be deleted.
                            List<ImageListBean> beanList=  mLists.get(helper.getLayoutPosition()).getImageListBeans();
                            if(beanList.size() > i ){
                                if(!beanList.get(i).isTypeCamera()){
                                    mLists.get(helper.getLayoutPosition()).getImageListBeans().remove(i);
                                    notifyItemChanged(helper.getLayoutPosition());
                                }
                            }
                        })
                .addTextWatcher(R.id.edt_item_inspection,new MyTextWatcher(R.id.edt_item_inspection, helper.getAdapterPosition()),mContext)
                .setAdapterSpanCount(R.id.grid_main,mContext, new BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_paint_layout,item.getBelData()) {
                    @Override
                    protected void convert(MyBaseViewHolder helper, String s) {
                        //绑定修改点击事件
                        helper.setText(R.id.tv,s).setOnClickListener(R.id.tv
                                , v -> showInputDialog(item,s,helper.getLayoutPosition()));
                    }
                },5)
                .setExceptTag(R.id.tv_itme_none, R.id.tv_itme_inspection_right, R.id.tv_itme_inspection_error, item.getExceptType(),mContext)
                .setText(R.id.tv_item_inspection, item.getValue())
                .setText(R.id.edt_item_inspection, item.getDescription())
                .setGone(R.id.edt_item_inspection,!mContext.getString(R.string.no_description).equals(mType))
                .setGone(R.id.tv_not_null,item.isNotNull())
                .setGone(R.id.linear_itme_none_layout, isNoneConfig)
                .setGone(R.id.linear_item_paint,ObjectUtils.isNotEmpty(item.getBelData()))
                .setGone(R.id.rl_next, mContext.getString(R.string.paint_surface).equals(mKeyType))
                .addOnClickListener(R.id.tv_nextItem)
                .setVisible(R.id.tv_nextItem,
                        item.getBelData() != null
                                && item.getBelData().size() == 9
                                && inspectingPosition == helper.getLayoutPosition())
                .setVisible(R.id.img_item_paint,
                        (item.getBelData() == null || item.getBelData().size() <= 9 )
                                && inspectingPosition == helper.getLayoutPosition())
                // 绑定新项目配置状态
                .addOnClickListener(R.id.linear_itme_none_layout)
                .addOnClickListener(R.id.linear_itme_inspection_right)
                .addOnClickListener(R.id.linear_itme_inspection_error)
        ;
        // The animation test is fewer than 9 readings, unlike the image's visibility test of at
        // most 9. So on the current row with 9 readings, the image stays visible but its animation
        // flag is false.
        if(mContext.getString(R.string.paint_surface).equals(mKeyType)){
            // 漆面检测时只有当前检测项播放动画
            helper.setAnimationDrawable(R.id.img_item_paint,
                    (item.getBelData() == null || item.getBelData().size() < 9)
                            && inspectingPosition == helper.getLayoutPosition());
            helper.setGone(R.id.AddImageLayout,false);
            helper.setGone(R.id.linear_inspection_error,true);
        }else{
            // Outside paint-surface mode, the error details layout follows the row's exception
            // type.
            helper.setGoneByType(R.id.linear_inspection_error, item.getExceptType());
        }

        // 对一些检测项进行下字面意思转换
        if(item.getKey().equals("BURNING") ||
                item.getKey().equals("WATERLOGGED") ||
                item.getKey().equals("BURNING_OR_NOT") ||
                item.getKey().equals("WATERLOGGED_OR_NOT")) {
            helper.setGone(R.id.linear_itme_none_layout,true);
            helper.setText(R.id.tv_itme_none,"疑似")
                    .setText(R.id.tv_itme_inspection_right, "否")
                    .setText(R.id.tv_itme_inspection_error, "是");
        } else {
            // Every other key restores the default labels (no such configuration / normal /
            // abnormal) and the isNoneConfig flag, since a recycled holder may still carry the
            // relabelled texts.
            helper.setGone(R.id.linear_itme_none_layout,isNoneConfig);
            helper.setText(R.id.tv_itme_none,"无此配置")
                    .setText(R.id.tv_itme_inspection_right, "正常")
                    .setText(R.id.tv_itme_inspection_error, "异常");
        }
    }

    /**
     * layoutPosition is the reading's index inside item's bel data, so the new value overwrites
     * that reading in place.
     */
    private void showInputDialog(InspectiontCategoryList item,String name,int layoutPosition){
        // The cast requires mContext to be an AppCompatActivity. Input is limited to 20 text
        // characters, and the dialog is not cancelable, so it closes only through its buttons.
        InputDialog.build((AppCompatActivity) mContext)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setButtonTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                .setTitle(R.string.paint_text)
                .setMessage(mContext.getString(R.string.now_data)+name)
                .setInputText(name)
                .setOkButton(mContext.getString(R.string.sure), new OnInputDialogButtonClickListener() {
                    // The entered string replaces the reading as typed, an empty one included. The
                    // whole list is refreshed because the reading grid is rebuilt each time its
                    // outer row is bound.
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        //设置新数据
                        item.getBelData().set(layoutPosition,inputStr);
                        //刷新列表
                        InspectionAdapter.this.notifyDataSetChanged();
                        ToastUtils.showShort(mContext.getString(R.string.editext_sucess));
                        return false;
                    }
                })
                .setCancelButton(mContext.getString(R.string.cancle))
                .setInputInfo(new InputInfo().setMAX_LENGTH(20).setInputType(InputType.TYPE_CLASS_TEXT).setTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar))))
                .setCancelable(false)
                .show();
    }

    /**
     * Ties one view id and one list position to a watcher; the id check in afterTextChanged makes
     * it act only for the description field.
     */
    class MyTextWatcher implements TextWatcher{
        Integer id;
        Integer positon;

        private MyTextWatcher(Integer id, int positon) {
            this.id =id;
            this.positon = positon;
        }

        /**
         * The two empty callbacks are required by TextWatcher; only the finished text is used.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs after every edit, so the entry at positon always holds the field's full current
         * text; positon is fixed when the watcher is created.
         */
        @Override
        public void afterTextChanged(final Editable s) {
            if(id == R.id.edt_item_inspection){
                mLists.get(positon).setDescription(s.toString());
            }
        }
    }
}
