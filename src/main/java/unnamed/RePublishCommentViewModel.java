/*
 * Backs the screen for commenting again on an order item. The constructor reads the order from the
 * bundle and shows the first item's picture, color and name, along with its earlier comment text
 * and time. A submit with non-empty text uploads the activity's preview images. Only if the upload
 * returns at least one URL does it post one new comment body with those URLs, the score and the
 * order identifiers. A successful save finishes the activity; error codes and failures show a
 * toast and keep the screen open.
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
import com.dorsatro.kyrin.ui.activity.RePublishCommentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RePublishCommentViewModel extends BaseViewModel{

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
    public ObservableField<String> quantityLabel = new ObservableField<>("数量:"); // 商品购买数量标签
    public ObservableField<String> commentContentText = new ObservableField<>("") ;
    public ObservableField<String> commentTimeText = new ObservableField<>("") ;
    public ObservableField<Integer> quantity = new ObservableField<>(1); // 商品数量

    /*——————————————————————————————————————— member —————————————————————————————————————————————*/
    private File photoFile; //图片对象
    /**
     * Replaced on each submit by the list the activity returns, and passed straight to uploadFile.
     */
    private List<File> previewFiles = new ArrayList<>();    // 本地文件列表
    public List<String> imageUrls = new ArrayList<>(); // 图片URL列表
    /**
     * Goes into the comment body unchanged; stays 1.0 unless the view changes it.
     */
    public double score = 1.0;  // 星级评分值
    private OrderEntity order;
    /**
     * Set from the upload response and then read by saveCommodityComment, which is why the save
     * step only runs inside the upload's success callback.
     */
    private List<String> uploadedUrls = new ArrayList<>();  // 上传图片文件的URL地址

    /*——————————————————————————————————— Construction Method ————————————————————————————————————*/
    public RePublishCommentViewModel(Context context, Bundle bundle) {
        super(context);

        // The bundle must be non-null and carry a serializable order under "order"; neither is
        // checked before use.
        this.order = (OrderEntity)bundle.getSerializable("order");
        // 获取第一个订单商品信息
        if (order.getItems() != null && order.getItems().size() > 0 ){
            OrderEntity.ItemsBean item = order.getItems().get(0);
            prodPic.set(item.getProdPic());
            // An empty color replaces the "颜色:" default with an empty string.
            colorText.set(TextUtils.isEmpty(item.getSpecificProdColor()) ?
                    "" : item.getSpecificProdColor());
            // Uses the specific product name when the item's own name is empty.
            prodName.set(TextUtils.isEmpty(item.getProdName()) ?
                    item.getSpecificProdName() : item.getProdName());
            // Shows the item's earlier comment and its time as the item returns them, with no
            // formatting here.
            commentContentText.set(item.getCommentContent());
            commentTimeText.set(item.getCommentTime());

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
        // imageVisibility already starts as VISIBLE; this keeps it visible while no photo path is
        // set.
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
        // Stores the File and the decoded bitmap for the preview, and sets imageVisibility to GONE
        // once an image is chosen.
        this.photoFile = new File(filePath);
        Bitmap bmp = ImageUtils.getBitmapByPath(filePath);
        this.imageBitmap.set(bmp);
        this.imageVisibility.set(View.GONE);
    }

    /**
     * 上传图片文件列表
     */
    public void uploadFile(List<File> previewFiles) {

        // Uploads all preview files as multipart parts in one call; the response data holds the
        // resulting image URLs.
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
                        // Dismisses the progress dialog from submitCommand before deciding whether
                        // to save.
                        dismissDialog();
                        if (response.getErrcode().equals("0")) {
                            // 获取到的结果集
                            uploadedUrls = response.getData();
                            // A null or empty URL list ends the flow with no save and no message.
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

        // One body only, taken from the first order item; an order without items would throw at
        // get(0).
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
                        // "0" shows a toast and finishes a RePublishCommentActivity; other codes
                        // show the server's errmsg and leave the screen open.
                        if (response.getErrcode().equals("0")) {
                            ToastUtils.showShortSafe("已提交！");
                            ((RePublishCommentActivity)context).finish();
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
            // Without a photo path the inherited rightIvVisible field becomes VISIBLE; with one,
            // the photo detail view opens on that single path at index 0.
            if (RePublishCommentViewModel.this.photoPath.get() == null){
                RePublishCommentViewModel.this.rightIvVisible.set(View.VISIBLE);
            }else {
                ArrayList<String> strings = new ArrayList<>();
                strings.add(RePublishCommentViewModel.this.photoPath.get());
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
                // Null or empty text shows a long toast and starts no upload.
                ToastUtils.showLong(context.getString(R.string.input_feedback));
            }else {
                showDialog();
                // The context must be a RePublishCommentActivity; its preview files at this moment
                // are what gets uploaded.
                previewFiles = ((RePublishCommentActivity)context).getPreviewFile();
                uploadFile(previewFiles);
            }
        }
    });
}
