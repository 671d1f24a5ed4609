/*
 * Finishes a ringtone download. On success it hides loading and passes the file to
 * CommonUtils.setRingtone. Its own position indexes the listener's type array, while the
 * listener's position picks the adapter item whose title is used. On failure it only hides
 * loading.
 */
package com.torteren.rogep.cerulean.fragment;

import com.torteren.rogep.cerulean.utils.CommonUtils;
import com.torteren.rogep.cerulean.utils.DownloadCallback;

import java.io.File;

class RingDownloadCallback implements DownloadCallback {
    final RingDownloadListener listener;
    final int position;

    RingDownloadCallback(RingDownloadListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onSuccess(String localPath) {
        listener.fragment.hideLoading();
        //系统设置铃声
        File file = new File(localPath);
        CommonUtils.setRingtone(listener.fragment.getActivity(), listener.types[position], file, listener.fragment.adapter.getItem(listener.position).getTitle());
    }

    @Override
    public void onFailure() {
        listener.fragment.hideLoading();
    }
}
