// Stand-in for Google's sign-in screen (a Play services app that is not here): it answers the
// app's sign-in request the way that screen does, with the chosen account and an id token that
// the backend stand-in issued and so accepts at /v1/account/google/login.
package stub.signin;

import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import stub.backend.BackendServer;

public final class GoogleSignInStandIn {
    private GoogleSignInStandIn() {
    }

    /** The result intent for the account signed in as email, carrying its id token. */
    public static Intent signIn(BackendServer backend, String email, String name) throws JSONException {
        JSONObject account = new JSONObject()
                .put("id", Integer.toHexString(email.hashCode()))
                .put("tokenId", backend.googleIdToken(email))
                .put("email", email)
                .put("displayName", name)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", email)
                .put("grantedScopes", new JSONArray().put("email"));
        return new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }
}
