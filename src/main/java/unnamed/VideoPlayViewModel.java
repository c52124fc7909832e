/*
 * Handles leaving the video playback screen. The constructor reads an action, a page URL and a
 * page title from the launching intent and sends the back command to backAction. When the action
 * is the registry's play action and playFinished is set, leaving opens the web page screen with
 * status "1". When playback is not finished, leaving first shows a confirmation dialog and then
 * opens the web page screen with status "0". Any other action just finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorsatro.kyrin.app.H5ActionRegistry;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.ui.activity.VideoPlayActivity;

public class VideoPlayViewModel extends BaseViewModel{

    /*——————————————————————————————————————— data  ——————————————————————————————————————————————*/
    private String action = "";
    private String pageUrl = "";
    private String pageTitle = "";
    /**
     * Read by backAction to choose between the confirmation dialog and leaving directly; nothing
     * in this class sets it to true.
     */
    public boolean playFinished = false;

    /*——————————————————————————————————————Dialog——————————————————————————————————————————————*/
    private NiftyDialogBuilder exitDialog;
    /*———————————————————————————————— Construction Method —————————————————————————————————————*/
    public VideoPlayViewModel(Context context, Intent intent) {
        super(context);

        // getStringExtra returns null for a missing extra, which replaces the "" defaults;
        // backAction copes with a null action, while the URL and title are passed on as they are.
        this.action = intent.getStringExtra("action");
        this.pageUrl = intent.getStringExtra("pageUrl");
        this.pageTitle = intent.getStringExtra("pageTitle");
        // Sends the back command through backAction, so back presses follow the same rules as
        // below.
        setBackClickCommand(new BindingCommand(new Action() {
            @Override
            public void call() {
                backAction();
            }
        }));
    }

    /*————————————————————————————————————— Member Action————————————————————————————————————————*/
    /**
     * 返回按钮动作
     */
    public void backAction(){

        // A null or empty action, or any action other than the play action, only finishes the
        // activity.
        if (!TextUtils.isEmpty(action)
                && H5ActionRegistry.HANDLER_TO_PLAY.equals(action)){
            if (!playFinished) {
                // A new dialog is built on each back press while playback is unfinished; both
                // buttons clear the field after dismissing.
                exitDialog = NiftyDialogBuilder.getInstance(context)
                        .isCancelable(true)
                        .withMessage("未播放完成,确定要退出播放吗？")
                        .withTitle("结束播放")
                        .isCancelable(false)
                        .withButton1Text("取消")
                        .withButton2Text("退出")
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exitDialog.dismiss();
                                exitDialog = null;
                            }
                        })
                        .setButton2Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exitDialog.dismiss();
                                exitDialog = null;
                                // Status "0" marks leaving before the video ended, against the "1"
                                // sent when playback finished; the web screen is started before
                                // this activity finishes.
                                Intent intent = new Intent(context,WebViewActivity.class);
                                intent.putExtra("com.dorsatro.kyrin.EXTRA_URL",pageUrl);
                                intent.putExtra("com.dorsatro.kyrin.EXTRA_TITLE", pageTitle);
                                intent.putExtra("status","0");
                                context.startActivity(intent);
                                ((VideoPlayActivity)context).finish();
                            }
                        });
                exitDialog.show();
            }else {
                // Playback finished, so the web screen opens straight away with status "1" and no
                // confirmation.
                Intent intent = new Intent(context,WebViewActivity.class);
                intent.putExtra("com.dorsatro.kyrin.EXTRA_URL",pageUrl);
                intent.putExtra("com.dorsatro.kyrin.EXTRA_TITLE", pageTitle);
                intent.putExtra("status","1");
                context.startActivity(intent);
                ((VideoPlayActivity)context).finish();
            }
        }else {
            ((VideoPlayActivity)context).finish();
        }
    }
}
