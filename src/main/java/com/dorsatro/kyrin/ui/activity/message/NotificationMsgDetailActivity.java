/*
 * Shows one notification's details: the activity picks activity_notification_msg_detail and hands
 * the extras bundle whole to NotificationDetailViewModel, which the layout binds to.
 */
package com.dorsatro.kyrin.ui.activity.message;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityNotificationMsgDetailBinding;
import unnamed.NotificationDetailViewModel;

/**
 * Notification detail on activity_notification_msg_detail; the NotificationMsgEntity comes in the
 * extras under "entity".
 */
public class NotificationMsgDetailActivity extends BaseActivity<ActivityNotificationMsgDetailBinding, NotificationDetailViewModel> {
    @Override
    public NotificationDetailViewModel initViewModel() {
        // If the activity is started without extras, the view model receives null.
        return new NotificationDetailViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notification_msg_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
