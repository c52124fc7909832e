/*
 * Drives the sales-partner invitation screen. The constructor starts a query for the signed-in
 * user's invitation, and onCreate looks up the status views and builds the part-time dialog; the
 * query's success handler uses those views. The result sets inviteStatus, the status text, the
 * team name and one TeamMemberViewModel row per member. Accept and reject pass through Invitation,
 * which asks for confirmation only while inviteStatus is 0. Accept first asks the server about
 * part-time sales status, which leads to the part-time dialog (424) or a direct agree (414).
 * Reject sends -1. A successful agree or reject reloads the invitation.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.entity.QueryTeamMemberByIdEntity;
import com.dorsatro.kyrin.entity.body.isAgreeApplicationBody;
import com.dorsatro.kyrin.ui.activity.seller.TeamInvitationActivity;
import com.dorsatro.kyrin.ui.activity.user.AgreementActivity;

import java.util.List;
import io.reactivex.functions.Consumer;

public class TeamInvitationViewModel extends BaseViewModel
{
    public ObservableField<String> teamName = new ObservableField<>("");
    public ObservableList<TeamMemberViewModel> memberItems = new ObservableArrayList<>();
    public ObservableField<RecyclerView.Adapter> memberListAdapter = new ObservableField<>();
    /**
     * Kept equal to agreeChecked by setCompleteClick.
     */
    public ObservableBoolean completeEnabled = new ObservableBoolean(true);
    public ObservableBoolean agreeChecked = new ObservableBoolean(true);
    /**
     * Built once in onCreate and shown only when the part-time check answers 424.
     */
    private NiftyDialogBuilder partTimeDialog;
    /**
     * Rebuilt on each Invitation call while the status is 0, with text for either accept or
     * reject.
     */
    private NiftyDialogBuilder inviteDialog;
    private TeamInvitationAdapter memberAdapter;
    private RelativeLayout agreeLayout;
    private TextView agreeText;
    /**
     * Taken from the server: 1 and -1 reduce accept and reject to a toast, and 0, the start value,
     * lets them open the confirm dialog.
     */
    private int inviteStatus = 0;
    /**
     * Kept so onCreate can cast it to TeamInvitationActivity for findViewById.
     */
    private Context context2;

    public TeamInvitationViewModel(Context context)
    {
        super(context);
        title.set("销售合伙人邀请");

        context2 = context;

        // The query starts before onCreate, but its success handler touches agreeLayout and
        // agreeText, which only onCreate assigns.
        queryTeamMember();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // The casts require the context to be a TeamInvitationActivity.
        agreeLayout = (RelativeLayout) ((TeamInvitationActivity) context2).findViewById(R.id.rl_IsAgree);
        agreeText = (TextView) ((TeamInvitationActivity) context2).findViewById(R.id.tv_agree);
        // The status text stays hidden until a response of 1, -1 or an error code shows it.
        agreeText.setVisibility(View.GONE);

        // Confirming this dialog agrees with code 1 and skips the part-time check, because that
        // check led here.
        partTimeDialog = NiftyDialogBuilder.getInstance(context)
                .isCancelable(true)
                .withMessage("是否同意放弃兼职销售身份转为销售合伙人?")
                .withButton1Text(context.getString(R.string.cancel))
                .withButton2Text(context.getString(R.string.confirm))
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        partTimeDialog.dismiss();

                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        IsAgreeApplication(1);
                        partTimeDialog.dismiss();
                    }
                });
    }

    //邀请信息查询
    private void queryTeamMember()
    {
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryTeamMemberById()
                .compose(RxUtils.<BaseResponse<QueryTeamMemberByIdEntity>>bindToLifecycle(context))
                .compose(RxUtils.<BaseResponse<QueryTeamMemberByIdEntity>>schedulersTransformer())
                .compose(RxUtils.<BaseResponse<QueryTeamMemberByIdEntity>>exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception
                    {

                    }
                })
                .subscribe(new Consumer<BaseResponse<QueryTeamMemberByIdEntity>>() {
                    @Override
                    public void accept(BaseResponse<QueryTeamMemberByIdEntity> response) throws Exception {
                        dismissDialog();
                        if (response.getErrcode().equals("0"))
                        {

                            // Clearing first keeps rows from doubling when the invitation is
                            // reloaded after agree or reject.
                            if(memberItems.size() > 0)
                                memberItems.clear();

                            QueryTeamMemberByIdEntity data = response.getData();

                            inviteStatus = data.getStatus();

                            // 1 and -1 hide the agree controls and show a final status line.
                            if (inviteStatus == 1)
                            {
                                agreeLayout.setVisibility(View.GONE);
                                agreeText.setVisibility(View.VISIBLE);
                                agreeText.setText("您已同意此邀请");
                            }
                            else if(inviteStatus == -1)
                            {
                                agreeLayout.setVisibility(View.GONE);
                                agreeText.setVisibility(View.VISIBLE);
                                agreeText.setText("您已拒绝此邀请");
                            }
                            else
                            {
                                // Any other status, such as 0, only changes the text and leaves
                                // its visibility as it was, so it stays hidden on a first load.
                                agreeText.setText("您已被其他团队邀请");
                            }
                            // Brings the complete button back in line with the checkbox after each
                            // load.
                            setCompleteClick();

                            if(data.getList().size() > 0)
                            {
                                List<QueryTeamMemberByIdEntity.ListBean> list = response.getData().getList();

                                // The team name is read from the first member row; a new adapter
                                // is built over all rows on each load.
                                teamName.set(list.get(0).getTeam_name());
                                for (int i = 0; i < list.size(); i++)
                                {
                                    QueryTeamMemberByIdEntity.ListBean bean = list.get(i);
                                    memberItems.add(new TeamMemberViewModel(context,bean));
                                }
                                memberAdapter = new TeamInvitationAdapter(context, memberItems);
                                memberListAdapter.set(memberAdapter);
                            }
                            else
                            {
                                // An empty member list means there is no invitation, so the screen
                                // is closed after the toast.
                                ToastUtils.showShort("您还没有团队邀请");
                                ((TeamInvitationActivity)context).finish();
                            }
                        }
                        else
                        {
                            // A non-zero errcode puts the server's message where the agree
                            // controls were.
                            agreeLayout.setVisibility(View.GONE);
                            agreeText.setVisibility(View.VISIBLE);
                            agreeText.setText(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception
                    {
                        dismissDialog();
                        // On a request failure the back button is made visible.
                        backBtnIconVisible.set(View.VISIBLE);
                        throwable.printStackTrace();
                    }
                });
    }

    //团队邀请通知选择
    private void Invitation(boolean isSales)
    {
        // Only status 0 opens a dialog; 1 and -1 toast the settled state, and other values do
        // nothing.
        switch (inviteStatus)
        {
            case 1:
                ToastUtils.showShort("已同意该邀请");
                break;
            case 0:
                inviteDialog = NiftyDialogBuilder.getInstance(context)
                        .isCancelable(true)
                        .withMessage(isSales ? "同意加入该团队？" : "拒绝加入该团队？")
                        .withButton1Text(context.getString(R.string.cancel))
                        .withButton2Text(context.getString(R.string.confirm))
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View view)
                            {
                                inviteDialog.dismiss();
                            }
                        })
                        .setButton2Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View view)
                            {
                                // isSales is true for the accept command and false for reject.
                                if(isSales)
                                {
                                    inviteDialog.dismiss();
                                    // Accept does not agree directly; it first asks whether the
                                    // user holds a part-time sales role.
                                    SalesOrPartner();
                                }
                                else
                                {
                                    inviteDialog.dismiss();
                                    IsAgreeApplication(-1);
                                }
                            }
                        });
                inviteDialog.show();
                break;
            case -1:
                ToastUtils.showShort("已拒绝该邀请");
                break;
            default:
                break;
        }
    }

    /**
     * i is 1 to agree (dialog confirm, or errcode 414) or -1 to reject.
     */
    private void IsAgreeApplication(int i)
    {
        showDialog();
        // This screen has no message id or team id; 0 leaves the server to answer the signed-in
        // user's open invitation, as queryTeamMemberById does.
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .isAgreeApplication(new isAgreeApplicationBody(0, i, 0))
                .compose(RxUtils.<BaseResponse>bindToLifecycle(context))
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .compose(RxUtils.<BaseResponse>exceptionTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception
                    {
                        dismissDialog();
                        // The server message is toasted for every reply, and only errcode "0"
                        // reloads the invitation.
                        ToastUtils.showShort(response.getErrmsg());
                        if (response.getErrcode().equals("0"))
                        {
                            // The reload refreshes inviteStatus and the rows, so later accept or
                            // reject taps meet the new status.
                            queryTeamMember();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception
                    {
                        dismissDialog();
                        throwable.printStackTrace();
                    }
                });
    }

    //是否为兼职销售
    private void SalesOrPartner()
    {
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .isPartTimeSales()
                .compose(RxUtils.<BaseResponse>bindToLifecycle(context))
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .compose(RxUtils.<BaseResponse>exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception
                    {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception
                    {
                        dismissDialog();
                        // 424 asks the user to give up the part-time sales role, 414 agrees at
                        // once, and other codes only toast errmsg.
                        if (response.getErrcode().equals("424"))
                        {
                            partTimeDialog.show();
                        }
                        else if(response.getErrcode().equals("414"))
                        {
                            IsAgreeApplication(1);
                        }
                        else
                        {
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception
                    {
                        dismissDialog();
                        backBtnIconVisible.set(View.VISIBLE);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Opens AgreementActivity with the title passed in the bundle.
     */
    public BindingCommand agreementCommand = new BindingCommand(new Action() {
        @Override
        public void call()
        {
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            startActivity(AgreementActivity.class, bundle);
        }
    });

    /**
     * Records the checkbox state and updates the complete button to match, for example unchecking
     * turns completeEnabled false.
     */
    public BindingCommand<Boolean> agreeCheckCommand = new BindingCommand(new Action1<Boolean>() {
        @Override
        public void call(Boolean isClick)
        {
            agreeChecked.set(isClick);
            setCompleteClick();
        }
    });

    public BindingCommand inviteAcceptCommand = new BindingCommand(new Action() {
        @Override
        public void call()
        {
            Invitation(true);
        }
    });

    public BindingCommand inviteRejectCommand = new BindingCommand(new Action() {
        @Override
        public void call()
        {
            Invitation(false);
        }
    });

    /**
     * Copies agreeChecked into completeEnabled: true when the box is checked, false when it is
     * not.
     */
    private void setCompleteClick()
    {
        if (agreeChecked.get())
            completeEnabled.set(true);
        else
            completeEnabled.set(false);
    }
}
