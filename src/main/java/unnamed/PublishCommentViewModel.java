/*
 * Backs the screen for commenting on an order. The constructor copies the first order item's
 * picture, color, name, price and quantity into bound fields, and the submit command drives a
 * two-step network flow. A submit with text shows a progress dialog, collects the preview files
 * from the activity and uploads them. Only when the upload returns a non-empty URL list does it
 * post the comment with those URLs, the star score and the order identifiers. A successful save
 * shows a toast and finishes the activity; server errors and failures show a toast and keep the
 * screen open.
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
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.OrderEntity;
import com.dorsatro.kyrin.entity.body.CommodityCommentBody;
import com.dorsatro.kyrin.ui.activity.PublishCommentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// [Observable Fields]
// imageBitmap : ImageView的图片Bitmap对象
// imageVisibility : ImageView的显示状态
// isChecked : 是否同意协议的状态
// photoPath : 图片路径
// remark : 备注数据
// colorText : 商品颜色类型
// priceText : 商品单价
// quantityText : 商品购买数量
// imageUrls: 图片URL列表
// photoFile : 图片的File对象
// [Command]
// submitCommand : 提交商品评论的响应事件
// photoClickCommand : 点击查看图片详细信息
// [method]
// setImageBitmapObservableField: 根据路径更新imageBitmap数据
// uploadFile: 上传商品评论中的图片文件
// saveCommodityComment: 保存商品评论信息

public class PublishCommentViewModel extends BaseViewModel {

    /*—————————————————————————————————— data binding field ———————————————————————————————————————*/
    public ObservableField<Bitmap> imageBitmap = new ObservableField<>();   // ImageView图片对象数据
    public ObservableField<Integer> imageVisibility = new ObservableField<>(View.VISIBLE); // ImageView 显示状态数据
    public ObservableBoolean isChecked = new ObservableBoolean(false);  //是否同意协议的状态数据
    public ObservableField<String> photoPath = new ObservableField<>(); //图片路径数据
    public ObservableField<String> remark = new ObservableField<>();    //备注数据
    public ObservableField<String> commentContent = new ObservableField<>();
    public ObservableField<String> prodPic = new ObservableField<>(""); // 商品图片地址
    public ObservableField<String> colorText = new ObservableField<>("颜色:"); // 商品颜色类型
    public ObservableField<String> prodName = new ObservableField<>(""); // 商品描述
    public ObservableField<String> priceText = new ObservableField<>("0万"); // 商品单价
    public ObservableField<String> quantityText = new ObservableField<>("x0"); // 商品购买数量

    /*——————————————————————————————————————— member —————————————————————————————————————————————*/
    private File photoFile; //图片对象
    /**
     * Replaced on each submit with the activity's current preview list, so the upload sends what
     * was on screen at submit time.
     */
    private List<File> previewFiles = new ArrayList<>();    // 本地文件列表
    public List<String> imageUrls = new ArrayList<>(); // 图片URL列表
    /**
     * Sent as the comment's score; stays 1.0 unless the view changes it.
     */
    public double score = 1.0;  // 星级评分值
    private OrderEntity order;
    /**
     * Overwritten by the upload response and then put into the comment body, so
     * saveCommodityComment has to run after a successful upload.
     */
    private List<String> uploadedUrls = new ArrayList<>();  // 上传图片文件的URL地址

    /*——————————————————————————————————— Construction Method ————————————————————————————————————*/
    public PublishCommentViewModel(Context context, Bundle bundle) {
        super(context);

        // The bundle must be non-null and hold a serializable order under "order"; both are used
        // here without a check.
        this.order = (OrderEntity)bundle.getSerializable("order");
        // 获取第一个订单商品信息
        if (order.getItems() != null && order.getItems().size() > 0 ){
            OrderEntity.ItemsBean item = order.getItems().get(0);
            prodPic.set(item.getProdPic());
            // An empty color becomes an empty string, which replaces the "颜色:" default.
            colorText.set(TextUtils.isEmpty(item.getSpecificProdColor()) ?
                    "" : item.getSpecificProdColor());
            // Falls back to the specific product name when the item's own name is empty.
            prodName.set(TextUtils.isEmpty(item.getProdName()) ?
                    item.getSpecificProdName() : item.getProdName());
            // Built by string concatenation: a final price that prints as 12.5 shows as "12.5万",
            // and a quantity of 2 shows as "x2".
            priceText.set(item.getFinalPrice() + "万");
            quantityText.set("x" + item.getQuantity());
        }
    }

    /*————————————————————————————————————— 生命周期 ——————————————————————————————————————————————*/
    /**
     * Called when the android.app.Activity is created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    /*————————————————————————————————— Initialize Member Data ————————————————————————————————————*/
    /**
     * 设置标题，并初始化图片的显示状态
     */
    public void initData() {
        super.baseInit();
        title.set(context.getString(R.string.title_publish_comment));
        // imageVisibility already starts as VISIBLE; this keeps it visible while no photo path has
        // been set.
        if (this.photoPath.get() == null) {
            this.imageVisibility.set(View.VISIBLE);
        }
    }

    /*—————————————————————————————————— Observable Field Configure ————————————————————————————————*/
    /**
     * 根据图片路径获取图片对象用于上传，更新图片的预览View对应的图片数据
     *
     * @param filePath 图片存放再本地的路径
     */
    public void setImageBitmapObservableField(String filePath) {
        // Keeps the File and shows the decoded bitmap in the preview, then sets imageVisibility to
        // GONE so the bound view reacts to the chosen image.
        this.photoFile = new File(filePath);
        Bitmap bmp = ImageUtils.getBitmapByPath(filePath);
        this.imageBitmap.set(bmp);
        this.imageVisibility.set(View.GONE);
    }

    /**
     * 上传图片文件列表
     */
    public void uploadFile(List<File> previewFiles) {

        // Sends all files as multipart parts in one request; the response data is the list of
        // uploaded image URLs.
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .uploadFile(AppUtils.filesToMultipartBodyParts(previewFiles))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<String>>>() {
                    @Override
                    public void accept(BaseResponse<List<String>> response) throws Exception {
                        // The progress dialog shown by submitCommand is dismissed here, before any
                        // save call, so saveCommodityComment runs without it.
                        dismissDialog();
                        if (response.getErrcode().equals("0")) {
                            // 获取到的结果集
                            uploadedUrls = response.getData();
                            // With a null or empty URL list the comment is not posted and no
                            // message appears; for example, a success response with data [] ends
                            // the flow here.
                            if (uploadedUrls != null && uploadedUrls.size() > 0) {
                                // 进一步调用saveCommodityComment接口，保存评论内容
                                saveCommodityComment();
                            }
                        } else {
                            ToastUtils.showShort(response.getErrmsg());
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
     * 保存商品评论信息
     */
    public void saveCommodityComment(){

        // Sends a list holding exactly one body built from the first order item; the order needs
        // at least one item, or get(0) throws.
        List<CommodityCommentBody> bodies = new ArrayList<>();
        // 添加CommodityCommentBody到Bodies中
        bodies.add(new CommodityCommentBody(commentContent.get(),
                order.getItems().get(0).getCommoNo(),
                order.getItems().get(0).getProdNo(),
                order.getItems().get(0).getProdName(),
                order.getOrderNo(),
                score,
                uploadedUrls));

        UploadApiClient.getInstance().create(KyrinApiService.class)
                .saveCommodityComment(bodies)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        // With "0" the user sees a toast and the screen closes; other codes keep
                        // the screen open and show the server message.
                        if (response.getErrcode().equals("0")) {
                            ToastUtils.showShortSafe("已提交！");
                            ((PublishCommentActivity)context).finish();
                        } else {
                            ToastUtils.showShort(response.getErrmsg());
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

    /*———————————————————————————————————————— 点击事件 ———————————————————————————————————————————*/
     public BindingCommand photoClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // With no photo path, this sets the inherited rightIvVisible field to VISIBLE;
            // otherwise it opens the photo detail view at index 0 of a one-element list holding
            // that path.
            if (PublishCommentViewModel.this.photoPath.get() == null){
                PublishCommentViewModel.this.rightIvVisible.set(View.VISIBLE);
            }else {
                ArrayList<String> strings = new ArrayList<>();
                strings.add(PublishCommentViewModel.this.photoPath.get());
                AppUtils.photoDetail(0,strings);
            }
        }
     });

    /**
     * 提交商品评论点击事件
     */
    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // 评论内容为空
            if (TextUtils.isEmpty(commentContent.get())){
                // A null or empty comment stops here with a long toast, and no upload starts.
                ToastUtils.showLong(context.getString(R.string.input_feedback));
            }else {
                showDialog();
                // Needs the context to be a PublishCommentActivity; its current preview files are
                // the ones uploaded.
                previewFiles = ((PublishCommentActivity)context).getPreviewFile();
                uploadFile(previewFiles);
            }
        }
    });

}
