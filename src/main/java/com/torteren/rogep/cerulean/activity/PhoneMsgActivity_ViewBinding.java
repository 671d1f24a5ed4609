/*
 * Assigns all eleven bound fields of PhoneMsgActivity from the given root view: the top bar, the
 * banner container and nine text views. Each lookup uses findRequiredViewAsType, so a missing id
 * or a view of another type fails at bind time rather than later in fillDeviceInfo. The field
 * names in the description strings only feed those error messages. unbind is empty and leaves the
 * fields set.
 */
package com.torteren.rogep.cerulean.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.rogep.cerulean.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PhoneMsgActivity_ViewBinding implements Unbinder {

    public PhoneMsgActivity_ViewBinding(PhoneMsgActivity target, View view) {
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.changshang = Utils.findRequiredViewAsType(view, R.id.changshang, "field 'changshang'", TextView.class);
        target.kuandu = Utils.findRequiredViewAsType(view, R.id.kuandu, "field 'kuandu'", TextView.class);
        target.gaodu = Utils.findRequiredViewAsType(view, R.id.gaodu, "field 'gaodu'", TextView.class);
        target.pingpai = Utils.findRequiredViewAsType(view, R.id.pingpai, "field 'pingpai'", TextView.class);
        target.xinhao = Utils.findRequiredViewAsType(view, R.id.xinhao, "field 'xinhao'", TextView.class);
        target.zhuban = Utils.findRequiredViewAsType(view, R.id.zhuban, "field 'zhuban'", TextView.class);
        target.xitongSDK = Utils.findRequiredViewAsType(view, R.id.xitongSDK, "field 'xitongSDK'", TextView.class);
        target.banben = Utils.findRequiredViewAsType(view, R.id.banben, "field 'banben'", TextView.class);
        target.yuyan = Utils.findRequiredViewAsType(view, R.id.yuyan, "field 'yuyan'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
