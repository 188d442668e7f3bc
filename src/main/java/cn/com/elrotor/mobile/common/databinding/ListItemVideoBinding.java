package cn.com.elrotor.mobile.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.wxhn.newslist.R;

public class ListItemVideoBinding {
    public final FrameLayout videoContainer;
    public final VideoInfo videoInfo;

    public ListItemVideoBinding(View root) {
        videoContainer = root.findViewById(R.id.video_container);
        videoInfo = new VideoInfo(videoContainer.getChildAt(0));
    }

    public static class VideoInfo {
        public final View itemRoot, playButton, shareButton;
        public final TextView labelView, infoView, tagView, titleText, durationText;
        public final ImageView coverImage;

        public VideoInfo(View root) {
            itemRoot = root.findViewById(R.id.root);
            labelView = root.findViewById(R.id.label_view);
            infoView = root.findViewById(R.id.info_view);
            tagView = root.findViewById(R.id.tag_view);
            coverImage = root.findViewById(R.id.cover_image);
            playButton = root.findViewById(R.id.btn_play);
            titleText = root.findViewById(R.id.title_text);
            durationText = root.findViewById(R.id.duration_text);
            shareButton = root.findViewById(R.id.btn_share);
        }
    }
}
