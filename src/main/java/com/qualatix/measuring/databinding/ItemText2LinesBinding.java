/*
 * Holds typed references to the three text views of the item_text_2_lines layout so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on an existing hierarchy. bind
 * resolves every child by ID and throws if any one is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemText2LinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLayout2Lines1;

  @NonNull
  public final AppCompatTextView tvLayout2Lines2;

  @NonNull
  public final AppCompatTextView tvLayout2LinesBold1;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private ItemText2LinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLayout2Lines1, @NonNull AppCompatTextView tvLayout2Lines2,
      @NonNull AppCompatTextView tvLayout2LinesBold1) {
    this.rootView = rootView;
    this.tvLayout2Lines1 = tvLayout2Lines1;
    this.tvLayout2Lines2 = tvLayout2Lines2;
    this.tvLayout2LinesBold1 = tvLayout2LinesBold1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemText2LinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemText2LinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only uses parent to build layout
    // parameters; the attaching is done separately below. If attachToParent is true and parent is
    // null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_text_2_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemText2LinesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break on the first null leaves id
    // naming the missing view. Because lookups run in declaration order, if both
    // tv_layout_2_lines_1 and tv_layout_2_lines_2 are absent, the error names only the first.
    missingId: {
      id = R.id.tv_layout_2_lines_1;
      AppCompatTextView tvLayout2Lines1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvLayout2Lines1 == null) {
        break missingId;
      }

      id = R.id.tv_layout_2_lines_2;
      AppCompatTextView tvLayout2Lines2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvLayout2Lines2 == null) {
        break missingId;
      }

      id = R.id.tv_layout_2_lines_bold_1;
      AppCompatTextView tvLayout2LinesBold1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvLayout2LinesBold1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example
      // when bind is handed a child view instead of the layout root.
      return new ItemText2LinesBinding((ConstraintLayout) rootView, tvLayout2Lines1, tvLayout2Lines2,
          tvLayout2LinesBold1);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
