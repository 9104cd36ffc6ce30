/*
 * The base for chat activities. Both onCreate and onNewIntent end by reading the current intent
 * and showing the fragment the subclass builds. Subclasses supply the layout id, the toolbar
 * set-up and the MessageFragment, which also names its own container.
 */
package com.netease.nim.uikit.session.activity;

import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.session.fragment.MessageFragment;

/**
 * Base of a chat screen: reads the session account ("account" extra) and shows the subclass's
 * MessageFragment in the container it names.
 */
public abstract class BaseMessageActivity extends UI {

    protected String sessionId;

    protected MessageFragment messageFragment;

    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initToolBar and parseIntent, so both run against the subclass's
        // view hierarchy.
        setContentView(getContentViewId());
        initToolBar();
        parseIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so parseIntent reads the new extras instead of the ones the
        // activity was started with.
        setIntent(intent);
        parseIntent();
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        // fragment() is called again for each intent, so the new fragment takes the container. A
        // null fragment skips switchContent.
        messageFragment = fragment();
        if (messageFragment != null) {
            switchContent(messageFragment, messageFragment.getContainerId());
        }
    }
}
