/*
 * Holds the server's sensitive-word regular expression, compiled once fetched, and uses it for
 * contains and replaceSensitiveWord. Until a pattern has compiled, contains returns false and
 * replaceSensitiveWord returns the input unchanged. Construction registers the instance for core
 * events and then starts the pattern fetch and a version check; onNeedLogin repeats the check.
 * Version results reach VersionsCoreClient listeners only when the call succeeds with data, and
 * errors are only logged.
 */
package com.torsafen.core.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.torsafen.core.auth.IAuthClient;
import com.torsafen.core.im.user.UserIMModel;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.DebugLogger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Loads the sensitive-word pattern and checks for a newer app version when created and whenever
 * the login screen is needed.
 */
public class VersionsCoreImpl extends AbstractBaseCore implements VersionsCore {
    private static final String TAG = "VersionsCoreImpl";

    private String sensitiveWord = "";
    /**
     * Null until a valid pattern has arrived; both text methods check this first.
     */
    private Pattern pattern;

    public VersionsCoreImpl() {
        CoreManager.addClient(this);
        requestSensitiveWord();
        checkVersion();
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onNeedLogin() {
        checkVersion();
    }

    @SuppressLint("CheckResult")
    private void requestSensitiveWord() {
        UserIMModel.INSTANCE.getSensitiveWord().subscribe((result, throwable) -> {
            if (throwable != null) {
                DebugLogger.INSTANCE.w(TAG, "sensitive words: " + throwable.getMessage());
            } else if (result.isSuccess() && !TextUtils.isEmpty(result.getData())) {
                // The pattern is compiled before the text is stored, so a bad pattern leaves both
                // the previous pattern and the previous sensitiveWord in place.
                try {
                    pattern = Pattern.compile(result.getData());
                    sensitiveWord = result.getData();
                } catch (PatternSyntaxException e) {
                    DebugLogger.INSTANCE.w(TAG, "bad sensitive word pattern: " + e.getMessage());
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkVersion() {
        UserIMModel.INSTANCE.checkUpGradation().subscribe((result, throwable) -> {
            if (throwable != null) {
                DebugLogger.INSTANCE.w(TAG, "version check: " + throwable.getMessage());
            } else if (result.isSuccess() && result.getData() != null) {
                notifyClients(VersionsCoreClient.class, "onVersionUpdataDialog", result.getData());
            }
        });
    }

    @Override
    public boolean contains(String input) {
        // Any single match anywhere in the input counts; a null input is reported as not
        // containing a word.
        return pattern != null && input != null && pattern.matcher(input).find();
    }

    @Override
    public String replaceSensitiveWord(String input) {
        if (pattern == null || input == null) return input;
        Matcher matcher = pattern.matcher(input);
        // Matcher.appendReplacement takes a StringBuffer in this API, hence not StringBuilder.
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // Each character of the match becomes '*', with (?s) so newlines are masked too; a
            // match "abc" becomes "***". The masked text has no '$' or backslash, so
            // appendReplacement takes it literally.
            matcher.appendReplacement(sb, matcher.group().replaceAll("(?s).", "*"));
        }
        // Copies the text after the last match; with no match at all the result equals the input.
        matcher.appendTail(sb);
        return sb.toString();
    }

    @Override
    public String getSensitiveWordData() {
        return sensitiveWord;
    }
}
