/*
 * Page with a titled top bar and four clickable entries. About and feedback each open their own
 * activity through an intent. Privacy and user rules both go through PrivacyActivity.start, told
 * apart by the argument 0 or 1.
 */
package com.torteren.rogep.cerulean.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.activity.AboutUsActivity;
import com.torteren.rogep.cerulean.activity.FeedbackActivity;
import com.torteren.rogep.cerulean.activity.PrivacyActivity;
import com.torteren.rogep.cerulean.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_ui;
    }


    @Override
    protected void initView() {
        topBar.setTitle("我的");
    }

    @OnClick({R.id.about, R.id.feedback, R.id.privacy, R.id.userrule})
    public void onClick(View v){
        // Only the about and feedback cases set the intent; the two PrivacyActivity cases start
        // their page directly and leave it null, which is why startActivity is guarded below.
        Intent intent = null;
        switch (v.getId()){
            case R.id.about:
                intent = new Intent(getActivity(), AboutUsActivity.class);
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.privacy:
                PrivacyActivity.start(getActivity(),0);
                break;
            case R.id.userrule:
                PrivacyActivity.start(getActivity(),1);
                break;
            default:
                break;
        }

        if(intent!=null){
            startActivity(intent);
        }
    }
}
