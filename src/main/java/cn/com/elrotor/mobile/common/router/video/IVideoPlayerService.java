package cn.com.elrotor.mobile.common.router.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IVideoPlayerService {
    void init(Context context, ViewGroup container);

    View getPlayerView();

    void setUp(VideoPackage videoPackage, OnClickVideoShareListener shareListener,
            OnClickVideoSwitchListener switchListener, Object a, Object b, Object c);

    void setPlayListener(VideoPlayListener listener);

    void start();

    void removeFrom(ViewGroup container);
}
