/*
 * Connects the dialog's fields and click handling to its view hierarchy. The two-argument
 * constructor looks up each view by id and stores it on the dialog. It routes clicks from the four
 * action rows, the fragile-label and audit entries, the cancel text and the close icon to the
 * dialog's onViewClicked. It keeps its own reference to each clickable view so that unbind can
 * detach the listeners and clear the dialog's fields. An instance can be unbound once; a second
 * call throws.
 */
package com.qualatix.measuring.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class InventoryDetailsMoreOperateDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that it
     * already ran.
     */
    private InventoryDetailsMoreOperateDialog target;

    /**
     * The clickable views are kept here because cancel and close have no field on the dialog, yet
     * unbind still has to remove their listeners.
     */
    private View putawayClickView;
    private View lockClickView;
    private View appearClickView;
    private View storageClickView;
    private View fragiLabelClickView;
    private View auditClickView;
    private View cancelClickView;
    private View closeClickView;

    public InventoryDetailsMoreOperateDialog_ViewBinding(InventoryDetailsMoreOperateDialog target) {
        // Searches the window's decor view, so the dialog's content view must already be set; the
        // dialog's constructor does this before any binding.
        this(target, target.getWindow().getDecorView());
    }

    public InventoryDetailsMoreOperateDialog_ViewBinding(final InventoryDetailsMoreOperateDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted description names the field in that error.
        target.imgPutaway = Utils.findRequiredViewAsType(source, R.id.img_putaway, "field 'imgPutaway'", ImageView.class);
        target.tvPutaway = Utils.findRequiredViewAsType(source, R.id.tv_putaway, "field 'tvPutaway'", TextView.class);
        // Looked up once as a plain View so that the same instance fills the field, is cast to
        // LinearLayout, and receives the click listener.
        View llPutawayView = Utils.findRequiredView(source, R.id.ll_putaway, "field 'llPutaway' and method 'onViewClicked'");
        target.llPutaway = Utils.castView(llPutawayView, R.id.ll_putaway, "field 'llPutaway'", LinearLayout.class);
        putawayClickView = llPutawayView;
        // DebouncingOnClickListener ignores a click that follows another bound click too quickly,
        // so a double tap does not run onViewClicked twice.
        llPutawayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'imgLock'", ImageView.class);
        target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
        View llLockView = Utils.findRequiredView(source, R.id.ll_lock, "field 'llLock' and method 'onViewClicked'");
        target.llLock = Utils.castView(llLockView, R.id.ll_lock, "field 'llLock'", LinearLayout.class);
        lockClickView = llLockView;
        llLockView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgAppear = Utils.findRequiredViewAsType(source, R.id.img_appear, "field 'imgAppear'", ImageView.class);
        target.tvAppear = Utils.findRequiredViewAsType(source, R.id.tv_appear, "field 'tvAppear'", TextView.class);
        View llAppearView = Utils.findRequiredView(source, R.id.ll_appear, "field 'llAppear' and method 'onViewClicked'");
        target.llAppear = Utils.castView(llAppearView, R.id.ll_appear, "field 'llAppear'", LinearLayout.class);
        appearClickView = llAppearView;
        llAppearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgStorage = Utils.findRequiredViewAsType(source, R.id.img_storage, "field 'imgStorage'", ImageView.class);
        target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
        View llStorageView = Utils.findRequiredView(source, R.id.ll_storage, "field 'llStorage' and method 'onViewClicked'");
        target.llStorage = Utils.castView(llStorageView, R.id.ll_storage, "field 'llStorage'", LinearLayout.class);
        storageClickView = llStorageView;
        llStorageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The fragile-label and audit entries are TextViews that act as both a bound field and a
        // click target.
        View fragiLabelView = Utils.findRequiredView(source, R.id.tv_fragi_label, "field 'tvFragiLabel' and method 'onViewClicked'");
        target.tvFragiLabel = Utils.castView(fragiLabelView, R.id.tv_fragi_label, "field 'tvFragiLabel'", TextView.class);
        fragiLabelClickView = fragiLabelView;
        fragiLabelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View auditView = Utils.findRequiredView(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'");
        target.tvAudit = Utils.castView(auditView, R.id.tv_audit, "field 'tvAudit'", TextView.class);
        auditClickView = auditView;
        auditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Cancel and close are bound only for clicks; no dialog field receives them.
        View cancelView = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.tv_cancel, "method 'onViewClicked'");
        cancelClickView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View closeView = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        closeClickView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InventoryDetailsMoreOperateDialog target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on views already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, dialog code that touches these views, such as a later show,
        // throws NullPointerException.
        target.imgPutaway = null;
        target.tvPutaway = null;
        target.llPutaway = null;
        target.imgLock = null;
        target.tvLock = null;
        target.llLock = null;
        target.imgAppear = null;
        target.tvAppear = null;
        target.llAppear = null;
        target.imgStorage = null;
        target.tvStorage = null;
        target.llStorage = null;
        target.tvFragiLabel = null;
        target.tvAudit = null;

        // Each listener is removed before the reference is dropped, so the views no longer call
        // back into the dialog.
        putawayClickView.setOnClickListener(null);
        putawayClickView = null;
        lockClickView.setOnClickListener(null);
        lockClickView = null;
        appearClickView.setOnClickListener(null);
        appearClickView = null;
        storageClickView.setOnClickListener(null);
        storageClickView = null;
        fragiLabelClickView.setOnClickListener(null);
        fragiLabelClickView = null;
        auditClickView.setOnClickListener(null);
        auditClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
