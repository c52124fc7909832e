/*
 * Backs a supplier-verification form in which bound text fields and four certificate photos feed
 * setCompleteClick, which decides whether canComplete is true. When the launching bundle asks for
 * re-verification, querySupplierById prefills the text fields from the server. Taking a photo is
 * two steps: a photo command records photoType, then setImageBitmapObservableField stores the file
 * and preview for that slot. The front card photo is also sent to a recognition endpoint that may
 * fill companyName and identityCard. On submit the four files are uploaded in one request, and the
 * returned URLs go with the form fields to addSupplierSeller, which opens the success screen when
 * errcode is "0".
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.JsonFileUtils;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.PhoneUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.StringUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.ScanEntity;
import com.dorsatro.kyrin.entity.SupplierEntity;
import com.dorsatro.kyrin.entity.body.AddEditSellerBody;
import com.dorsatro.kyrin.entity.body.AddSellerBody;
import com.dorsatro.kyrin.ui.activity.SupplierAuthenticationActivity;
import com.dorsatro.kyrin.ui.activity.user.PesonAuthCationSuccessActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.functions.Consumer;

/**
 * Also serves as the SexSelectListener for typeDialog, so the picked type name comes back through
 * selectedString.
 */
public class SupplierAuthViewModel extends BaseViewModel implements SexSelectListener {

    public ObservableField<String> legalRepresentative = new ObservableField<>("");

    public ObservableField<String> identityCard = new ObservableField<>("");

    /**
     * Shown until the constructor reads a bundle; with a bundle it is replaced by
     * typeNames.get(sellerType), which is null for a type outside 1 to 4.
     */
    public ObservableField<String> selectedType = new ObservableField<>("汽车");

    public ObservableField<String> companyName = new ObservableField<>("");
    public ObservableField<String> companyPhone = new ObservableField<>("");
    public ObservableField<String> companyAddress = new ObservableField<>("");

    /**
     * Preview images; a non-null value is what marks a slot as filled for setCompleteClick.
     */
    public ObservableField<Bitmap> frontBitmap = new ObservableField<>();
    public ObservableField<Bitmap> backBitmap = new ObservableField<>();
    public ObservableField<Bitmap> licenseBitmap = new ObservableField<>();
    public ObservableField<Bitmap> otherBitmap = new ObservableField<>();

    /**
     * Hint overlays for each photo slot, switched to GONE once that slot has a picture.
     */
    public ObservableField<Integer> frontTipVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> backTipVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> licenseTipVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> otherTipVisible = new ObservableField<>(View.VISIBLE);

    /**
     * Recomputed by setCompleteClick after every text, checkbox or photo change handled here.
     */
    public ObservableBoolean canComplete = new ObservableBoolean(false);
    public ObservableBoolean protocolAgreed = new ObservableBoolean(false);

    public ObservableField<String> companyNameHint = new ObservableField<>();
    public ObservableField<String> companyPhoneHint = new ObservableField<>();
    public ObservableField<String> companyAddressHint = new ObservableField<>();
    public ObservableField<String> legalRepresentativeHint = new ObservableField<>();

    /**
     * Photo files collected for upload; submitClick returns without any message while any of the
     * four is null.
     */
    private File cardFrontFile;
    private File cardBackFile;
    private File licenseFile;
    private File otherFile;
    /**
     * A key of typeNames, sent as the type of either request body; defaults to 1 and is changed by
     * the bundle or by selectedString.
     */
    private int sellerType = 1;
    /**
     * Assigned only by a successful querySupplierById.
     */
    private SupplierEntity supplier;

    /**
     * 当前拍照对应的证件类型(4~7)
     */
    public int photoType = 0;

    /**
     * Seller type codes 1 to 4 mapped to localized names; typeSelectCommand lists the values, and
     * selectedString maps a chosen value back to its key.
     */
    public Map<Integer, String> typeNames = new HashMap<>();

    private SexPickerDialog typeDialog;

    /**
     * A non-blank supplierId makes addSupplierSeller send the edit body carrying this id, and it
     * is the id that querySupplierById fetches.
     */
    private String supplierId;
    private String isReauth = "";

    public SupplierAuthViewModel(Context context, Bundle bundle) {
        super(context);
        title.set("供应商认证");

        // Created once and reused each time typeSelectCommand opens it.
        typeDialog = new SexPickerDialog(context, this);

        typeNames.put(1, context.getString(R.string.car));
        typeNames.put(2, context.getString(R.string.electric_vehicle));
        typeNames.put(3, context.getString(R.string.auto_parts));
        typeNames.put(4, context.getString(R.string.car_pet));

        if (bundle != null) {
            supplierId = bundle.getString("supplierId");
            isReauth = bundle.getString("isReauth");
            // A missing or empty "type" falls back to 1; a non-numeric value makes
            // Integer.parseInt throw NumberFormatException inside the constructor.
            sellerType = !TextUtils.isEmpty(bundle.getString("type")) ?
                    Integer.parseInt(bundle.getString("type")) : 1;
            selectedType.set(typeNames.get(sellerType));
            // Only the exact string "1" triggers the prefill; null or any other value skips it.
            if (!TextUtils.isEmpty(isReauth) && isReauth.equals("1")) {
                querySupplierById();
            }
        }
    }

    /**
     * Shows the progress dialog and fetches the supplier by supplierId. On errcode "0" it copies
     * five text fields, turning null into "" so the length checks in setCompleteClick never meet
     * null. Photos are not restored, so all four slots must still be filled again. Any other
     * errcode only closes the dialog, and a transport error also shows the back button icon.
     */
    public void querySupplierById() {
        showDialog();
        UploadApiClient.getInstance()
                .create(KyrinApiService.class)
                .querySupplierById(supplierId)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<SupplierEntity>>() {
            @Override
            public void accept(BaseResponse<SupplierEntity> str) throws Exception {
                // errcode is compared as the string "0", so a numeric-looking value such as "00"
                // counts as a failure.
                if (str.getErrcode().equals("0")) {
                    dismissDialog();
                    supplier = str.getData();
                    legalRepresentative.set(supplier.getLegalRepresentative() != null ? supplier.getLegalRepresentative() : "");
                    companyPhone.set(supplier.getCompanyPhone() != null ? supplier.getCompanyPhone() : "");
                    companyAddress.set(supplier.getCompanyAddress() != null ? supplier.getCompanyAddress() : "");
                    companyName.set(supplier.getCompanyName() != null ? supplier.getCompanyName() : "");
                    identityCard.set(supplier.getIdentityCard() != null ? supplier.getIdentityCard() : "");
                } else {
                    dismissDialog();
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                backBtnIconVisible.set(View.VISIBLE);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Each text command stores the new value and re-runs setCompleteClick, so canComplete follows
     * every keystroke.
     */
    public BindingCommand<String> legalRepresentativeCommand = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            legalRepresentative.set(s);
            setCompleteClick();
        }
    });

    public BindingCommand<String> identityCardCommand = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            identityCard.set(s);
            setCompleteClick();
        }
    });


    /**
     * The photo commands only record which slot the next picture belongs to: 4 front, 5 back, 6
     * license, 7 other. setImageBitmapObservableField reads this later, and the same numbers
     * reappear as certificatesType in addSupplierSeller.
     */
    public BindingCommand frontPhotoCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            SupplierAuthViewModel.this.photoType = 4;
            rightIvVisible.set(View.VISIBLE);
        }
    });

    public BindingCommand backPhotoCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            SupplierAuthViewModel.this.photoType = 5;
            rightIvVisible.set(View.VISIBLE);
        }
    });

    public BindingCommand licensePhotoCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            SupplierAuthViewModel.this.photoType = 6;
            rightIvVisible.set(View.VISIBLE);
        }
    });

    public BindingCommand otherPhotoCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            SupplierAuthViewModel.this.photoType = 7;
            rightIvVisible.set(View.VISIBLE);
        }
    });

    /**
     * Lists the names in the HashMap's iteration order, which the map does not tie to key order.
     */
    public BindingCommand typeSelectCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ArrayList<String> data = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : typeNames.entrySet()) {
                data.add(entry.getValue());
            }
            typeDialog.showDialog(data);
        }
    });

    /**
     * Validates the ID card number first and shows a toast if it fails. It then requires all four
     * photo files and silently returns if any is missing. Finally it uploads them in one multipart
     * request.
     */
    public BindingCommand submitClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (!PhoneUtils.isIDCard(identityCard.get())) {
                ToastUtils.showLongSafe("请输入正确的身份证号码");
                return;
            }

            if (cardFrontFile == null || cardBackFile == null || licenseFile == null || otherFile == null) {
                return;
            }

            showDialog();
            // The order front, back, license, other must be kept: addSupplierSeller turns each
            // URL's position into certificatesType, from index 0 as 4 up to index 3 as 7.
            List<File> urls = new ArrayList();
            urls.add(cardFrontFile);
            urls.add(cardBackFile);
            urls.add(licenseFile);
            urls.add(otherFile);

            UploadApiClient.getInstance()
                    .create(KyrinApiService.class)
                    .uploadFile(AppUtils.filesToMultipartBodyParts(urls))
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    }).subscribe(new Consumer<BaseResponse<List<String>>>() {
                @Override
                public void accept(BaseResponse<List<String>> str) throws Exception {
                    // On the success path the dialog stays open here; addSupplierSeller shows its
                    // own dialog and closes it when its request finishes.
                    if (str.getErrcode().equals("0")) {
                        // Only a list of exactly four URLs goes on to addSupplierSeller. Any other
                        // size closes the dialog and shows a failure message.
                        if (str.getData() != null && str.getData().size() == 4) {
                            addSupplierSeller(str.getData());
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("图片上传失败");
                        }
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(str.getErrmsg());
                    }
                }
            }, new Consumer<ResponseThrowable>() {
                @Override
                public void accept(ResponseThrowable throwable) throws Exception {
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }
            });

        }
    });

    public BindingCommand protocolClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            WebViewActivity.toUrl(context, "/views/protocol/userProtocol.html", "用户协议");
        }
    });

    /**
     * Stores the entered text in companyName and re-runs setCompleteClick.
     */
    public BindingCommand<String> legalRepresentativeChange = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            companyName.set(s);
            setCompleteClick();
        }
    });

    public BindingCommand<String> companyPhoneChange = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            companyPhone.set(s);
            setCompleteClick();
        }
    });

    public BindingCommand<String> companyAddressChange = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            companyAddress.set(s);
            setCompleteClick();
        }
    });

    /**
     * Holds the agreement checkbox state, which setCompleteClick requires to be true.
     */
    public BindingCommand<Boolean> agreeProtocol = new BindingCommand<>(new Action1<Boolean>() {
        @Override
        public void call(Boolean flag) {
            protocolAgreed.set(flag);
            setCompleteClick();
        }
    });

    /**
     * Treats s as a local image path and fills the slot picked by photoType. Code 4 is the front
     * card, which also starts recognition; 5 is the back card and 6 the license. Any other value,
     * including the initial 0, fills the other slot. For example, after licensePhotoCommand sets
     * 6, a path here becomes licenseFile, a sampled licenseBitmap, and a hidden license tip. A
     * second call for the same slot replaces the earlier file and preview.
     */
    public void setImageBitmapObservableField(String s) {
        if (photoType == 4) {
            cardFrontFile = new File(s);
            frontBitmap.set(ImageUtils.decodeSampledBitmapFromResource(s));
            frontTipVisible.set(View.GONE);
            // Only the front card photo is sent for recognition.
            uploadScanFile(cardFrontFile);
        } else if (photoType == 5) {
            cardBackFile = new File(s);
            backBitmap.set(ImageUtils.decodeSampledBitmapFromResource(s));
            backTipVisible.set(View.GONE);
        } else if (photoType == 6) {
            licenseFile = new File(s);
            licenseBitmap.set(ImageUtils.decodeSampledBitmapFromResource(s));
            licenseTipVisible.set(View.GONE);
        } else {
            otherFile = new File(s);
            otherBitmap.set(ImageUtils.decodeSampledBitmapFromResource(s));
            otherTipVisible.set(View.GONE);
        }
        setCompleteClick();
    }

    /**
     * canComplete is true only when all five text fields are non-empty, the protocol is agreed,
     * and all four previews are non-null. For example, everything filled with just three photos
     * gives false. get() is dereferenced directly, so these fields must never hold null.
     */
    private void setCompleteClick() {
        if (companyName.get().length() > 0
                && companyPhone.get().length() > 0
                && companyAddress.get().length() > 0
                && legalRepresentative.get().length() > 0
                && identityCard.get().length() > 0
                && protocolAgreed.get()
                && (frontBitmap.get() != null && backBitmap.get() != null
                && licenseBitmap.get() != null && otherBitmap.get() != null)) {
            canComplete.set(true);
        } else {
            canComplete.set(false);
        }
    }

    /**
     * Takes the four uploaded URLs and chooses the request body. A non-blank supplierId sends
     * AddEditSellerBody with that id; otherwise it sends AddSellerBody. Apart from the id, both
     * branches fill the same fields, roleType 2, and the same picture list, and they handle the
     * response the same way.
     */
    public void addSupplierSeller(List<String> str) {
        if (!StringUtils.isTrimEmpty(supplierId)) {
            AddEditSellerBody body = new AddEditSellerBody();
            // supplierId must be numeric here; anything else throws NumberFormatException before
            // any request is made.
            body.setId(Integer.parseInt(supplierId));
            body.setCompanyAddress(companyAddress.get());
            body.setCompanyName(companyName.get());
            body.setCompanyPhone(companyPhone.get());
            body.setIdentityCard(identityCard.get());
            body.setLegalRepresentative(legalRepresentative.get());
            body.setType(sellerType);
            body.setRoleType(2);
            List<AddEditSellerBody.PicUrlListBean> picUrlList = new ArrayList<>();
            for (int i = 0; i < str.size(); i++) {
                AddEditSellerBody.PicUrlListBean picUrlBean = new AddEditSellerBody.PicUrlListBean();
                picUrlBean.setPicUrl(str.get(i));
                // The list position becomes the certificate code: i = 2, the license URL, gives 6,
                // matching licensePhotoCommand.
                picUrlBean.setCertificatesType(i + 4);
                picUrlList.add(picUrlBean);
            }
            body.setPicUrlList(picUrlList);
            showDialog("请稍候...");
            UploadApiClient.getInstance()
                    .create(KyrinApiService.class)
                    .addSupplierSeller(body)
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    }).subscribe(new Consumer<BaseResponse<String>>() {
                @Override
                public void accept(BaseResponse<String> str) throws Exception {
                    dismissDialog();
                    // A null response only closes the dialog, with no message.
                    if (str != null) {
                        if (str.getErrcode().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("supplier", true);
                            // Opens the success screen with "supplier" set to true, then finishes
                            // the host; the cast requires context to be a
                            // SupplierAuthenticationActivity.
                            startActivity(PesonAuthCationSuccessActivity.class, bundle);
                            ((SupplierAuthenticationActivity) context).finish();
                        } else {
                            ToastUtils.showShort(str.getErrmsg());
                        }
                    }
                }
            }, new Consumer<ResponseThrowable>() {
                @Override
                public void accept(ResponseThrowable throwable) throws Exception {
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }
            });
        } else {
            // Create branch: the same data as the edit branch, sent without an id.
            AddSellerBody body = new AddSellerBody();
            body.setCompanyAddress(companyAddress.get());
            body.setCompanyName(companyName.get());
            body.setCompanyPhone(companyPhone.get());
            body.setIdentityCard(identityCard.get());
            body.setLegalRepresentative(legalRepresentative.get());
            body.setType(sellerType);
            body.setRoleType(2);
            List<AddSellerBody.PicUrlListBean> picUrlList = new ArrayList<>();
            for (int i = 0; i < str.size(); i++) {
                AddSellerBody.PicUrlListBean picUrlBean = new AddSellerBody.PicUrlListBean();
                picUrlBean.setPicUrl(str.get(i));
                picUrlBean.setCertificatesType(i + 4);
                picUrlList.add(picUrlBean);
            }
            body.setPicUrlList(picUrlList);
            showDialog("请稍候...");
            UploadApiClient.getInstance()
                    .create(KyrinApiService.class)
                    .addSupplierSeller(body)
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    }).subscribe(new Consumer<BaseResponse<String>>() {
                @Override
                public void accept(BaseResponse<String> str) throws Exception {
                    dismissDialog();
                    if (str != null) {
                        if (str.getErrcode().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("supplier", true);
                            startActivity(PesonAuthCationSuccessActivity.class, bundle);
                            ((SupplierAuthenticationActivity) context).finish();
                        } else {
                            ToastUtils.showShort(str.getErrmsg());
                        }
                    }
                }
            }, new Consumer<ResponseThrowable>() {
                @Override
                public void accept(ResponseThrowable throwable) throws Exception {
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }
            });
        }
    }

    /**
     * Sends the file as a multipart part named "file" along with fixed form fields. The endpoint
     * base comes from the system property kyrin.ocr.url, or a built-in host if it is unset. On
     * success the recognized values may overwrite companyName and identityCard.
     */
    public void uploadScanFile(File file){
        showDialog("识别中...");
        Map<String, String> maps=new HashMap<>();
        // Form fields sent with every recognition request.
        maps.put("key","YOUR_NETOCR_KEY");
        maps.put("secret","YOUR_NETOCR_SECRET");
        maps.put("typeId","2");
        maps.put("format","json");
        RequestBody fileBody=RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        MainApiClient.getInstance()
                .create(KyrinApiService.class)
                .uploadScanFile(System.getProperty("kyrin.ocr.url", "https://netocr.com") + "/api/recog.do",maps,part)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                dismissDialog();
                // The response arrives untyped, so it is serialized back to JSON with Gson and
                // parsed again as ScanEntity.
                Gson g=new Gson();
                String s=g.toJson(object);
                ScanEntity scanEntity= JsonFileUtils.fromJson(s,ScanEntity.class);
                if (scanEntity!=null){
                    // Only status 2 fills fields, from the first card's items at index 1 for
                    // companyName and index 6 for identityCard. A result with fewer cards or items
                    // throws inside this consumer.
                    if(scanEntity.getMessage().getStatus()==2){
                        companyName.set(((ScanEntity.CardsinfoBean)scanEntity.getCardsinfo().get(0)).getItems().get(1).getContent());
                        identityCard.set(((ScanEntity.CardsinfoBean)scanEntity.getCardsinfo().get(0)).getItems().get(6).getContent());
                    }else{
                        ToastUtils.showShortSafe("识别失败,立即重试...");
                    }
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Shows the chosen name and finds its key in typeNames. A name that matches nothing changes
     * the label but leaves sellerType as it was; because every entry is scanned, a duplicate name
     * takes the last key in iteration order.
     */
    @Override
    public void selectedString(String str) {
        selectedType.set(str);
        for (Map.Entry<Integer, String> entry : typeNames.entrySet()) {
            if (str.equals(entry.getValue())) {
                sellerType = entry.getKey();
            }
        }
    }
}
