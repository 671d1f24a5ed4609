/*
 * Phone-transfer screen with receive and send buttons. Either button records itself in
 * selectedView and asks XXPermissions for MANAGE_EXTERNAL_STORAGE, calling requestContinue only
 * when grant is true. onContinue then reads selectedView and the shared TransferState fields
 * devices, hostName and transferMode to pick which screen to open or which toast to show. Views
 * are looked up through findCachedView, which memoises findViewById by id.
 */
package com.torteren.rogep.cerulean.activity;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torteren.rogep.cerulean.Ids;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.c.BaseActivity;
import com.torteren.rogep.cerulean.g.TransferState;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class PhoneBackupActivity extends BaseActivity {
    /**
     * Button that started the permission request; onContinue compares it with the cached receive
     * and send views.
     */
    private View selectedView;
    /**
     * Created on first use by findCachedView.
     */
    private HashMap<Integer, View> viewCache;

    private final void setupListeners() {
        ((QMUITopBarLayout)this.findCachedView(Ids.topBar)).setTitle("一键换机");
        ((QMUITopBarLayout)this.findCachedView(Ids.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PhoneBackupActivity.this.finish();
            }
        });
        this.findCachedView(Ids.receiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                selectedView = it;
                requestStoragePermission();
            }
        });
        this.findCachedView(Ids.sendButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                selectedView = it;
                requestStoragePermission();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phonebackup;
    }

    @Override
    protected void initData() {
        this.setupListeners();
    }

    @Override
    protected void onContinue() {
        super.onContinue();
        View selected = this.selectedView;
        Context context;
        String msg;
        // If neither button is selected, for example null before any click, the method returns
        // with no action.
        if (selected != this.findCachedView(Ids.receiveButton)) {
            if (selected != this.findCachedView(Ids.sendButton)) {
                return;
            }

            // Send: with no devices or an empty host name, WaitingConnectionActivity is passed to
            // AnkoInternals.c; only when both are present does it fall through to the sending
            // toast.
            Collection devices = TransferState.devices;
            if (devices == null || devices.isEmpty()) {
                AnkoInternals.c(this, WaitingConnectionActivity.class, new Pair[0]);
                return;
            }

            CharSequence hostName = TransferState.hostName;
            if (hostName == null || hostName.length() == 0) {
                AnkoInternals.c(this, WaitingConnectionActivity.class, new Pair[0]);
                return;
            }

            context = this.mContext;
            msg = "正在发送中，请稍后...";
        }

        else {
            // Receive: with devices and a host name present, TransmissionActivity is used.
            // Otherwise any transferMode other than 1 goes to SendMiddleActivity, and transferMode
            // 1 shows the receiving toast.
            Collection devices = TransferState.devices;
            if (devices != null && !devices.isEmpty()) {
                CharSequence hostName = TransferState.hostName;
                if (hostName != null && hostName.length() != 0) {
                    AnkoInternals.c(this, TransmissionActivity.class, new Pair[0]);
                    return;
                }
            }

            if (TransferState.transferMode != 1) {
                AnkoInternals.c(this, SendMiddleActivity.class, new Pair[0]);
                return;
            }

            context = this.mContext;
            msg = "正在接收中，请稍后...";
        }

        // Reached only by the two toast branches, each of which sets context and msg.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null from findViewById is stored too, but the null check makes the next call look it up
     * again, so only found views stay cached.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    protected void requestStoragePermission() {
        XXPermissions request = XXPermissions.with(this);
        request.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        request.request(new OnPermissionCallback() {
            @Override
            public final void onGranted(List<String> permissions, boolean grant) {
                // grant is true only when all requested permissions were granted; a partial grant
                // does nothing.
                if (grant) {
                    requestContinue();
                }
            }
        });
    }
}
