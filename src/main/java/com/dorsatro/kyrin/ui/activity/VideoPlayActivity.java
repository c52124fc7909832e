/*
 * Plays the video whose URL arrives in the intent extra videoUrl on a KyrinVideoPlayer, and shows
 * failureRl instead when that extra is missing or empty. The activity listens to the player's
 * state changes, hides the player's top container on each one, and marks the view model when
 * playback completes. Pausing the activity releases all Jzvd players, and the back key is handed
 * to the view model.
 */
package com.dorsatro.kyrin.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.widget.KyrinVideoPlayer;

import unnamed.VideoPlayBinding;
import unnamed.VideoPlayViewModel;

//视频播放界面
public class VideoPlayActivity extends BaseActivity<VideoPlayBinding, VideoPlayViewModel> implements
        KyrinVideoPlayer.OnPlayStatusChangeListener{

    /**
     * initData overwrites this initial value with the intent extra, which is null when the extra
     * is absent.
     */
    private String videoUrl="https://media.w3.org/2010/05/sintel/trailer.mp4";

    private String TAG="VideoPlayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.videoPlayer.topContainer.setVisibility(View.GONE);
        binding.videoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public VideoPlayViewModel initViewModel() {
        viewModel=new VideoPlayViewModel(this,getIntent());
        return viewModel;
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty treats null as empty, so a missing extra shows the failure layout and
        // nothing is played.
        videoUrl=getIntent().getStringExtra("videoUrl");
        // The listener is set before setUp and startVideo so that the state callbacks from this
        // start reach the activity.
        binding.videoPlayer.setmOnPlayStatusChangeListener(this);
        if (!TextUtils.isEmpty(videoUrl)){
            binding.videoPlayer.setUp(videoUrl,"",0);
            binding.videoPlayer.startVideo();
            Glide.with(this).load(videoUrl).into(binding.videoPlayer.thumbImageView);
            binding.failureRl.setVisibility(View.GONE);
        }else {
            binding.failureRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen by the back key depends on backAction.
        viewModel.backAction();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the activity is paused; onRestart only calls super and does not
        // start it again.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onStatePrepared() {
        Log.e(TAG,"onStatePrepared()");
        // Each state callback hides topContainer again, so it stays hidden as set in onCreate
        // whatever state the player enters.
        binding.videoPlayer.topContainer.setVisibility(View.GONE);
    }

    @Override
    public void onStatePlaying() {
        Log.e(TAG,"onStatePlaying()");
        binding.videoPlayer.topContainer.setVisibility(View.GONE);
    }

    @Override
    public void onStatePause() {
        Log.e(TAG,"onStatePause()");
        binding.videoPlayer.topContainer.setVisibility(View.GONE);
    }

    @Override
    public void onStateError() {
        Log.e(TAG,"onStateError()");
        binding.videoPlayer.topContainer.setVisibility(View.GONE);
    }

    @Override
    public void onStateAutoComplete() {
        Log.e(TAG,"onStateAutoComplete()");
        // Records on the view model that playback reached its end.
        viewModel.playFinished=true;
        binding.videoPlayer.topContainer.setVisibility(View.GONE);
    }
}
