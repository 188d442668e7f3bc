package cn.com.elrotor.xhncloud.xinshigu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 1、获取appid 及 appsecret
 * 请到微信开放平台申请一个应用, 对应的包名、签名存证信息需要给替换成自己工程的包名、签名存证信息
 * 微信平台申请的APP_ID 与 APP_SECRET
 * 2、由于微信SDK 的回调问题，
 * 必须存在xxx.wxapi.WXEntryActivity 存在故需要在，
 * 写该类用作生成对象，可以去查看微信的文档说明
 */
public class WXEntryActivity extends WXCallbackActivity {
}
