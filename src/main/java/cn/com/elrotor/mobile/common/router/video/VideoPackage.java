package cn.com.elrotor.mobile.common.router.video;

public class VideoPackage {
    public String title;
    public String coverUrl;
    public Video video;

    public static class Video {
        public String url;
        // seconds
        public int duration;
    }
}
