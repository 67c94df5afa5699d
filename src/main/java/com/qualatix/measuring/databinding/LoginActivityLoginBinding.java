/*
 * Exposes the login button and the password and user-name input fields of the login_activity_login
 * layout, whose root is a FrameLayout. Callers inflate through either overload, both of which end
 * in bind, or call bind on an existing tree. bind checks the button first, then the password, then
 * the user name.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.qualatix.measuring.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton loginBtLogin;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final TextInputEditText loginUserName;

  private LoginActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton loginBtLogin, @NonNull TextInputEditText loginPassword,
      @NonNull TextInputEditText loginUserName) {
    this.rootView = rootView;
    this.loginBtLogin = loginBtLogin;
    this.loginPassword = loginPassword;
    this.loginUserName = loginUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    // Attachment is done by hand after inflation so that the returned root is always the inflated
    // FrameLayout; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.login_bt_login;
      AppCompatButton loginBtLogin = rootView.findViewById(id);
      if (loginBtLogin == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      // Last of the three checks; if this field is absent, the exception names login_userName even
      // though the button and password were already found.
      id = R.id.login_userName;
      TextInputEditText loginUserName = rootView.findViewById(id);
      if (loginUserName == null) {
        break missingId;
      }

      return new LoginActivityLoginBinding((FrameLayout) rootView, loginBtLogin, loginPassword,
          loginUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
