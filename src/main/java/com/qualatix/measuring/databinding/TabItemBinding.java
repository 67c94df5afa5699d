package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the
 * views that have an ID in the corresponding layout.
 */

public final class TabItemBinding implements ViewBinding {
    /**
     * Bind casts the layout root to LinearLayout, so the root must stay one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tbText;

    private TabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tbText) {
        this.rootView = rootView;
        this.tbText = tbText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The parent only shapes LayoutParams; attach stays false so bind gets this layout's root.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tb_text is the only required view. The root itself may also match the id.
     */
    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        // On the first missing view, 'id' holds its id for the error below.
        int id;
        missingId: {
            id = R.id.tb_text;
            TextView tbText = rootView.findViewById(id);
            if (tbText == null) {
                break missingId;
            }

            return new TabItemBinding((LinearLayout) rootView, tbText);
        }
        // An unknown id throws Resources.NotFoundException rather than this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
