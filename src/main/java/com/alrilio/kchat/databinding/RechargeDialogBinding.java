/*
 * Binds the recharge_dialog layout: a LinearLayout root with two RadioButtons, a RecyclerView and
 * two TextViews, each exposed as a final field. Callers either inflate it or call bind on a tree
 * built elsewhere. bind finds the five ids in order and either builds the binding or throws on the
 * first missing one. The binding only holds view references; it sets no adapter, listener or
 * checked state, so wiring the RecyclerView and the buttons is left to the caller.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrilio.kchat.R;

public final class RechargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton actRechargeButtonAlipay;

  @NonNull
  public final RadioButton actRechargeButtonWechat;

  @NonNull
  public final RecyclerView rechargeRecycler;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvRecharge;

  private RechargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton actRechargeButtonAlipay, @NonNull RadioButton actRechargeButtonWechat,
      @NonNull RecyclerView rechargeRecycler, @NonNull TextView tvDiamonds,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.actRechargeButtonAlipay = actRechargeButtonAlipay;
    this.actRechargeButtonWechat = actRechargeButtonWechat;
    this.rechargeRecycler = rechargeRecycler;
    this.tvDiamonds = tvDiamonds;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    // The block returns on success, so the throw below is reached only through a break. With both
    // radio buttons found but recharge_recycler absent, id is R.id.recharge_recycler, and
    // tv_diamonds and tv_recharge are not checked.
    missingId: {
      id = R.id.act_recharge_button_alipay;
      RadioButton actRechargeButtonAlipay = rootView.findViewById(id);
      if (actRechargeButtonAlipay == null) {
        break missingId;
      }

      id = R.id.act_recharge_button_wechat;
      RadioButton actRechargeButtonWechat = rootView.findViewById(id);
      if (actRechargeButtonWechat == null) {
        break missingId;
      }

      id = R.id.recharge_recycler;
      RecyclerView rechargeRecycler = rootView.findViewById(id);
      if (rechargeRecycler == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = rootView.findViewById(id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Casting needs the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new RechargeDialogBinding((LinearLayout) rootView, actRechargeButtonAlipay,
          actRechargeButtonWechat, rechargeRecycler, tvDiamonds, tvRecharge);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows which
    // entry in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
