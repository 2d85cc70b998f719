/*
 * Declares the typed view fields and the two variables of the network-test layout's binding.
 * Callers hold this abstract type; inflate and bind go through ViewDataBinding and
 * DataBindingUtil, which use the app's mapper to build the concrete class by layout id. That class
 * fills the constructor's long view list and implements the two setters, while the getters here
 * only read the protected fields it writes.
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
import com.solvonor.networktest.security.model.NetworkTestModel;

/**
 * Base binding for the activity_network_test layout: every view with an id, plus the model and
 * callBack variables; ActivityNetworkTestBindingImpl does the binding.
 */
public abstract class ActivityNetworkTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1080;

  @NonNull
  public final ImageView iv360;

  @NonNull
  public final ImageView iv4k;

  @NonNull
  public final ImageView iv720;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivSpeedIcon;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * A ConstraintLayout Group: its visibility applies to the views it references, not to a
   * container of its own.
   */
  @NonNull
  public final Group layoutScanning;

  @NonNull
  public final View line1080;

  @NonNull
  public final View line4k;

  @NonNull
  public final View line720;

  /**
   * Typed as LottieAnimationView, so its animation methods need no cast.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tv360;

  @NonNull
  public final TextView tvGameContent;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkTitle;

  @NonNull
  public final TextView tvRouter;

  @NonNull
  public final TextView tvRouterTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View viewGameBg;

  @NonNull
  public final View viewSpeedBg;

  @NonNull
  public final View viewStataBar;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewVideoBg;

  /**
   * Read by getModel; null until the concrete binding's setModel stores a model.
   */
  @Bindable
  protected NetworkTestModel mModel;

  /**
   * Read by getCallBack; null until setCallBack stores a listener.
   */
  @Bindable
  protected View.OnClickListener mCallBack;

  /**
   * Views come in alphabetical order of their field names; the caller must pass them in exactly
   * this order, since several share a type and a swap would still compile. _localFieldCount is how
   * many observable fields the concrete class tracks.
   */
  protected ActivityNetworkTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1080, ImageView iv360, ImageView iv4k, ImageView iv720, ImageView ivBack,
      ImageView ivGameIcon, ImageView ivSpeedIcon, ImageView ivVideoIcon, FrameLayout
      layoutContent, Group layoutScanning, View line1080, View line4k, View line720,
      LottieAnimationView lottieView, TextView tv360, TextView tvGameContent, TextView
      tvGameTitle, TextView tvNetwork, TextView tvNetworkTitle, TextView tvRouter, TextView
      tvRouterTitle, TextView tvTotal, TextView tvTotalTitle, TextView tvVideoContent,
      TextView tvVideoTitle, View viewGameBg, View viewSpeedBg, View viewStataBar, View
      viewTop, View viewVideoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1080 = iv1080;
    this.iv360 = iv360;
    this.iv4k = iv4k;
    this.iv720 = iv720;
    this.ivBack = ivBack;
    this.ivGameIcon = ivGameIcon;
    this.ivSpeedIcon = ivSpeedIcon;
    this.ivVideoIcon = ivVideoIcon;
    this.layoutContent = layoutContent;
    this.layoutScanning = layoutScanning;
    this.line1080 = line1080;
    this.line4k = line4k;
    this.line720 = line720;
    this.lottieView = lottieView;
    this.tv360 = tv360;
    this.tvGameContent = tvGameContent;
    this.tvGameTitle = tvGameTitle;
    this.tvNetwork = tvNetwork;
    this.tvNetworkTitle = tvNetworkTitle;
    this.tvRouter = tvRouter;
    this.tvRouterTitle = tvRouterTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoTitle = tvVideoTitle;
    this.viewGameBg = viewGameBg;
    this.viewSpeedBg = viewSpeedBg;
    this.viewStataBar = viewStataBar;
    this.viewTop = viewTop;
    this.viewVideoBg = viewVideoBg;
  }

  /**
   * Implemented by the concrete binding; this class only declares the storage.
   */
  public abstract void setModel(@Nullable NetworkTestModel model);

  @Nullable
  public NetworkTestModel getModel() {
    return mModel;
  }

  /**
   * Implemented by the concrete binding, like setModel.
   */
  public abstract void setCallBack(@Nullable View.OnClickListener callBack);

  @Nullable
  public View.OnClickListener getCallBack() {
    return mCallBack;
  }

  /**
   * Uses DataBindingUtil's default component, null unless the app sets one.
   */
  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_network_test; with attachToRoot false, root only supplies layout
   * params for the new root.
   */
  @NonNull
  @Deprecated
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkTestBinding>inflateInternal(inflater, R.layout.activity_network_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ActivityNetworkTestBinding>inflateInternal(inflater, R.layout.activity_network_test, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one set by setContentView.
   */
  public static ActivityNetworkTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns this layout's binding class for
    // R.layout.activity_network_test.
    return (ActivityNetworkTestBinding)bind(component, view, R.layout.activity_network_test);
  }
}
