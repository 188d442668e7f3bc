package com.evnedor.wxhn.newslist.newslistfragment.views.video;

import cn.com.elrotor.mobile.common.router.video.IVideoPlayerService;
import cn.com.elrotor.mobile.common.router.video.VideoPackage;

public class VideoViewModel {
    public String id;
    public String url;
    public String pic;
    public String title;
    public String newsListString;
    public VideoPackage videoPackage;
    public IVideoPlayerService videoPlayer;
}
