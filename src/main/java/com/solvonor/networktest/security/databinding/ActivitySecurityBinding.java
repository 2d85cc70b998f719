/*
 * Declares the binding type for the activity_security layout: public final references to its
 * views, and two bindable variables, a SecurityModel and a click callback. The static inflate
 * overloads build the view tree and binding from R.layout.activity_security. The bind overloads
 * attach a binding to a view tree that has already been inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 * Subclasses must implement setModel and setCallBack to store the values and start a rebind; the
 * getters only read the protected fields.
 */
package com.solvonor.networktest.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvonor.networktest.security.R;
import com.solvonor.networktest.security.model.SecurityModel;

public abstract class ActivitySecurityBinding extends ViewDataBinding {
  public final View gameLine;

  public final ImageView ivBack;

  public final ImageView ivGame;

  public final ImageView ivMsg;

  public final ImageView ivSpeedIcon;

  public final ImageView ivVideo;

  public final ImageView ivWifi;

  public final FrameLayout layoutContent;

  public final Group layoutScanning;

  public final LottieAnimationView lottieView;

  public final View msgLine;

  public final TextView tvAdress;

  public final TextView tvAdressTitle;

  public final TextView tvInfoTitle;

  public final TextView tvIp;

  public final TextView tvIpTitle;

  public final TextView tvLinkSpeed;

  public final TextView tvLinkSpeedTitle;

  public final TextView tvName;

  public final TextView tvNameTitle;

  public final TextView tvSpeed;

  public final View viewAdress;

  public final View viewBottom;

  public final View viewIp;

  public final View viewIpLine;

  public final View viewLinkSpeed;

  public final View viewLinkSpeedLine;

  public final View viewName;

  public final View viewNameLine;

  public final View viewSpeed;

  public final View viewSpeedBg;

  public final View viewStataBar;

  public final View viewTop;

  public final View wifiLine;

  @Bindable
  protected SecurityModel mModel;

  @Bindable
  protected View.OnClickListener mCallBack;

  /**
   * Subclasses pass views in this exact parameter order. Each is stored unchanged in the matching
   * field, and _localFieldCount tells the base class how many observable fields it will track.
   */
  protected ActivitySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gameLine, ImageView ivBack, ImageView ivGame, ImageView ivMsg, ImageView ivSpeedIcon,
      ImageView ivVideo, ImageView ivWifi, FrameLayout layoutContent, Group layoutScanning,
      LottieAnimationView lottieView, View msgLine, TextView tvAdress, TextView tvAdressTitle,
      TextView tvInfoTitle, TextView tvIp, TextView tvIpTitle, TextView tvLinkSpeed,
      TextView tvLinkSpeedTitle, TextView tvName, TextView tvNameTitle, TextView tvSpeed,
      View viewAdress, View viewBottom, View viewIp, View viewIpLine, View viewLinkSpeed,
      View viewLinkSpeedLine, View viewName, View viewNameLine, View viewSpeed, View viewSpeedBg,
      View viewStataBar, View viewTop, View wifiLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameLine = gameLine;
    this.ivBack = ivBack;
    this.ivGame = ivGame;
    this.ivMsg = ivMsg;
    this.ivSpeedIcon = ivSpeedIcon;
    this.ivVideo = ivVideo;
    this.ivWifi = ivWifi;
    this.layoutContent = layoutContent;
    this.layoutScanning = layoutScanning;
    this.lottieView = lottieView;
    this.msgLine = msgLine;
    this.tvAdress = tvAdress;
    this.tvAdressTitle = tvAdressTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvIp = tvIp;
    this.tvIpTitle = tvIpTitle;
    this.tvLinkSpeed = tvLinkSpeed;
    this.tvLinkSpeedTitle = tvLinkSpeedTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvSpeed = tvSpeed;
    this.viewAdress = viewAdress;
    this.viewBottom = viewBottom;
    this.viewIp = viewIp;
    this.viewIpLine = viewIpLine;
    this.viewLinkSpeed = viewLinkSpeed;
    this.viewLinkSpeedLine = viewLinkSpeedLine;
    this.viewName = viewName;
    this.viewNameLine = viewNameLine;
    this.viewSpeed = viewSpeed;
    this.viewSpeedBg = viewSpeedBg;
    this.viewStataBar = viewStataBar;
    this.viewTop = viewTop;
    this.wifiLine = wifiLine;
  }

  public abstract void setModel(@Nullable SecurityModel model);

  @Nullable
  public SecurityModel getModel() {
    // Returns the current value as is, null when no model has been set yet.
    return mModel;
  }

  public abstract void setCallBack(@Nullable View.OnClickListener callBack);

  @Nullable
  public View.OnClickListener getCallBack() {
    return mCallBack;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivitySecurityBinding>inflateInternal(inflater, R.layout.activity_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivitySecurityBinding>inflateInternal(inflater, R.layout.activity_security, null, false, component);
  }

  public static ActivitySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_security. The base bind is
    // given that layout id to pick the matching binding.
    return (ActivitySecurityBinding)bind(component, view, R.layout.activity_security);
  }
}
