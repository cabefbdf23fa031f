package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torbedor.aihealth.R;

public final class AlertHuaweiLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatTextView huaweiLoginTextView;

  @NonNull
  public final AppCompatTextView weixinLoginTextView;

  private AlertHuaweiLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView
      closeImageView, @NonNull AppCompatTextView huaweiLoginTextView, @NonNull AppCompatTextView
      weixinLoginTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.huaweiLoginTextView = huaweiLoginTextView;
    this.weixinLoginTextView = weixinLoginTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertHuaweiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertHuaweiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_huawei_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertHuaweiLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.huaweiLoginTextView;
      AppCompatTextView huaweiLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (huaweiLoginTextView == null) {
        break missingId;
      }

      id = R.id.weixinLoginTextView;
      AppCompatTextView weixinLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (weixinLoginTextView == null) {
        break missingId;
      }

      return new AlertHuaweiLoginBinding((LinearLayout) rootView, closeImageView,
          huaweiLoginTextView, weixinLoginTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
