/*
 * Launch screen. It passes the news URL string resource as the url argument to a
 * WenZhengNewsListFragment and places that fragment in the activity's content area.
 */
package com.evnedor.wxhn.activity;

import android.app.Activity;
import android.os.Bundle;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.wenzheng.WenZhengNewsListFragment;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = new Bundle();
        arguments.putString("url", getString(R.string.news_url));
        WenZhengNewsListFragment fragment = new WenZhengNewsListFragment();
        fragment.setArguments(arguments);
        // replace, not add, so that a fragment the framework restores into the container after
        // recreation is swapped out and only one list shows.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
