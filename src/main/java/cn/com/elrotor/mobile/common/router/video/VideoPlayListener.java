package cn.com.elrotor.mobile.common.router.video;

public interface VideoPlayListener {
    void onPlayStarted();

    void onPlayStopped();
}
