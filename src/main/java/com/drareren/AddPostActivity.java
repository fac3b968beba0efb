/*
 * Reuses the shared web screen for one fixed page and header instead of taking them from the
 * caller.
 */
package com.drareren;

import android.os.Bundle;

import com.drareren.utils.Constant;

/**
 * The site's posting page in the web screen.
 */
public class AddPostActivity extends CommanWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras go into this screen's own intent before super.onCreate, because
        // CommanWebActivity.onCreate reads the url and title from that intent.
        getIntent().putExtra(Constant.URL, "https://post.craigslist.org/");
        getIntent().putExtra(Constant.TITLE, "Add Post");
        super.onCreate(savedInstanceState);
    }
}
