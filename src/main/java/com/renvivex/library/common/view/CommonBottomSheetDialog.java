/*
 * Wraps a Material bottom sheet that shows a list of text options above a cancel button. The
 * constructor inflates the layout and hooks up the cancel button; initBottomDialogItems then
 * builds the rows, and the click listener set through setOnBottomDialogItemClickListener gets the
 * tapped row's position. show and dismiss only forward to the sheet, and a row tap does not close
 * the sheet by itself.
 */
package com.renvivex.library.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class CommonBottomSheetDialog implements View.OnClickListener {
    private BottomSheetDialog mBottomSheetDialog;
    private Context mContext;
    private View mView;
    private RecyclerView mRcvItems;
    private Button mButtonCancel;

    private OnBottomDialogItemClickListener mClickListener;

    public CommonBottomSheetDialog(Context context) {
        this.mContext = context;
        //渲染View
        mView = LayoutInflater.from(context).inflate(R.layout.module_pub_bottom_sheet_dialog_common, null, false);
        //设置View
        mBottomSheetDialog = new BottomSheetDialog(mContext);
        mBottomSheetDialog.setContentView(mView);
        // Clears the background of the sheet's container view so that only the inflated layout's
        // own background is seen.
        mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        //设置动画
        mBottomSheetDialog.getWindow().setWindowAnimations(R.style.DialogBottomAnimation);

        //获取View
        mRcvItems = mView.findViewById(R.id.rcv_dialog_menu);
        mButtonCancel = mView.findViewById(R.id.btn_dialog_cancel);
        // The cancel button is the only view routed to onClick.
        mButtonCancel.setOnClickListener(this);
    }

    /**
     * Call before show; each call builds a new adapter over the given list, replacing any earlier
     * rows.
     */
    public void initBottomDialogItems(final List<String> items) {

        mRcvItems.setLayoutManager(new LinearLayoutManager(mContext));

        // Hides the divider under the last row only, e.g. with 3 items the row at position 2 has
        // none; the other rows set it visible again because row views are reused.
        BaseQuickAdapter<String> mListAdapter = new BaseQuickAdapter<String>(mContext, R.layout.module_rcv_item_bottom_sheet_dialog_common, items
        ) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, String item) {

                baseViewHolder.setText(R.id.btn_dialog_item_title, item);

                //设置最后一个item没线
                if (baseViewHolder.getLayoutPosition() == items.size() - 1)
                    baseViewHolder.getView(R.id.pub_line).setVisibility(View.GONE);
                else
                    baseViewHolder.getView(R.id.pub_line).setVisibility(View.VISIBLE);


            }
        };

        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes only the position; a listener must be set before rows are tapped, since
                // it is called without a null check, and closing the sheet is up to the caller.
                mClickListener.onItemClickListener(position);
            }
        });

        mRcvItems.setAdapter(mListAdapter);

    }

    public void setOnBottomDialogItemClickListener(OnBottomDialogItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void show() {

        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.show();
        }

    }

    public void dismiss() {

        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }

    }


    @Override
    public void onClick(View v) {
        // Closes the sheet only when the tap came from the cancel button.
        if (v.getId() == R.id.btn_dialog_cancel) {
            mBottomSheetDialog.dismiss();
        }
    }


    public interface OnBottomDialogItemClickListener {
        void onItemClickListener(int position);
    }
}
