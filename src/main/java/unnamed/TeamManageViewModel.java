/*
 * Manages a supplier's team list. querySupplierMember fetches the members, and updateData rebuilds
 * the row view models, tags each one with a sort letter from the pinyin of its nick name, sorts
 * them with TeamMemberComparator and passes the list to the adapter. A long press on a row opens a
 * confirmation dialog whose delete button calls unbindSupplierMember, which queries again on
 * success so the list refreshes. init, run from onCreate, must come before any query result,
 * because updateData uses the comparator and adapter that init creates.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.city.customerlist.PinyinUtil;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.entity.SupplierMemberEntity;
import com.dorsatro.kyrin.ui.activity.supplier.NewEmployeesActivity;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TeamManageViewModel extends BaseViewModel {
    /**
     * Bound holder for the RecyclerView adapter; it is filled once init has built memberAdapter.
     */
    public ObservableField<RecyclerView.Adapter> listAdapter = new ObservableField<>();
    /**
     * The same list object is shared with the adapter; updateData clears and refills it in place,
     * and filledData returns the same instance.
     */
    public ObservableList<SupplierMemberItemViewModel> members = new ObservableArrayList<>();
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public TeamManagementAdapter memberAdapter;
    private TeamMemberComparator comparator;
    /**
     * The last successful response list, kept so updateData can rebuild rows from it; null until
     * the first successful query.
     */
    private List<SupplierMemberEntity> rawMembers;
    /**
     * Kept as a field because the button listeners read it when clicked, after the builder chain
     * has assigned it.
     */
    private NiftyDialogBuilder dialog = null;

    public TeamManageViewModel(Context context) {
        super(context);
        title.set("团队管理");
        rightText.set("新增");
        setRightTextMenuCommand(new BindingCommand<>(new Action() {
            @Override
            public void call() {
                startActivity(NewEmployeesActivity.class);
            }
        }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    public void init() {
        comparator = new TeamMemberComparator();
        // Tags and sorts whatever rows already exist before the adapter is built around the list.
        members = filledData(members);
        Collections.sort(members, comparator);
        memberAdapter = new TeamManagementAdapter(context, members);
        memberAdapter.setOnItemLongClickListener(new TeamManagementAdapter.OnTeamItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                // A dialog is built on each long press and stored in the field, replacing the
                // reference from any earlier press.
                dialog = NiftyDialogBuilder.getInstance(context)
                        .isCancelable(true)
                        .withMessage("确认删除该员工？")
                        .withButton1Text(context.getString(R.string.cancel))
                        .withButton2Text(context.getString(R.string.delete))
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        })
                        .setButton2Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position is captured at long-press time, and the row is read
                                // only when delete is pressed; its member id is then passed to
                                // unbindSupplierMember.
                                unbindSupplierMember(members.get(position).member.getId());
                                dialog.dismiss();
                            }
                        });
                dialog.show();
            }
        });
        listAdapter.set(memberAdapter);
    }

    // Sort key is the first pinyin letter of the nick name, otherwise "#"
    private ObservableList<SupplierMemberItemViewModel> filledData(ObservableList<SupplierMemberItemViewModel> mMembers) {
        // Writes the sort key straight into each member entity, so the comparator can read it from
        // the entities afterwards.
        for (int i = 0; i < mMembers.size(); i++) {
            String str = PinyinUtil.getPingYin(mMembers.get(i).member.getNickName());
            // An empty pinyin gives an empty key, which fails the A–Z test below and is filed
            // under "#".
            String sortString = str.length() > 0 ? str.substring(0, 1).toUpperCase() : "";
            // Only a single ASCII capital counts, e.g. a pinyin of "zhang" gives "Z", while a
            // first digit or symbol gives "#".
            if (sortString.matches("[A-Z]")) {
                mMembers.get(i).member.setNameSort(sortString.toUpperCase());
            } else {
                mMembers.get(i).member.setNameSort("#");
            }
        }
        return mMembers;
    }

    private void updateData() {
        // The rows are cleared even when the response list is empty, so an empty result empties
        // the view.
        members.clear();
        if (rawMembers != null && rawMembers.size() > 0) {
            for (int i = 0; i < rawMembers.size(); i++) {
                members.add(new SupplierMemberItemViewModel(context, rawMembers.get(i)));
            }
        }
        // Row view models are new on every refresh, so each one must be tagged again before
        // sorting.
        members = filledData(members);
        Collections.sort(members, comparator);
        // The adapter receives the same list object, now sorted, after each refresh.
        memberAdapter.updateList(members);
    }

    public void querySupplierMember() {
        // The loading dialog is dismissed in every branch of both consumers below.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .querySupplierMember()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<SupplierMemberEntity>>>() {
                               @Override
                               public void accept(BaseResponse<List<SupplierMemberEntity>> response) throws Exception {
                                   if (response.getErrcode().equals("0")) {
                                       dismissDialog();
                                       // Stored before updateData, which reads this field rather
                                       // than taking the list as a parameter.
                                       rawMembers = response.getData();
                                       // isEmpty is set to true only for a successful zero-length
                                       // list; error paths leave it unchanged.
                                       if (rawMembers.size() > 0) {
                                           isEmpty.set(false);
                                       } else {
                                           isEmpty.set(true);
                                       }
                                       updateData();
                                   } else {
                                       // A non-zero errcode leaves the current rows and isEmpty as
                                       // they were.
                                       dismissDialog();
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   dismissDialog();
                                   // On a network failure the rows are cleared and the back icon
                                   // is made visible, while isEmpty keeps its previous value.
                                   members.clear();
                                   backBtnIconVisible.set(View.VISIBLE);
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    /**
     * Unbinds one member by id; on success this dialog closes and querySupplierMember opens its
     * own loading dialog until the refreshed list arrives.
     */
    public void unbindSupplierMember(int supplierMemberId) {
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .unbindSupplierMember(supplierMemberId)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<SupplierMemberEntity>>>() {
                               @Override
                               public void accept(BaseResponse<List<SupplierMemberEntity>> response) throws Exception {
                                   if (response.getErrcode().equals("0")) {
                                       dismissDialog();
                                       ToastUtils.showShort("删除成功");
                                       querySupplierMember();
                                   } else {
                                       // A non-zero errcode shows a fixed failure toast and keeps
                                       // the list as it is, so the user can long-press and try
                                       // again.
                                       ToastUtils.showShort("删除失败，请重试");
                                       dismissDialog();
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   dismissDialog();
                                   // On a network failure the list is left unchanged and only the
                                   // back icon is made visible.
                                   backBtnIconVisible.set(View.VISIBLE);
                                   throwable.printStackTrace();
                               }
                           }
                );
    }
}
