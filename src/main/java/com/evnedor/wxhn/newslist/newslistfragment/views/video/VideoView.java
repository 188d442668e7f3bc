/*
 * Shows a video news item as a cover with a title, a duration, and play and share buttons, and
 * plays the video inline on tap. setDataToView resets the card and routes its clicks to onClick.
 * Play looks up a player through the router service, attaches it to the container and starts it,
 * while share opens the share sheet. The owner must call setPositionInRecyclerView, because
 * playback start and stop are posted as VideoViewPlayEvent with that position, or -1 once stopped,
 * and stopPlaying does nothing while the position is unset.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.base.rxbus.RxBus;
import cn.com.elrotor.mobile.base.umeng.Monitor;
import cn.com.elrotor.mobile.base.util.CommonTools;
import cn.com.elrotor.mobile.base.util.GsonUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.databinding.ListItemVideoBinding;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.video.IVideoPlayerService;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoShareListener;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoSwitchListener;
import cn.com.elrotor.mobile.common.router.video.VideoPlayListener;
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoViewPlayEvent;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.readhistory.UpdateNewsListReadHistory;
import com.voc.xhn.social_sdk_library.CustomShare;

@SuppressLint("ViewConstructor")
public class VideoView extends BaseNewsListItemView<ListItemVideoBinding, VideoViewModel>
        implements View.OnClickListener {

    /**
     * -1 means no position has been assigned yet, and stopPlaying only acts on non-negative
     * values.
     */
    private int positionInRecyclerView = -1;

    public VideoView(Context context, boolean compact) {
        super(context, compact);
    }

    @Override
    public void onRootClick(View v) {

    }

    @Override
    public void onClick(View v) {
        // The root and the play button both start playback, but only when the video package holds
        // a video. Otherwise a toast is shown instead.
        if (v.getId() == R.id.root || v.getId() == R.id.btn_play) {
            if (viewModel.videoPackage.video != null) {
                Monitor.instance().onNewsPaperNetMonitorEvent(5, new String[]{viewModel.id, viewModel.url});
                // A player is looked up on each tap and stored on the view model, so setDataToView
                // can detach it when this view is rebound. If the service is not found, nothing
                // plays, but the click delay is still applied.
                viewModel.videoPlayer = RouteServiceManager.getService(IVideoPlayerService.class, "/video_player/service");
                if (viewModel.videoPlayer != null) {
                    viewModel.videoPlayer.init(getContext(), dataBinding.videoContainer);
                    dataBinding.videoContainer.addView(viewModel.videoPlayer.getPlayerView());
                    // Sharing from inside the player uses the video package title, whereas the
                    // card's share button uses the item title. Next and previous switching have
                    // empty handlers.
                    viewModel.videoPlayer.setUp(viewModel.videoPackage, new OnClickVideoShareListener() {
                        @Override
                        public void onShare() {
                            CustomShare.share((Activity) getContext(), viewModel.videoPackage.title, "",
                                    viewModel.url, viewModel.pic);
                        }
                    }, new OnClickVideoSwitchListener() {
                        @Override
                        public void onSwitchNext() {

                        }

                        @Override
                        public void onSwitchPrevious() {

                        }
                    }, null, null, null);
                    viewModel.videoPlayer.setPlayListener(new VideoPlayListener() {
                        @Override
                        public void onPlayStarted() {
                            // Posts this item's list position on the bus when playback begins.
                            RxBus.getDefault().post(new VideoViewPlayEvent(positionInRecyclerView));
                        }

                        @Override
                        public void onPlayStopped() {
                            stopPlaying();
                        }
                    });
                    // Read history is written before the player starts, from the item's stored
                    // News_list JSON.
                    UpdateNewsListReadHistory.instance.update(GsonUtils.fromLocalJson(viewModel.newsListString, News_list.class));
                    viewModel.videoPlayer.start();
                }
                CommonTools.setEnableDelay(this);
            } else {
                MyToast.show(getContext(), "无法获取视频资源");
            }
        } else if (v.getId() == R.id.btn_share) {
            CustomShare.share((Activity) getContext(), viewModel.title, "",
                    viewModel.url, viewModel.pic);
            Monitor.instance().onNewsPaperNetMonitorEvent(3, new String[]{viewModel.id, viewModel.url});
        }
    }

    public void setPositionInRecyclerView(int positionInRecyclerView) {
        this.positionInRecyclerView = positionInRecyclerView;
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.list_item_video;
    }

    /**
     * Drops the view model's player reference and posts -1 in place of a position. With no
     * position assigned it does nothing, and the player reference is kept.
     */
    public synchronized void stopPlaying() {
        if (positionInRecyclerView >= 0) {
            viewModel.videoPlayer = null;
            RxBus.getDefault().post(new VideoViewPlayEvent(-1));
        }
    }

    @Override
    public void setDataToView(VideoViewModel dataViewModel) {
        if (dataViewModel.videoPlayer != null) {
            dataViewModel.videoPlayer.removeFrom(dataBinding.videoContainer);
        }
        // Counting down to index 1 keeps the first child and removes any later ones, such as a
        // player view added in onClick. For example, with 3 children it removes index 2 and then
        // index 1.
        for (int i = dataBinding.videoContainer.getChildCount() - 1; i > 0; i--) {
            dataBinding.videoContainer.removeViewAt(i);
        }
        // Returns the card to its idle state, with the label, info and tag hidden and the cover
        // and play button shown, because a recycled view may have been left changed.
        dataBinding.videoInfo.labelView.setVisibility(View.GONE);
        dataBinding.videoInfo.infoView.setVisibility(View.GONE);
        dataBinding.videoInfo.tagView.setVisibility(View.GONE);
        dataBinding.videoInfo.coverImage.setVisibility(View.VISIBLE);
        dataBinding.videoInfo.playButton.setVisibility(View.VISIBLE);
        dataBinding.videoInfo.titleText.setText(viewModel.title);
        // Without a video, the duration reads 00:00:00.
        dataBinding.videoInfo.durationText.setText(viewModel.videoPackage.video != null ? CommonTools.makeTime(viewModel.videoPackage.video.duration) : "00:00:00");

        dataBinding.videoInfo.itemRoot.setOnClickListener(this);
        dataBinding.videoInfo.shareButton.setOnClickListener(this);
        dataBinding.videoInfo.playButton.setOnClickListener(this);
        CommonTools.loadImageWithoutCenterCrop(
                getContext(),
                viewModel.videoPackage.coverUrl,
                dataBinding.videoInfo.coverImage, R.mipmap.default_video, R.mipmap.default_video);
    }
}
