/*
 * Team invitation screen backed by a TeamInvitationViewModel built from this activity alone. The
 * onCreate override adds nothing beyond calling the base class.
 */
package com.dorsatro.kyrin.ui.activity.seller;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityTeamInvitationBinding;
import unnamed.TeamInvitationViewModel;

public class TeamInvitationActivity extends BaseActivity<ActivityTeamInvitationBinding, TeamInvitationViewModel> {
    @Override
    public TeamInvitationViewModel initViewModel() {
        // No intent extras are passed, so this screen takes no launch parameters.
        return new TeamInvitationViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_invitation;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
