/*
 * Backs the user-center screen of a fragment. The constructor starts a personal-data query, and a
 * successful reply fills nickName, cityName and avatarUrl and hides the login prompt. The binding
 * commands open other screens, some with a Bundle of int extras. onCreate and networkRefresh both
 * run baseInit through initData, and postQueryPersonalData runs baseInit again on its own.
 */
package unnamed;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.user.UserInfo;
import com.dorsatro.kyrin.ui.activity.DetailsRoyaltyInfoActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishAutoPartsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.SupplierAuthenticationActivity;
import com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivity;
import com.dorsatro.kyrin.ui.activity.inquiry.InquiryVehicleActivity;
import com.dorsatro.kyrin.ui.activity.salesPartner.PaymentVoucherActivity;
import com.dorsatro.kyrin.ui.activity.salesPartner.UploadPaymentVoucherActivity;
import com.dorsatro.kyrin.ui.activity.seller.CitiPartnerActivity;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.dorsatro.kyrin.ui.activity.seller.PartTimeSalesActivity;
import com.dorsatro.kyrin.ui.activity.seller.TeamInvitationActivity;
import com.dorsatro.kyrin.ui.activity.supplier.TeamManagementActivity;
import com.dorsatro.kyrin.ui.activity.user.AboutUsActivity;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;
import com.dorsatro.kyrin.ui.activity.user.PesonAuthCationActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class UserCenterViewModel extends BaseViewModel {
    /**
     * Starts as a fixed remote image and is replaced only by a non-empty picUrl from the query, so
     * a user without a picture keeps it.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1548150890120&di=c91ee367d52811b2d2a82d6761c06fa5&imgtype=0&src=http%3A%2F%2Fimage.bitauto.com%2Fdealer%2Fnews%2F100039674%2F1e53f8f4-ab3f-43c6-ab39-3f8e1f7ccae7.jpg");
    /**
     * Starts at 8, and nothing in this class changes it.
     */
    public ObservableField<Integer> gridColumns = new ObservableField<>(8);
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> cityName = new ObservableField<>();
    /**
     * Stays VISIBLE until a successful query sets GONE; a failed or erroring query leaves it
     * visible.
     */
    public ObservableField<Integer> loginVisible = new ObservableField<>(View.VISIBLE);

    /**
     * The query starts here, before onCreate and its initData run.
     */
    public UserCenterViewModel(Fragment context) {
        super(context);
        postQueryPersonalData();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        super.baseInit();
    }

    @Override
    public void networkRefresh() {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /***************点击事件***********************/
    public BindingCommand checkLoginCommand = new BindingCommand<>(new Action() {
        // The value isLogin returns is ignored here, unlike in aboutUsCommand.
        @Override
        public void call() {
            isLogin();
        }
    });
    /**
     * Opens the login screen directly, without consulting isLogin.
     */
    public BindingCommand loginCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });
    public BindingCommand aboutUsCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // This is the only command that opens a screen only if isLogin is true; the others
            // open without that check.
            if (isLogin())
                startActivity(AboutUsActivity.class);
        }
    });
    public BindingCommand personalAuthCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(PesonAuthCationActivity.class);
        }
    });
    public BindingCommand supplierAuthCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(SupplierAuthenticationActivity.class);
        }
    });
    public BindingCommand publishVehicleCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Type 1 is sent to the vehicle publish screen. myCustomerCommand and
            // partnerCustomerCommand send type 1 and type 2 to the same customer screen.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(PublishVehicleInfoActivity.class, bundle);
        }
    });
    public BindingCommand inquiryVehicleCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(InquiryVehicleActivity.class);
        }
    });
    public BindingCommand teamManagementCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(TeamManagementActivity.class);
        }
    });
    public BindingCommand partTimeSalesCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(PartTimeSalesActivity.class);
        }
    });
    public BindingCommand teamInvitationCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(TeamInvitationActivity.class);
        }
    });
    public BindingCommand citiPartnerCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(CitiPartnerActivity.class);
        }
    });
    public BindingCommand royaltyInfoCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(DetailsRoyaltyInfoActivity.class);
        }
    });
    public BindingCommand publishAutoPartsCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(PublishAutoPartsActivity.class);
        }
    });
    private int defaultMode = 2;
    public BindingCommand uploadVoucherCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // uploadVoucherCommand and paymentVoucherCommand both pass receiptType 4, to different
            // activities. royaltyVoucherCommand reuses PaymentVoucherActivity with receiptType 9,
            // so only the extra tells those two uses apart.
            Bundle bundle = new Bundle();
            bundle.putInt("receiptType", 4);
            startActivity(UploadPaymentVoucherActivity.class, bundle);
        }
    });
    public BindingCommand paymentVoucherCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("receiptType", 4);
            startActivity(PaymentVoucherActivity.class, bundle);
        }
    });
    public BindingCommand royaltyVoucherCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("receiptType", 9);
            startActivity(PaymentVoucherActivity.class, bundle);
        }
    });
    public BindingCommand myCustomerCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(MyCustomerActivity.class, bundle);
        }
    });
    public BindingCommand partnerCustomerCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            startActivity(MyCustomerActivity.class, bundle);
        }
    });
    //我的商品
    public BindingCommand myGoodsCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(MyGoodsActivity.class);
        }
    });
    /*************************点击事件end********************************/


    /*******************个人用户数据查询**********************************/
    public void postQueryPersonalData() {
        // Repeats the base initialization before each request, including the call from the
        // constructor. The request goes through UploadApiClient rather than MainApiClient.
        super.baseInit();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .postQueryPersonalData()
                .compose(RxUtils.bindToLifecycle(context))      //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfo>>() {
                               @Override
                               public void accept(BaseResponse<UserInfo> response) throws Exception {
                                   // Errcode "0" fills the fields and hides the login prompt. Any
                                   // other code shows errmsg and leaves name, city, avatar and the
                                   // prompt unchanged.
                                   if (response.getErrcode().equals("0")) {
                                       UserInfo userInfo = response.getData();
                                       nickName.set(userInfo.getNickName());
                                       cityName.set(userInfo.getCityName());
                                       loginVisible.set(View.GONE);
                                       if (!TextUtils.isEmpty(userInfo.getPicUrl()))
                                           avatarUrl.set(userInfo.getPicUrl());
                                   } else {
                                       ToastUtils.showShort(response.getErrmsg());
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable t) throws Exception {
                                   // Errors leave every field unchanged and only show the wrapped
                                   // message.
                                   dismissDialog();
                                   ToastUtils.showShort(t.message);
                                   t.printStackTrace();
                               }
                           }
                );
    }

    /*******************用户数据查询end**********************************/

}
