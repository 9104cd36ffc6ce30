// Stand-in for Facebook's login (FacebookActivity and the Facebook app or login page behind it, which can't be reached
// here): answers the Facebook SDK's login request as that screen does, with a LoginClient.Result that grants the
// asked permissions to an access token of the account of the setting app.facebook.account / APP_FACEBOOK_ACCOUNT
// ("id,name,gender,picture url"); server.FacebookGraph answers the Graph calls made with that token. With no account
// set, the user backs out (cancelled).
package signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import java.util.Collections;
import java.util.Date;

import server.FacebookGraph;

public class FacebookLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        String[] a = GoogleSignInActivity.account("app.facebook.account");
        Bundle extra = getIntent().getBundleExtra(LoginFragment.REQUEST_KEY);
        LoginClient.Request request = extra == null ? null : extra.getParcelable(LoginFragment.EXTRA_REQUEST);
        if (a == null || request == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Date now = new Date(), expires = new Date(now.getTime() + 60L * 24 * 3600 * 1000);
        AccessToken token = new AccessToken(FacebookGraph.token(a[0], a[1], a[2], a[3]), request.getApplicationId(), a[0],
                request.getPermissions(), Collections.emptySet(), Collections.emptySet(), AccessTokenSource.WEB_VIEW,
                expires, now, expires, "facebook");
        setResult(RESULT_OK, new Intent().putExtra(LoginFragment.RESULT_KEY,
                LoginClient.Result.Companion.createTokenResult(request, token)));
        finish();
    }
}
