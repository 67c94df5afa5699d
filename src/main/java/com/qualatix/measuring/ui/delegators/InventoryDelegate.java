/*
 * Runs one-vehicle inventory actions against the server: stock in or out, warehouse entry or exit
 * with a site group choice, putaway availability, lock or unlock, binding a fragile label, and
 * picking a quality grade in a dialog. Each action builds an InventoryOptionBean holding a title,
 * a message and a target status. It then shows a confirm dialog on the host activity. On OK it
 * shows the host's loading dialog, sends a parameter map through CarService and dismisses the
 * loading dialog. On success it writes the status into the passed entity before calling the result
 * callback. The warehouse flow fetches candidate site groups first, and the fragile flow shares
 * its input field with setFragileCoe.
 */
package com.qualatix.measuring.ui.delegators;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.MessageDialogCustom;
import com.base.library.utils.app.ToastUtils;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.carresultbean.SiteGroupBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.customer.VehicleQualityEntity;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivityV2;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;
import com.qualatix.measuring.utils.ContextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InventoryDelegate {
    /**
     * Weak reference to the host screen, so the delegate does not keep it alive. Every action
     * dereferences it directly, so the host must still be reachable while its dialogs and requests
     * run.
     */
    private final WeakReference<inventoryDelegateInterface> mViewComponent;
    /**
     * Edit text of the open fragile label dialog. It is set when that dialog binds its view and
     * set back to null on dismiss. The OK click reads it, and setFragileCoe writes scanned codes
     * into it.
     */
    private EditText mEdtCustomDialogFragileCode;
    private static final String TAG = "InventoryDelegate";

    public InventoryDelegate(WeakReference<inventoryDelegateInterface> weakReference) {
        mViewComponent = weakReference;
    }

    /**
     * 入库/出库
     *
     * @param inventoryItemEntity 车辆库存实体
     */
    public void doStockInOrOut(boolean in,
                               InventoryItemEntity inventoryItemEntity,
                               InventoryOptionResultCallBack resultCallBack) {
        // The flag picks the texts and the register status to request: in uses IN_STORAGE, and out
        // uses OUT_STORAGE.
        InventoryOptionBean optionBean;
        if (in) {
            optionBean = new InventoryOptionBean(
                    ContextUtils.getString(R.string.inventory_opt_stock_in),
                    ContextUtils.getString(R.string.inventory_hint_stock_in_confirm),
                    EnumConstants.InventoryStatus.IN_STORAGE.getRegisterStatus()
            );
        } else {
            optionBean = new InventoryOptionBean(
                    ContextUtils.getString(R.string.inventory_opt_stock_out),
                    ContextUtils.getString(R.string.inventory_hint_stock_out_confirm),
                    EnumConstants.InventoryStatus.OUT_STORAGE.getRegisterStatus()
            );
        }
        // Nothing is sent until the user confirms; cancelling only closes the dialog.
        MessageDialogCustom
                .build(mViewComponent.get().getAppCompatActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setTitle(optionBean.title)
                .setMessage(optionBean.message).setOnOkButtonClickListener((baseDialog, v) -> {
            // The loading dialog is shown before the request, and the success handler below
            // dismisses it for both a successful and a rejected response.
            mViewComponent.get().showDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", inventoryItemEntity.getId());
            // The entity's current putaway status is sent unchanged alongside the new register
            // status, as part of the same update.
            map.put("putawayStatus", inventoryItemEntity.getPutawayStatus());
            map.put("registerStatus", optionBean.status);
            map.put("handlerId", mViewComponent.get().getInitiatorId());
            CarService.newInstance().updateCarRegisterStatus(map, new OnBaseResultClick<InventoryItemEntity>() {
                @Override
                public void success(BaseHttpBean<InventoryItemEntity> response) {
                    mViewComponent.get().dismissDialogs();
                    if (response.isSucess()) {
                        // The local entity changes only after the server accepts, so the caller's
                        // copy mirrors what was stored. A rejected response leaves it untouched
                        // and passes the server message to onFailure.
                        inventoryItemEntity.setRegisterStatus(optionBean.getStatus());
                        resultCallBack.onSuccess(inventoryItemEntity);
                    } else {
                        resultCallBack.onFailure(new InventoryOptionError(
                                response.getMessage()
                        ));
                    }
                }
            });
            // Returning false from the click listener lets the dialog library close the confirm
            // dialog after the request is started.
            return false;
        }).setCancelButton(R.string.cancel).show();
    }

    /**
     * 出入仓
     *
     * @param inventoryItemEntity 车辆库存实体
     * @param in                  是否为入仓
     */
    public void doWareHouseInOrOut(InventoryItemEntity inventoryItemEntity,
                                   boolean in,
                                   InventoryOptionResultCallBack resultCallBack) {
        // The loading dialog covers the site group lookup. The success wrapper dismisses it and
        // only then opens the selection dialog with the fetched groups.
        mViewComponent.get().showDialog();
        OnBaseResultWrapper<List<SiteGroupBean>> listOnBaseResultWrapper = new OnBaseResultWrapper<List<SiteGroupBean>>() {
            @Override
            public void success(List<SiteGroupBean> siteGroupBeans) {
                mViewComponent.get().dismissDialogs();
                showAreaSelectDialog(inventoryItemEntity,
                        in,
                        siteGroupBeans,
                        resultCallBack);
            }
        };
        // Entry and exit use different site lookups, but both take the same merchant id, inventory
        // id and market id. Their result goes to the same wrapper.
        if (in) {
            //入仓
            CarService.newInstance().getWareHouseInSites(
                    inventoryItemEntity.getMerchantId(),
                    inventoryItemEntity.getId(),
                    inventoryItemEntity.getMarketId(),
                    listOnBaseResultWrapper
            );
        } else {
            //出仓
            CarService.newInstance().getWareHouseOutSites(
                    inventoryItemEntity.getMerchantId(),
                    inventoryItemEntity.getId(),
                    inventoryItemEntity.getMarketId(),
                    listOnBaseResultWrapper);
        }
    }

    /**
     * Shows a spinner of site groups for the warehouse move and, on OK, sends the new warehouse
     * status plus the chosen group, if any. The flag picks the texts and whether INSIDE or OUTSIDE
     * is requested.
     */
    private void showAreaSelectDialog(InventoryItemEntity inventoryItemEntity,
                                      boolean in,
                                      List<SiteGroupBean> siteGroups,
                                      InventoryOptionResultCallBack resultCallBack) {
        InventoryOptionBean optionBean;
        if (in) {
            optionBean = new InventoryOptionBean(
                    ContextUtils.getString(R.string.inventory_opt_ware_hose_inside),
                    ContextUtils.getString(R.string.inventory_label_ware_hose_domain_select_in),
                    EnumConstants.InventoryWareHouseStatus.INSIDE.getStatus()
            );
        } else {
            optionBean = new InventoryOptionBean(
                    ContextUtils.getString(R.string.inventory_opt_ware_hose_outside),
                    ContextUtils.getString(R.string.inventory_label_ware_hose_domain_select_out),
                    EnumConstants.InventoryWareHouseStatus.OUTSIDE.getStatus()
            );
        }
        // Index 0 is a placeholder prompt, so spinner position p corresponds to siteGroups index p
        // - 1.
        List<String> options = new ArrayList<>();
        options.add(ContextUtils.getString(R.string.please_chioce));
        // Single-element array so the spinner listener and the OK listener, both anonymous, can
        // share a mutable selection. It starts at the placeholder.
        int[] selectedPosition = new int[]{0};
        // With a null or empty group list the spinner only offers the placeholder, and the request
        // is sent without siteGroupIds.
        if (siteGroups != null && !siteGroups.isEmpty()) {
            for (int i = 0; i < siteGroups.size(); i++) {
                options.add(siteGroups.get(i).getGroupName());
            }
        }
        MessageDialogCustom.build(mViewComponent.get().getAppCompatActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setCancelButton(R.string.tv_cancel)
                .setTitle(optionBean.getTitle())
                .setMessage(null)
                .setCustomView(R.layout.layout_dialog_sustom_view_domain_select, (dialog, v) -> {

                    Spinner spinner = v.findViewById(R.id.sp_custom_view_domain_select);
                    TextView tvTitle = v.findViewById(R.id.tv_custom_view_domain_select);
                    tvTitle.setText(optionBean.getMessage());
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            mViewComponent.get().getAppCompatActivity(),
                            android.R.layout.simple_spinner_item,
                            options);
                    adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item_inventory_area);
                    spinner.setAdapter(adapter);
                    // Always true because of the placeholder, so the spinner starts on the prompt.
                    if (!options.isEmpty()) {
                        spinner.setSelection(0);
                    }
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedPosition[0] = position;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                })
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        mViewComponent.get().showDialog();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", inventoryItemEntity.getId());
                        map.put("handlerId", mViewComponent.get().getInitiatorId());
                        map.put("wareHouseStatus", optionBean.getStatus());
                        // Spinner position to list index, e.g. position 0 gives -1 and sends no
                        // group, while position 2 gives 1 and sends the second group's id. A
                        // non-negative index only arises when groups were added, so siteGroups is
                        // non-null whenever size() is reached.
                        int index = selectedPosition[0] - 1;
                        if (index >= 0 && index < siteGroups.size()) {
                            //在一定范围内
                            SiteGroupBean siteGroupBean = siteGroups.get(index);
                            // The chosen group id is sent as a one-element long array.
                            map.put("siteGroupIds", new long[]{siteGroupBean.getId()});
                        }
                        CarService.newInstance().updateWareHouseStatus(map, new OnBaseResultClick<InventoryItemEntity>() {
                            @Override
                            public void success(BaseHttpBean<InventoryItemEntity> bean) {
                                mViewComponent.get().dismissDialogs();
                                if (bean.isSucess()) {
                                    // Like the other actions, the entity's warehouse status
                                    // changes only after the server accepts the update.
                                    inventoryItemEntity.setWareHouseStatus(optionBean.getStatus());
                                    resultCallBack.onSuccess(inventoryItemEntity);
                                } else {
                                    resultCallBack.onFailure(new InventoryOptionError(
                                            bean.getMessage()
                                    ));
                                }
                            }
                        });
                        return false;
                    }
                })
                .show();

    }

    /**
     * 可上架/取消可上架
     */
    public void doPutAwayAvailableOrUnavailable(boolean putawayAvailableOrCancel,
                                   InventoryItemEntity inventoryItemEntity,
                                   InventoryOptionResultCallBack optionResult) {
        // true requests AVAILABLE and false requests NOTAVAILABLE, each with its own confirm
        // texts.
        InventoryOptionBean optionBean;
        if (putawayAvailableOrCancel) {
            //可上架
            optionBean = new InventoryOptionBean(
                    ContextUtils.getString(R.string.inventory_opt_putaway_available),
                    ContextUtils.getString(R.string.inventory_hint_putaway_available_confirm),
                    EnumConstants.InventoryPutawayStatus.AVAILABLE.getStatus()
            );
        } else {
            //取消可上架
            optionBean = new InventoryOptionBean(
                    ContextUtils.getString(R.string.inventory_opt_putaway_cancel),
                    ContextUtils.getString(R.string.inventory_hint_putaway_cancel_confirm),
                    EnumConstants.InventoryPutawayStatus.NOTAVAILABLE.getStatus()
            );
        }
        MessageDialogCustom
                .build(mViewComponent.get().getAppCompatActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setMessage(optionBean.getTitle())
                .setTitle(optionBean.getMessage())
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        mViewComponent.get().showDialog();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", inventoryItemEntity.getId());
                        // Only the target putaway status, the inventory id and the handler are
                        // sent here.
                        map.put("putawayStatus", optionBean.getStatus());
                        map.put("handlerId", mViewComponent.get().getInitiatorId());
                        CarService.newInstance().updateCarPutawayStatus(map, new OnBaseResultClick<InventoryItemEntity>() {
                            @Override
                            public void success(BaseHttpBean<InventoryItemEntity> response) {
                                mViewComponent.get().dismissDialogs();
                                if (response.isSucess()) {
                                    inventoryItemEntity.setPutawayStatus(optionBean.getStatus());
                                    optionResult.onSuccess(inventoryItemEntity);
                                } else {
                                    // On rejection this action shows the host's error dialog and
                                    // also calls onFailure. With the default onFailure the same
                                    // message therefore also appears as a toast.
                                    mViewComponent.get().showHintErrorDialog(response.getMessage());
                                    optionResult.onFailure(new InventoryOptionError(
                                            response.getMessage()
                                    ));
                                }
                            }
                        });
                        return false;
                    }
                }).setCancelButton("取消")
                .show();

    }

    /**
     * 锁定库存/解锁库存
     *
     * @param isLock true 则锁定库存
     *               false 则解锁库存
     * @param inventoryItemEntity
     */
    public void doLockOrUnlock(boolean isLock,
                               InventoryItemEntity inventoryItemEntity,
                               InventoryOptionResultCallBack resultCallBack) {
        // true requests LOCK and false requests UNLOCK, each with its own confirm texts.
        InventoryOptionBean optionBean;
        if (isLock) {
            //锁定
            optionBean = new InventoryOptionBean(
                    ContextUtils.getString(R.string.inventory_opt_lock_status_lock),
                    ContextUtils.getString(R.string.inventory_hint_lock_confirm),
                    EnumConstants.InventoryLockStatus.LOCK.getStatus()
            );
        } else {
            optionBean = new InventoryOptionBean(
                    ContextUtils.getString(R.string.inventory_opt_lock_status_unlock),
                    ContextUtils.getString(R.string.inventory_hint_unlock_confirm),
                    EnumConstants.InventoryLockStatus.UNLOCK.getStatus()
            );

        }
        MessageDialogCustom
                .build(mViewComponent.get().getAppCompatActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setMessage(optionBean.getTitle())
                .setTitle(optionBean.getMessage())
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        mViewComponent.get().showDialog();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", inventoryItemEntity.getId());
                        map.put("handlerId", mViewComponent.get().getInitiatorId());
                        // The lock status string from the chosen enum is sent as is, and on
                        // success the same value is written into the entity.
                        map.put("lockStatus", optionBean.getStatus());
                        CarService.newInstance().updateLockStatus(map, new OnBaseResultClick<InventoryItemEntity>() {
                            @Override
                            public void success(BaseHttpBean<InventoryItemEntity> response) {
                                mViewComponent.get().dismissDialogs();
                                if (response.isSucess()) {
                                    inventoryItemEntity.setLockStatus(optionBean.getStatus());
                                    resultCallBack.onSuccess(inventoryItemEntity);
                                } else {
                                    resultCallBack.onFailure(new InventoryOptionError(
                                            response.getMessage()
                                    ));
                                }
                            }
                        });
                        return false;
                    }
                })
                .setCancelButton("取消")
                .show();
    }

    /**
     * 易碎标签更新
     *
     * @param inventoryItemEntity 车的实体库存对象
     */
    public void doUpdateFragile(InventoryItemEntity inventoryItemEntity, InventoryOptionResultCallBack resultCallBack) {
        // An empty or null current label gives the bind title; an existing label gives the change
        // title.
        final Boolean isEmpty = TextUtils.isEmpty(inventoryItemEntity.getFragileLabel());
        MessageDialogCustom.build(mViewComponent.get().getAppCompatActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setMessage(null)
                .setTitle(
                        ContextUtils.getString(
                                isEmpty ? R.string.inventory_opt_fragile_label_bind : R.string.inventory_opt_fragile_label_change
                        )
                )
                .setCancelButton(R.string.cancel)
                .setCustomView(R.layout.layout_custom_dialog_fragile_modify, new MessageDialogCustom.OnBindView() {
                    @Override
                    public void onBind(MessageDialogCustom dialog, View v) {
                        //初始化对话框view
                        Button btnClear = v.findViewById(R.id.btn_custom_fragile_clear);
                        ImageView imgScanView = v.findViewById(R.id.img_custom_dialog_fragile_scan);
                        // Kept in the field rather than a local variable so that setFragileCoe can
                        // put a scanned code into this dialog while it is open.
                        mEdtCustomDialogFragileCode = v.findViewById(R.id.edt_custom_dialog_fragile_code);
                        String fragileLabel = inventoryItemEntity.getFragileLabel();
                        // An existing label is prefilled so the user edits it instead of retyping
                        // it.
                        if (!TextUtils.isEmpty(fragileLabel)) {
                            //设置默认的易碎标签
                            mEdtCustomDialogFragileCode.setText(fragileLabel, TextView.BufferType.EDITABLE);
                        }
                        imgScanView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Scanning is delegated to the host. setFragileCoe writes a code
                                // into this field while the dialog is shown.
                                mViewComponent.get().scanFragileCode();
                            }
                        });
                        btnClear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing leaves the field empty, so OK would then send an empty
                                // fragile label.
                                mEdtCustomDialogFragileCode.setText("", TextView.BufferType.EDITABLE);
                            }
                        });
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // After dismissal the field no longer points at the dialog's view, so
                        // setFragileCoe calls made later are ignored.
                        mEdtCustomDialogFragileCode = null;
                    }
                })
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {

                        // Captured into a final local so the asynchronous success handler stores
                        // exactly the code that was sent, independent of the field being reset on
                        // dismiss.
                        final String fragileCode = String.valueOf(mEdtCustomDialogFragileCode.getText());
                        mViewComponent.get().showDialog();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", inventoryItemEntity.getId());
                        map.put("handlerId", mViewComponent.get().getInitiatorId());
                        map.put("fragileLabel", fragileCode);
                        CarService.newInstance().updateFragileLabel(map, new OnBaseResultClick<InventoryItemEntity>() {
                            @Override
                            public void success(BaseHttpBean<InventoryItemEntity> bean) {
                                mViewComponent.get().dismissDialogs();
                                if (bean.isSucess()) {
                                    // The entity takes the sent code only after the server accepts
                                    // it.
                                    inventoryItemEntity.setFragileLabel(fragileCode);
                                    resultCallBack.onSuccess(inventoryItemEntity);
                                } else {
                                    resultCallBack.onFailure(new InventoryOptionError(bean.getMessage()));
                                }
                            }
                        });
                        return false;
                    }
                })
                .show();

    }


    /**
     * 更新易碎标签编码
     *
     * @param resultData
     */
    public void setFragileCoe(String resultData) {
        // Does nothing when no fragile dialog is bound. While one is open it replaces the input
        // text with the given code.
        if (mEdtCustomDialogFragileCode != null) {
            mEdtCustomDialogFragileCode.setText(resultData, TextView.BufferType.EDITABLE);
        }
    }


    /**
     * Opens the merchant choice screen through its startFormCheck entry, passing 1 as given.
     */
    public void placeOrder(Activity activity) {
        ChooseMerchantActivityV2.startFormCheck(activity, 1);
    }


    /**
     * Host contract: show and dismiss the loading dialog, show an error hint, provide the activity
     * that dialogs attach to, supply the id sent as handlerId, and start a fragile code scan.
     */
    public interface inventoryDelegateInterface {
        void dismissDialogs();

        void showDialog();

        void showHintErrorDialog(String message);

        AppCompatActivity getAppCompatActivity();

        Long getInitiatorId();

        void scanFragileCode();
    }

    /**
     * Carries the server's failure message to callbacks. In this code it is passed to onFailure
     * and not thrown.
     */
    public static class InventoryOptionError extends Error {
        public InventoryOptionError() {
        }

        public InventoryOptionError(String message) {
            super(message);
        }

        public InventoryOptionError(String message, Throwable cause) {
            super(message, cause);
        }

        public InventoryOptionError(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Result of one inventory action. Only onSuccess must be implemented; the other methods have
     * defaults.
     */
    public interface InventoryOptionResultCallBack {
        /**
         * Default failure handling shows the error message as a short toast.
         */
        default void onFailure(InventoryOptionError error) {
            ToastUtils.showShort(error.getMessage());
        }

        void onSuccess(InventoryItemEntity entity);

        /**
         * Defaults to plain onSuccess and drops the extra map.
         */
        default void onSuccessWithExtra(InventoryItemEntity entity, HashMap<String, Object> extra) {
            onSuccess(entity);
        }

        /**
         * Ignores the entity and the extra map and reports an error with no message through
         * onFailure.
         */
        default void onFailureWithExtra(InventoryItemEntity entity, HashMap<String, Object> extra) {
            onFailure(new InventoryOptionError());
        }


        default void onComplete() {

        }

    }

    /**
     * Texts for one action's dialog plus the status string to request. That same string is sent to
     * the server and, on success, written into the entity.
     */
    public static class InventoryOptionBean {
        private String title;
        private String message;
        private String status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public InventoryOptionBean(String title, String message, String status) {
            this.title = title;
            this.message = message;
            this.status = status;
        }
    }

    /**
     * 显示车辆评分对话框
     * @param activity
     */
    public void showVehicleQualityDialog(AppCompatActivity activity, long orderId, long carId) {
        // Ten quality grades with codes 1 to 10 and their display labels, each unselected until
        // the user taps one.
        ArrayList<VehicleQualityEntity> lists = new ArrayList<VehicleQualityEntity>();
        lists.add(new VehicleQualityEntity(1, "一成新"));
        lists.add(new VehicleQualityEntity(2, "二成新"));
        lists.add(new VehicleQualityEntity(3, "三成新"));
        lists.add(new VehicleQualityEntity(4, "四成新"));
        lists.add(new VehicleQualityEntity(5, "五成新"));
        lists.add(new VehicleQualityEntity(6, "六成新"));
        lists.add(new VehicleQualityEntity(7, "七成新"));
        lists.add(new VehicleQualityEntity(8, "八成新"));
        lists.add(new VehicleQualityEntity(9, "九成新"));
        lists.add(new VehicleQualityEntity(10, "十成新"));
        CustomDialog.show(activity, R.layout.dialog_inventory_vehicle_quality,
            (dialog, v) -> {
            // The close icon dismisses without requiring a choice.
            v.findViewById(R.id.iv_close).setOnClickListener(v1 -> {
                dialog.doDismiss();
            });
            v.findViewById(R.id.tv_dialog_sure).setOnClickListener(v1 -> {
                // Confirm closes the dialog only when some grade is selected; with none selected
                // the tap does nothing.
                for (VehicleQualityEntity bean : lists) {
                    if (bean.getSelected()){
                        dialog.doDismiss();
                        break;
                    }
                }
            });
            RecyclerView recycler_car_lab = v.findViewById(R.id.recycler_car_lab);
            BaseQuickAdapter<VehicleQualityEntity> adapter = new BaseQuickAdapter<VehicleQualityEntity>(activity, R.layout.item_dialog_inventory_car_label, lists) {
                @Override
                protected void convert(BaseViewHolder holder, VehicleQualityEntity item) {
                    RoundTextView tv_car_label = (RoundTextView) holder.getView(R.id.tv_car_label);
                    tv_car_label.setText(item.getDesc());
                    // The label's selected look follows the item's selected flag, which the click
                    // listener below updates.
                    tv_car_label.setViewSelected(item.getSelected());
                }
            };
            recycler_car_lab.setAdapter(adapter);
            // Single choice: every grade is cleared, the tapped one is marked, and the whole list
            // is redrawn so only one label appears selected.
            adapter.setOnItemClickListener((v1, position) -> {
                for (VehicleQualityEntity bean : lists) {
                    bean.setSelected(false);
                }
                lists.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            });
        })
        .setAlign(CustomDialog.ALIGN.BOTTOM)
        .show();
    }
}
