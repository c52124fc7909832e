/*
 * Lists supplier team members in a vertical RecyclerView, with an alphabet side bar that jumps to
 * a letter's section. The view model is kept in a typed field so the side bar listener can use its
 * adapter and onResume can run its member query. Members are queried again on every resume.
 */
package com.dorsatro.kyrin.ui.activity.supplier;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.city.customerlist.SideBar;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityTeamManagementBinding;
import unnamed.TeamManageViewModel;

public class TeamManagementActivity extends BaseActivity<ActivityTeamManagementBinding, TeamManageViewModel> {

    /**
     * Assigned only in initViewModel and null until then.
     */
    private TeamManageViewModel viewModel;

    @Override
    public TeamManageViewModel initViewModel() {
        viewModel = new TeamManageViewModel(this);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    public void init() {
        // Final so the side bar listener below can capture it and scroll the same manager the list
        // uses.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Maps the first character of the touched letter to the adapter's row for that
                // section; s must be non-empty, or charAt throws.
                int position = viewModel.memberAdapter.getPositionForSection(s.charAt(0));
                // A result of -1 is skipped, leaving the list where it is.
                if (position != -1) {
                    // Offset 0 puts the section's first row at the top of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, not just on first start, so the
        // member list is fetched again every time.
        viewModel.querySupplierMember();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_management;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
