// Stand-in for Google's sign-in (the screen the play-services-auth library's sign-in intent opens, SignInHubActivity,
// with the account picker of Play services behind it, which isn't here): answers the intent from
// GoogleSignInClient.getSignInIntent as that screen does, with the result GoogleSignIn.getSignedInAccountFromIntent
// reads: the signed-in account of the setting app.google.account / APP_GOOGLE_ACCOUNT ("id,name,email"), with an id
// token for the requested client when the request asks for one. With no account set, the user backs out (cancelled).
package signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public class GoogleSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        String[] a = account("app.google.account");
        Bundle config = getIntent().getBundleExtra("config");
        SignInConfiguration request = config == null ? null : config.getParcelable("config");
        if (a == null || request == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        GoogleSignInOptions options = request.zba();   // the options the app built
        long now = System.currentTimeMillis() / 1000;
        String token = null;
        try {
            if (options.isIdTokenRequested()) {
                JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com")
                        .put("aud", options.getServerClientId()).put("sub", a[0]).put("name", a[1]).put("email", a[2])
                        .put("iat", now).put("exp", now + 3600);
                token = part("{\"alg\":\"none\"}") + "." + part(claims.toString()) + ".";
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        // The library's own factory of a signed-in account: id, id token, email, name, given and family name,
        // photo, expiry (seconds), obfuscated id, granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(a[0], token, a[2], a[1], null, null, null, now + 3600,
                a[0], new HashSet<>(options.getScopes()));
        setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", new Status(CommonStatusCodes.SUCCESS)));
        finish();
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The signed-in account of a setting (system property, or its environment variable), split at commas; null when unset. */
    static String[] account(String setting) {
        String v = System.getProperty(setting);
        if (v == null || v.isEmpty()) v = System.getenv(setting.toUpperCase().replace('.', '_'));
        return v == null || v.isEmpty() ? null : (v + ",,,").split(",", -1);
    }
}
