/*
 * Handles a choice in the apply dialog. It dismisses the dialog, shows loading and downloads the
 * audio of the adapter item at its position. The chosen index goes to RingDownloadCallback, which
 * uses it to pick the matching entry of the type array.
 */
package com.torteren.rogep.cerulean.fragment;

import android.content.DialogInterface;

import com.torteren.rogep.cerulean.utils.WallpaperManagerHelper;

class RingDownloadListener implements DialogInterface.OnClickListener {
    final RingTonesFragment fragment;
    final int position;
    final int[] types;

    RingDownloadListener(RingTonesFragment ringTonesFragment, int position, int[] types) {
        this.fragment = ringTonesFragment;
        this.position = position;
        this.types = types;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
        this.fragment.showLoading("");
        //下载铃声到本地
        WallpaperManagerHelper.Companion.download(this.fragment.getActivity(), this.fragment.adapter.getItem(this.position).getAudiourl(), this.fragment.adapter.getItem(this.position).getTitle(), new RingDownloadCallback(this,which));

    }
}
