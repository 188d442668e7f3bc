package cn.com.elrotor.mobile.common.rxbusevent.video;

public class VideoViewPlayEvent {
    public final int position;

    public VideoViewPlayEvent(int position) {
        this.position = position;
    }
}
