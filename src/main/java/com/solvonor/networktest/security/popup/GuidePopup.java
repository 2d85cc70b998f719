/*
 * A popup that rounds its background layout's corners with radius 8.0F and attaches one listener
 * class to both the close icon and the confirm text. The listener receives the popup itself and a
 * tag, so one handler can tell the two views apart.
 */
package com.solvonor.networktest.security.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solvonor.networktest.security.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

import com.solvonor.networktest.security.utils.UtilsKt;

public final class GuidePopup extends BasePopupWindow {

    public GuidePopup(Context mContext) {
        super(mContext);
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Nothing in this class sets or calls this callback.
     */
    public Function0<Unit> dismissCallback;

    @Override
    public void onViewCreated(View contentView) {
        View layoutBg = contentView.findViewById(R.id.layout_bg);
        UtilsKt.setRoundRect(layoutBg, 8.0F);

        // 0 = close button, 1 = confirm button
        ((ImageView) contentView.findViewById(R.id.iv_close)).setOnClickListener(new listeners.GuideClickListener(this, 0));
        contentView.findViewById(R.id.tv_ok).setOnClickListener(new listeners.GuideClickListener(this, 1));
    }
}
